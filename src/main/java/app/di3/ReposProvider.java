package app.di3;

import app.repository.KoinComponentImpl;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;

public final class ReposProvider extends k implements p_2 {
    public static final ReposProvider INSTANCE = new ReposProvider();

    public ReposProvider() {
        super(2);
    }

    @Override
    public KoinComponentImpl z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // Creates a stateless instance. As a single, every caller receives the same one.
        return new KoinComponentImpl();
    }
}
