/*
 * Feeds each LoadState from LiveData into the page's infinite-scroll listener, setting both of its
 * paging fields.
 */
package app.search;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import app.search.paging.InfiniteScrollListener;

import l.z.c.i;

import androidx.lifecycle.Observer;

public final class LoadingStateObserver implements Observer {
    public final SearchScrollListener scrollListener;

    public LoadingStateObserver(SearchScrollListener searchScrollListener) {
        this.scrollListener = searchScrollListener;
    }

    @Override // q.s.i0
    public final void onChanged(Object o) {
        InfiniteScrollListener infiniteScrollListener = this.scrollListener;
        LoadState loadState = (LoadState) o;
        int defaultCategoryIndex = SearchPagerAdapter.SearchPagerFragment.defaultCategoryIndex;
        i.e(infiniteScrollListener, "$scrollListener");
        // loading is true only for LOADING; IDLE and SUCCESS clear it.
        infiniteScrollListener.loading = loadState == LoadState.LOADING;
        // hasMore takes the constant's error field, which is whatever was last set on that shared
        // enum instance.
        infiniteScrollListener.hasMore = loadState.error;
    }
}
