package app.search;

import com.telsanex.bliss.ui.main.search.SearchPagerAdapter;

import app.ui.binding.ListStatusBinding;

import l.z.c.i;

import q.e0.a;
import q.s.i0;

/**
 * Puts the observed search text into the formatted message shown in errorText.
 */
public final class SearchTitleObserver implements i0 {
    public final SearchPagerAdapter.SearchPagerFragment fragment;

    public SearchTitleObserver(SearchPagerAdapter.SearchPagerFragment searchPagerFragment) {
        this.fragment = searchPagerFragment;
    }

    @Override // q.s.i0
    public final void a(Object o) {
        SearchPagerAdapter.SearchPagerFragment searchPagerFragment = this.fragment;
        String str = (String) o;
        int defaultCategoryIndex = SearchPagerAdapter.SearchPagerFragment.defaultCategoryIndex;
        i.e(searchPagerFragment, "this$0");
        // Needs the view binding to be set when a value arrives.
        a viewBinding = searchPagerFragment.binding;
        i.c(viewBinding);
        ((ListStatusBinding) viewBinding).errorText.setText(searchPagerFragment.getString(2132019754, str));
    }
}
