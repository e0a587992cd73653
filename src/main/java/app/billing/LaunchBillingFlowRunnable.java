package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.telsanex.bliss.billing.InAppHelper;

import java.util.ArrayList;

/**
 * Starts the purchase flow for the monthly subscription on the given activity.
 */
public final class LaunchBillingFlowRunnable implements Runnable {


    public final InAppHelper helper;
    public final q.b.c.h activity;

    public LaunchBillingFlowRunnable(final InAppHelper helper, final q.b.c.h activity){
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final InAppHelper inAppHelper = this.helper;
        final q.b.c.h activity = this.activity;
        l.z.c.i.e(inAppHelper, "this$0");
        l.z.c.i.e(activity, "$activity");
        SkuDetails it = inAppHelper.skuDetailsCache.get("com.telsanex.elisa.sub.monthly");

        // Nothing happens until the monthly SKU is in skuDetailsCache; there is no log and no
        // error.
        if (it != null) {
            // Builds the billing flow params with the builder's own checks
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(it);
            // Every SKU must be non-null, and the list must not be empty.
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int size = skuDetailsList.size();
            for (int index = 0; index < size; index++) {
                if (skuDetailsList.get(index) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (skuDetailsList.size() > 1) {
                SkuDetails firstDetails = skuDetailsList.get(0);
                String type = firstDetails.b();
                int typeCount = skuDetailsList.size();
                for (int index = 0; index < typeCount; index++) {
                    SkuDetails details = skuDetailsList.get(index);
                    // Mixed types are accepted only when either side is "play_pass_subs".
                    if (!type.equals("play_pass_subs") && !details.b().equals("play_pass_subs") && !type.equals(details.b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = firstDetails.c();
                int packageCount = skuDetailsList.size();
                for (int index = 0; index < packageCount; index++) {
                    SkuDetails details = skuDetailsList.get(index);
                    // The package name must match unless one side is "play_pass_subs".
                    if (!type.equals("play_pass_subs") && !details.b().equals("play_pass_subs")
                            && !packageName.equals(details.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            d.d.a.a.e flowParams = new d.d.a.a.e();
            flowParams.a = !skuDetailsList.get(0).c().isEmpty();
            flowParams.b = null;
            flowParams.d = null;
            flowParams.c = null;
            flowParams.e = 0;
            flowParams.f = skuDetailsList;
            flowParams.g = false;
            l.z.c.i.d(flowParams, "newBuilder()\n                    .setSkuDetails(skuDetails)\n                    .build()");
            d.d.a.a.f result = inAppHelper.billingClient.getValue().a(activity, flowParams);
            l.z.c.i.d(result, "billingClient.value.launchBillingFlow(activity, flowParams)");
            int responseCode = result.a;
            // Code 7 is logged as "item already owned" and any other non-zero code as an error.
            // Neither is retried or reported to the caller.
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
