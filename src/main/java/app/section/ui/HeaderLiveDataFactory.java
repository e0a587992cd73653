package app.section.ui;

import l.z.b.a;
import l.z.c.k;

import q.s.h0;

/**
 * Lazy initializer: each run returns a new, empty h0.
 */
public final class HeaderLiveDataFactory extends k implements a {
    public static final HeaderLiveDataFactory INSTANCE = new HeaderLiveDataFactory();

    public HeaderLiveDataFactory() {
        super(0);
    }

    @Override
    public Object e() {
        return new h0<>();
    }
}
