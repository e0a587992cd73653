// Stand-in for the consent (CMP) library (see GDPRConsentLib.java): its builder.
package com.sourcepoint.gdpr_cmplibrary;

import android.content.Context;

public class ConsentLibBuilder {
    final int accountId;
    final String property;
    final int propertyId;
    final String pmId;
    final Context context;
    boolean staging;
    String authId;
    GDPRConsentLib.OnConsentUIReadyCallback onConsentUIReady;
    GDPRConsentLib.OnConsentUIFinishedCallback onConsentUIFinished;
    GDPRConsentLib.OnConsentReadyCallback onConsentReady;
    GDPRConsentLib.OnErrorCallback onError;

    public ConsentLibBuilder(int accountId, String property, int propertyId, String pmId, Context context) {
        this.accountId = accountId;
        this.property = property;
        this.propertyId = propertyId;
        this.pmId = pmId;
        this.context = context;
    }

    public ConsentLibBuilder setStagingCampaign(boolean staging) {
        this.staging = staging;
        return this;
    }

    public ConsentLibBuilder setAuthId(String authId) {
        this.authId = authId;
        return this;
    }

    public ConsentLibBuilder setOnConsentUIReady(GDPRConsentLib.OnConsentUIReadyCallback callback) {
        onConsentUIReady = callback;
        return this;
    }

    public ConsentLibBuilder setOnConsentUIFinished(GDPRConsentLib.OnConsentUIFinishedCallback callback) {
        onConsentUIFinished = callback;
        return this;
    }

    public ConsentLibBuilder setOnConsentReady(GDPRConsentLib.OnConsentReadyCallback callback) {
        onConsentReady = callback;
        return this;
    }

    public ConsentLibBuilder setOnError(GDPRConsentLib.OnErrorCallback callback) {
        onError = callback;
        return this;
    }

    public GDPRConsentLib build() throws ConsentLibException {
        if (context == null) {
            throw new ConsentLibException("no context");
        }
        return new GDPRConsentLib(this);
    }
}
