/*
 * Implemented by lifecycle owners that PurchaseUpdateListener hands a token string to.
 */
package app.billing;

public interface PurchaseTokenReceiver {

    public void setPurchaseToken(String token);
}
