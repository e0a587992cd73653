/*
 * Holds the saved articles and their titles for the articles shelf, and republishes a filtered
 * subset whenever a filter changes. The constructor starts LoadDataCoroutine once.
 * onFilterSelected keeps the day and title selections as state across calls. It rebuilds a date
 * window from newly passed days, filters allArticles by release date and by titleId separately,
 * then combines the two results and sets them on the articles LiveData. Unlike the issues shelf,
 * the result is set synchronously and not logged. getItemsLiveData and getTitles expose one shared
 * titles LiveData.
 */
package app.shelves.articles;

import app.bootstrap.AppUtilsKt;
import app.contact.AppUtils;
import app.db.model.IssueRepository;
import app.db.model.TitleItem;
import app.filter.FilterModel;
import app.magazine.issue.ArticleListAdapter.ArticleData;
import app.ui.base2.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;



import androidx.lifecycle.MutableLiveData;

public final class ShelfArticlesViewModel extends BaseViewModel implements FilterModel {

    /**
     * Each LiveData is created on its first read and reused after that.
     */
    public final kotlin.Lazy itemsLiveData$delegate = AppUtils.lazy(() -> new MutableLiveData<>());
    public final kotlin.Lazy articlesLiveData$delegate = AppUtils.lazy(() -> new MutableLiveData<>());

    /**
     * Stays 0..0 until a days set is passed. It is only consulted after that, because the day
     * filter set is empty before then.
     */
    public kotlin.ranges.LongRange dateRange = new kotlin.ranges.LongRange(0L, 0L);
    /**
     * Filtering before anything replaces this list sets an empty list.
     */
    public List<ArticleData> allArticles = kotlin.collections.CollectionsKt.emptyList();
    public List<TitleItem> items = new ArrayList<>();

    public final IssueRepository dataService;
    public final androidx.collection.ArraySet<Integer> selectedDayFilters;
    public final androidx.collection.ArraySet<String> selectedTitleFilters;

    public ShelfArticlesViewModel(IssueRepository dataService) {
        this.dataService = dataService;
        this.selectedDayFilters = new androidx.collection.ArraySet<>(0);
        this.selectedTitleFilters = new androidx.collection.ArraySet<>(0);
        // Started only after both filter sets exist, so nothing the loader triggers finds them
        // null.
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), coroutineContext, null, new LoadDataCoroutine(this, null), 2, null);
    }

    @Override
    public MutableLiveData<List<TitleItem>> getTitles() {
        return (MutableLiveData) itemsLiveData$delegate.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFilterSelected(androidx.collection.ArraySet<Integer> selectedDays, String selectedTitle) {

        // Filter based on selected days
        if (selectedDays != null) {
            // A null days argument keeps the previous selection and window, which lets a
            // title-only call keep the date filter in force.
            selectedDayFilters.clear();
            selectedDayFilters.addAll(selectedDays);
            Calendar fromDate = Calendar.getInstance();
            Calendar toDate = Calendar.getInstance();
            // Only the first match in the order 3650, 365, 30, 7 applies. 3650 means from ten
            // years ago to one year ago, and 30 means the last 30 days up to now. If none of these
            // values is present, the window covers only about the current instant.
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
            dateRange = new kotlin.ranges.LongRange(fromDate.getTimeInMillis(), toDate.getTimeInMillis());
        }

        List<ArticleData> filteredByDate;
        if (selectedDayFilters == null || selectedDayFilters.isEmpty()) {
            filteredByDate = allArticles;
        } else {
            filteredByDate = new ArrayList<>();
            for (ArticleData article : allArticles) {
                // While a day filter is active, articles with no release date, or one that parses
                // to null, are left out.
                Long date = article.releaseDate != null
                        ? AppUtilsKt.parseDateToMillis(article.releaseDate)
                        : null;
                if (date != null && dateRange.contains(date)) {
                    filteredByDate.add(article);
                }
            }
        }

        // Filter based on selected titles
        if (selectedTitle != null) {
            // Toggles the title: selecting the same title twice removes it again.
            if (selectedTitleFilters.indexOf(selectedTitle) >= 0) {
                selectedTitleFilters.remove(selectedTitle);
            } else {
                selectedTitleFilters.add(selectedTitle);
            }
        }

        List<ArticleData> filteredByTitle;
        if (selectedTitleFilters == null || selectedTitleFilters.isEmpty()) {
            filteredByTitle = allArticles;
        } else {
            filteredByTitle = new ArrayList<>();
            for (ArticleData article : allArticles) {
                if (selectedTitleFilters.contains(article.titleId)) {
                    filteredByTitle.add(article);
                }
            }
        }

        // Apply AND condition
        List<ArticleData> filtered;
        // Examples: days only uses the date list; titles only uses the title list; both passes the
        // two lists to l.u.h.y and then to l.u.h.h0; with neither, allArticles is set as it is.
        if (!selectedDayFilters.isEmpty() && selectedTitleFilters.isEmpty()) {
            filtered = filteredByDate;
        } else if (selectedDayFilters.isEmpty() && !selectedTitleFilters.isEmpty()) {
            filtered = filteredByTitle;
        } else if (!selectedDayFilters.isEmpty() && !selectedTitleFilters.isEmpty()) {
            filtered = l.u.h.h0(l.u.h.y(filteredByDate, filteredByTitle));
        } else {
            filtered = allArticles;
        }

        // setValue notifies observers before returning, so this method must run on the main
        // thread.
        getArticlesLiveData().setValue(filtered);
    }

    public final MutableLiveData<List<ArticleData>> getArticlesLiveData() {
        return (MutableLiveData) articlesLiveData$delegate.getValue();
    }

    /** The titles of the saved articles, under the name the loader sets them. */
    public final MutableLiveData<List<TitleItem>> getItemsLiveData() {
        // Hands back the same instance as getTitles, so a value set through either name reaches
        // observers of both.
        return getTitles();
    }
}
