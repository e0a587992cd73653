/*
 * Shows a list of brands, each row with a logo or name, a count of subscribed newsletters, a
 * brand-wide switch and an expandable nested grid of that brand's newsletters. onCreateViewHolder
 * builds a SettingsBinding from the row layout, and onBindViewHolder fills it from a BrandData and
 * wires the listeners. The checkbox and footer drive expansion through ExpandCheckedListener and
 * ToggleClickListener, the brand switch reports through BrandSwitchListener, and each row gets its
 * own SubscriptionAdapter. Both levels share one ItemActionCallback, so every subscription change
 * leaves through subscriptionHandler.
 */
package d.l.a.x.t1.newsletters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.SettingsBinding;
import app.model.newsletter.BrandData;
import app.model.newsletter.NewsletterData2;
import app.account.items.ItemActionCallback;
import app.contact.AppUtils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager;
import com.telsanex.elisa.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l.z.c.i;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public final class BrandAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Items are cast to BrandData, so the submitted list must hold only BrandData. Rows are
     * matched by brandName, and contents compare only the newsletters lists, so a change to
     * logoRes alone does not rebind the row.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            BrandData oldBrand = (BrandData) oldItem;
            BrandData newBrand = (BrandData) newItem;
            i.e(oldBrand, "oldContent");
            i.e(newBrand, "newContent");
            return i.a(oldBrand.newsletters, newBrand.newsletters);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            BrandData oldBrand = (BrandData) oldItem;
            BrandData newBrand = (BrandData) newItem;
            i.e(oldBrand, "oldItem");
            i.e(newBrand, "newItem");
            return i.a(oldBrand.brandName, newBrand.brandName);
        }
    };
    /**
     * When true, the row at position 0 is bound expanded with subtitleText shown.
     */
    public final boolean expandFirst;
    /**
     * Passed on to every nested SubscriptionAdapter and read by BrandSwitchListener, so
     * per-newsletter and per-brand changes reach the same handler.
     */
    public final ItemActionCallback subscriptionHandler;

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final SettingsBinding binding;

        public BrandViewHolder(SettingsBinding settingsBinding) {
            super(settingsBinding.root);
            this.binding = settingsBinding;
        }
    }

    public BrandAdapter(boolean expandFirst, ItemActionCallback itemActionCallback) {
        super(DIFF_CALLBACK);
        i.e(itemActionCallback, "subscriptionHandler");
        this.expandFirst = expandFirst;
        this.subscriptionHandler = itemActionCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i.e(holder, "holder");
        BrandData brandData = (BrandData) getItem(position);
        if (brandData != null) {
            SettingsBinding binding = ((BrandViewHolder) holder).binding;
            // Listeners are attached before the checkbox state is set below, so setChecked(true)
            // on the first row also runs ExpandCheckedListener and makes headerLayout visible.
            // Clicking footerLayout toggles the checkbox and so goes through the same listener.
            binding.checkBox.setOnCheckedChangeListener(new ExpandCheckedListener(binding));
            binding.footerLayout.setOnClickListener(new ToggleClickListener(binding));
            // Only position 0 is expanded, and only when expandFirst is set; every other case just
            // hides subtitleText.
            if (this.expandFirst && position == 0) {
                binding.checkBox.setChecked(true);
                TextView textView = binding.subtitleText;
                i.d(textView, "tvMore");
                AppUtils.show(textView);
            } else {
                AppUtils.hide(binding.subtitleText);
            }
            Integer num = brandData.logoRes;
            boolean allSubscribed = true;
            // With a logo resource, the icon shows the logo and carries brandName as its content
            // description; without one, footerText shows brandName instead. Exactly one of the two
            // is visible, since 0 is View.VISIBLE and 8 is View.GONE.
            boolean hasLogo = num != null;
            if (hasLogo) {
                ImageView imageView = binding.icon;
                i.c(num);
                imageView.setImageResource(num.intValue());
                imageView.setContentDescription(brandData.brandName);
            } else {
                binding.footerText.setText(brandData.brandName);
            }
            ImageView imageView2 = binding.icon;
            i.d(imageView2, "ivLogo");
            imageView2.setVisibility(hasLogo ? 0 : 8);
            TextView textView2 = binding.footerText;
            i.d(textView2, "tvName");
            textView2.setVisibility(hasLogo ^ true ? 0 : 8);
            TextView textView3 = binding.titleText;
            Iterable<NewsletterData2> iterable = brandData.newsletters;
            // Counts subscribed newsletters for titleText: for three newsletters of which two are
            // subscribed it shows "2", and with none subscribed the count is hidden rather than
            // showing "0".
            Collection arrayList = new ArrayList();
            for (Object next : iterable) {
                if (((NewsletterData2) next).subscribed) {
                    arrayList.add(next);
                }
            }
            int size = arrayList.size();
            if (size > 0) {
                textView3.setText(String.valueOf(size));
                i.d(textView3, "");
                AppUtils.show(textView3);
            } else {
                i.d(textView3, "");
                AppUtils.hide(textView3);
            }
            SwitchMaterial switchMaterial = binding.toggle;
            // a recycled switch still carries the listener of its previous brand
            switchMaterial.setOnCheckedChangeListener(null);
            List<NewsletterData2> list = brandData.newsletters;
            // the switch is on when every newsletter of the brand is subscribed (or there are none)
            if (!(list instanceof Collection) || !list.isEmpty()) {
                // For subscribed flags [true, false, true] the loop breaks at the second entry, so
                // allSubscribed becomes false and the switch is bound off.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!((NewsletterData2) it.next()).subscribed) {
                        allSubscribed = false;
                        break;
                    }
                }
            }
            switchMaterial.setChecked(allSubscribed);
            // The new listener is attached only after setChecked, so binding the state does not
            // send onItemsUpdated; only a later user toggle does. It holds this brandData, so it
            // reports the brand bound here.
            switchMaterial.setOnCheckedChangeListener(new BrandSwitchListener(this, brandData));
            RecyclerView recyclerView = binding.recyclerView;
            // A fresh layout manager and SubscriptionAdapter are created on each bind, so the
            // nested grid never keeps the previous brand's adapter; the layout manager is given
            // R.dimen.pmc_grid_column_width.
            recyclerView.setLayoutManager(new AutoAdjustGridLayoutManager(recyclerView.getContext(), R.dimen.pmc_grid_column_width));
            ListAdapter subscriptionAdapter = new SubscriptionAdapter(this.subscriptionHandler);
            subscriptionAdapter.submitList(brandData.newsletters);
            recyclerView.setAdapter(subscriptionAdapter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i.e(viewGroup, "parent");
        // Each child view is looked up by id in turn, and i2 is set to the id before each lookup,
        // so when one is missing the exception below names that id. The root must be a
        // LinearLayoutCompat, since it is cast to one.
        View x = d.d.c.a.a.x(viewGroup, R.layout.pmc_newsletters_item_brand, viewGroup, false);
        int i2 = R.id.checkbox_expand;
        CheckBox checkBox = (CheckBox) x.findViewById(R.id.checkbox_expand);
        if (checkBox != null) {
            i2 = R.id.container_brand;
            FrameLayout frameLayout = (FrameLayout) x.findViewById(R.id.container_brand);
            if (frameLayout != null) {
                i2 = R.id.container_newsletters;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) x.findViewById(R.id.container_newsletters);
                if (linearLayoutCompat != null) {
                    i2 = R.id.header;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) x.findViewById(R.id.header);
                    if (linearLayoutCompat2 != null) {
                        i2 = R.id.iv_logo;
                        ImageView imageView = (ImageView) x.findViewById(R.id.iv_logo);
                        if (imageView != null) {
                            i2 = R.id.rv_newsletters;
                            RecyclerView recyclerView = (RecyclerView) x.findViewById(R.id.rv_newsletters);
                            if (recyclerView != null) {
                                i2 = R.id.switch_btn;
                                SwitchMaterial switchMaterial = (SwitchMaterial) x.findViewById(R.id.switch_btn);
                                if (switchMaterial != null) {
                                    i2 = R.id.tv_count;
                                    TextView textView = (TextView) x.findViewById(R.id.tv_count);
                                    if (textView != null) {
                                        i2 = R.id.tv_more;
                                        TextView textView2 = (TextView) x.findViewById(R.id.tv_more);
                                        if (textView2 != null) {
                                            i2 = R.id.tv_name;
                                            TextView textView3 = (TextView) x.findViewById(R.id.tv_name);
                                            if (textView3 != null) {
                                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) x;
                                                SettingsBinding settingsBinding = new SettingsBinding(linearLayoutCompat3, checkBox, frameLayout, linearLayoutCompat, linearLayoutCompat2, imageView, recyclerView, switchMaterial, textView, textView2, textView3);
                                                i.d(settingsBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                                                return new BrandViewHolder(settingsBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // missing id held in i2.
        String concat = "Missing required view with ID: ".concat(x.getResources().getResourceName(i2));
        NullPointerException nullPointerException = new NullPointerException(concat);
        throw nullPointerException;
    }
}
