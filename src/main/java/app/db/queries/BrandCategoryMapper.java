package app.db.queries;

import app.db.model.BrandCategoryLink;

public final class BrandCategoryMapper extends l.z.c.k implements l.z.b.q_2 {
    public static final BrandCategoryMapper INSTANCE = new BrandCategoryMapper();

    public BrandCategoryMapper() {
        super(3);
    }

    @Override
    public Object y(Object first, Object second, Object third) {
        String brand_id = (String) first;
        String category_id = (String) second;
        // Any Number is widened to long. A null third argument throws NullPointerException on
        // unboxing.
        long last_modified = ((Number) third).longValue();
        return new BrandCategoryLink(brand_id, category_id, last_modified);
    }
}
