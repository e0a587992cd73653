package app.di;

import android.content.Context;

/**
 * The push opt-in: stores the user's choice and names the notification channel pushes go to.
 */
public interface ContactNavigator {
    void setPushOptin(Context context, boolean enabled);

    String getTag();
}
