/*
 * Witness is a process-wide singleton that feeds analytics streams and keeps a shared map of
 * custom properties. trackEvent wraps its arguments in an Event and pushes it into actionSubject;
 * the screen, activity and string subjects carry other kinds of item, and the tracker and provider
 * lists are held in BehaviorSubjects. collectCustomProperties, addProperties, setPushState and
 * setConnectionState all write into the one customProperties SparseArray, keyed by each property's
 * integer key, so later writes replace earlier ones. `application` must be assigned before any
 * code path that falls back to it.
 */
package app.analytics

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.util.SparseArray
import androidx.core.app.NotificationManagerCompat
import app.analytics.property.AnalyticsProperty as CustomProperty
import app.analytics.provider.AnalyticsProvider
import app.analytics.providers.CampaignProvider
import app.analytics.tracker.AnalyticsTracker as Tracker
import app.contact.AppUtils
import app.device.DeviceInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * The object keeps an Application in a static field, which is why the lint warning is suppressed
 * here.
 */
@SuppressLint("StaticFieldLeak")
object Witness {

    /**
     * If this is read before it is assigned, Kotlin throws UninitializedPropertyAccessException.
     * collectCustomProperties reads it when given a null context, and setPushState always reads
     * it.
     */
    lateinit var application: Application
    @JvmField var initialized = false
    @JvmField val stringSubject = PublishSubject.create<String>()
    @JvmField val activitySubject = PublishSubject.create<WeakReference<Activity>>()
    @JvmField val eventSubject = PublishSubject.create<NavigationContext>()
    /**
     * A PublishSubject hands each Event only to subscribers present at the moment of onNext, so
     * events tracked before anyone subscribes are lost.
     */
    @JvmField val actionSubject = PublishSubject.create<Event>()
    @JvmField val disposables = CompositeDisposable()
    /**
     * A BehaviorSubject replays the latest list to each new subscriber. It is created with no
     * initial value, so subscribers get nothing until the first onNext.
     */
    @JvmField val trackersSubject: BehaviorSubject<List<Tracker>> = BehaviorSubject.create()
    @JvmField val providersSubject: BehaviorSubject<List<AnalyticsProvider>> = BehaviorSubject.create()
    /**
     * SparseArray.append falls back to put when the key is not larger than every existing key. A
     * second write with the same key therefore replaces the old entry instead of adding another.
     */
    @JvmField val customProperties: SparseArray<CustomProperty> = SparseArray()

    init {
        Log.d("TAG-Witness", "Init Witness")
    }

    /**
     * JvmOverloads gives Java callers versions of this method without the trailing eventValue and
     * trackedContext arguments, which then default to null.
     */
    @JvmOverloads
    fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String? = null, trackedContext: NavigationContext? = null) {
        actionSubject.onNext(Event(eventCategory, eventAction, eventLabel, eventValue, trackedContext))
    }

    /** Screens that AccountNavigatorImpl opens go to the screen stream through this. */
    @JvmField val dispatcher = app.analytics.navigation.NavigationDispatcher()

    /** trackEvent as AccountNavigatorImpl calls it: the value and no tracked context (the mask). */
    @JvmStatic
    fun track(witness: Witness, category: String, action: String, label: String, value: String?, context: NavigationContext?, mask: Int) =
        witness.trackEvent(category, action, label, value, context)

    /**
     * Logs every collected custom property in the form "[index:44 | key:appearance] => dark, ". A
     * CampaignProvider additionally gets its context bound and its referrer logged.
     */
    fun logEvent(analyticsProvider: AnalyticsProvider, trackedContext: NavigationContext?) {
        // The context is held weakly. If it has been collected, or the tracked context is null,
        // get() yields null and collectCustomProperties falls back to the application.
        val collectCustomProperties = collectCustomProperties(trackedContext?.contextRef?.get())
        val sb = StringBuilder()
        val size = collectCustomProperties.size()
        for (i in 0 until size) {
            val customProperty = collectCustomProperties.valueAt(i)
            sb.append("[index:")
            sb.append(customProperty.key)
            sb.append(" | key:")
            sb.append(customProperty.name)
            sb.append("] => ")
            sb.append(customProperty.value)
            sb.append(", ")
        }
        Log.i("TAG-Witness", "\n$analyticsProvider: custom props -> $sb")
        if (analyticsProvider is CampaignProvider) {
            // The provider is bound only while the context is still alive, but the referrer line
            // is logged either way.
            trackedContext?.contextRef?.get()?.let { analyticsProvider.bindContext(it) }
            Log.i("TAG-Witness", "\n" + analyticsProvider + ": campaign referrer -> " + analyticsProvider.referrer())
        }
    }

    /**
     * Recomputes the appearance, orientation and device-type entries, writes them into the shared
     * customProperties array and returns that same array. It does not return a copy, so later
     * writes by other methods show through to holders of the result.
     */
    fun collectCustomProperties(context: Context?): SparseArray<CustomProperty> {
        val ctx = context ?: application
        val propertyList: MutableList<CustomProperty> = ArrayList()
        // Only the night bits of uiMode are kept. If resources or configuration is missing the
        // value is null, and appearance becomes "undefined".
        val uiMode = ctx.resources?.configuration?.uiMode?.and((Configuration.UI_MODE_NIGHT_MASK))
        val appearance = when (uiMode) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            Configuration.UI_MODE_NIGHT_NO -> "light"
            else -> "undefined"
        }
        propertyList.add(CustomProperty(44, "appearance", appearance))
        propertyList.add(CustomProperty(42, "orientation", if (AppUtils.isLandscape(ctx)) "landscape" else "portrait"))

        // The first true check wins: a device reported as mobile is never labelled tablet or
        // television. Only when all three checks fail is the UI_MODE_TYPE value examined.
        val deviceType = when {
            AppUtils.isMobile(ctx) -> "mobile"
            AppUtils.isTablet(ctx) -> "tablet"
            AppUtils.isTelevision(ctx) -> "television"
            else -> {
                when (AppUtils.deviceType(ctx)) {
                    Configuration.UI_MODE_TYPE_APPLIANCE -> "appliance"
                    Configuration.UI_MODE_TYPE_WATCH -> "watch"
                    Configuration.UI_MODE_TYPE_CAR -> "car"
                    Configuration.UI_MODE_TYPE_VR_HEADSET -> "vr_headset"
                    Configuration.UI_MODE_TYPE_DESK -> "desk"
                    else -> "unknow"
                }
            }
        }
        propertyList.add(CustomProperty(46, "device_type", deviceType))
        propertyList.forEach{
            customProperties.append(it.key, it)
        }
        return customProperties
    }

    /**
     * Uses the same per-key replacement as collectCustomProperties, so passing a property with an
     * existing key overwrites that entry.
     */
    fun addProperties(vararg properties: CustomProperty) {
        properties.forEach { customProperties.append(it.key, it) }
    }

    /**
     * Records the app-level push flag under key 8 and the system notification state under key 45.
     * Notifications turned off, or an importance of NONE, wins before any channel check. Example:
     * on Android O or later with notifications on and no channel registered under pushChannelId,
     * the state is PUSH_NOTIF_STATE_CHANNEL_NOT_EXISTS.
     */
    fun setPushState(enabled: Boolean, pushChannelId: String) {
        customProperties.append(8, CustomProperty(8, "push_enabled", enabled.toString()))
        val notificationManagerCompat = NotificationManagerCompat.from(application)
        val notificationAvailable = notificationManagerCompat.areNotificationsEnabled()
        val importance = NotificationManagerCompat.from(application).importance
        val pushChannelState = when {
            !notificationAvailable || importance == NotificationManagerCompat.IMPORTANCE_NONE -> PUSH_NOTIF_STATE_GLOBAL_BLOCK
            // Notification channels exist only from Android O. On older releases any state that is
            // not globally blocked counts as opened.
            DeviceInfo.isSdkAtLeast(Build.VERSION_CODES.O) -> {
                val systemService = application.getSystemService(Context.NOTIFICATION_SERVICE)
                val notificationManager = systemService as NotificationManager
                val notificationChannel = notificationManager.getNotificationChannel(pushChannelId)
                when {
                    notificationChannel == null -> PUSH_NOTIF_STATE_CHANNEL_NOT_EXISTS
                    notificationChannel.importance == NotificationManager.IMPORTANCE_NONE -> PUSH_NOTIF_STATE_CHANNEL_CLOSED
                    else -> PUSH_NOTIF_STATE_OPENED
                }
            }
            else -> PUSH_NOTIF_STATE_OPENED
        }
        customProperties.append(45, CustomProperty(45, "push_channel_notif_state", pushChannelState.toString()))
    }

    /**
     * Writes key 11 and key 25. A null webId is stored as an empty string, so the entry is always
     * present after this call.
     */
    fun setConnectionState(connected: Boolean, webId: String?) {
        customProperties.append(11, CustomProperty(11, "connected", connected.toString()))
        customProperties.append(25, CustomProperty(25, "webId", webId ?: ""))
    }

    /**
     * Event is a plain class, not a data class, so two events with equal fields are still unequal
     * and have distinct hash codes.
     */
    class Event(
            val eventCategory: String,
            val eventAction: String,
            val eventLabel: String,
            val eventValue: String?,
            val trackedContext: NavigationContext?) {

        override fun toString(): String {
            return "" +
                    "category:$eventCategory" +
                    " | action:$eventAction" +
                    " | label:$eventLabel" +
                    " | value:$eventValue" +
                    " && trackedCtx:$trackedContext"
        }
    }

    /**
     * Each of these four holders pairs one item with a list of trackers or providers.
     * ActivityTrackers keeps its activity only through a WeakReference.
     */
    class ActivityTrackers(val activity: WeakReference<Activity>, val trackers: List<Tracker>)

    class ContextProviders(val trackedContext: NavigationContext, val analyticsProviders: List<AnalyticsProvider>)

    class ActionProviders(val action: Event, val analyticsProviders: List<AnalyticsProvider>)

    class EventTrackers(val event: String, val trackers: List<Tracker>)
}
