/*
 * Decides when an in-app review may be requested and records each display, keeping a display count
 * and the last request time in the default SharedPreferences. shouldRequest reads both values and
 * caches the count in displayCount. It allows a request only while the count is below maxDisplays
 * and at least minInterval has passed. recordDisplay writes that cached count plus one together
 * with the current time, so shouldRequest must run first; otherwise the stored count is
 * overwritten with 1.
 */
package app.review;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;

import l.z.c.i;

import androidx.preference.PreferenceManager;

public final class ReviewPolicy implements ReviewRecorder {
    public final SharedPreferences preferences;
    public final long minInterval;
    public final int maxDisplays;
    public final boolean logging;

    /**
     * Count read by the most recent shouldRequest; zero until shouldRequest runs.
     */
    public long displayCount;

    // Bits 2, 4 and 8 of defaultsMask replace the matching argument with its default.
    public ReviewPolicy(final Context context,
                        long minInterval,
                        int maxDisplays,
                        boolean logging,
                        int defaultsMask) {
        i.e(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        i.d(preferences, "PreferenceManager.getDef\u2026ntext.applicationContext)");
        i.e(preferences, "prefs");
        // Example: a mask of 6 sets bits 2 and 4, giving the default interval and 3 displays while
        // keeping the caller's logging flag.
        long interval = (defaultsMask & 2) != 0
                ? 1209600000L
                : minInterval;
        int displays = (defaultsMask & 4) != 0
                ? 3
                : maxDisplays;
        boolean log = (defaultsMask & 8) != 0
                ? false
                : logging;
        this.preferences = preferences;
        this.minInterval = interval;
        this.maxDisplays = displays;
        this.logging = log;
    }

    public boolean shouldRequest() {
        final long now = System.currentTimeMillis();
        // When no time is stored, the default is now - minInterval, so lastRequest + minInterval
        // equals now and the first check passes the time test.
        final long lastRequest = preferences.getLong(
                "pref_in_app_review_last_request", now - minInterval);

        displayCount = preferences.getLong("pref_in_app_review_display_count", 0L);

        log("shouldInit: %s displays VS %s times max", displayCount, maxDisplays);
        log("shouldInit: now = %s, lastRequest = %s -> %sms of diff VS %sms interval", now, lastRequest, now - lastRequest, minInterval);

        // The check is <, so with maxDisplays 3 the counts 0 through 2 pass, allowing three
        // requests.
        final boolean should = displayCount < maxDisplays
                && (lastRequest + minInterval) <= now;

        log("shouldInit: %s", should);

        return should;
    }

    @Override
    public void recordDisplay() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("pref_in_app_review_display_count", displayCount + 1);
        editor.putLong("pref_in_app_review_last_request", System.currentTimeMillis());
        editor.apply();
    }

    public final void log(String format, Object... args) {
        if (logging) {
            String simpleName = ReviewPolicy.class.getSimpleName();
            Object[] copy = Arrays.copyOf(args, args.length);
            String message = String.format(format, Arrays.copyOf(copy, copy.length));
            i.d(message, "java.lang.String.format(this, *args)");
            Log.d(simpleName, message);
        }
    }
}
