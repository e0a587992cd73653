/*
 * Requests the next page of search results when a downward scroll brings the last visible row
 * within visibleThreshold rows of the end of the list. It then sets loading so the request fires
 * once; nothing in this class clears the flag again.
 */
package app.search.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchScrollListener;
import app.search.SearchViewModel;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import l.z.c.i;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public int visibleThreshold = 5;
    public boolean loading = false;
    /**
     * Starts false, so no page is requested until hasMore is set to true.
     */
    public boolean hasMore;
    public LinearLayoutManager layoutManager;

    public InfiniteScrollListener(LinearLayoutManager layoutManager) {
        i.e(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        i.e(recyclerView, "recyclerView");
        if(dy > 0 && !loading && hasMore) {
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            // With 20 items and the last visible row at position 15, 20 <= 15 + 5 holds and a load
            // starts; at position 14 it does not.
            if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                // Ask the search screen's view model for the next page of results
                SearchPagerAdapter.SearchPagerFragment fragment = ((SearchScrollListener) this).fragment;
                // The cast of this to SearchScrollListener means that only that subclass can reach
                // this branch without a ClassCastException.
                SearchViewModel viewModel = fragment.getViewModel();
                viewModel.setPage(viewModel.getArticleCount());
                viewModel.loadArticles();
                loading = true;
            }
        }
    }
}
