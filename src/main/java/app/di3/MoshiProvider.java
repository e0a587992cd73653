package app.di3;

import d.n.a.y_2;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;

public final class MoshiProvider extends k implements p_2 {
    public static final MoshiProvider INSTANCE = new MoshiProvider();

    public MoshiProvider() {
        super(2);
    }

    /**
     * Builds one Moshi with a single factory added. AppModule registers this as a single
     * definition, so it is shared.
     */
    @Override
    public y_2 z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        y_2.a builder = new y_2.a();
        builder.a(new d.n.a.b0.a.a());
        return new y_2(builder);
    }
}
