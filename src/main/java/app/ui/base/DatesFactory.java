package app.ui.base;

import l.z.c.k;

import q.s.h0;

public final class DatesFactory extends k implements l.z.b.a {
    public static final DatesFactory INSTANCE = new DatesFactory();

    public DatesFactory() {
        super(0);
    }

    @Override // l.z.b.a
    public Object e() {
        return new h0<>();
    }
}
