/*
 * Records the user's push opt-in choice in three places: the app's default shared preferences, a
 * Batch user attribute and the Batch notification types. Writing all three on each call keeps
 * local state and the push SDK in step.
 */
package app.account.prisma;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import android.content.Context;

import androidx.preference.PreferenceManager;

import com.batch.android.Batch;
import com.batch.android.PushNotificationType;

import java.util.EnumSet;

import app.di.ContactNavigator;

public final class PushPreferenceStore implements ContactNavigator, KoinComponent {
    @Override // app.di.ContactNavigator
    public void setPushOptin(Context context, boolean enabled) {
        EnumSet enumSet;
        // apply() writes asynchronously, so the method can return before the value reaches disk.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("push_enabled", enabled).apply();
        Batch.User.editor().setAttribute("is_optin_push", enabled).save();
        if (enabled) {
            enumSet = EnumSet.of(PushNotificationType.ALERT, PushNotificationType.SOUND, PushNotificationType.VIBRATE, PushNotificationType.LIGHTS);
        } else {
            // Opting out passes NONE on its own rather than an empty set.
            enumSet = EnumSet.of(PushNotificationType.NONE);
        }
        Batch.Push.setNotificationsType(enumSet);
    }

    @Override // app.di.ContactNavigator
    public String getTag() {
        return "_BATCHSDK_DEFAULT";
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
