// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android 4.x; no 2021 version is served):
// it keeps the config it was started with and sends nothing.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || !adjustConfig.isValid() || config != null) {
            return;
        }
        config = adjustConfig;
    }

    public static synchronized boolean isEnabled() {
        return config != null;
    }

    /** Tracked only once Adjust is started; the stand-in sends it nowhere. */
    public static synchronized void trackEvent(AdjustEvent event) {
    }

    public static synchronized void onResume() {
    }

    public static synchronized void onPause() {
    }
}
