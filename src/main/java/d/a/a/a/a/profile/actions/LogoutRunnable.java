/*
 * Row action that ProfileActionsAdapter binds to id 0, under the account label.
 */
package d.a.a.a.a.profile.actions;

import android.content.Context;

import app.billing.BillingRightsBase;
import app.contact.AppUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click action that looks up BillingRightsBase through the adapter and calls initialize with the row's
 * context.
 */
public final class LogoutRunnable implements Runnable {
    /**
     * Serves only as the Koin scope for the BillingRightsBase lookup.
     */
    public final ProfileActionsAdapter adapter;
    /**
     * The row view's context from onBindViewHolder, passed on to initialize.
     */
    public final Context context;

    public LogoutRunnable(ProfileActionsAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void run() {
        ProfileActionsAdapter adapter = this.adapter;
        Context context = this.context;
        // Both fields must be non-null; the checks throw when the row is tapped, not when it is
        // bound.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(context, "$it");
        ((BillingRightsBase) AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserHelperInjector(adapter, null, null)).getValue()).initialize(context);
    }
}
