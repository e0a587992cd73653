// Stand-in for the consent (CMP) library, SourcePoint's GDPR CMP (not served): its error type.
package com.sourcepoint.gdpr_cmplibrary;

public class ConsentLibException extends Exception {
    public final String consentLibErrorMessage;

    public ConsentLibException(String message) {
        super(message);
        consentLibErrorMessage = message;
    }
}
