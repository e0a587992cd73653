/*
 * Handles the consent-ready callback inside ConsentActivity. It may first store when consent was
 * last validated; then, only once ConsentFinishedListener has marked the UI finished, it returns a
 * ConsentResult saying whether the geolocation ad id was accepted and whether anything was
 * accepted, and closes the activity.
 */
package app.cmp.consent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.cmp.CmpManager;
import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;
import com.sourcepoint.gdpr_cmplibrary.GDPRUserConsent;

import java.util.Iterator;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ConsentResultListener implements GDPRConsentLib.OnConsentReadyCallback {
    public final ConsentActivity activity;

    @Override
    public final void run(GDPRUserConsent consent) {
        ConsentActivity consentActivity = this.activity;
        if (consentActivity.saveConsentValidation) {
            SharedPreferences sharedPreferences = (SharedPreferences) consentActivity.sharedPreferences.getValue();
            long customVersion = this.activity.customVersion;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("tv.zenbetix.adsmanager.cmp.pref_last_validated_consent_ts", System.currentTimeMillis());
            // A custom version of 0 means none was configured, so the stored last version is left
            // unchanged.
            if (customVersion != 0L) {
                editor.putLong("tv.zenbetix.adsmanager.cmp.pref_last_version", customVersion);
            }
            // apply writes the preferences asynchronously, so finishing the activity does not wait
            // for the disk.
            editor.apply();
        }
        // If the UI has not finished yet, nothing is returned and the activity stays open.
        if (this.activity.consentUiFinished) {
            if (consent != null) {
                Intent intent = new Intent();
                String geolocAdId = this.activity.geolocAdId;
                boolean z = false;
                if (geolocAdId != null) {
                    // looks for the geoloc ad id among the accepted categories
                    Iterator iterator = consent.acceptedCategories.iterator();
                    while (iterator.hasNext()) {
                        if (geolocAdId.equals(iterator.next())) {
                            Log.i("ConsentActivity", "found geolocAdId");
                            // For example, accepted categories [x, geo] with geolocAdId geo give
                            // true; a null geolocAdId always gives false.
                            z = true;
                            break;
                        }
                    }
                }
                boolean anyAccepted = !(consent.acceptedVendors.isEmpty() && consent.acceptedCategories.isEmpty());
                intent.putExtra("ConsentHelper.Result", new ConsentConfig.ConsentResult(z, anyAccepted));
                // -1 is Activity.RESULT_OK; a null consent skips this and finishes with no result
                // set here.
                this.activity.setResult(-1, intent);
            }
            // touches the singleton so that it is initialized
            CmpManager manager = CmpManager.INSTANCE;
            this.activity.finish();
        }
    }

    public ConsentResultListener(ConsentActivity consentActivity) {
        this.activity = consentActivity;
    }
}
