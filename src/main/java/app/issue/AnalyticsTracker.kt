package app.issue

import android.app.Activity
import app.analytics.Witness
import app.billing.BillingRightsBase
import app.ui.activity.BaseActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.ref.WeakReference

/**
 * The app's user flow (screens inject it as UserFlowHelper) and its tracking of user actions and
 * screens. An action asked through the user flow is sent to Witness as an "action" event, then:
 * after a purchase (postSubscribe) the login-for-subscribed dialog opens; an action with its own
 * work (a callback) runs it; an action with no work of its own asks for the paid offer, so a user
 * without an active subscription gets the subscribe dialog. The tree calls the user flow under four
 * names (trackAction with three or four arguments, trackEvent, logEvent, runWithUserFlow); the
 * static forms take a defaults mask: bit 4 = postSubscribe false, bit 8 = no callback.
 */
open class AnalyticsTracker : KoinComponent {
    /** The last screen name set by a screen, sent as the label of its actions. */
    var screenName: String = ""

    private val userRights: BillingRightsBase by inject()
    private val dialogHelper: RemoteConfigDialogHelper by inject()

    private fun label(activity: Activity) = screenName.ifEmpty { activity.javaClass.simpleName }

    /** An action only tracked, outside the user flow. */
    fun trackAction(activity: Activity, action: String) {
        Witness.trackEvent("action", action, label(activity))
    }

    /** The user flow of an action (see the class). The dialogs need one of the app's activities. */
    fun trackAction(activity: Activity, action: String, postSubscribe: Boolean, callback: Runnable? = null) {
        Witness.trackEvent(if (postSubscribe) "action_post_subscribe" else "action", action, label(activity))
        val host = activity as? BaseActivity<*>
        when {
            postSubscribe -> host?.let { dialogHelper.showSubscribedDialog(it, action) }
            callback != null -> callback.run()
            !userRights.hasActiveSubscription() -> host?.let { dialogHelper.showSubscribeDialog(it, action) }
        }
    }

    fun logEvent(activity: Activity, action: String) = trackAction(activity, action, false)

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
