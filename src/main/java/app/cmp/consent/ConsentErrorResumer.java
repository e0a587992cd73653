/*
 * Turns a consent library error into a false result for the coroutine waiting on consent, after
 * logging the error.
 */
package app.cmp.consent;

import android.util.Log;

import kotlin.coroutines.Continuation;

import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;
import com.sourcepoint.gdpr_cmplibrary.ConsentLibException;

public final class ConsentErrorResumer implements GDPRConsentLib.OnErrorCallback {
    public final Continuation continuation;

    @Override
    public final void run(ConsentLibException error) {
        Log.e("Consent", "error", error);
        // A continuation already resumed by another callback throws IllegalStateException here; it
        // is ignored so the first result stands.
        try {
            this.continuation.resumeWith(Boolean.FALSE);
        } catch (IllegalStateException unused) {
        }
    }

    public ConsentErrorResumer(Continuation continuation) {
        this.continuation = continuation;
    }

}
