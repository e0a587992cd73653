/*
 * Consent-UI-finished callback that does nothing, shared through one INSTANCE for callers needing
 * no reaction.
 */
package app.cmp.consent;

import android.view.View;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;

public final class NoOpConsentFinishedListener implements GDPRConsentLib.OnConsentUIFinishedCallback {
    public static final NoOpConsentFinishedListener INSTANCE = new NoOpConsentFinishedListener();

    @Override
    public final void run(View view) {
    }
}
