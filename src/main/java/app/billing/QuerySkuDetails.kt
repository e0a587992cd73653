/*
 * Queries SKU details through the billing client's callback API and suspends until it answers. On
 * an OK response it refills skuDetailsCache, keyed by SKU id.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.telsanex.bliss.billing.InAppHelper
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber

suspend fun InAppHelper.querySkuDetails(params: SkuDetailsParams) {
    val client = billingClient.value
    val response = CompletableDeferred<SkuDetailsResult>()
    client.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        response.complete(SkuDetailsResult(billingResult, skuDetailsList))
    }
    response.await().let { result ->
        Timber.d("response $result")
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only an OK response clears the cache, so a failed query keeps the old entries, while
            // an OK with a null list leaves it empty.
            skuDetailsCache.clear()
            result.skuDetailsList?.forEach { sku ->
                Timber.d("sku detail : $sku")
                skuDetailsCache[sku.sku] = sku
            }
        }
    }
}
