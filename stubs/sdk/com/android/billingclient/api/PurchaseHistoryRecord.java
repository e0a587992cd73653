// Stand-in for Google Play Billing 4 (com.android.billingclient, not served): a past purchase.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson;

    public PurchaseHistoryRecord(String jsonPurchaseInfo) {
        this.originalJson = jsonPurchaseInfo;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
