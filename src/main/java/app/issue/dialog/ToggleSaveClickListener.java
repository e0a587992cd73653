package app.issue.dialog;

import android.view.View;

import app.favorite.FavoriteHelper;
import app.ui.activity.BaseActivity;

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
        // Flips the flag before persisting so the helper and the tracked event id both use the new
        // value.
        owner.isFavorite ^= true;
        FavoriteHelper favoriteHelper = owner.getFavoriteHelper();
        boolean isFavorite = owner.isFavorite;
        favoriteHelper.toggleIssueFavorite(this.issue, isFavorite, owner.issueId);
        owner.trackEvent(owner.isFavorite ? 2132017198 : 2132017199);
        owner.dismissAllowingStateLoss();
    }
}
