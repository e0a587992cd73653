/*
 * Starts push on the IO dispatcher. PushHelper.initWith runs first, including its 3 s pause and
 * its own opt-in pass; the opt-in is then applied again from the preference named by
 * R.string.preference_key_activation_push, which defaults to true.
 */
package app.di4

import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import app.batch.AppConfig
import app.batch.PushHelper
import com.batch.android.Batch
import com.batch.android.PushNotificationType
import com.telsanex.elisa.R
import com.telsanex.elisa.components.ElisaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.EnumSet

internal suspend fun startPush(pushConfig: AppConfig, application: ElisaApplication) = withContext(Dispatchers.IO) {
    PushHelper.initWith(pushConfig)
    //Push optin section
    val context = application.applicationContext
    val pushEnabled = getDefaultSharedPreferences(application.applicationContext).getBoolean(application.resources.getString(R.string.preference_key_activation_push), true)

    // This write comes after initWith, so it overwrites push_enabled; the attribute and
    // notification-type steps below repeat those in PushHelper.setPushEnabled.
    getDefaultSharedPreferences(context).edit().run { putBoolean("push_enabled", pushEnabled); apply()}

    Batch.User.editor().setAttribute("is_optin_push", pushEnabled).save()
    Batch.Push.setNotificationsType(
        if (pushEnabled)
            EnumSet.of(PushNotificationType.ALERT, PushNotificationType.SOUND, PushNotificationType.VIBRATE, PushNotificationType.LIGHTS)
        else
            EnumSet.of(PushNotificationType.NONE))
}
