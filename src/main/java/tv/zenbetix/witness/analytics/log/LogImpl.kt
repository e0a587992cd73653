/*
 * A Tracker that writes each screen and event to logcat at info level under the tag TAG-Witness.
 * Its enabled flag is read from a boolean resource. Referrer handling goes to Tracker's own method
 * bodies.
 */
package tv.zenbetix.witness.analytics.log

import android.content.Context
import android.net.Uri
import android.util.Log
import app.analytics.NavigationContext
import app.sdk.analytics.provider.AbstractProvider
import app.sdk.analytics.provider.Tracker
import com.telsanex.elisa.R

/**
 * The default Witness provider: it writes every screen and event to logcat.
 */
class LogImpl : AbstractProvider(), Tracker {
    override val enabledResId: Int
        get() = R.bool.WITNESS_LOG_ENABLED
    /**
     * These settings are held only to satisfy the interface; the logging methods never read them.
     */
    override var inBackground: Boolean = true
    override var trackingId: String? = null
    override var sessionTimeout: Long = 0

    override fun trackScreen(ctx: NavigationContext) {
        Log.i("TAG-Witness", "screen ${ctx.screenName} | title:${ctx.title} | category:${ctx.category}")
    }

    /**
     * ctx is ignored, and a null eventValue prints as "null".
     */
    override fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?, ctx: NavigationContext?) {
        Log.i("TAG-Witness", "event category:$eventCategory | action:$eventAction | label:$eventLabel | value:$eventValue")
    }

    /**
     * super<Tracker> selects Tracker's body, so that implementation runs rather than
     * AbstractProvider's.
     */
    override fun parseReferrer(referrer: Uri, ifNotFound: () -> String): String = super<Tracker>.parseReferrer(referrer, ifNotFound)

    override fun readReferrer(context: Context): String? = super<Tracker>.readReferrer(context)

    /**
     * Returns the short name "Log" for this provider.
     */
    override fun toString(): String = "Log"
}
