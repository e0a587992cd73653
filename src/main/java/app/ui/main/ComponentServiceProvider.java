package app.ui.main;

import android.content.ComponentCallbacks;

import app.issue.IssueHelper;

import l.z.b.a;
import l.z.c.k;
import l.z.c.w_2;

/**
 * Looks up an IssueHelper by its class, through the stored callbacks, on every call. The result is
 * not cached here.
 */
public final class ComponentServiceProvider extends k implements a {
    public final ComponentCallbacks callbacks;

    public ComponentServiceProvider(ComponentCallbacks callbacks, a0.b.c.l.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object e() {
        return l.a.a.a.v0.m.j1.c.a0(callbacks).a.a().a(w_2.a(IssueHelper.class), null, null);
    }
}
