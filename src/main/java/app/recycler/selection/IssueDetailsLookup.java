/*
 * Maps a touch point to selection details for the shelf's issue list. It finds the child view
 * under the event's coordinates and, when that view's holder is an IssueViewHolder, wraps the
 * holder in an IssueKeyProvider as the item's details.
 */
package app.recycler.selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.library.shelf.issues.IssueKeyProvider;
import app.library.shelf.issues.ShelfIssuesAdapter;

import l.z.c.i;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class IssueDetailsLookup extends ItemDetailsLookup<Long> {
    public final RecyclerView recyclerView;

    public IssueDetailsLookup(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent event) {
        i.e(event, "event");
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            // Any other holder type falls through, the same as a touch over empty space.
            if (holder instanceof ShelfIssuesAdapter.IssueViewHolder) {
                return new IssueKeyProvider((ShelfIssuesAdapter.IssueViewHolder) holder);
            }
        }

        // When no issue row is under the touch, the adapter is told that its whole data set
        // changed, which rebinds every visible row.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Null tells the selection library that no item lies at this point.
        return null;
    }
}
