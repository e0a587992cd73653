/*
 * Follows the same flow as the remove listener but hands over a ToggleOfflineRunnable. That
 * runnable decides at run time, from the fragment's isDownloading flag, whether to start or remove
 * the download. The tracker is read from the Lazy on click, and the sheet is dismissed right after
 * the hand-off.
 */
package app.issue.dialog;

import android.view.View;

import app.issue.AnalyticsTracker;
import app.ui.activity.BaseActivity;

import com.telsanex.elisa.R;
import kotlin.Lazy;

public final class ConfirmToggleOfflineClickListener implements View.OnClickListener {
    public final BaseActivity issue;
    public final ShelfDialogFragment owner;
    public final Lazy userFlowHelper$delegate;

    public ConfirmToggleOfflineClickListener(BaseActivity baseActivity, ShelfDialogFragment shelfDialogFragment, Lazy userFlowHelper) {
        this.issue = baseActivity;
        this.owner = shelfDialogFragment;
        this.userFlowHelper$delegate = userFlowHelper;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity issue = this.issue;
        ShelfDialogFragment owner = this.owner;
        AnalyticsTracker value = (AnalyticsTracker) this.userFlowHelper$delegate.getValue();
        String string = owner.getString(R.string.analytics_event_magazine_download);
        // The flow name is the same analytics_event_magazine_download string used for removal; the
        // runnable itself picks the specific analytics event.
        AnalyticsTracker.runWithUserFlow$default(value, issue, string, false, new ToggleOfflineRunnable(owner, issue), 4);
        owner.dismissAllowingStateLoss();
    }
}
