package app.suspension.dialog;

import android.content.ComponentCallbacks;

import app.billing.BillingRightsBase;

import l.z.c.w_2;

public final class ManagerProviderThree extends l.z.c.k implements l.z.b.a {
    public final ComponentCallbacks callbacks;

    /**
     * Only callbacks is kept; the qualifier and parameters are ignored.
     */
    public ManagerProviderThree(ComponentCallbacks callbacks, a0.b.c.l.a qualifier, l.z.b.a parameters) {
        super(0);

        this.callbacks = callbacks;
    }

    @Override
    public final Object e() {
        // Same BillingRightsBase lookup as the other providers, with null qualifier and
        // parameters.
        return l.a.a.a.v0.m.j1.c.a0(callbacks).a.a().a(w_2.a(BillingRightsBase.class), null, null);
    }
}
