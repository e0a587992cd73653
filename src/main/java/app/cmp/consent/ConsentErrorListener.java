/*
 * Reacts to a consent library error inside ConsentActivity by logging the exception and the
 * library's own error message, then closing the activity.
 */
package app.cmp.consent;

import android.util.Log;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;
import com.sourcepoint.gdpr_cmplibrary.ConsentLibException;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ConsentErrorListener implements GDPRConsentLib.OnErrorCallback {
    public final ConsentActivity activity;

    @Override
    public final void run(ConsentLibException error) {
        Log.e("ConsentActivity", "onConsentError: Something went wrong: ", error);
        Log.i("ConsentActivity", "onConsentError: ConsentLibErrorMessage: " + error.consentLibErrorMessage);

        // This listener sets no result of its own before finishing the activity.
        this.activity.finish();
    }

    public ConsentErrorListener(ConsentActivity consentActivity) {
        this.activity = consentActivity;
    }
}
