/*
 * Holds one shelf's issues and titles for the UI, and republishes a filtered subset of the issues
 * whenever a filter changes. The constructor starts FavoritesLoader or DownloadsLoader, chosen by
 * shelfType. onFilterSelected keeps the chosen day and title filters as state across calls. It
 * rebuilds a date window when new days arrive, filters allIssues by date and by title separately,
 * then combines the results and posts them to the issues LiveData. refresh repeats that pass
 * without changing any filter. setOfflineForIssues sends database writes to the IO dispatcher.
 */
package app.library.shelf.issues;

import app.bootstrap.AppUtilsKt;
import app.contact.AppUtils;
import app.db.model.IssueRepository;
import app.db.model.TitleItem;
import app.filter.FilterModel;
import app.magazine.issue.IssueAdapter.IssueData;
import app.ui.base2.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.collection.ArraySet;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;

import kotlinx.coroutines.Dispatchers;

public final class ShelfIssuesViewModel extends BaseViewModel implements FilterModel {

    public final IssueRepository dataService;

    /**
     * Both LiveData objects are created on first access; getTitles and getIssuesLiveData always
     * return these same instances.
     */
    public final kotlin.Lazy itemsLiveDataLazy = AppUtils.lazy(() -> new MutableLiveData<>());
    public final kotlin.Lazy issuesLiveDataLazy = AppUtils.lazy(() -> new MutableLiveData<>());

    /**
     * Starts as 0..0 and is only rebuilt when a days set is passed in. The date filter runs only
     * when selectedDayFilters is non-empty, and that happens only after such a rebuild.
     */
    public LongRange dateRange = new LongRange(0L, 0L);
    /**
     * Until something replaces it, every filter pass posts an empty list.
     */
    public List<IssueData> allIssues = CollectionsKt.emptyList();
    public List<TitleItem> items = new ArrayList<>();

    /**
     * Both sets persist across calls. Day filters are replaced as a whole, while title filters are
     * toggled one title at a time.
     */
    public final ArraySet<Integer> selectedDayFilters = new ArraySet<>(0);
    public final ArraySet<String> selectedTitleFilters = new ArraySet<>(0);

    public ShelfIssuesViewModel(Integer shelfType, IssueRepository dataService) {
        this.dataService = dataService;
        // Only 0 and 1 start a loader. A null shelfType or any other value starts none, so
        // allIssues stays empty.
        if (shelfType != null && shelfType.intValue() == 0) {
            l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), coroutineContext, null, new FavoritesLoader(this, null), 2, null);
        } else if (shelfType != null && shelfType.intValue() == 1) {
            l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), coroutineContext, null, new DownloadsLoader(this, null), 2, null);
        }
    }

    @Override
    public MutableLiveData<List<TitleItem>> getTitles() {
        return (MutableLiveData) itemsLiveDataLazy.getValue();
    }

    /**
     * Filter issues based on selected day and title filters
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onFilterSelected(ArraySet<Integer> selectedDays, String selectedTitle) {

        // Filter based on selected days
        if (selectedDays != null) {
            // A non-null days set replaces the previous selection entirely. A null set, as refresh
            // passes, keeps both the old selection and the old dateRange.
            selectedDayFilters.clear();
            selectedDayFilters.addAll(selectedDays);
            Calendar fromDate = Calendar.getInstance();
            Calendar toDate = Calendar.getInstance();
            // Only the first match in the order 3650, 365, 30, 7 counts, so {7, 365} gives a
            // 365-day window. For 3650 the window runs from ten years ago to one year ago.
            // Calendar is lenient by default: on day 200, subtracting 365 moves into the previous
            // year. If the set holds none of these values, both ends stay at about now, so almost
            // nothing matches.
            if (selectedDayFilters.contains(3650)) {
                fromDate.set(Calendar.YEAR, fromDate.get(Calendar.YEAR) - 10);
                toDate.set(Calendar.DAY_OF_YEAR, toDate.get(Calendar.DAY_OF_YEAR) - 365);
            } else if (selectedDayFilters.contains(365)) {
                fromDate.set(Calendar.DAY_OF_YEAR, fromDate.get(Calendar.DAY_OF_YEAR) - 365);
            } else if (selectedDayFilters.contains(30)) {
                fromDate.set(Calendar.DAY_OF_YEAR, fromDate.get(Calendar.DAY_OF_YEAR) - 30);
            } else if (selectedDayFilters.contains(7)) {
                fromDate.set(Calendar.DAY_OF_YEAR, fromDate.get(Calendar.DAY_OF_YEAR) - 7);
            }
            dateRange = new LongRange(fromDate.getTimeInMillis(), toDate.getTimeInMillis());
        }

        List<IssueData> filteredByDate;
        if (selectedDayFilters == null || selectedDayFilters.isEmpty()) {
            filteredByDate = allIssues;
        } else {
            filteredByDate = new ArrayList<>();
            for (IssueData issueData : allIssues) {
                // While a day filter is active, any issue without a release date, or whose date
                // parses to null, is dropped.
                Long date = (issueData.getReleaseDate() != null)
                        ? AppUtilsKt.parseDateToMillis(issueData.getReleaseDate())
                        : null;
                if (date != null && dateRange.contains(date)) {
                    filteredByDate.add(issueData);
                }
            }
        }

        // Filter based on selected titles
        if (selectedTitle != null) {
            // Passing a title toggles it. A second call with the same title removes it again, so
            // the title filter is back to where it started.
            if (selectedTitleFilters.indexOf(selectedTitle) >= 0) {
                selectedTitleFilters.remove(selectedTitle);
            } else {
                selectedTitleFilters.add(selectedTitle);
            }
        }

        List<IssueData> filteredByTitle;
        if (selectedTitleFilters == null || selectedTitleFilters.isEmpty()) {
            filteredByTitle = allIssues;
        } else {
            filteredByTitle = new ArrayList<>();
            for (IssueData issue : allIssues) {
                // Each selected string is compared against the issue's titleId.
                if (selectedTitleFilters.contains(issue.getTitleId())) {
                    filteredByTitle.add(issue);
                }
            }
        }

        // Apply AND condition
        List<IssueData> filtered;
        // Examples: days only posts the date result; titles only posts the title result; both
        // passes the two lists to l.u.h.y and the result to l.u.h.h0; with neither, allIssues is
        // posted unchanged.
        if (!selectedDayFilters.isEmpty() && selectedTitleFilters.isEmpty()) {
            filtered = filteredByDate;
        } else if (selectedDayFilters.isEmpty() && !selectedTitleFilters.isEmpty()) {
            filtered = filteredByTitle;
        } else if (!selectedDayFilters.isEmpty() && !selectedTitleFilters.isEmpty()) {
            filtered = l.u.h.h0(l.u.h.y(filteredByDate, filteredByTitle));
        } else {
            filtered = allIssues;
        }

        // postValue may be called from any thread, and the value reaches observers later on the
        // main thread. If several posts arrive before delivery, only the last one is seen.
        getIssuesLiveData().postValue(filtered);
        d0.a.a.c.a("filteredByDateAndTitle: " + filtered, new Object[0]);
    }

    public final void setOfflineForIssues(List<String> issueIds, boolean isOffline, long timestamp) {
        // The write body is built with the captured arguments and handed over together with the IO
        // dispatcher and the view model's exceptionHandler. Nothing is returned, so callers cannot
        // wait for the writes.
        l.a.a.a.v0.m.j1.c.D0(l.a.a.a.v0.m.j1.c.b(Dispatchers.getIO()), exceptionHandler, null, new SetOfflineForIssuesCoroutine(issueIds, this, isOffline, timestamp, null), 2, null);
    }

    /** Publishes the issues again under the filters in force. */
    public final void refresh() {
        // Because dateRange is not rebuilt here, the day window stays anchored to the moment it
        // was last set, not to now.
        onFilterSelected(null, null);
    }

    public final MutableLiveData<List<IssueData>> getIssuesLiveData() {
        return (MutableLiveData) issuesLiveDataLazy.getValue();
    }
}
