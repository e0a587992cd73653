/*
 * Passes each page number from LiveData straight to the search page's updateCount.
 */
package app.search;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import androidx.lifecycle.Observer;

public final class PageNumberObserver implements Observer {
    public final SearchPagerAdapter.SearchPagerFragment fragment;

    public PageNumberObserver(SearchPagerAdapter.SearchPagerFragment searchPagerFragment) {
        this.fragment = searchPagerFragment;
    }

    @Override // q.s.i0
    public final void onChanged(Object o) {
        SearchPagerAdapter.SearchPagerFragment searchPagerFragment = this.fragment;
        // The Integer is unboxed here, so a null value throws NullPointerException. A value of 7
        // becomes updateCount(7).
        int intValue = (Integer) o;
        int defaultCategoryIndex = SearchPagerAdapter.SearchPagerFragment.defaultCategoryIndex;
        searchPagerFragment.updateCount(intValue);
    }
}
