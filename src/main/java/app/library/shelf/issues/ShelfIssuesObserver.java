/*
 * Observer for the shelf fragment's issue list that copies each emitted list into the adapter and
 * then switches the layout between its populated and empty states. On each emission the progress
 * bar is hidden and the content container shown. A non-empty list sets a pluralised count text and
 * shows the recycler; an empty one shows a shelf-specific description and empty message and hides
 * the recycler. The fragment's binding, adapter and recycler must already be set when an emission
 * arrives.
 */
package app.library.shelf.issues;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.elisa.R;

import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;
import app.ui.binding.PlayerControlsBinding2;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ShelfIssuesObserver implements Observer<Object> {
    public final ShelfIssuesFragment fragment;

    public ShelfIssuesObserver(ShelfIssuesFragment shelfIssuesFragment) {
        this.fragment = shelfIssuesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShelfIssuesFragment shelfIssuesFragment = this.fragment;
        // The cast is unchecked; an emitted value that is not a List throws ClassCastException
        // here.
        List<IssueAdapter.IssueData> list = (List) obj;
        int zero = ShelfIssuesFragment.ZERO;
        l.z.c.i.e(shelfIssuesFragment, "this$0");
        ShelfIssuesAdapter shelfIssuesAdapter = shelfIssuesFragment.shelfIssuesAdapter;
        if (shelfIssuesAdapter == null) {
            l.z.c.i.l("shelfIssuesAdapter");
            throw null;
        }
        l.z.c.i.d(list, "it");
        l.z.c.i.e(list, "list");
        // The adapter keeps its own list object and refills it instead of swapping it.
        // notifyDataSetChanged then runs whether or not the list was refilled.
        if (!l.z.c.i.a(shelfIssuesAdapter.issues, list)) {
            shelfIssuesAdapter.issues.clear();
            shelfIssuesAdapter.issues.addAll(list);
        }
        shelfIssuesAdapter.notifyDataSetChanged();
        // This boxed copy picks the empty-state texts below, where a null value falls through to
        // no texts at all.
        Integer shelfType = shelfIssuesFragment.shelfType;
        int size = list.size();
        l.z.c.i.c(shelfIssuesFragment.binding);
        ProgressBar progressBar = ((PlayerControlsBinding2) shelfIssuesFragment.binding).progressBar;
        l.z.c.i.d(progressBar, "binding.progressShelfIssues");
        AppUtils.hide(progressBar);
        l.z.c.i.c(shelfIssuesFragment.binding);
        ConstraintLayout constraintLayout = ((PlayerControlsBinding2) shelfIssuesFragment.binding).container;
        l.z.c.i.d(constraintLayout, "binding.contentShelfIssues");
        AppUtils.show(constraintLayout);
        if (size > 0) {
            int shelf = shelfIssuesFragment.shelfType;
            // Shelf 0 uses the favourites plural, shelf 1 the downloads plural, and any other
            // value the general library plural. Example: shelf 1 with 3 issues formats count_dl
            // with quantity 3 and argument 3.
            int pluralsRes = shelf != 0 ? shelf != 1 ? R.plurals.count_library_issues : R.plurals.count_dl : R.plurals.count_fav;
            l.z.c.i.c(shelfIssuesFragment.binding);
            ((PlayerControlsBinding2) shelfIssuesFragment.binding).descriptionText.setText(shelfIssuesFragment.getResources().getQuantityString(pluralsRes, size, Integer.valueOf(size)));
            RecyclerView recyclerView = shelfIssuesFragment.shelfIssuesRecycler;
            if (recyclerView == null) {
                l.z.c.i.l("shelfIssuesRecycler");
                throw null;
            }
            // Showing the recycler and hiding the empty text undoes the empty state that an
            // earlier empty emission may have set.
            AppUtils.show(recyclerView);
            l.z.c.i.c(shelfIssuesFragment.binding);
            TextView textView = ((PlayerControlsBinding2) shelfIssuesFragment.binding).titleText;
            l.z.c.i.d(textView, "binding.textEmptyShelfIssues");
            AppUtils.hide(textView);
            return;
        }
        Integer descriptionRes;
        Integer emptyTextRes;
        // Only shelves 0 and 1 have empty-state texts. A null or other shelf type leaves both
        // resources null, so both views get null text and are cleared.
        if (shelfType != null && shelfType.intValue() == 0) {
            descriptionRes = R.string.shelf_favorites_description;
            emptyTextRes = R.string.shelf_favorites_empty;
        } else if (shelfType != null && shelfType.intValue() == 1) {
            descriptionRes = R.string.shelf_downloads_description;
            emptyTextRes = R.string.shelf_downloads_empty;
        } else {
            descriptionRes = null;
            emptyTextRes = null;
        }
        l.z.c.i.c(shelfIssuesFragment.binding);
        ((PlayerControlsBinding2) shelfIssuesFragment.binding).descriptionText.setText(descriptionRes == null ? null : shelfIssuesFragment.getResources().getString(descriptionRes.intValue()));
        l.z.c.i.c(shelfIssuesFragment.binding);
        TextView textView2 = ((PlayerControlsBinding2) shelfIssuesFragment.binding).titleText;
        l.z.c.i.d(textView2, "");
        AppUtils.show(textView2);
        textView2.setText(emptyTextRes == null ? null : shelfIssuesFragment.getString(emptyTextRes.intValue()));
        RecyclerView recyclerView2 = shelfIssuesFragment.shelfIssuesRecycler;
        if (recyclerView2 != null) {
            // Hidden last so that only the empty-state texts remain visible for an empty shelf.
            AppUtils.hide(recyclerView2);
        } else {
            l.z.c.i.l("shelfIssuesRecycler");
            throw null;
        }
    }
}
