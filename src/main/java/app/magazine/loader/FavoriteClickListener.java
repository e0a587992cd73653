/*
 * Handles the add/remove favorite button. Based on the activity's isFavorite flag, it asks the
 * lazily created FavoriteHelper to add or remove the current issue, then records the matching
 * analytics event through trackIssueAction. isFavorite itself is not changed here;
 * IssueDetailsObserver sets it when new issue details arrive.
 */
package app.magazine.loader;

import android.view.View;

import com.telsanex.bliss.ui.magazine.MagazineActivity;
import app.favorite.FavoriteHelper;
import com.telsanex.elisa.R;

public final class FavoriteClickListener implements View.OnClickListener {
    public final MagazineActivity activity;
    public final kotlin.Lazy favoriteHelper;

    public FavoriteClickListener(final MagazineActivity activity, final kotlin.Lazy favoriteHelper) {
        this.activity = activity;
        this.favoriteHelper = favoriteHelper;
    }

    @Override
    public final void onClick(final View view) {
        final MagazineActivity magazineActivity = this.activity;
        final kotlin.Lazy favoriteHelper = this.favoriteHelper;
        final int defaultIndex = MagazineActivity.DEFAULT_INDEX;
        l.z.c.i.e(magazineActivity, "this$0");
        l.z.c.i.e(favoriteHelper, "$favoriteHelper$delegate");
        int messageRes;
        String issueId;
        if (!magazineActivity.isFavorite) {
            // getValue creates the helper on the first click and reuses it on later clicks.
            final FavoriteHelper helper = (FavoriteHelper) favoriteHelper.getValue();
            issueId = magazineActivity.issueId;
            if (issueId != null) {
                helper.toggleIssueFavorite(magazineActivity, true, issueId);
                messageRes = R.string.analytics_event_issue_favorite_add;
            } else {
                // A null issueId ends in an exception, so neither a favorite change nor tracking
                // happens.
                l.z.c.i.l("issueId");
                throw null;
            }
        } else {
            final FavoriteHelper helper2 = (FavoriteHelper) favoriteHelper.getValue();
            issueId = magazineActivity.issueId;
            if (issueId != null) {
                helper2.toggleIssueFavorite(magazineActivity, false, issueId);
                messageRes = R.string.analytics_event_issue_favorite_remove;
            } else {
                l.z.c.i.l("issueId");
                throw null;
            }
        }
        magazineActivity.trackIssueAction(messageRes);
    }
}
