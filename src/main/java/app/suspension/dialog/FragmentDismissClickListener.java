/*
 * On tap, gets the billing helper through ManagerProviderTwo and shows its paywall on the host
 * activity, then closes the dialog.
 */
package app.suspension.dialog;

import android.view.View;

import app.billing.BillingRightsBase;

import l.z.c.i;

public final class FragmentDismissClickListener implements View.OnClickListener {
    public final LoginForSubscribedDialogFragment fragment;

    public FragmentDismissClickListener(LoginForSubscribedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginForSubscribedDialogFragment fragment = this.fragment;
        i.e(fragment, "this$0");
        BillingRightsBase.showPaywall$default(
                (BillingRightsBase) d.a.d.f.z2(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ManagerProviderTwo(fragment, null, null)).getValue(),
                (androidx.appcompat.app.AppCompatActivity) fragment.requireActivity(), 0, 2, null);
        // Dismissal comes after showPaywall$default returns and uses dismissAllowingStateLoss, so
        // it does not fail if the host's state is already saved.
        fragment.dismissAllowingStateLoss();
    }
}
