/*
 * Handles purchase updates for an InAppHelper. On an OK result it stores the subscription flag
 * when purchases arrived, sends pendingMessage to started owners that are PurchaseTokenReceivers,
 * and refills pendingOwners when no owner is started. It then launches RestorePurchasesCoroutine
 * to re-query purchases and history.
 */
package app.billing;

import com.telsanex.bliss.billing.InAppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.collection.ArraySet;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final InAppHelper helper;

    public PurchaseUpdateListener(InAppHelper helper){
        this.helper = helper;
    }


    @Override
    public final void onPurchasesUpdated(BillingResult result, final List purchases) {
        final InAppHelper inAppHelper = this.helper;
        l.z.c.i.e(inAppHelper, "this$0");
        l.z.c.i.e(result, "result");
        d0.a.a.c.a("purchase updated: " + result + " " + (purchases == null ? 0 : purchases.size()) + " purchase(s)", new Object[0]);
        int responseCode = result.getResponseCode();
        if (responseCode == 0) {
            // An OK update with a null or empty list leaves the stored flag as it was; only a
            // non-empty list sets key_pref_subscription to true.
            if (purchases != null && !purchases.isEmpty()) {
                d0.a.a.c.a("store subscription after purchase", new Object[0]);
                inAppHelper.getFavoritesStore().getPreferences().edit().putBoolean("key_pref_subscription", true).apply();
            }
            ArrayList activeTokenReceivers = new ArrayList();
            for (Object obj : inAppHelper.activeOwners) {
                // An owner counts as active when its lifecycle is at least STARTED, so STARTED and
                // RESUMED owners qualify and CREATED or DESTROYED ones do not.
                if (((LifecycleOwner) obj).getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    activeTokenReceivers.add(obj);
                }
            }
            // With no started owner, pendingOwners is cleared and refilled with every entry of
            // activeOwners.
            if (activeTokenReceivers.isEmpty()) {
                ArraySet<LifecycleOwner> pendingOwners = inAppHelper.pendingOwners;
                pendingOwners.clear();
                pendingOwners.addAll(inAppHelper.activeOwners);
            }
            final Iterator it = activeTokenReceivers.iterator();
            while (it.hasNext()) {
                Object owner = it.next();
                if (!(owner instanceof PurchaseTokenReceiver)) {
                    continue;
                }
                PurchaseTokenReceiver purchaseTokenReceiver = (PurchaseTokenReceiver) owner;
                String token = inAppHelper.pendingMessage;
                // A null pendingMessage is sent as an empty string, so receivers never get null.
                if (token == null) {
                    token = "";
                }
                purchaseTokenReceiver.setPurchaseToken(token);
            }
        }
        // This runs for every response code, not only OK, so purchases and history are re-queried
        // after each update.
        inAppHelper.launchCoroutine(new RestorePurchasesCoroutine(inAppHelper, null));
    }

}
