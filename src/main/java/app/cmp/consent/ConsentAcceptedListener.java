package app.cmp.consent;

import android.util.Log;

import d.m.a.e0_2;
import d.m.a.g0;

public final class ConsentAcceptedListener implements e0_2.b {
    public final l.w.d_2 continuation;

    @Override
    public final void a(g0 consent) {
        Log.i("Consent", "already accepted");
        // the accepted state is computed but not used
        if (consent.b.isEmpty()) {
            consent.c.isEmpty();
        }
        // Always resumes with false whatever the consent holds; only ConsentUpdateListener resumes
        // with true.
        this.continuation.l(Boolean.FALSE.booleanValue());
    }

    public ConsentAcceptedListener(l.w.d_2 continuation) {
        this.continuation = continuation;
    }
}
