/*
 * Toggles offline storage for the current issue. It flips the activity's isLoading flag and hands
 * a SetOfflineCoroutine, carrying the new flag, view model, issue id and current time, to the view
 * model's coroutine context. It then updates the progress snackbar and records the matching
 * analytics event.
 */
package app.magazine.loader;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import app.ui.activity.BaseActivity;
import com.telsanex.bliss.ui.magazine.MagazineActivity;

import com.telsanex.elisa.R;
import java.util.Objects;

public final class ToggleDownloadRunnable implements Runnable {
    public final MagazineActivity activity;

    public ToggleDownloadRunnable(final MagazineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MagazineActivity magazineActivity = this.activity;
        final int defaultIndex = MagazineActivity.DEFAULT_INDEX;
        l.z.c.i.e(magazineActivity, "this$0");
        // The flag is flipped first and read back below, so the coroutine and the snackbar branch
        // both see the new state. A change from false to true means a download starts.
        magazineActivity.isLoading = !magazineActivity.isLoading;
        final MagazineViewModel viewModel = magazineActivity.getViewModel();
        final String issueId = magazineActivity.issueId;
        // A null issueId throws after isLoading has already been flipped, so the flag stays
        // changed and no coroutine is started.
        if (issueId == null) {
            l.z.c.i.l("issueId");
            throw null;
        }
        final boolean isLoading = magazineActivity.isLoading;
        final long currentTimeMillis = System.currentTimeMillis();
        Objects.requireNonNull(viewModel);
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(viewModel), viewModel.coroutineContext, null, new SetOfflineCoroutine(isLoading, viewModel, issueId, currentTimeMillis, null), 2, null);
        int messageRes;
        if (magazineActivity.isLoading) {
            messageRes = R.string.analytics_event_issue_download;
            final Snackbar snackBarProgress = magazineActivity.snackbar;
            if (snackBarProgress != null) {
                snackBarProgress.show();
            } else {
                l.z.c.i.l("snackBarProgress");
                throw null;
            }
        } else {
            // Removing dismisses the progress snackbar and shows a separate removal message. If
            // the snackbar is missing, this throws after the coroutine has already been handed
            // over.
            final BaseTransientBottomBar snackBarProgress2 = magazineActivity.snackbar;
            if (snackBarProgress2 != null) {
                snackBarProgress2.dismiss();
                BaseActivity.makeSnackbarDefault(magazineActivity, R.string.download_removed_message, null, null, 6, null).show();
                messageRes = R.string.analytics_event_issue_download_remove;
            } else {
                l.z.c.i.l("snackBarProgress");
                throw null;
            }
        }
        magazineActivity.trackIssueAction(messageRes);
    }
}
