/*
 * Marks the sheet's issue as not wanted offline, stamped with the current time. It then tells the
 * user through a snackbar and records the removal event. Unlike ToggleOfflineRunnable's removal
 * branch, it neither calls clearIssue nor resets the fragment's isDownloading.
 */
package app.issue.dialog;

import app.ui.activity.BaseActivity;
import com.telsanex.elisa.R;

public final class RemoveIssueOfflineRunnable implements Runnable {
    public final ShelfDialogFragment owner;
    public final BaseActivity issue;

    public RemoveIssueOfflineRunnable(ShelfDialogFragment shelfDialogFragment, BaseActivity baseActivity) {
        this.owner = shelfDialogFragment;
        this.issue = baseActivity;
    }

    @Override
    public final void run() {
        ShelfDialogFragment owner = this.owner;
        BaseActivity issue = this.issue;
        IssueDialogViewModel viewModel = owner.getViewModel();
        viewModel.setOfflineForIssue(owner.issueId, false, System.currentTimeMillis());
        // The activity may be null; then only the snackbar is skipped, while the database write
        // and the event still happen.
        if (issue != null) {
            issue.makeSnackbar(R.string.download_removed_message, null, Boolean.TRUE).show();
        }
        owner.trackEvent(R.string.analytics_event_issue_download_remove);
    }
}
