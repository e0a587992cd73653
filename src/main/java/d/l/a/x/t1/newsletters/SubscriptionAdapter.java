/*
 * Shows one brand's newsletters, each as a name, an optional description and a subscription
 * switch. onCreateViewHolder builds a SwitchLayoutBinding from the row layout, and
 * onBindViewHolder fills it from a NewsletterData2 and attaches a NewsletterSwitchListener. That
 * listener sends user toggles to the ItemActionCallback given at construction. BrandAdapter
 * creates one instance per bound brand row and submits that brand's newsletters list.
 */
package d.l.a.x.t1.newsletters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.SwitchLayoutBinding;
import app.model.newsletter.NewsletterData2;
import app.account.items.ItemActionCallback;
import app.contact.AppUtils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsanex.elisa.R;

import l.z.c.i;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public final class SubscriptionAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Items are cast to NewsletterData2, so the list must hold only those. Rows are matched by
     * newsletterId, so a renamed newsletter with the same ID is updated in place rather than
     * removed and inserted.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            NewsletterData2 oldNewsletter = (NewsletterData2) oldItem;
            NewsletterData2 newNewsletter = (NewsletterData2) newItem;
            i.e(oldNewsletter, "oldContent");
            i.e(newNewsletter, "newContent");
            // The subscribed flag, name and description are compared, so a change of any of them
            // counts as changed content.
            return oldNewsletter.subscribed == newNewsletter.subscribed
                    && i.a(oldNewsletter.newsletterName, newNewsletter.newsletterName)
                    && i.a(oldNewsletter.description, newNewsletter.description);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            NewsletterData2 oldNewsletter = (NewsletterData2) oldItem;
            NewsletterData2 newNewsletter = (NewsletterData2) newItem;
            i.e(oldNewsletter, "oldItem");
            i.e(newNewsletter, "newItem");
            return i.a(oldNewsletter.newsletterId, newNewsletter.newsletterId);
        }
    };
    public final ItemActionCallback subscriptionHandler;

    /**
     * Holds the binding created in onCreateViewHolder so that onBindViewHolder reuses the same
     * view references; the cast in onBindViewHolder requires every holder to be this type.
     */
    public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final SwitchLayoutBinding binding;

        public SubscriptionViewHolder(SwitchLayoutBinding switchLayoutBinding) {
            super(switchLayoutBinding.root);
            this.binding = switchLayoutBinding;
        }
    }

    public SubscriptionAdapter(ItemActionCallback itemActionCallback) {
        super(DIFF_CALLBACK);
        i.e(itemActionCallback, "subscriptionHandler");
        this.subscriptionHandler = itemActionCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i.e(holder, "holder");
        NewsletterData2 newsletterData2 = (NewsletterData2) getItem(position);
        if (newsletterData2 != null) {
            SwitchLayoutBinding binding = ((SubscriptionViewHolder) holder).binding;
            binding.subtitleText.setText(newsletterData2.newsletterName);
            TextView textView = binding.titleText;
            // The description is shown only when AppUtils.hasText accepts it; otherwise titleText
            // is hidden, so a recycled row never keeps the previous newsletter's description
            // visible.
            if (AppUtils.hasText(newsletterData2.description)) {
                textView.setText(newsletterData2.description);
                textView.setVisibility(View.VISIBLE);
            } else {
                i.d(textView, "");
                AppUtils.hide(textView);
            }
            SwitchMaterial switchMaterial = binding.toggle;
            // a recycled switch still carries the listener of its previous newsletter
            switchMaterial.setOnCheckedChangeListener(null);
            // The switch is set while no listener is attached, so binding the stored subscribed
            // state does not call onItemUpdated; the listener added next reacts only to later
            // changes.
            switchMaterial.setChecked(newsletterData2.subscribed);
            switchMaterial.setOnCheckedChangeListener(new NewsletterSwitchListener(this, newsletterData2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i.e(viewGroup, "parent");
        // Views are looked up by id one at a time, with i2 set to each id first, so a missing view
        // is named in the exception. The root is cast to ConstraintLayout.
        View x = d.d.c.a.a.x(viewGroup, R.layout.pmc_newsletters_item_subscription, viewGroup, false);
        int i2 = R.id.switch_btn;
        SwitchMaterial switchMaterial = (SwitchMaterial) x.findViewById(R.id.switch_btn);
        if (switchMaterial != null) {
            i2 = R.id.tv_description;
            TextView textView = (TextView) x.findViewById(R.id.tv_description);
            if (textView != null) {
                i2 = R.id.tv_name;
                TextView textView2 = (TextView) x.findViewById(R.id.tv_name);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) x;
                    SwitchLayoutBinding switchLayoutBinding = new SwitchLayoutBinding(constraintLayout, switchMaterial, textView, textView2);
                    i.d(switchLayoutBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new SubscriptionViewHolder(switchLayoutBinding);
                }
            }
        }
        // Thrown only when one of the three lookups returned null, with the resource name of that
        // id.
        String concat = "Missing required view with ID: ".concat(x.getResources().getResourceName(i2));
        NullPointerException nullPointerException = new NullPointerException(concat);
        throw nullPointerException;
    }
}
