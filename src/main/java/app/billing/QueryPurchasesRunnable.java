/*
 * Synchronously queries the subscriptions the billing client currently reports and brings the
 * app's state in line with them. On an OK result with purchases, it sets the key_pref_subscription
 * flag, rebuilds the helper's receipts list as one APIReceipt per purchase and passes that list to
 * the inAppStore rights refresh. On an OK result with no purchases it removes the flag; for any
 * other response code nothing changes.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.network.model.body.APIReceipt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

import app.contact.AppUtils;

public final class QueryPurchasesRunnable implements Runnable {

    public final InAppHelper helper;

    public QueryPurchasesRunnable(final InAppHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        final InAppHelper inAppHelper = this.helper;
        l.z.c.i.e(inAppHelper, "this$0");
        d0.a.a.c.a("query purchases", new Object[0]);
        Purchase.PurchasesResult purchasesResult = inAppHelper.billingClient.getValue().queryPurchases("subs");
        l.z.c.i.d(purchasesResult, "billingClient.value.queryPurchases(BillingClient.SkuType.SUBS)");
        boolean noReceipts = true;
        // A non-OK response leaves both the stored flag and receipts untouched, so a failed query
        // never clears a subscription recorded earlier.
        if (purchasesResult.getResponseCode() == 0) {
            List<Purchase> purchasesList = purchasesResult.getPurchasesList();
            if (!(purchasesList == null || purchasesList.isEmpty())) {
                d0.a.a.c.a("user has subscription", new Object[0]);
                // The flag is written only when it is not already true, which avoids a preferences
                // edit on every query.
                if (!inAppHelper.getFavoritesStore().getPreferences().getBoolean("key_pref_subscription", false)) {
                    d0.a.a.c.a("store subscription (for sure)", new Object[0]);
                    inAppHelper.getFavoritesStore().getPreferences().edit().putBoolean("key_pref_subscription", true).apply();
                }
                // receipts is cleared before refilling, so repeated queries replace rather than
                // append: two purchases leave two receipts after any number of runs, not four
                // after the second.
                inAppHelper.receipts.clear();

                List purchases = purchasesResult.getPurchasesList();
                if (purchases == null) {
                    purchases = kotlin.collections.CollectionsKt.emptyList();
                }
                Collection destination = new ArrayList(AppUtils.sizeOrDefault(purchases, 10));
                for (Purchase purchase : (List<Purchase>) purchases) {
                    String token = purchase.getPurchaseToken();
                    l.z.c.i.d(token, "it.purchaseToken");


                    // A "productIds" array takes precedence over a single "productId".
                    ArrayList skus = purchase.getSkus();



                    l.z.c.i.d(skus, "it.skus");
                    Object first = l.u.h.s(skus);
                    l.z.c.i.d(first, "it.skus.first()");
                    // Each purchase becomes exactly one receipt, carrying one value taken from its
                    // skus list, the purchase time, the developer payload and the app's package
                    // name; the fifth field is passed as null.
                    final String sku = (String) first;
                    final long timestamp = purchase.getPurchaseTime();
                    String gid = purchase.getDeveloperPayload();
                    String packageName = inAppHelper.context.getPackageName();
                    l.z.c.i.d(packageName, "context.packageName");
                    ((ArrayList) destination).add(new APIReceipt(token, sku, timestamp, gid, null, packageName));
                }
                List receipts = (List)destination;
                ArrayList storedReceipts = inAppHelper.receipts;
                storedReceipts.addAll(receipts);
                List receipts2 = inAppHelper.receipts;
                d0.a.a.c.a(l.z.c.i.j("storereceipts for getRights: ", receipts2.size()), new Object[0]);
                List receipts3 = inAppHelper.receipts;
                if (receipts3 != null && !receipts3.isEmpty()) {
                    noReceipts = false;
                }
                // The rights refresh runs only when receipts holds at least one entry.
                if (!noReceipts) {
                    BillingRightsBase.refreshRights$default((BillingRightsBase) inAppHelper.inAppStore.getValue(), inAppHelper.receipts, false, 2, null);
                }
                return;
            }
            // Reached only for an OK result with a null or empty purchase list; removing the key
            // makes later reads of key_pref_subscription fall back to their default.
            d0.a.a.e("clear subscription", new Object[0]);
            inAppHelper.getFavoritesStore().getPreferences().edit().remove("key_pref_subscription").apply();
        }
    }
}
