/*
 * Requests store details for the single monthly subscription id. It builds SkuDetailsParams with
 * that id and type "subs", then launches a coroutine that runs QuerySkuDetailsKt.querySkuDetails
 * with the helper and those params.
 */
package app.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.telsanex.bliss.billing.InAppHelper;

import java.util.ArrayList;
import java.util.Collection;

public final class QuerySkuDetailsRunnable implements Runnable {
    public final InAppHelper helper;

    public QuerySkuDetailsRunnable(final InAppHelper helper){
        this.helper = helper;
    }

    @Override
    public final void run() {
        final InAppHelper inAppHelper = this.helper;
        l.z.c.i.e(inAppHelper, "this$0");

        // This is the same id that LaunchBillingFlowRunnable looks up in skuDetailsCache.
        String[] skus = {"com.telsanex.elisa.sub.monthly"};
        l.z.c.i.e(skus, "elements");
        Collection asList = java.util.Arrays.asList(skus);
        ArrayList skuArrayList = new ArrayList(asList);
        ArrayList skuList = new ArrayList(skuArrayList);
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build();
        l.z.c.i.d(params, "newBuilder()\n                .setSkusList(arrayListOf(SUBSCRIPTION_SKU))\n                .setType(BillingClient.SkuType.SUBS)\n                .build()");
        // params is built before launch and captured by the lambda, so the coroutine queries with
        // exactly this one-id list.
        inAppHelper.launchCoroutine((scope, continuation) -> QuerySkuDetailsKt.querySkuDetails(inAppHelper, params, continuation));

    }
}
