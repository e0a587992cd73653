/*
 * Lists title names from the model and marks each one whose id is in selectedTitles, and
 * TitleFilterClickListener toggles ids in that set. titles is the list shared with FilterAdapter,
 * and FilterListObserver refills it.
 */
package app.filter.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.AppUtilsKt;
import app.db.model.TitleItem;
import app.filter.FilterDialog;
import app.ui.binding.FrameTextBinding;

import java.util.List;

import l.z.c.i;

public final class TitleFilterAdapter extends FilterAdapter<TitleItem> {
    public final List<TitleItem> titles;
    public final FilterDialog filterDialogFragment;
    /**
     * Ids of selected titles. Any number can be selected at once, unlike the date set, which a tap
     * on an unselected range resets.
     */
    public final androidx.collection.ArraySet<String> selectedTitles;

    public TitleFilterAdapter(List<TitleItem> items, FilterDialog filterDialogFragment) {
        super(items);
        i.e(items, "items");
        i.e(filterDialogFragment, "filterDialogFragment");
        this.titles = items;
        this.filterDialogFragment = filterDialogFragment;
        selectedTitles = new androidx.collection.ArraySet<>(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleFilterAdapter.FilterViewHolder filterViewHolder = (TitleFilterAdapter.FilterViewHolder) holder;
        i.e(filterViewHolder, "holder");
        TitleItem title = titles.get(position);
        FrameTextBinding binding = filterViewHolder.binding;
        binding.tvFilterItem.setText(title.name);
        Context context = binding.rootView.getContext();
        i.d(context, "root.context");

        AppUtilsKt.applySelectionStyle(context, selectedTitles.contains(title.id), binding.tvFilterItem);
        // A new listener is set on each bind, so a click on a recycled row acts on the title now
        // shown there.
        binding.rootView.setOnClickListener(new TitleFilterClickListener(this, title));
    }
}
