/*
 * Flips the sheet's favourite state and applies it. The fragment's isFavorite is inverted and the
 * new value is passed to toggleIssueFavorite for the issue. The matching add or remove event is
 * then tracked, and the sheet is dismissed.
 */
package app.issue.dialog;

import android.view.View;

import app.favorite.FavoriteHelper;
import app.ui.activity.BaseActivity;
import com.telsanex.elisa.R;

public final class ToggleSaveClickListener implements View.OnClickListener {
    public final ShelfDialogFragment owner;
    public final BaseActivity issue;

    public ToggleSaveClickListener(ShelfDialogFragment shelfDialogFragment, BaseActivity baseActivity) {
        this.owner = shelfDialogFragment;
        this.issue = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        ShelfDialogFragment owner = this.owner;
        // XOR with true inverts the flag. For example, false becomes true, so toggleIssueFavorite
        // then receives true and analytics_event_issue_favorite_add is tracked.
        owner.isFavorite ^= true;
        FavoriteHelper favoriteHelper = owner.getFavoriteHelper();
        boolean isFavorite = owner.isFavorite;
        favoriteHelper.toggleIssueFavorite(this.issue, isFavorite, owner.issueId);
        owner.trackEvent(owner.isFavorite ? R.string.analytics_event_issue_favorite_add : R.string.analytics_event_issue_favorite_remove);
        owner.dismissAllowingStateLoss();
    }
}
