/*
 * Observes the article list for one search page, submits it to the RecyclerView's ArticleAdapter
 * and passes the list size to the page's empty-state update. It does not touch the page count.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import app.ui.binding.ListStatusBinding;

import java.util.List;

import l.z.c.i;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;

public final class QueryListObserver implements Observer {
    public final SearchPagerAdapter.SearchPagerFragment fragment;

    public QueryListObserver(SearchPagerAdapter.SearchPagerFragment searchPagerFragment) {
        this.fragment = searchPagerFragment;
    }

    @Override // q.s.i0
    public final void onChanged(Object o) {
        androidx.recyclerview.widget.ListAdapter listAdapter;
        SearchPagerAdapter.SearchPagerFragment searchPagerFragment = this.fragment;
        List list = (List) o;
        int defaultCategoryIndex = SearchPagerAdapter.SearchPagerFragment.defaultCategoryIndex;
        i.e(searchPagerFragment, "this$0");
        ViewBinding viewBinding = searchPagerFragment.binding;
        i.c(viewBinding);
        // The binding must be set when a value arrives, so this only runs meaningfully while the
        // page's view exists.
        RecyclerView.Adapter adapter = ((ListStatusBinding) viewBinding).recyclerView.getAdapter();
        // The list reaches the screen only through an ArticleAdapter. With any other adapter,
        // nothing is submitted.
        if (adapter instanceof ArticleAdapter) {
            listAdapter = (ArticleAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            listAdapter.submitList(list);
        }
        // The size is reported regardless of the adapter check; an empty list passes 0.
        searchPagerFragment.updateEmptyState(list.size());
    }
}
