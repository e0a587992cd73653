package app.cmp.consent;

import android.util.Log;

import app.cmp.source.ConsentSource;
import d.m.a.e0_2;
import d.m.a.g0;
import d.m.a.y_2;
import d.m.a.z_2;

import java.util.Objects;

public final class ConsentReader implements ConsentSource {
    public final String consentKey;
    public final y_2 gdprConsentLib;

    @Override
    public int consentStatus() {
        // 1: reading failed, 2: empty consent string, 3: something accepted, 4: nothing accepted
        int status = 1;
        // Only the library's z_2 is caught, leaving status 1; any other exception reaches the
        // caller.
        try {
            if (false) {
                // lets the library's exception be named in the catch below
                throw (z_2) null;
            }
            g0 consent = readConsent();
            // An empty f_3 gives status 2 before the lists are looked at.
            if (Objects.equals(consent.f_3, "")) {
                status = 2;
            } else {
                // Either list being non-empty gives 3; status 4 needs both empty.
                boolean anyAccepted = !consent.b.isEmpty() || !consent.c.isEmpty();
                if (anyAccepted) {
                    status = 3;
                } else {
                    status = 4;
                }
            }
        } catch (z_2 e) {
        }
        return status;
    }

    public final g0 readConsent() {
        Log.d("ConsentReader", "read consent");
        y_2 builder = this.gdprConsentLib;
        // A new e0_2 is built from the stored builder on every call; nothing is cached.
        g0 consent = new e0_2(builder).h;
        return consent;
    }

    public ConsentReader(y_2 gdprConsentLib, String consentKey) {
        this.gdprConsentLib = gdprConsentLib;
        this.consentKey = consentKey;
    }
}
