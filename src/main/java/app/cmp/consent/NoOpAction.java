package app.cmp.consent;

import l.s_2;

/**
 * Shared zero-argument function with no effect that returns s_2.a.
 */
public final class NoOpAction extends l.z.c.k implements l.z.b.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object e() {
        return s_2.a;
    }
}
