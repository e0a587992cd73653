/*
 * Shows the fixed day counts as labelled, selectable cells and keeps the set of selected counts
 * that DateFilterClickListener edits. The dates list is the same object handed to FilterAdapter,
 * so changes to it change the item count.
 */
package app.filter.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.AppUtilsKt;
import app.filter.FilterDialog;
import app.ui.binding.FrameTextBinding;

import com.telsanex.elisa.R;
import java.util.List;

import l.z.c.i;

public final class DateFilterAdapter extends FilterAdapter<Integer> {
    public final List<Integer> dates;
    public final FilterDialog filterDialogFragment;
    /**
     * Selected day counts. The set starts empty and is passed by reference to onFilterSelected on
     * each click.
     */
    public final androidx.collection.ArraySet<Integer> selectedDates;

    public DateFilterAdapter(List<Integer> items, FilterDialog filterDialogFragment) {
        super(items);

        i.e(items, "items");
        i.e(filterDialogFragment, "filterDialogFragment");
        this.dates = items;
        this.filterDialogFragment = filterDialogFragment;
        selectedDates = new androidx.collection.ArraySet<>(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DateFilterAdapter.FilterViewHolder filterViewHolder = (DateFilterAdapter.FilterViewHolder) holder;
        i.e(filterViewHolder, "holder");
        int days = ((Number) dates.get(position)).intValue();
        FrameTextBinding binding = filterViewHolder.binding;

        // Maps the day count to a label: 7, 30, 365 and 3650 each get their own string, and any
        // other value, such as 90, falls through to filter_date_other.
        binding.tvFilterItem.setText(binding.rootView.getContext().getString(days != 7 ? days != 30 ? days != 365 ? days != 3650 ? R.string.filter_date_other : R.string.filter_date_last_10_years : R.string.filter_date_last_12_months : R.string.filter_date_last_30_days : R.string.filter_date_last_7_days));
        Context context = binding.rootView.getContext();
        i.d(context, "root.context");

        AppUtilsKt.applySelectionStyle(context, selectedDates.contains(days), binding.tvFilterItem);
        // A new listener is set on every bind, so a recycled row always reports the day count of
        // its current position.
        binding.rootView.setOnClickListener(new DateFilterClickListener(this, days));
    }
}
