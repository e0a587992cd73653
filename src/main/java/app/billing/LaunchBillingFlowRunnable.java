/*
 * Starts the purchase flow for the monthly subscription from a given activity. It reads that
 * product's SkuDetails from the helper's skuDetailsCache, builds BillingFlowParams from them,
 * calls launchBillingFlow on the helper's billing client and reports the response code. The
 * purchase outcome itself is not returned here; launchBillingFlow only says whether the flow could
 * start.
 */
package app.billing;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.telsanex.bliss.billing.InAppHelper;

import java.util.ArrayList;

public final class LaunchBillingFlowRunnable implements Runnable {


    public final InAppHelper helper;
    public final AppCompatActivity activity;

    public LaunchBillingFlowRunnable(final InAppHelper helper, final AppCompatActivity activity){
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final InAppHelper inAppHelper = this.helper;
        final AppCompatActivity activity = this.activity;
        l.z.c.i.e(inAppHelper, "this$0");
        l.z.c.i.e(activity, "$activity");
        SkuDetails it = inAppHelper.skuDetailsCache.get("com.telsanex.elisa.sub.monthly");

        // With no cached details for this id, run returns at once: no flow starts and nothing is
        // reported.
        if (it != null) {
            // Builds the billing flow params with the builder's own checks
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(it).build();
            l.z.c.i.d(flowParams, "newBuilder()\n                    .setSkuDetails(skuDetails)\n                    .build()");
            BillingResult result = inAppHelper.billingClient.getValue().launchBillingFlow(activity, flowParams);
            l.z.c.i.d(result, "billingClient.value.launchBillingFlow(activity, flowParams)");
            int responseCode = result.getResponseCode();
            // Code 0 is OK and code 7 is ITEM_ALREADY_OWNED. Every other code goes to the generic
            // error branch, and all three branches end the method with no further action.
            if (responseCode != 0) {
                if (responseCode != 7) {
                    d0.a.a.a(l.z.c.i.j("response billing flow error: ", Integer.valueOf(responseCode)), new Object[0]);
                    return;
                } else {
                    d0.a.a.a("response billing flow: item already owned", new Object[0]);
                    return;
                }
            }
            d0.a.a.c.a("response billing flow: ok", new Object[0]);
        }
    }
}
