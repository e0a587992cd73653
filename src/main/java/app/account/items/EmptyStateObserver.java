/*
 * Copies a Boolean from observed data into the fragment's changed field and into the visibility of
 * the empty-state text.
 */
package app.account.items;

import android.view.View;

import app.ui.binding2.ScrollListBinding;

import l.z.c.i;
import androidx.lifecycle.Observer;

/**
 * Observes the empty state and updates the UI accordingly
 */
public final class EmptyStateObserver implements Observer {
    public final NewsletterFragment owner;
    public final ScrollListBinding binding;

    public EmptyStateObserver(NewsletterFragment newsletterFragment, ScrollListBinding scrollListBinding) {
        super();
        this.owner = newsletterFragment;
        this.binding = scrollListBinding;
    }

    @Override
    public final void onChanged(Object o) {
        NewsletterFragment newsletterFragment = this.owner;
        ScrollListBinding binding = this.binding;
        Boolean bl = (Boolean)o;
        i.e(newsletterFragment, "this$0");
        i.e(binding, "$this_apply");
        i.d(bl, "it");
        newsletterFragment.changed = bl;
        View tvEmpty = binding.emptyText;
        i.d(tvEmpty, "tvEmpty");
        // 0 is View.VISIBLE and 8 is View.GONE: false shows the empty text, while true removes it
        // from the layout so it takes no space.
        tvEmpty.setVisibility(!bl.booleanValue() ? 0 : 8);
    }
}
