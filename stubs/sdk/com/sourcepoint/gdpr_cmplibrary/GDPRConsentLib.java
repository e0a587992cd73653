// Stand-in for the consent (CMP) library, SourcePoint's GDPR CMP (not served). There is no
// consent server: the consent is kept in the app's default preferences. run() reports a stored
// consent at once; with none stored, and always for showPm(), it offers a plain view with
// "Accept all" and "Refuse all", stores the choice, and reports UI finished and consent ready.
package com.sourcepoint.gdpr_cmplibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

public class GDPRConsentLib {
    static final String KEY_CONSENT_STRING = "sp.gdpr.consentString";
    static final String KEY_VENDORS = "sp.gdpr.acceptedVendors";
    static final String KEY_CATEGORIES = "sp.gdpr.acceptedCategories";

    public interface OnConsentUIReadyCallback {
        void run(View view);
    }

    public interface OnConsentUIFinishedCallback {
        void run(View view);
    }

    public interface OnConsentReadyCallback {
        void run(GDPRUserConsent consent);
    }

    public interface OnErrorCallback {
        void run(ConsentLibException error);
    }

    private final ConsentLibBuilder builder;
    private final SharedPreferences preferences;
    public GDPRUserConsent userConsent;

    GDPRConsentLib(ConsentLibBuilder builder) {
        this.builder = builder;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(builder.context.getApplicationContext());
        GDPRUserConsent consent = new GDPRUserConsent();
        consent.consentString = preferences.getString(KEY_CONSENT_STRING, "");
        consent.acceptedVendors = new ArrayList<>(preferences.getStringSet(KEY_VENDORS, Collections.emptySet()));
        consent.acceptedCategories = new ArrayList<>(preferences.getStringSet(KEY_CATEGORIES, Collections.emptySet()));
        this.userConsent = consent;
    }

    public static ConsentLibBuilder newBuilder(int accountId, String property, int propertyId, String pmId, Context context) {
        return new ConsentLibBuilder(accountId, property, propertyId, pmId, context);
    }

    public void run() {
        if (userConsent.consentString.isEmpty()) {
            showPm();
        } else if (builder.onConsentReady != null) {
            builder.onConsentReady.run(userConsent);
        }
    }

    public void showPm() {
        Context context = builder.context;
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        Button accept = new Button(context);
        accept.setText("Accept all");
        accept.setOnClickListener(v -> choose(view, true));
        Button refuse = new Button(context);
        refuse.setText("Refuse all");
        refuse.setOnClickListener(v -> choose(view, false));
        view.addView(accept);
        view.addView(refuse);
        if (builder.onConsentUIReady != null) {
            builder.onConsentUIReady.run(view);
        }
    }

    private void choose(View view, boolean acceptAll) {
        GDPRUserConsent consent = new GDPRUserConsent();
        // The consent string is a random UUID here, unlike the library, whose consent string is
        // the IAB TCF encoded consent string.
        consent.consentString = UUID.randomUUID().toString();
        if (acceptAll) {
            // "Accept all" stores the single marker "all" in both lists, unlike the library, which
            // fills acceptedVendors and acceptedCategories with the ids of the accepted vendors
            // and purposes.
            consent.acceptedVendors.add("all");
            consent.acceptedCategories.add("all");
        }
        preferences.edit()
                .putString(KEY_CONSENT_STRING, consent.consentString)
                .putStringSet(KEY_VENDORS, new HashSet<>(consent.acceptedVendors))
                .putStringSet(KEY_CATEGORIES, new HashSet<>(consent.acceptedCategories))
                .apply();
        userConsent = consent;
        if (builder.onConsentUIFinished != null) {
            builder.onConsentUIFinished.run(view);
        }
        if (builder.onConsentReady != null) {
            builder.onConsentReady.run(consent);
        }
    }
}
