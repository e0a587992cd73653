// Stand-in for Google Play Billing 4 (com.android.billingclient, not served): a listener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
