/*
 * Pushes each loaded list into the recycler view's BrandAdapter, then swaps the loading indicator
 * for the scrolling content.
 */
package app.account.items;

import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import d.l.a.x.t1.newsletters.BrandAdapter;
import app.contact.AppUtils;
import app.ui.binding2.ScrollListBinding;

import java.util.List;

import l.z.c.i;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Submits the loaded list to the adapter, then hides the progress and shows the content
 */
public final class ListObserver implements Observer<Object> {
    public final ScrollListBinding binding;

    public ListObserver(final ScrollListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(final Object o) {
        final ScrollListBinding binding = this.binding;
        ListAdapter listAdapter = null;
        final List list = (List)o;
        i.e(binding, "$this_apply");
        final RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // Only a BrandAdapter receives the list; if AdapterObserver has not installed one yet, the
        // list is dropped, but the loader is still hidden and the content shown.
        if (adapter instanceof BrandAdapter) {
            listAdapter = (BrandAdapter)adapter;
        }
        if (listAdapter != null) {
            listAdapter.submitList(list);
        }
        final ProgressBar progress = binding.loader;
        i.d(progress, "progress");
        // Runs on every change, including an empty list, and this observer only ever hides the
        // spinner, never shows it again.
        AppUtils.hide(progress);
        final NestedScrollView container = binding.scrollView;
        i.d(container, "container");
        AppUtils.show(container);
    }
}
