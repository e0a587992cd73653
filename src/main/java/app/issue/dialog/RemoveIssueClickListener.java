/*
 * Removes the sheet's issue from favourites. It passes false to toggleIssueFavorite whatever the
 * fragment's isFavorite holds, then records the removal event and dismisses the sheet.
 */
package app.issue.dialog;

import android.view.View;

import app.favorite.FavoriteHelper;
import app.ui.activity.BaseActivity;
import com.telsanex.elisa.R;

public final class RemoveIssueClickListener implements View.OnClickListener {
    public final ShelfDialogFragment owner;
    public final BaseActivity issue;

    public RemoveIssueClickListener(ShelfDialogFragment shelfDialogFragment, BaseActivity baseActivity) {
        this.owner = shelfDialogFragment;
        this.issue = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        ShelfDialogFragment owner = this.owner;
        FavoriteHelper favoriteHelper = owner.getFavoriteHelper();
        // Unlike ToggleSaveClickListener, this leaves the fragment's isFavorite field unchanged.
        favoriteHelper.toggleIssueFavorite(this.issue, false, owner.issueId);
        owner.trackEvent(R.string.analytics_event_issue_favorite_remove);
        owner.dismissAllowingStateLoss();
    }
}
