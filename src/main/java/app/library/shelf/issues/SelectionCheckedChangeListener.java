/*
 * Checked-change handler for a select-all control over the shelf's issue list, driving a
 * SelectionTracker keyed by Long positions. Checking it selects the key of every position in the
 * adapter's issue list, then scans the list for any position the tracker still reports as
 * unselected. Unchecking it clears the selection only when every item is selected. The adapter is
 * redrawn in full when that scan finds a gap or the selection was cleared.
 */
package app.library.shelf.issues;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.recyclerview.selection.SelectionTracker;

public final class SelectionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionTracker<Long> tracker;
    public final ShelfIssuesFragment fragment;

    public SelectionCheckedChangeListener(SelectionTracker<Long> tracker, ShelfIssuesFragment shelfIssuesFragment) {
        this.tracker = tracker;
        this.fragment = shelfIssuesFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Used as a flag: nonzero means the adapter must be notified at the end.
        int changed = 0;
        SelectionTracker<Long> tracker = this.tracker;
        ShelfIssuesFragment fragment = this.fragment;
        int zero = ShelfIssuesFragment.ZERO;
        l.z.c.i.e(tracker, "$this_apply");
        l.z.c.i.e(fragment, "this$0");
        if (isChecked) {
            ShelfIssuesAdapter shelfIssuesAdapter = fragment.shelfIssuesAdapter;
            if (shelfIssuesAdapter == null) {
                l.z.c.i.l("shelfIssuesAdapter");
                throw null;
            }
            Iterable issues = shelfIssuesAdapter.issues;
            // Only a capacity hint; the list grows as keys are added.
            ArrayList<Long> positions = new ArrayList<>(AppUtils.collectionSizeOrDefault(issues, 10));
            int index = 0;
            for (Object item : issues) {
                int nextIndex = index + 1;
                // The negative-index branch can only be taken after the int counter overflows, and
                // it then ends in a NullPointerException.
                if (index < 0) {
                    l.u.h.d0();
                    throw null;
                }
                IssueAdapter.IssueData issueData = (IssueAdapter.IssueData) item;
                // Keys are list positions, not issue ids. For three issues the keys are 0L, 1L and
                // 2L.
                positions.add(Long.valueOf(index));
                index = nextIndex;
            }
            SelectionTracker<Long> selectionTracker = tracker;
            // Keys selected earlier are not reported again.
            selectionTracker.setItemsSelected(positions, true);
            ShelfIssuesAdapter shelfIssuesAdapter2 = fragment.shelfIssuesAdapter;
            if (shelfIssuesAdapter2 == null) {
                l.z.c.i.l("shelfIssuesAdapter");
                throw null;
            }
            Iterator<IssueAdapter.IssueData> issueIterator = shelfIssuesAdapter2.issues.iterator();
            int position = 0;
            boolean anyUnselected = false;
            while (issueIterator.hasNext()) {
                Object next = issueIterator.next();
                int nextPosition = position + 1;
                if (position < 0) {
                    l.u.h.d0();
                    throw null;
                }
                IssueAdapter.IssueData issueData = (IssueAdapter.IssueData) next;
                // This pass reads the tracker's state back after the bulk select, and any position
                // still unselected sets the flag that forces a full redraw.
                if (!tracker.isSelected((long) position)) {
                    anyUnselected = true;
                }
                position = nextPosition;
            }
            // Haptic feedback fires only when more than one key is selected, so a one-item list
            // gives none.
            if (selectionTracker.getSelection().size() > 1) {
                button.performHapticFeedback(1);
            }
            changed = anyUnselected ? 1 : 0;
        } else {
            int size = tracker.getSelection().size();
            ShelfIssuesAdapter shelfIssuesAdapter = fragment.shelfIssuesAdapter;
            if (shelfIssuesAdapter == null) {
                l.z.c.i.l("shelfIssuesAdapter");
                throw null;
            }
            // Unchecking clears only a full selection. With 5 items and 5 selected the selection
            // is cleared; with 3 of 5 selected nothing changes and no redraw happens.
            if (size == shelfIssuesAdapter.getItemCount()) {
                tracker.clearSelection();
                changed = 1;
            }
        }
        // A full notify rebinds every row against the selection as it now stands.
        if (changed != 0) {
            RecyclerView.Adapter shelfIssuesAdapter3 = fragment.shelfIssuesAdapter;
            if (shelfIssuesAdapter3 != null) {
                shelfIssuesAdapter3.notifyDataSetChanged();
            } else {
                l.z.c.i.l("shelfIssuesAdapter");
                throw null;
            }
        }
    }
}
