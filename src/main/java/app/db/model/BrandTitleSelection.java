/*
 * Immutable triple of title id, optional title name and brand id, with field-wise equality and
 * hashing and a labelled multi-line toString.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class BrandTitleSelection {
  public final String titleId;

  public final String titleName;

  public final String brandId;

  public BrandTitleSelection(String titleId, String titleName, String brandId) {
    this.titleId = titleId;
    this.titleName = titleName;
    this.brandId = brandId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BrandTitleSelection)) return false;
    BrandTitleSelection other = (BrandTitleSelection) obj;
    if (!Objects.equals(titleId, other.titleId)) return false;
    if (!Objects.equals(titleName, other.titleName)) return false;
    if (!Objects.equals(brandId, other.brandId)) return false;
    return true;
  }

  /**
   * titleName is the only field allowed to be null here, and it adds 0 when absent; titleId and
   * brandId are dereferenced and must be set. Field order matters: swapping the titleId and
   * brandId values changes the hash.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + titleId.hashCode();
    __result = 31 * __result + (titleName == null ? 0 : titleName.hashCode());
    __result = 31 * __result + brandId.hashCode();
    return __result;
  }

  /**
   * Field labels here are camelCase, under the label Select_brand_title_data.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Select_brand_title_data [\n"
        + "  |  titleId: " + titleId + "\n"
        + "  |  titleName: " + titleName + "\n"
        + "  |  brandId: " + brandId + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
