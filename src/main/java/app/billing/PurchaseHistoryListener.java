/*
 * Stateless callback for subscription purchase-history queries, shared through the single INSTANCE
 * that PurchaseHistoryRunnable passes in.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import java.util.List;

public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {

    public static final PurchaseHistoryListener INSTANCE = new PurchaseHistoryListener();

    public PurchaseHistoryListener(){

    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult result, List purchases) {
        l.z.c.i.e(result, "p0");
        // Only the result and a record count reach d0.a.a.c.a, with a null list counted as 0; the
        // records themselves are not kept anywhere.
        d0.a.a.c.a("response purchase history: " + result + " " + (purchases == null ? 0 : purchases.size()) + " record(s)", new Object[0]);
    }
}
