package app.db.queries;

public final class DeleteBrandBinder extends l.z.c.k implements l.z.b.l_2 {
    public final String $brand_id;

    public DeleteBrandBinder(String brand_id) {
        super(1);
        this.$brand_id = brand_id;
    }

    @Override
    public Object C(Object obj) {
        d.n.b.i.e statement = (d.n.b.i.e) obj;
        // Index 1 is the single placeholder, brand_id, in the DELETE statement.
        statement.d(1, this.$brand_id);
        return l.s_2.a;
    }
}
