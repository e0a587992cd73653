// Stand-in for Google Analytics v4's Tracker (see GoogleAnalytics.java): it keeps the fields set
// on it and drops every hit, as an opted-out tracker does.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final GoogleAnalytics analytics;
    private final Map<String, String> fields = new HashMap<>();

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }

    public void send(Map<String, String> hit) {
    }
}
