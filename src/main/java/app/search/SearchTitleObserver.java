/*
 * Shows the current search query inside the page's no-results text, so the message names what was
 * searched.
 */
package app.search;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import app.ui.binding.ListStatusBinding;

import com.telsanex.elisa.R;
import l.z.c.i;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;

public final class SearchTitleObserver implements Observer {
    public final SearchPagerAdapter.SearchPagerFragment fragment;

    public SearchTitleObserver(SearchPagerAdapter.SearchPagerFragment searchPagerFragment) {
        this.fragment = searchPagerFragment;
    }

    @Override // q.s.i0
    public final void onChanged(Object o) {
        SearchPagerAdapter.SearchPagerFragment searchPagerFragment = this.fragment;
        String str = (String) o;
        int defaultCategoryIndex = SearchPagerAdapter.SearchPagerFragment.defaultCategoryIndex;
        i.e(searchPagerFragment, "this$0");
        // The text is search_no_results_format with the query as its argument; for example, a
        // query of "tea" fills the format's placeholder with tea. The binding must exist when the
        // value arrives.
        ViewBinding viewBinding = searchPagerFragment.binding;
        i.c(viewBinding);
        ((ListStatusBinding) viewBinding).errorText.setText(searchPagerFragment.getString(R.string.search_no_results_format, str));
    }
}
