/*
 * Records in ConsentActivity that the consent UI has finished; ConsentResultListener only sets a
 * result and closes the activity once this flag is true, so this callback must run before that
 * one.
 */
package app.cmp.consent;

import android.util.Log;
import android.view.View;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ConsentFinishedListener implements GDPRConsentLib.OnConsentUIFinishedCallback {
    public final ConsentActivity activity;

    @Override
    public final void run(View view) {
        Log.i("ConsentActivity", "onConsentUIFinished");
        this.activity.consentUiFinished = true;
    }

    public ConsentFinishedListener(ConsentActivity consentActivity) {
        this.activity = consentActivity;
    }
}
