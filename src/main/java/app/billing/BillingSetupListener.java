/*
 * Reacts to the billing client's connection events for an InAppHelper. A successful setup launches
 * SetupPurchasesCoroutine, marks billing ready and runs the caller's callback. A disconnect only
 * clears the ready flag, and nothing here reconnects.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.telsanex.bliss.billing.InAppHelper;

public final class BillingSetupListener implements BillingClientStateListener {

    public final InAppHelper helper;
    public final Runnable callback;

    public BillingSetupListener(InAppHelper helper, Runnable callback){
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        l.z.c.i.e(billingResult, "billingResult");
        d0.a.a.c.a(l.z.c.i.j("setup finished ", billingResult.getResponseCode()), new Object[0]);
        // Only response code 0 (OK) counts as a finished setup; any other code leaves
        // billingReady, the coroutine and the callback untouched, so the callback never runs after
        // a failed setup.
        if(billingResult.getResponseCode() == 0){
            InAppHelper helper = this.helper;
            helper.launchCoroutine(new SetupPurchasesCoroutine(helper, null));
            this.helper.billingReady = true;
            this.callback.run();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.helper.billingReady = false;
    }
}
