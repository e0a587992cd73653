/*
 * Click handler that takes the fragment's currently selected issues out of favourites, records an
 * analytics event for them and asks the shelf's view model to reload. It reads the selection list
 * from the fragment on each click, so it acts on whatever ids are selected at that moment.
 */
package app.library.shelf.issues;

import android.view.View;

import app.favorite.FavoriteHelper;
import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity;

import com.telsanex.elisa.R;
import java.util.List;

public final class ClearSelectionClickListener implements View.OnClickListener {
    public final ShelfIssuesFragment fragment;
    public final ShelfActivity activity;

    public ClearSelectionClickListener(ShelfIssuesFragment shelfIssuesFragment, ShelfActivity shelfActivity) {
        this.fragment = shelfIssuesFragment;
        this.activity = shelfActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShelfIssuesFragment shelfIssuesFragment = this.fragment;
        ShelfActivity shelfActivity = this.activity;
        int zero = ShelfIssuesFragment.ZERO;
        l.z.c.i.e(shelfIssuesFragment, "this$0");
        FavoriteHelper libraryRepository = shelfIssuesFragment.getFavoriteHelper();
        List<String> list = shelfIssuesFragment.selectedIssuesIds;
        if (list != null) {
            // The false flag takes the ids out of favourites, and the activity is handed on to the
            // helper.
            libraryRepository.toggleIssuesFavorite(shelfActivity, false, list);
            shelfIssuesFragment.trackSelectedIssues(R.string.analytics_event_issue_favorite_remove);
            // The refresh is requested after the favourite change, so the shelf reloads once the
            // removal has been asked for.
            shelfIssuesFragment.getViewModel().refresh();
            return;
        }
        l.z.c.i.l("selectedIssuesIds");
        // Reached only when selectedIssuesIds is null; throw null raises a NullPointerException
        // and nothing is changed.
        throw null;
    }
}
