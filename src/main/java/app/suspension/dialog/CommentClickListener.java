/*
 * On tap, looks up the billing helper through ManagerProviderFour and hands it the host activity
 * and the fragment's source, then closes the dialog.
 */
package app.suspension.dialog;

import android.view.View;

import app.billing.BillingRightsBase;

import l.z.c.i;

public final class CommentClickListener implements View.OnClickListener {
    public final SubscribeDialogFragment fragment;

    public CommentClickListener(SubscribeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeDialogFragment fragment = this.fragment;
        i.e(fragment, "this$0");
        BillingRightsBase value = (BillingRightsBase) d.a.d.f.z2(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
                new ManagerProviderFour(fragment, null, null)).getValue();
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is an AppCompatActivity.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) fragment.requireActivity();
        String source = fragment.source;
        // A null source is sent as an empty string.
        value.onPurchaseResult(activity, source == null ? "" : source);
        fragment.dismissAllowingStateLoss();
    }
}
