/*
 * Forwards one newsletter's switch change to the adapter's subscriptionHandler as onItemUpdated,
 * with the newsletter's ID, name and new checked state. It holds the NewsletterData2 bound at
 * attach time, so SubscriptionAdapter replaces it on every bind to avoid reporting an earlier
 * newsletter.
 */
package d.l.a.x.t1.newsletters;

import android.widget.CompoundButton;

import app.model.newsletter.NewsletterData2;

import l.z.c.i;

public final class NewsletterSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SubscriptionAdapter adapter;

    public final NewsletterData2 newsletter;

    public NewsletterSwitchListener(SubscriptionAdapter subscriptionAdapter, NewsletterData2 newsletterData2) {
        this.adapter = subscriptionAdapter;
        this.newsletter = newsletterData2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SubscriptionAdapter subscriptionAdapter = this.adapter;
        NewsletterData2 newsletterData2 = this.newsletter;
        i.e(subscriptionAdapter, "this$0");
        i.e(newsletterData2, "$it");
        subscriptionAdapter.subscriptionHandler.onItemUpdated(newsletterData2.newsletterId, newsletterData2.newsletterName, isChecked);
    }
}
