// Stand-in for Google Play Billing 4 (com.android.billingclient, not served): a product's
// details, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads product JSON; empty productId or type passes, where Play Billing's constructor throws.
 */
public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
