/*
 * Confirms removing an issue's offline copy. On click it resolves the AnalyticsTracker from the
 * Lazy, runs a RemoveIssueOfflineRunnable through runWithUserFlow$default under the
 * analytics_event_magazine_download string, then dismisses the sheet. The Lazy is read only on
 * click, so the tracker is not resolved until the user confirms.
 */
package app.issue.dialog;

import android.view.View;

import app.issue.AnalyticsTracker;
import app.ui.activity.BaseActivity;

import com.telsanex.elisa.R;
import kotlin.Lazy;

public final class ConfirmRemoveOfflineClickListener implements View.OnClickListener {
    public final BaseActivity issue;
    public final ShelfDialogFragment owner;
    public final Lazy userFlowHelper$delegate;

    public ConfirmRemoveOfflineClickListener(BaseActivity baseActivity, ShelfDialogFragment shelfDialogFragment, Lazy userFlowHelper) {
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
        AnalyticsTracker.runWithUserFlow$default(value, issue, string, false, new RemoveIssueOfflineRunnable(owner, issue), 4);
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        // It follows the hand-off whether or not the runnable has run yet.
        owner.dismissAllowingStateLoss();
    }
}
