/*
 * Starts or removes an issue's offline copy depending on the fragment's isDownloading flag, which
 * IssueDetailsObserver sets from the issue's wantedOffline. Each branch calls the library
 * repository, flips the flag and stores the new offline flag with the current time through the
 * view model. It also shows a snackbar when an activity is present and picks the matching
 * analytics event, which is recorded once at the end.
 */
package app.issue.dialog;

import app.issue.IssueHelper;
import app.ui.activity.BaseActivity;
import com.telsanex.elisa.R;

public final class ToggleOfflineRunnable implements Runnable {
    public final ShelfDialogFragment owner;
    public final BaseActivity issue;

    public ToggleOfflineRunnable(ShelfDialogFragment shelfDialogFragment, BaseActivity baseActivity) {
        this.owner = shelfDialogFragment;
        this.issue = baseActivity;
    }

    @Override
    public final void run() {
        ShelfDialogFragment owner = this.owner;
        BaseActivity issue = this.issue;
        int eventRes;
        if (owner.isDownloading) {
            IssueHelper libraryRepository = owner.getLibraryRepository();
            libraryRepository.clearIssue(owner.issueId);
            // Flipped at once so a second run takes the other branch; whenever an issue is next
            // emitted, IssueDetailsObserver overwrites it from wantedOffline.
            owner.isDownloading = false;
            IssueDialogViewModel viewModel = owner.getViewModel();
            viewModel.setOfflineForIssue(owner.issueId, false, System.currentTimeMillis());
            if (issue != null) {
                issue.makeSnackbar(R.string.download_removed_message, null, Boolean.TRUE).show();
            }
            eventRes = R.string.analytics_event_issue_download_remove;
        } else {
            IssueHelper libraryRepository = owner.getLibraryRepository();
            libraryRepository.fetchIssue(owner.issueId);
            owner.isDownloading = true;
            IssueDialogViewModel viewModel = owner.getViewModel();
            viewModel.setOfflineForIssue(owner.issueId, true, System.currentTimeMillis());
            if (issue != null) {
                issue.makeSnackbar(R.string.download_started_message, null, Boolean.TRUE).show();
            }
            eventRes = R.string.analytics_event_issue_download;
        }
        owner.trackEvent(eventRes);
    }
}
