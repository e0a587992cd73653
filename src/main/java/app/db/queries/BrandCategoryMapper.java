/*
 * Builds a BrandCategoryLink from a brand id, a category id and a last-modified time, in the
 * argument order it receives them.
 */
package app.db.queries;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.db.model.BrandCategoryLink;

public final class BrandCategoryMapper extends Lambda implements Function3 {
    public static final BrandCategoryMapper INSTANCE = new BrandCategoryMapper();

    public BrandCategoryMapper() {
        super(3);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        String brand_id = (String) first;
        String category_id = (String) second;
        // Unboxing through Number accepts any numeric type; a null third argument throws
        // NullPointerException.
        long last_modified = ((Number) third).longValue();
        return new BrandCategoryLink(brand_id, category_id, last_modified);
    }
}
