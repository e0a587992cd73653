package com.facebook.appevents;

import android.app.Application;

/** Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.android is not served): logs nothing. */
public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
