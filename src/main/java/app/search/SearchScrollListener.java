/*
 * Extends InfiniteScrollListener for the search pager: the layout manager goes to the superclass
 * constructor, and the owning SearchPagerFragment is kept in a public final field.
 */
package app.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.search.paging.InfiniteScrollListener;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

public final class SearchScrollListener extends InfiniteScrollListener {
    public final SearchPagerAdapter.SearchPagerFragment fragment;

    public SearchScrollListener(SearchPagerAdapter.SearchPagerFragment searchPagerFragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        fragment = searchPagerFragment;
    }
}
