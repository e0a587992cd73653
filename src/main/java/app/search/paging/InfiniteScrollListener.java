package app.search.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchLayoutManager;
import app.search.SearchViewModel;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import l.z.c.i;

public abstract class InfiniteScrollListener extends RecyclerView.r_2 {
    public int visibleThreshold = 5;
    public boolean loading = false;
    public boolean hasMore;
    public LinearLayoutManager layoutManager;

    public InfiniteScrollListener(LinearLayoutManager layoutManager) {
        i.e(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        i.e(recyclerView, "recyclerView");
        // Only downward scrolls can trigger paging, and hasMore starts false, so nothing loads
        // until it is set to true.
        if(dy > 0 && !loading && hasMore) {
            int totalItemCount = layoutManager.I();
            int lastVisibleItem = layoutManager.k1();

            // Loads once the last visible position is within visibleThreshold of the end: 40
            // items, last visible 35 and threshold 5 give 40 <= 40.
            if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                // Ask the search screen's view model for the next page of results
                SearchPagerAdapter.SearchPagerFragment fragment = ((SearchLayoutManager) this).fragment;
                SearchViewModel viewModel = fragment.getViewModel();
                // The next page starts right after the results already held.
                viewModel.offset = viewModel.results.size();
                viewModel.loadResults();
                // Blocks further requests until loading is set back to false.
                loading = true;
            }
        }
    }
}
