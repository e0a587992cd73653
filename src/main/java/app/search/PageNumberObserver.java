package app.search;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import q.s.i0;

/**
 * Passes the observed number straight to updateCount and does not touch the list or the empty
 * state.
 */
public final class PageNumberObserver implements i0 {
    public final SearchPagerAdapter.SearchPagerFragment fragment;

    public PageNumberObserver(SearchPagerAdapter.SearchPagerFragment searchPagerFragment) {
        this.fragment = searchPagerFragment;
    }

    @Override // q.s.i0
    public final void a(Object o) {
        SearchPagerAdapter.SearchPagerFragment searchPagerFragment = this.fragment;
        // Unboxing a null value throws NullPointerException.
        int intValue = (Integer) o;
        int defaultCategoryIndex = SearchPagerAdapter.SearchPagerFragment.defaultCategoryIndex;
        searchPagerFragment.updateCount(intValue);
    }
}
