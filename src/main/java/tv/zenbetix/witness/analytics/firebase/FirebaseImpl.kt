/*
 * Tracker that reports screen views and custom events to Firebase Analytics. initialize runs the
 * base setup and, only if started is then true, sets up Firebase and Crashlytics, gets an
 * analytics instance if none was passed in, and watches for the process stopping. Each track call
 * first pushes the collected custom properties as user properties, then logs an event whose bundle
 * can carry UTM values from the stored referrer. While analytics is null, nothing is sent.
 */
package tv.zenbetix.witness.analytics.firebase

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
 * This Tracker implementation makes Firebase Analytics API calls.
 *
 */
class FirebaseImpl(var analytics: FirebaseAnalytics? = null): AbstractProvider(), Tracker {
    /**
     * inBackground starts true and is set true again whenever the process stops.
     */
    override val enabledResId: Int; override var inBackground: Boolean
    init {
        Log.d("TAG-FirebaseImpl","init provider")
        enabledResId = R.bool.WITNESS_FIREBASE_ENABLED
        inBackground = true
    }

    override var trackingId: String? = null    // ignored
    override var sessionTimeout: Long = 0      // ignored
    /**
     * Returns this whether or not setup ran, so calls can be chained.
     */
    override fun initialize(context: Context): Provider {

        super.initialize(context)

        if (started) {
            // Global Firebase components init
            FirebaseApp.initializeApp(context.applicationContext)

            // Crashlytics
            //
            val crashlyticsEnabled = context.resources.getBoolean(R.bool.WITNESS_FIREBASE_CRASHLYTICS_ENABLED)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(crashlyticsEnabled)


            // An instance passed to the constructor is kept instead of being replaced.
            if(analytics==null)
                analytics = FirebaseAnalytics.getInstance(context)


            // Each started initialize adds another observer.
            ProcessLifecycleOwner.get().lifecycle.addObserver(object: LifecycleObserver { @OnLifecycleEvent(Lifecycle.Event.ON_STOP) private fun onBackground() { inBackground = true } })
        }
        return this
    }

    companion object {
        /**
         * Reports the collected custom properties as user properties
         */
        fun sendQueuedEvents(provider: FirebaseImpl, ctx: Context? = null) {
            // Uses the optional context, which is null by default, and walks the collection by
            // position. Properties with a null name are skipped, and nothing is set while
            // analytics is null.
            Witness.collectCustomProperties(ctx).also { properties ->
                for (i in 0 until properties.size()) {
                    // report custom properties
                    val property = properties.valueAt(i)
                    property.name?.let { name ->
                        provider.analytics?.setUserProperty(name, property.value)
                    }
                }
            }
        }
    }

    override fun trackScreen(ctx: NavigationContext) {
        // No context is passed, so the properties are collected with null.
        sendQueuedEvents(this)

        analytics?.run {
            val params = Bundle()
            addCampaignParams(ctx, params)
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, ctx.screenName)
            // The screen class is the simple name of the NavigationContext object's own class.
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, ctx::class.java.simpleName)

            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    /**
     * Logs a user_action event with the four strings. Campaign values are added only when a
     * context is given, and a null eventValue is stored as null.
     */
    override fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?, ctx: NavigationContext?) {
        sendQueuedEvents(this)

        analytics?.run {
            val bundle = Bundle()
            ctx?.let { addCampaignParams(it, bundle) }
            bundle.putString("category",eventCategory)
            bundle.putString("action",eventAction)
            bundle.putString("label",eventLabel)
            bundle.putString("value",eventValue)


            logEvent("user_action", bundle)
        }
    }

    /**
     * Stops without adding anything if the context reference is cleared or no referrer is found.
     * Example: a referrer of "?utm_source=a&utm_medium=b" gives SOURCE a, MEDIUM b and a null
     * CAMPAIGN.
     */
    private fun addCampaignParams(ctx: NavigationContext, params: Bundle) {
        ctx.contextRef?.get()?.let { context ->
            readReferrer(context)?.let { referrer ->
                Uri.parse(referrer)?.let {
                    params.putString(FirebaseAnalytics.Param.SOURCE, it.getQueryParameter("utm_source"))
                    params.putString(FirebaseAnalytics.Param.MEDIUM, it.getQueryParameter("utm_medium"))
                    params.putString(FirebaseAnalytics.Param.CAMPAIGN, it.getQueryParameter("utm_campaign"))
                }
            }
        }
    }

    /**
     * Both referrer methods use the Tracker interface's default, not any AbstractProvider version.
     */
    override fun parseReferrer(referrer: Uri, ifNotFound: () -> String): String {
        return super<Tracker>.parseReferrer(referrer, ifNotFound)
    }

    override fun readReferrer(context: Context): String? {
        return super<Tracker>.readReferrer(context)
    }

    override fun toString(): String {
        return "Firebase"
    }
}
