package app.recycler.selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.library.shelf.issues.IssueKeyProvider;
import app.library.shelf.issues.ShelfIssuesAdapter;

import l.z.c.i;

import q.x.b.t_2;

/**
 * Gives selection details only for issue rows; touches anywhere else produce null.
 */
public final class RecyclerViewDetailsLookup extends t_2<Long> {
    public final RecyclerView recyclerView;

    public RecyclerViewDetailsLookup(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public t_2.a<Long> a(MotionEvent event) {
        i.e(event, "event");
        // Null when the touch lands between rows or outside all children.
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view != null) {
            RecyclerView.ViewHolder holder = recyclerView.M(view);
            // Other holder types fall through, so they are not selectable.
            if (holder instanceof ShelfIssuesAdapter.IssueViewHolder) {
                return new IssueKeyProvider((ShelfIssuesAdapter.IssueViewHolder) holder);
            }
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Reached for any touch that misses an issue row, before null is returned.
            adapter.a_4.b();
        }

        return null;
    }
}
