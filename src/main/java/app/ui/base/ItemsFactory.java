package app.ui.base;

import l.z.c.k;

import q.s.h0;

public final class ItemsFactory extends k implements l.z.b.a {
    public static final ItemsFactory INSTANCE = new ItemsFactory();

    public ItemsFactory() {
        super(0);
    }

    @Override // l.z.b.a
    public Object e() {
        return new h0<>();
    }
}
