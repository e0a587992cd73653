// Stand-in for the consent (CMP) library (see GDPRConsentLib.java): the user's stored consent.
package com.sourcepoint.gdpr_cmplibrary;

import java.util.ArrayList;

public class GDPRUserConsent {
    public String consentString = "";
    public ArrayList<String> acceptedVendors = new ArrayList<>();
    public ArrayList<String> acceptedCategories = new ArrayList<>();
}
