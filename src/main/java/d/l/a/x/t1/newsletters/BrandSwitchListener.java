/*
 * Reports a brand-wide switch change in a single onItemsUpdated call to the adapter's
 * subscriptionHandler. The call carries the ID of every newsletter in the brand bound at that
 * time, together with brandName and the new state.
 */
package d.l.a.x.t1.newsletters;

import android.widget.CompoundButton;

import app.model.newsletter.BrandData;
import app.model.newsletter.NewsletterData2;
import app.account.items.ItemActionCallback;
import app.contact.AppUtils;

import java.util.ArrayList;

import l.z.c.i;

public final class BrandSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BrandAdapter adapter;

    public final BrandData brand;

    public BrandSwitchListener(BrandAdapter brandAdapter, BrandData brandData) {
        this.adapter = brandAdapter;
        this.brand = brandData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BrandAdapter brandAdapter = this.adapter;
        BrandData brandData = this.brand;
        i.e(brandAdapter, "this$0");
        i.e(brandData, "$brand");
        ItemActionCallback itemActionCallback = brandAdapter.subscriptionHandler;
        Iterable<NewsletterData2> iterable = brandData.newsletters;
        // For a brand with newsletters a, b and c switched off, the call is onItemsUpdated([a, b,
        // c], brandName, false); an empty brand sends an empty list.
        ArrayList<String> arrayList = new ArrayList<>(AppUtils.collectionSizeOrDefault(iterable, 10));
        for (NewsletterData2 newsletter : iterable) {
            arrayList.add(newsletter.newsletterId);
        }
        itemActionCallback.onItemsUpdated(arrayList, brandData.brandName, isChecked);
    }
}
