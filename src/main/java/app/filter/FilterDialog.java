/*
 * Bottom sheet that shows two filter lists: a two-column grid of fixed date ranges and a vertical
 * list of titles from the FilterModel. Both adapters are built in the constructor and receive this
 * dialog. Their click listeners reach filterModel through it to report each selection change.
 * createBinding inflates and checks the layout, and onViewCreated then labels the two sections,
 * attaches the adapters and starts observing the titles.
 */
package app.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.elisa.R;

import app.db.model.TitleItem;
import app.filter.adapter.DateFilterAdapter;
import app.filter.adapter.TitleFilterAdapter;
import app.ui.base2.BaseBottomSheetFragment;
import app.ui.binding.DoubleListBinding;

import java.util.ArrayList;
import java.util.List;

import l.u.h;
import l.z.c.i;

public final class FilterDialog extends BaseBottomSheetFragment {
    public final DateFilterAdapter dateAdapter;
    /**
     * Supplies the title list and receives every selection change from both adapters.
     */
    public final FilterModel filterModel;
    public final TitleFilterAdapter titleAdapter;

    public FilterDialog(FilterModel filterModel) {
        i.e(filterModel, "filterModel");

        this.filterModel = filterModel;
        // Each adapter starts with an empty list, which onViewCreated or the title observer fills
        // later.
        this.dateAdapter = new DateFilterAdapter(new ArrayList<>(), this);
        this.titleAdapter = new TitleFilterAdapter(new ArrayList<>(), this);
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        i.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_filters, container, false);
        // Binds the views by id; the id of the first missing one is reported
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        if (imageView != null) {
            missingId = R.id.rv_filters_dates;
            RecyclerView rvFiltersDates = (RecyclerView) view.findViewById(R.id.rv_filters_dates);
            if (rvFiltersDates != null) {
                missingId = R.id.rv_filters_titles;
                RecyclerView rvFiltersTitles = (RecyclerView) view.findViewById(R.id.rv_filters_titles);
                if (rvFiltersTitles != null) {
                    // The root is cast only after both lists are found, so a layout whose root is
                    // not a LinearLayout fails here with ClassCastException instead of the
                    // missing-view error.
                    LinearLayout root = (LinearLayout) view;
                    missingId = R.id.tv_filter_subtitle_dates;
                    TextView tvFilterSubtitleDates = (TextView) view.findViewById(R.id.tv_filter_subtitle_dates);
                    if (tvFilterSubtitleDates != null) {
                        missingId = R.id.tv_filter_subtitle_titles;
                        TextView tvFilterSubtitleTitles = (TextView) view.findViewById(R.id.tv_filter_subtitle_titles);
                        if (tvFilterSubtitleTitles != null) {
                            DoubleListBinding binding = new DoubleListBinding(root, imageView, rvFiltersDates,
                                    rvFiltersTitles, root, tvFilterSubtitleDates, tvFilterSubtitleTitles);
                            i.d(binding, "inflate(inflater, container, false)");
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, because missingId still holds that view's id; for
        // example, a missing rv_filters_titles puts its resource name in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onSheetShown() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The binding is fetched again for each view group rather than held in a local, and each
        // fetch happens after super has returned.
        androidx.viewbinding.ViewBinding titleBinding = getBinding();
        i.c(titleBinding);
        ((DoubleListBinding) titleBinding).tvFilterSubtitleDates.setText(getString(R.string.filter_section_dates));
        androidx.viewbinding.ViewBinding datesBinding = getBinding();
        i.c(datesBinding);
        RecyclerView recyclerView = ((DoubleListBinding) datesBinding).rvFiltersDates;
        // setHasFixedSize tells RecyclerView that changes to the items do not change the size of
        // the list itself, so it can skip relayout of the container.
        recyclerView.setHasFixedSize(true);
        // Two columns, so the four date ranges fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(dateAdapter);

        // Date ranges, in days
        List dates = h.G(new Integer[]{7, 365, 30, 3650});
        i.e(dates, "list");
        // The contents are replaced only when i.a returns false for the adapter's list and the new
        // one. dateAdapter.dates is the same list the adapter counts, so clear and addAll also
        // change getItemCount.
        if (!i.a(dateAdapter.dates, dates)) {
            dateAdapter.dates.clear();
            dateAdapter.dates.addAll(dates);
        }
        // Notified in either case, so an unchanged list is still redrawn.
        dateAdapter.notifyDataSetChanged();
        androidx.viewbinding.ViewBinding subtitleBinding = getBinding();
        i.c(subtitleBinding);
        ((DoubleListBinding) subtitleBinding).tvFilterSubtitleTitles.setText(getString(R.string.filter_section_titles));
        androidx.viewbinding.ViewBinding titlesBinding = getBinding();
        i.c(titlesBinding);
        RecyclerView recyclerView2 = ((DoubleListBinding) titlesBinding).rvFiltersTitles;
        recyclerView2.setHasFixedSize(true);
        // Titles use a single vertical column.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        recyclerView2.setAdapter(titleAdapter);
        LiveData<List<TitleItem>> liveData = filterModel.getTitles();
        // getTitles may return null; in that case the title list stays empty and no observer is
        // added.
        if (liveData != null) {
            // The dialog itself is the LifecycleOwner, so updates reach FilterListObserver only
            // while this fragment is at least started, and the observer is removed when the
            // fragment is destroyed.
            liveData.observe(this, new FilterListObserver(titleAdapter));
        }
    }
}
