/*
 * Immutable association of a brand id with a title id plus a modification time. It is built the
 * same way as BrandCategoryLink and, like it, is equal only when all three fields match.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class BrandTitleLink {
  public final String brandId;

  public final String titleId;

  public final long lastModified;

  public BrandTitleLink(String brandId, String titleId, long lastModified) {
    this.brandId = brandId;
    this.titleId = titleId;
    this.lastModified = lastModified;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BrandTitleLink)) return false;
    BrandTitleLink other = (BrandTitleLink) obj;
    if (!Objects.equals(brandId, other.brandId)) return false;
    if (!Objects.equals(titleId, other.titleId)) return false;
    if (lastModified != other.lastModified) return false;
    return true;
  }

  /**
   * Requires non-null brandId and titleId. For ids hashing to 1 and 2 and a lastModified of 0, the
   * steps give 1, then 33, then 31*33+0 = 1023.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + brandId.hashCode();
    __result = 31 * __result + titleId.hashCode();
    __result = 31 * __result + Long.hashCode(lastModified);
    return __result;
  }

  /**
   * Labelled Asso_brand_title.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Asso_brand_title [\n"
        + "  |  brand_id: " + brandId + "\n"
        + "  |  title_id: " + titleId + "\n"
        + "  |  last_modified: " + lastModified + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
