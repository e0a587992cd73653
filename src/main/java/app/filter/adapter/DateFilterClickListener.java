/*
 * Handles a tap on a date cell: it updates the adapter's selected day counts, redraws every cell,
 * and reports the set to the filter model with a null title.
 */
package app.filter.adapter;

import android.view.View;

import l.z.c.i;

public final class DateFilterClickListener implements View.OnClickListener {
    public final DateFilterAdapter adapter;
    public final int days;

    public DateFilterClickListener(DateFilterAdapter adapter, int days) {
        this.adapter = adapter;
        this.days = days;
    }

    @Override
    public final void onClick(View view) {
        DateFilterAdapter adapter = this.adapter;
        int days = this.days;
        i.e(adapter, "this$0");
        androidx.collection.ArraySet<Integer> selectedDates = adapter.selectedDates;
        if (selectedDates.contains(days)) {
            // Tapping a selected range removes only that range. For example, choosing 30 gives {7,
            // 30}, and then tapping 7 leaves {30}.
            selectedDates.remove(days);
        } else {
            // Any other tap starts a fresh selection. 3650 selects only itself, and a day count
            // outside the four cases leaves the set empty.
            selectedDates.clear();
            // 30 and 365 days also select the shorter ranges
            switch (days) {
                case 7:
                    selectedDates.add(7);
                    break;
                case 30:
                    selectedDates.add(7);
                    selectedDates.add(30);
                    break;
                case 365:
                    selectedDates.add(7);
                    selectedDates.add(30);
                    selectedDates.add(365);
                    break;
                case 3650:
                    selectedDates.add(3650);
                    break;
            }
        }
        adapter.notifyDataSetChanged();
        // The adapter's own set object is passed, so later taps change the set the model already
        // received.
        adapter.filterDialogFragment.filterModel.onFilterSelected(adapter.selectedDates, null);
    }
}
