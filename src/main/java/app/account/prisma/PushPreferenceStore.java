package app.account.prisma;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.batch.android.Batch;
import com.batch.android.PushNotificationType;

import java.util.EnumSet;

import app.di.ContactNavigator;

public final class PushPreferenceStore implements ContactNavigator, a0.b.c.d.a {
    @Override // app.di.ContactNavigator
    public void setPushOptin(Context context, boolean enabled) {
        EnumSet enumSet;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("push_enabled", enabled).apply();
        Batch.User.editor().setAttribute("is_optin_push", enabled).save();
        if (enabled) {
            enumSet = EnumSet.of(PushNotificationType.ALERT, PushNotificationType.SOUND, PushNotificationType.VIBRATE, PushNotificationType.LIGHTS);
        } else {
            enumSet = EnumSet.of(PushNotificationType.NONE);
        }
        Batch.Push.setNotificationsType(enumSet);
    }

    @Override // app.di.ContactNavigator
    public String getTag() {
        // Fixed value, whatever the opt-in state.
        return "_BATCHSDK_DEFAULT";
    }

    @Override // a0.b.c.d.a
    public a0.b.c.a w() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
