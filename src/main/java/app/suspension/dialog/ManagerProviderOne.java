package app.suspension.dialog;

import android.content.ComponentCallbacks;

import app.billing.BillingRightsBase;

import l.z.c.w_2;

public final class ManagerProviderOne extends l.z.c.k implements l.z.b.a {
    public final ComponentCallbacks callbacks;

    /**
     * The qualifier and parameters arguments are never stored; only callbacks is kept.
     */
    public ManagerProviderOne(ComponentCallbacks callbacks, a0.b.c.l.a qualifier, l.z.b.a parameters) {
        super(0);

        this.callbacks = callbacks;
    }

    @Override
    public final Object e() {
        // Looks up BillingRightsBase through the callbacks; both the qualifier and the parameters
        // are always null.
        return l.a.a.a.v0.m.j1.c.a0(callbacks).a.a().a(w_2.a(BillingRightsBase.class), null, null);
    }
}
