/*
 * Turns subscribe or unsubscribe toggles from the newsletter list into a background update on the
 * view model and a snackbar message on the fragment's root. The single-item method wraps its id in
 * a one-element list and reuses the multi-item path, so both share the same update and message
 * rules.
 */
package app.account.items;

import android.widget.FrameLayout;

import app.api.AccountUiKt;
import app.contact.AppUtils;
import app.ui.binding2.ScrollListBinding;

import com.telsanex.elisa.R;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import l.z.c.i;
import kotlinx.coroutines.Dispatchers;

/**
 * handle item actions (checked or not) and provide feedback to user
 * @property owner fragment host
 * @property binding UI holder
 * @property viewModel view model instance to interact with
 * @see ItemActionCallback
 */
public final class ItemActionHandler implements ItemActionCallback {
    public final NewsletterFragment owner;
    public final ScrollListBinding binding;
    public final Lazy<NewsletterListViewModel> viewModel;

    public ItemActionHandler(final NewsletterFragment owner, final ScrollListBinding binding, final Lazy<NewsletterListViewModel> viewModel) {
        super();
        this.owner = owner;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemsUpdated(final List<String> ids, final String name, final boolean checked) {
        i.e(ids, "ids");
        i.e(name, "name");
        final NewsletterListViewModel value = this.viewModel.getValue();
        Objects.requireNonNull(value);
        i.e(ids, "ids");
        // The update runs as a SubscriptionUpdateCoroutine on the IO dispatcher, launched through
        // D0; the snackbar below is shown right away without waiting for it to finish.
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(value), Dispatchers.getIO(), null, new SubscriptionUpdateCoroutine(value, ids, checked, null), 2, null);
        // Only exactly one id picks the single wording; an empty list gets the multiple wording.
        // Example: two ids with checked true choose newsletter_subscribed_multiple.
        final boolean single = ids.size() == 1;
        int n;
        if (checked) {
            if (single) {
                n = R.string.newsletter_subscribed_single;
            }
            else {
                n = R.string.newsletter_subscribed_multiple;
            }
        }
        else if (single) {
            n = R.string.newsletter_unsubscribed_single;
        }
        else {
            n = R.string.newsletter_unsubscribed_multiple;
        }
        final NewsletterFragment owner = this.owner;
        final FrameLayout root = this.binding.root;
        i.d(root, "root");
        // The name fills the message's format argument in all four wordings.
        final String string = this.owner.getString(n, new Object[] { name });
        i.d(string, "getString(res, name)");
        AccountUiKt.showSnackbar(owner, root, string);
    }

    @Override
    public void onItemUpdated(final String id, final String name, final boolean checked) {
        i.e(this, "this");
        i.e(id, "id");
        i.e(name, "name");
        this.onItemsUpdated(AppUtils.listOf(id), name, checked);
    }
}
