package app.issue

import android.app.Activity
import app.analytics.Witness
import java.lang.ref.WeakReference

/**
 * The app's tracking of user actions and screens (injected by screens and adapters). Every action
 * is sent to Witness as an "action" event, then the action's own work (if any) runs. The tree calls
 * this one call under four names (trackAction, trackEvent, logEvent, runWithUserFlow); the static
 * forms take a defaults mask: bit 4 = postSubscribe false, bit 8 = no callback.
 */
open class AnalyticsTracker {
    /** The last screen name set by a screen, sent as the label of its actions. */
    var screenName: String = ""

    @JvmOverloads
    fun trackAction(activity: Activity, action: String, postSubscribe: Boolean = false, callback: Runnable? = null) {
        Witness.trackEvent(if (postSubscribe) "action_post_subscribe" else "action", action, screenName.ifEmpty { activity.javaClass.simpleName })
        callback?.run()
    }

    fun logEvent(activity: Activity, action: String) = trackAction(activity, action)

    fun setScreenName(activity: Activity, name: String) {
        screenName = name
    }

    /** A screen shown: its name goes to the string trackers, the activity to the screen trackers. */
    @JvmOverloads
    fun trackScreen(activity: Activity, name: String, forceTrack: Boolean = false) {
        if (forceTrack || name != screenName) screenName = name
        Witness.stringSubject.onNext(name)
        Witness.activitySubject.onNext(WeakReference(activity))
    }

    fun logScreen(activity: Activity, name: String) = setScreenName(activity, name)

    fun trackPurchase(activity: Activity, sourceKey: String, confirmed: Boolean) {
        Witness.trackEvent("purchase", sourceKey, if (confirmed) "confirmed" else "started")
    }

    companion object {
        @JvmStatic
        fun trackAction(tracker: AnalyticsTracker, activity: Activity, action: String, postSubscribe: Boolean, callback: Runnable?, mask: Int) =
            tracker.trackAction(activity, action, if (mask and 4 != 0) false else postSubscribe, if (mask and 8 != 0) null else callback)

        @JvmStatic
        fun `trackEvent$default`(tracker: AnalyticsTracker, activity: Activity, action: String, postSubscribe: Boolean, callback: Runnable?, mask: Int) =
            trackAction(tracker, activity, action, postSubscribe, callback, mask)

        @JvmStatic
        fun `logEvent$default`(tracker: AnalyticsTracker, activity: Activity, action: String, postSubscribe: Boolean, callback: Runnable?, mask: Int) =
            trackAction(tracker, activity, action, postSubscribe, callback, mask)

        @JvmStatic
        fun `runWithUserFlow$default`(tracker: AnalyticsTracker, activity: Activity, action: String, postSubscribe: Boolean, callback: Runnable?, mask: Int) =
            trackAction(tracker, activity, action, postSubscribe, callback, mask)
    }
}
