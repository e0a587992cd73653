// Stand-in for Google Play Billing 4 (com.android.billingclient, not served): what a purchase
// flow sells.
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;
    private String obfuscatedAccountId;

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            params.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        /**
         * Returns the builder's one instance, even without SkuDetails, which the real builder
         * rejects.
         */
        public BillingFlowParams build() {
            return params;
        }
    }
}
