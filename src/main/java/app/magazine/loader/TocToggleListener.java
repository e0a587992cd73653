/*
 * Switches the table of contents between a collapsed and a full view when its toggle changes. It
 * submits either a five-entry prefix or the whole list to the summary adapter.
 */
package app.magazine.loader;

import android.widget.CompoundButton;

import com.telsanex.bliss.ui.magazine.MagazineActivity;

import java.util.List;

public final class TocToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MagazineSummaryItem summaryAdapter;
    public final List tableOfContents;

    public TocToggleListener(final MagazineSummaryItem summaryAdapter, final List tableOfContents) {
        this.summaryAdapter = summaryAdapter;
        this.tableOfContents = tableOfContents;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final MagazineSummaryItem summaryAdapter = this.summaryAdapter;
        final List tableOfContents = this.tableOfContents;
        final int defaultIndex = MagazineActivity.DEFAULT_INDEX;
        l.z.c.i.e(summaryAdapter, "$magazineSummaryAdapter");
        // Collapsed: only the first five entries are shown
        if (!b) {
            l.z.c.i.d(tableOfContents, "toc");
            // take returns a new list of at most five items: 12 entries show 5, while 3 entries
            // show all 3, the same as when expanded.
            summaryAdapter.submitList(kotlin.collections.CollectionsKt.take(tableOfContents, 5));
        } else {
            summaryAdapter.submitList(tableOfContents);
        }
    }
}
