/*
 * Configures the Batch push SDK from an AppConfig and keeps the push opt-in in step across three
 * places: the push_enabled shared preference, the is_optin_push user attribute and the Batch
 * notification types. initWith sets up the SDK, waits, then hands the stored choice to
 * setPushEnabled, which later toggles also call.
 */
package app.batch

import android.content.Context
import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import com.batch.android.Batch
import com.batch.android.BatchNotificationChannelsManager
import com.batch.android.Config
import com.batch.android.PushNotificationType
import com.telsanex.elisa.R
import kotlinx.coroutines.delay
import java.util.EnumSet
import java.util.concurrent.TimeUnit

object PushHelper {
    suspend fun initWith(config: AppConfig) {
        Batch.setConfig(Config(config.channelName))
        // minWidth is used as the small icon resource id and maxWidth as the notification colour;
        // each is applied only when non-null.
        config.minWidth?.run { Batch.Push.setSmallIconResourceId(this) }
        config.maxWidth?.run { Batch.Push.setNotificationsColor(this) }

        Batch.Messaging.setDoNotDisturbEnabled(true)

        val manager = Batch.Push.getChannelsManager()
        manager.channelIdInterceptor = NotificationChannelInterceptor(config.application, R.string.notification_channel_name)
        manager.channelNameProvider = BatchNotificationChannelsManager.StringResChannelNameProvider(config.application,R.string.notification_channel_description)

        config.application.registerActivityLifecycleCallbacks(BatchActivityLifecycle())

        // Suspends for 3 × 1000 = 3000 ms, so the caller resumes only after this pause.
        delay(TimeUnit.SECONDS.toMillis(3))

        // Defaults to true, so a missing value means opted in.
        setPushEnabled(config.application, getDefaultSharedPreferences(config.application).getBoolean("push_enabled", true))
    }

    fun setPushEnabled(context: Context, enabled: Boolean) {
        getDefaultSharedPreferences(context).edit().run { putBoolean("push_enabled", enabled); apply()}
        Batch.User.editor().setAttribute("is_optin_push", enabled).save()
        Batch.Push.setNotificationsType(
            if (enabled)
                EnumSet.of(PushNotificationType.ALERT, PushNotificationType.SOUND, PushNotificationType.VIBRATE, PushNotificationType.LIGHTS)
            else
                EnumSet.of(PushNotificationType.NONE))
    }
}
