/*
 * Click handler for a toggle button that adds the selected issues to favourites or takes them out,
 * flipping the fragment's allSelected flag on each click. The analytics event is chosen from the
 * flag before it flips and stored in the shared IntRef. The favourite helper is then told the new
 * flag, the button icon is swapped to match, and the view model is refreshed.
 */
package app.library.shelf.issues;

import android.view.View;
import android.widget.ImageButton;

import app.favorite.FavoriteHelper;
import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity;
import com.telsanex.elisa.R;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class SelectAllClickListener implements View.OnClickListener {
    /**
     * Mutable holder shared with the code that built this listener; each click overwrites its
     * element with the event resource that is then tracked.
     */
    public final Ref.IntRef eventActionRes;
    public final ImageButton button;
    public final ShelfIssuesFragment fragment;
    public final ShelfActivity activity;

    public SelectAllClickListener(Ref.IntRef eventActionRes, ShelfIssuesFragment shelfIssuesFragment, ShelfActivity shelfActivity, ImageButton imageButton) {
        this.eventActionRes = eventActionRes;
        this.fragment = shelfIssuesFragment;
        this.activity = shelfActivity;
        this.button = imageButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.IntRef actionRes = this.eventActionRes;
        ShelfIssuesFragment shelfIssuesFragment = this.fragment;
        ShelfActivity shelfActivity = this.activity;
        ImageButton imageButton = this.button;
        int zero = ShelfIssuesFragment.ZERO;
        l.z.c.i.e(actionRes, "$eventActionRes");
        l.z.c.i.e(shelfIssuesFragment, "this$0");
        l.z.c.i.e(imageButton, "$this_apply");
        // The event is chosen before the flip. Example: when allSelected is false, the add event
        // is stored, the flag becomes true and the helper receives true; the next click stores the
        // remove event and passes false.
        actionRes.element = shelfIssuesFragment.allSelected ? R.string.analytics_event_issue_favorite_remove : R.string.analytics_event_issue_favorite_add;
        shelfIssuesFragment.allSelected = !shelfIssuesFragment.allSelected;
        FavoriteHelper libraryRepository = shelfIssuesFragment.getFavoriteHelper();
        boolean allSelected = shelfIssuesFragment.allSelected;
        List<String> list = shelfIssuesFragment.selectedIssuesIds;
        if (list != null) {
            libraryRepository.toggleIssuesFavorite(shelfActivity, allSelected, list);
            // After a click that sets the flag, the icon offers removal for the next click; after
            // one that clears it, the icon offers adding.
            ShelfIssuesFragment.setButtonIcon(imageButton, shelfIssuesFragment.allSelected ? R.drawable.ic_button_remove_alt : R.drawable.ic_button_add);
            shelfIssuesFragment.trackSelectedIssues(actionRes.element);
            shelfIssuesFragment.getViewModel().refresh();
            return;
        }
        // Reached only when selectedIssuesIds is null; by then the flag has already flipped and
        // the event has already been stored.
        l.z.c.i.l("selectedIssuesIds");
        throw null;
    }
}
