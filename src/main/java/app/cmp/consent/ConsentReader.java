package app.cmp.consent;

import android.util.Log;

import app.cmp.source.ConsentSource;
import com.sourcepoint.gdpr_cmplibrary.ConsentLibBuilder;
import com.sourcepoint.gdpr_cmplibrary.ConsentLibException;
import com.sourcepoint.gdpr_cmplibrary.GDPRUserConsent;

import java.util.Objects;

public final class ConsentReader implements ConsentSource {
    public final String consentKey;
    public final ConsentLibBuilder gdprConsentLib;

    @Override
    public int consentStatus() {
        // 1: reading failed, 2: empty consent string, 3: something accepted, 4: nothing accepted
        int status = 1;
        // Only the library's ConsentLibException is caught, leaving status 1; any other exception reaches the
        // caller.
        try {
            if (false) {
                // lets the library's exception be named in the catch below
                throw (ConsentLibException) null;
            }
            GDPRUserConsent consent = readConsent();
            // An empty consent string gives status 2 before the lists are looked at.
            if (Objects.equals(consent.consentString, "")) {
                status = 2;
            } else {
                // Either list being non-empty gives 3; status 4 needs both empty.
                boolean anyAccepted = !consent.acceptedVendors.isEmpty() || !consent.acceptedCategories.isEmpty();
                if (anyAccepted) {
                    status = 3;
                } else {
                    status = 4;
                }
            }
        } catch (ConsentLibException e) {
        }
        return status;
    }

    public final GDPRUserConsent readConsent() throws ConsentLibException {
        Log.d("ConsentReader", "read consent");
        ConsentLibBuilder builder = this.gdprConsentLib;
        // A new library is built from the stored builder on every call; nothing is cached.
        GDPRUserConsent consent = builder.build().userConsent;
        return consent;
    }

    public ConsentReader(ConsentLibBuilder gdprConsentLib, String consentKey) {
        this.gdprConsentLib = gdprConsentLib;
        this.consentKey = consentKey;
    }

    /** The name of a consent status, as the "consents" analytics property reports it. */
    public static String stateName(int status) {
        switch (status) {
            case 1: return "ERROR";
            case 2: return "NOT_SET";
            case 3: return "ACCEPTED";
            case 4: return "REFUSED";
            default: throw new IllegalArgumentException("consent status " + status);
        }
    }
}
