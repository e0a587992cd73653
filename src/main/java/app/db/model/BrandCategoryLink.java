/*
 * Immutable link between a brand id and a category id with a modification time. Equality and
 * hashing use all three fields, so the same pair with two different timestamps counts as two
 * distinct values.
 */
package app.db.model;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class BrandCategoryLink {
  public final String brandId;

  public final String categoryId;

  public final long lastModified;

  public BrandCategoryLink(String brandId, String categoryId, long lastModified) {
    this.brandId = brandId;
    this.categoryId = categoryId;
    this.lastModified = lastModified;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BrandCategoryLink)) return false;
    BrandCategoryLink other = (BrandCategoryLink) obj;
    if (!Objects.equals(brandId, other.brandId)) return false;
    if (!Objects.equals(categoryId, other.categoryId)) return false;
    if (lastModified != other.lastModified) return false;
    return true;
  }

  /**
   * Both ids are dereferenced, so they must be non-null. The hash is
   * 961*h(brandId)+31*h(categoryId)+Long.hashCode(lastModified), wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int __result = 0;
    __result = 31 * __result + brandId.hashCode();
    __result = 31 * __result + categoryId.hashCode();
    __result = 31 * __result + Long.hashCode(lastModified);
    return __result;
  }

  /**
   * Labelled Asso_brand_category, with snake_case field names.
   */
  @Override
  public String toString() {
    return StringsKt.trimMargin("\n"
        + "  |Asso_brand_category [\n"
        + "  |  brand_id: " + brandId + "\n"
        + "  |  category_id: " + categoryId + "\n"
        + "  |  last_modified: " + lastModified + "\n"
        + "  |]\n"
        + "  ", "|");
  }
}
