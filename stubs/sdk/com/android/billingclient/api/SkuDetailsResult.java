// Stand-in for Google Play Billing 4 (com.android.billingclient, not served)'s billing-ktx: the
// answer of a product query.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsResult {
    private final BillingResult billingResult;
    private final List<SkuDetails> skuDetailsList;

    public SkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }

    @Override
    public String toString() {
        return "SkuDetailsResult(billingResult=" + billingResult + ", skuDetailsList=" + skuDetailsList + ")";
    }
}
