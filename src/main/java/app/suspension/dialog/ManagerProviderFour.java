package app.suspension.dialog;

import android.content.ComponentCallbacks;

import app.billing.BillingRightsBase;

import l.z.c.w_2;

public final class ManagerProviderFour extends l.z.c.k implements l.z.b.a {
    public final ComponentCallbacks callbacks;

    /**
     * The qualifier and parameters arguments are accepted but not stored.
     */
    public ManagerProviderFour(ComponentCallbacks callbacks, a0.b.c.l.a qualifier, l.z.b.a parameters) {
        super(0);

        this.callbacks = callbacks;
    }

    @Override
    public final Object e() {
        // Resolves BillingRightsBase through the callbacks, always with a null qualifier and null
        // parameters.
        return l.a.a.a.v0.m.j1.c.a0(callbacks).a.a().a(w_2.a(BillingRightsBase.class), null, null);
    }
}
