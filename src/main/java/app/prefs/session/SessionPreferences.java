/*
 * Keeps display counters and last-shown times in the app's default shared preferences. recordEvent
 * bumps a count and stamps the time under a caller-chosen key pair. shouldShowPrompt reads the
 * same pair to decide whether to show again. clearWarningCounters removes two fixed pairs, so
 * their next check starts from zero.
 */
package app.prefs.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import androidx.preference.PreferenceManager;

public final class SessionPreferences {
    public final Context context;
    public final SharedPreferences getPreferences() {
        // Looked up on each call rather than stored, so every method reads the current default
        // preferences.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        return sharedPreferences;
    }
    /** The same preferences, under the name RoutingActivity reads them by. */
    public final SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    public final int getSessionCount() {
        // Returns 0 when the key was never written.
        return getPreferences().getInt("key_count_sessions_home", 0);
    }
    public final void recordEvent(String countKey, String lastShownKey) {
        int i = getPreferences().getInt(countKey, 0);
        // Both keys change in one editor. apply updates memory at once and writes to disk later,
        // so a check right after sees the new values.
        getPreferences().edit().putInt(countKey, i + 1).putLong(lastShownKey, System.currentTimeMillis()).apply();
    }
    // Allowed while the count is at most 3 and it was not already shown today.
    public final boolean shouldShowPrompt(String countKey, String lastShownKey) {
        int i = getPreferences().getInt(countKey, 0);
        long lastShown = getPreferences().getLong(lastShownKey, 0);
        // Counts start at 0, so four showings pass in total, at most one per calendar day: after
        // four recordEvent calls the count is 4 and this returns false. An unset time of 0 is not
        // today.
        return i <= 3 && (!DateUtils.isToday(lastShown));
    }
    public final void clearWarningCounters() {
        getPreferences().edit().remove("key_pref_display_sub_warn_count").remove("key_pref_display_sub_warn_last_shown").remove("key_pref_display_sub_error_count").remove("key_pref_display_sub_error_last_shown").apply();
    }

    public SessionPreferences(Context context) {
        this.context = context;
    }
}
