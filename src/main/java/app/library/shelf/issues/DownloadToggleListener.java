/*
 * Toggles offline storage for all selected issues from one button. If every selected issue is
 * already loaded, each one is cleared and marked not offline; otherwise each one is fetched and
 * marked offline. The button icon and the fragment's allLoaded flag flip to match, and a snackbar
 * confirms the action when an activity is present. The chosen analytics string id is tracked and
 * also written into the shared IntRef before the selection is cleared.
 */
package app.library.shelf.issues;

import android.view.View;
import android.widget.ImageButton;

import app.issue.IssueHelper;
import app.ui.activity.BaseActivity;

import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity;
import com.telsanex.elisa.R;

import kotlin.jvm.internal.Ref;

/** Click listener of the download button: downloads or removes the selected issues */
public final class DownloadToggleListener implements View.OnClickListener {
    public DownloadToggleListener(ShelfIssuesFragment fragment, ImageButton button, ShelfActivity activity, Ref.IntRef eventActionRes) {
        this.fragment = fragment;
        this.button = button;
        this.activity = activity;
        this.eventActionRes = eventActionRes;
    }

    @Override
    public final void onClick(View view) {
        ShelfIssuesFragment fragment = this.fragment;
        ImageButton button = this.button;
        BaseActivity activity = this.activity;
        Ref.IntRef eventActionRes = this.eventActionRes;
        int actionRes;
        // The selection observer sets allLoaded to whether every selected issue is loaded, so true
        // here means this press removes downloads.
        if (fragment.allLoaded) {
            IssueHelper helper = fragment.getIssueHelper();
            // Null ids are skipped for the helper calls, but the full list still goes to
            // setOfflineForIssues below.
            for (String id : fragment.selectedIssuesIds) {
                if (id == null) {
                    continue;
                }
                helper.clearIssue(id);
            }
            fragment.allLoaded = false;
            ShelfIssuesFragment.setButtonIcon(button, R.drawable.ic_button_download_on);
            fragment.getViewModel().setOfflineForIssues(fragment.selectedIssuesIds, false, System.currentTimeMillis());
            if (activity != null) {
                BaseActivity.makeSnackbarDefault(activity, R.string.download_removed_message, null, null, 6, null).show();
            }
            actionRes = R.string.analytics_event_issue_download_remove;
        } else {
            IssueHelper helper = fragment.getIssueHelper();
            for (String id : fragment.selectedIssuesIds) {
                if (id == null) {
                    continue;
                }
                helper.fetchIssue(id);
            }
            fragment.getViewModel().setOfflineForIssues(fragment.selectedIssuesIds, true, System.currentTimeMillis());
            fragment.allLoaded = true;
            ShelfIssuesFragment.setButtonIcon(button, R.drawable.ic_button_download_off);
            if (activity != null) {
                activity.makeSnackbar(R.string.download_started_message, null, Boolean.TRUE).show();
            }
            actionRes = R.string.analytics_event_issue_download;
        }
        // Written through the IntRef so any code holding the same IntRef can read which action ran
        // last.
        eventActionRes.element = actionRes;
        fragment.trackSelectedIssues(actionRes);
        // The selection is cleared only after the ids have been used and the action has been
        // tracked.
        fragment.getSelectionTracker().clearSelection();
    }
    public final ShelfIssuesFragment fragment;
    public final ImageButton button;
    public final ShelfActivity activity;
    public final Ref.IntRef eventActionRes;
}
