package app.db.queries;

public final class InsertBrandBinder extends l.z.c.k implements l.z.b.l_2 {
    public final String $brand_id;
    public final String $category_id;
    public final long $last_modified;

    public InsertBrandBinder(String brand_id, String category_id, long last_modified) {
        super(1);
        this.$brand_id = brand_id;
        this.$category_id = category_id;
        this.$last_modified = last_modified;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.e statement = (d.n.b.i.e) obj;
        // The order brand_id, category_id, last_modified follows the INSERT column list. Changing
        // one means changing the other.
        statement.d(1, this.$brand_id);
        statement.d(2, this.$category_id);
        statement.e(3, this.$last_modified);
        return l.s_2.a;
    }
}
