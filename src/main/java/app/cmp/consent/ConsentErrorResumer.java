package app.cmp.consent;

import android.util.Log;

import d.m.a.e0_2;
import d.m.a.z_2;

public final class ConsentErrorResumer implements e0_2.e {
    public final l.w.d_2 continuation;

    @Override
    public final void a(z_2 error) {
        Log.e("Consent", "error", error);
        // An IllegalStateException from resuming is swallowed, so this callback never throws it.
        try {
            this.continuation.l(Boolean.FALSE);
        } catch (IllegalStateException unused) {
        }
    }

    public ConsentErrorResumer(l.w.d_2 continuation) {
        this.continuation = continuation;
    }

}
