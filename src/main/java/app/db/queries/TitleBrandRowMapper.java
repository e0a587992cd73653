/*
 * A stateless shared factory that turns a brand id, a title id and a boxed timestamp into a
 * BrandTitleLink. TitleBrandCursorMapper uses it in getTitleById.
 */
package app.db.queries;

import app.db.model.BrandTitleLink;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleBrandRowMapper extends Lambda<BrandTitleLink> implements Function3<String, String, Long, BrandTitleLink> {
  public static final TitleBrandRowMapper INSTANCE = new TitleBrandRowMapper();
  public TitleBrandRowMapper() {
    super(3);
  }
  public final BrandTitleLink invoke(String brand_id, String title_id_, Long last_modified) {
    Intrinsics.checkNotNullParameter(brand_id, "brand_id");
    Intrinsics.checkNotNullParameter(title_id_, "title_id_");
    // last_modified is unboxed, so a null throws here.
    BrandTitleLink invoke = new BrandTitleLink(brand_id, title_id_, last_modified.longValue());
    return invoke;
  }
}
