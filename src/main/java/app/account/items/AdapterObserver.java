/*
 * Reacts to a Boolean from the fragment's observed data by installing a fresh BrandAdapter on the
 * list. The adapter gets the flag and an ItemActionHandler built from the same fragment, binding
 * and lazy view model. Because each change replaces the adapter, items that ListObserver submitted
 * to the earlier adapter are not carried over.
 */
package app.account.items;

import androidx.recyclerview.widget.RecyclerView;

import d.l.a.x.t1.newsletters.BrandAdapter;
import app.ui.binding2.ScrollListBinding;

import kotlin.Lazy;
import l.z.c.i;
import androidx.lifecycle.Observer;

/**
 * Creates the adapter when the list of items is loaded
 */
public final class AdapterObserver implements Observer {
    public final ScrollListBinding binding;
    public final NewsletterFragment owner;
    public final Lazy viewModel;

    public AdapterObserver(final ScrollListBinding binding, NewsletterFragment newsletterFragment, Lazy viewModel) {
        super();
        this.binding = binding;
        this.owner = newsletterFragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        final ScrollListBinding binding = this.binding;
        NewsletterFragment newsletterFragment = this.owner;
        Lazy viewModel = this.viewModel;
        Boolean bool = (Boolean)o;
        i.e(binding, "$this_apply");
        i.e(newsletterFragment, "this$0");
        i.e(viewModel, "$viewModel$delegate");
        final RecyclerView recyclerView = binding.recyclerView;
        i.d(bool, "it");
        // The Boolean is unboxed here, so a null value would throw a NullPointerException.
        boolean booleanValue = bool;
        ItemActionHandler handler = new ItemActionHandler(newsletterFragment, binding, viewModel);
        recyclerView.setAdapter(new BrandAdapter(booleanValue, handler));
    }
}
