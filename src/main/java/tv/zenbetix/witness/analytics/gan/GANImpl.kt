/*
 * Tracker that sends screen views and events as Google Analytics hits through a single GA tracker.
 * initialize opts the app out when Witness is already initialized. Otherwise, once started, it
 * opts in, creates a tracker from the configured ID unless one was given, and watches for the
 * process stopping. Each hit gets custom dimensions and campaign data from the stored referrer
 * before it is sent. Nothing is sent while the tracker is null.
 */
package tv.zenbetix.witness.analytics.gan

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.telsanex.elisa.R

import app.analytics.Witness
import app.sdk.analytics.provider.AbstractProvider
import app.sdk.analytics.provider.Provider
import app.sdk.analytics.provider.Tracker
import app.analytics.NavigationContext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * This Tracker implementation makes Google Analytics API calls.
 *
 */
class GANImpl(var tracker: com.google.android.gms.analytics.Tracker? = null): AbstractProvider(), Tracker {
    override val enabledResId: Int
        get() = R.bool.WITNESS_GAN_ENABLED
    override var inBackground: Boolean
    init {
        inBackground = true
    }

    override var trackingId: String? = null    // ignored
    override var sessionTimeout: Long = 0      // ignored
    override fun initialize(context: Context): Provider {

        super.initialize(context)

        // Witness.initialized wins over started: when it is true, the app is opted out and no
        // tracker or observer is set up.
        if (Witness.initialized)
            GoogleAnalytics.getInstance(context).setAppOptOut(true)
        else if (started) {
            GoogleAnalytics.getInstance(context).run {
                setAppOptOut(false)
                // A new tracker gets exception reporting off and advertising ID collection on; a
                // supplied tracker is used as it is.
                if (tracker == null) {
                    tracker = newTracker(context.getString(R.string.gan_ua_id)).apply {
                        enableExceptionReporting(false)
                    }
                    tracker?.enableAdvertisingIdCollection(true)
                }
            }


            ProcessLifecycleOwner.get().lifecycle.addObserver(object: LifecycleObserver { @OnLifecycleEvent(Lifecycle.Event.ON_STOP) private fun onBackground() { inBackground = true } })
        }
        return this
    }

    override fun trackScreen(ctx: NavigationContext) {
        // These screen fields are set on the tracker itself, so later hits, including events,
        // carry them too.
        tracker?.run {
            set("&cd", ctx.screenName)
            set("&dt", ctx.title)
            set("&dp", ctx.category)

            HitBuilders.ScreenViewBuilder().apply {
                addCustomDimensions(this, ctx.contextRef?.get())
                addCampaignParams(ctx, this)
            }.also { send(it.build()) }
        }
    }

    override fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?, ctx: NavigationContext?) {
        tracker?.run {
            HitBuilders.EventBuilder().apply {
                // Empty category, action or label values are left out of the hit.
                if (!TextUtils.isEmpty(eventCategory)) set("&ec", eventCategory)
                if (!TextUtils.isEmpty(eventAction)) set("&ea", eventAction)
                if (!TextUtils.isEmpty(eventLabel)) set("&el", eventLabel)
                // The value is sent only if it parses as a Long: "007" goes as "7", while "4.2" or
                // "abc" is dropped and the hit is still sent.
                if (eventValue != null) { try {  set("&ev", eventValue.toLong().toString()) } catch (e: NumberFormatException) {} }

                ctx?.let {
                    // refresh the tracker's screen fields from the navigation context
                    this@run.set("&cd", it.screenName)
                    this@run.set("&dt", it.title)
                    this@run.set("&dp", it.category)
                    addCampaignParams(it, this)
                }

                // Runs even without a context, in which case the properties are collected with
                // null.
                addCustomDimensions(this, ctx?.contextRef?.get())

            }.also { send(it.build()) }
        }
    }

    /**
     * The raw referrer string goes to setCampaignParamsFromUrl; nothing is added if the context is
     * gone or no referrer is stored.
     */
    private fun addCampaignParams(ctx: NavigationContext, hit: HitBuilders.HitBuilder<*>) {
        ctx.contextRef?.get()?.let { context ->
            readReferrer(context)?.let { referrer ->
                hit.setCampaignParamsFromUrl(referrer)
            }
        }
    }

    /**
     * Each property's index picks the custom dimension slot; property names are not used.
     */
    private fun addCustomDimensions(hit: HitBuilders.HitBuilder<*>, context: Context?) {
        Witness.collectCustomProperties(context).also { properties ->
            for (i in 0 until properties.size()) {
                // report custom dimensions
                val property = properties.valueAt(i)
                hit.setCustomDimension(property.index, property.value)
            }
        }
    }

    override fun parseReferrer(referrer: Uri, ifNotFound: () -> String): String {
        return super<Tracker>.parseReferrer(referrer, ifNotFound)
    }

    override fun readReferrer(context: Context): String? {
        return super<Tracker>.readReferrer(context)
    }

    override fun toString(): String {
        return "GAN"
    }
}
