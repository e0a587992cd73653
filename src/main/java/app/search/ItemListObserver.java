/*
 * Observes the list of title items for one search page and pushes it into the RecyclerView's
 * MoreCardAdapter. It then reports the list size to the page's count and empty-state updates.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import app.ui.binding.ListStatusBinding;

import java.util.List;

import l.z.c.i;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;

public final class ItemListObserver implements Observer {
    public final SearchPagerAdapter.SearchPagerFragment fragment;

    public ItemListObserver(SearchPagerAdapter.SearchPagerFragment searchPagerFragment) {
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
        // The binding is cast and read directly, so a value must only arrive while the page's view
        // exists.
        RecyclerView.Adapter adapter = ((ListStatusBinding) viewBinding).recyclerView.getAdapter();
        // Only a MoreCardAdapter receives the list. Any other adapter leaves the list unshown,
        // while the size is still reported below.
        if (adapter instanceof MoreCardAdapter) {
            listAdapter = (MoreCardAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            listAdapter.submitList(list);
        }
        // The same size feeds both calls; for example, a list of 5 titles gives updateCount(5) and
        // updateEmptyState(5).
        searchPagerFragment.updateCount(list.size());
        searchPagerFragment.updateEmptyState(list.size());
    }
}
