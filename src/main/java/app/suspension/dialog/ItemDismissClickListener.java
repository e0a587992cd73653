/*
 * On tap, gets the billing helper through ManagerProviderThree and calls
 * startSubscriptionWithDefaults with the host activity, then closes the dialog.
 */
package app.suspension.dialog;

import android.view.View;

import app.billing.BillingRightsBase;

import l.z.c.i;

public final class ItemDismissClickListener implements View.OnClickListener {
    public final ItemDialogFragment fragment;

    public ItemDismissClickListener(ItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ItemDialogFragment fragment = this.fragment;
        i.e(fragment, "this$0");
        BillingRightsBase.startSubscriptionWithDefaults(
                (BillingRightsBase) d.a.d.f.z2(l.h.SYNCHRONIZED, new ManagerProviderThree(fragment, null, null)).getValue(),
                (q.b.c.h) fragment.requireActivity(), 0, 2, null);
        // Runs only after the call returns, so if that call throws, the dialog stays open.
        fragment.dismissAllowingStateLoss();
    }
}
