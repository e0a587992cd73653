package com.facebook;

/** Stand-in for the Facebook SDK's FacebookSdk settings (com.facebook.android is not served). */
public final class FacebookSdk {
    /**
     * Both start false here; the real SDK defaults them to on.
     */
    private static boolean autoInit;
    private static boolean autoLogAppEvents;

    private FacebookSdk() {
    }

    public static boolean getAutoInitEnabled() {
        return autoInit;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInit = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEvents;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEvents = enabled;
    }
}
