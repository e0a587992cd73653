package app.repository;

public final class KoinComponentImpl implements a0.b.c.d.a {
    /**
     * Holds no state. The container comes from a static call each time.
     */
    @Override
    public a0.b.c.a w() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
