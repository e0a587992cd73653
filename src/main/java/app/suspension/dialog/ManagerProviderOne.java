/*
 * Zero-argument function that resolves BillingRightsBase from the component held in callbacks.
 * BookmarkClickListener passes it to d.a.d.f.z2 and reads getValue on the result.
 */
package app.suspension.dialog;

import android.content.ComponentCallbacks;

import app.billing.BillingRightsBase;

import l.z.c.w_2;

public final class ManagerProviderOne extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public ManagerProviderOne(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);

        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Each call repeats the lookup, keyed by w_2.a of the BillingRightsBase class, with null
        // for both other arguments.
        return l.a.a.a.v0.m.j1.c.a0(callbacks).get(w_2.a(BillingRightsBase.class), null, null);
    }
}
