package app.section.ui;

import l.z.b.a;
import l.z.c.k;

import q.s.h0;

/**
 * Lazy initializer: each run returns a new, empty h0.
 */
public final class ContentLiveDataFactory extends k implements a {
    public static final ContentLiveDataFactory INSTANCE = new ContentLiveDataFactory();

    public ContentLiveDataFactory() {
        super(0);
    }

    @Override
    public Object e() {
        return new h0<>();
    }
}
