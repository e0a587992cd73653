/*
 * On tap, takes the billing helper from the userHelper its creator supplied and starts the
 * subscription flow on the host activity with the fragment's source, then closes the dialog.
 */
package app.suspension.dialog;

import android.view.View;

import app.billing.BillingRightsBase;

import l.z.c.i;

public final class UserCommentClickListener implements View.OnClickListener {
    /**
     * Supplied by the creator, unlike the other listeners here, which build their helper provider
     * on each click.
     */
    public final l.g userHelper;
    public final SearchState fragment;

    public UserCommentClickListener(SearchState fragment, l.g userHelper) {
        this.fragment = fragment;
        this.userHelper = userHelper;
    }

    @Override
    public final void onClick(View view) {
        SearchState fragment = this.fragment;
        l.g userHelper = this.userHelper;
        i.e(fragment, "this$0");
        i.e(userHelper, "$userHelper$delegate");
        BillingRightsBase value = (BillingRightsBase) userHelper.getValue();
        q.b.c.h activity = (q.b.c.h) fragment.requireActivity();
        String source = fragment.source;
        // A null source is sent as an empty string.
        value.startSubscriptionFlow(activity, source == null ? "" : source);
        fragment.dismissAllowingStateLoss();
    }
}
