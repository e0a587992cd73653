package app.promo.history;

import l.z.c.k;

import q.s.h0;

/**
 * Returns a new h0 instance on each call. No instance is shared.
 */
public final class LiveDataFactory extends k implements l.z.b.a {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public Object e() {
        return new h0<>();
    }
}
