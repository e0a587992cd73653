/*
 * Toggles one title's id in the adapter's selection, redraws all rows, and reports that id to the
 * filter model with null dates.
 */
package app.filter.adapter;

import android.view.View;

import app.db.model.TitleItem;

import l.z.c.i;

public final class TitleFilterClickListener implements View.OnClickListener {
    public final TitleFilterAdapter adapter;
    public final TitleItem title;

    public TitleFilterClickListener(TitleFilterAdapter adapter, TitleItem title) {
        this.adapter = adapter;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        TitleFilterAdapter adapter = this.adapter;
        TitleItem title = this.title;
        i.e(adapter, "this$0");
        i.e(title, "$title");
        if (adapter.selectedTitles.contains(title.id)) {
            adapter.selectedTitles.remove(title.id);
        } else {
            adapter.selectedTitles.add(title.id);
        }

        adapter.notifyDataSetChanged();
        // Only the tapped id is sent, whether it was just added or just removed, and the call
        // carries no flag saying which.
        adapter.filterDialogFragment.filterModel.onFilterSelected(null, title.id);
    }
}
