/*
 * Click handler that marks the selected issues as no longer offline, shows a confirmation
 * snackbar, tracks the removal and refreshes the shelf's view model. Like the favourite handler,
 * it reads the fragment's selection list at click time and ends in a NullPointerException if that
 * list was never set.
 */
package app.library.shelf.issues;

import android.view.View;

import app.ui.activity.BaseActivity;
import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity;

import com.telsanex.elisa.R;
import java.util.List;

public final class DownloadSelectedClickListener implements View.OnClickListener {
    public final ShelfIssuesFragment fragment;
    public final ShelfActivity activity;

    public DownloadSelectedClickListener(ShelfIssuesFragment shelfIssuesFragment, ShelfActivity shelfActivity) {
        this.fragment = shelfIssuesFragment;
        this.activity = shelfActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShelfIssuesFragment shelfIssuesFragment = this.fragment;
        ShelfActivity shelfActivity = this.activity;
        int zero = ShelfIssuesFragment.ZERO;
        l.z.c.i.e(shelfIssuesFragment, "this$0");
        ShelfIssuesViewModel shelfIssuesViewModel = shelfIssuesFragment.getViewModel();
        List<String> list = shelfIssuesFragment.selectedIssuesIds;
        if (list != null) {
            // The false flag clears the offline state for every selected id, and the current
            // wall-clock time in milliseconds goes along with the change.
            shelfIssuesViewModel.setOfflineForIssues(list, false, System.currentTimeMillis());
            // The activity may be null; then only the snackbar is skipped, and the tracking and
            // refresh still run.
            if (shelfActivity != null) {
                BaseActivity.makeSnackbarDefault(shelfActivity, R.string.download_removed_message, null, null, 6, null).show();
            }
            shelfIssuesFragment.trackSelectedIssues(R.string.analytics_event_issue_download_remove);
            shelfIssuesFragment.getViewModel().refresh();
            return;
        }
        l.z.c.i.l("selectedIssuesIds");
        throw null;
    }
}
