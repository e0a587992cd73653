/*
 * Asks the helper's billing client for the subscription ("subs") purchase history asynchronously;
 * the answer goes to the shared PurchaseHistoryListener.INSTANCE, not back to this runnable.
 */
package app.billing;

import com.telsanex.bliss.billing.InAppHelper;

public final class PurchaseHistoryRunnable implements Runnable {
    public final InAppHelper helper;

    public PurchaseHistoryRunnable(final InAppHelper helper) {
        this.helper = helper;
    }


    @Override
    public final void run() {
        final InAppHelper inAppHelper = this.helper;
        l.z.c.i.e(inAppHelper, "this$0");
        inAppHelper.billingClient.getValue().queryPurchaseHistoryAsync("subs", PurchaseHistoryListener.INSTANCE);
    }
}
