/*
 * Consent-ready callback that logs that consent is already in place and resumes the waiting
 * coroutine with false, so the caller is told no new consent decision is pending.
 */
package app.cmp.consent;

import android.util.Log;

import kotlin.coroutines.Continuation;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;
import com.sourcepoint.gdpr_cmplibrary.GDPRUserConsent;

public final class ConsentAcceptedListener implements GDPRConsentLib.OnConsentReadyCallback {
    public final Continuation continuation;

    @Override
    public final void run(GDPRUserConsent consent) {
        Log.i("Consent", "already accepted");
        // the accepted state is computed but not used
        if (consent.acceptedVendors.isEmpty()) {
            consent.acceptedCategories.isEmpty();
        }
        // The primitive false is boxed to Boolean and passed as a successful result.
        this.continuation.resumeWith(Boolean.FALSE.booleanValue());
    }

    public ConsentAcceptedListener(Continuation continuation) {
        this.continuation = continuation;
    }
}
