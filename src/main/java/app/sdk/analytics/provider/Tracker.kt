package app.sdk.analytics.provider

import android.content.Context
import android.net.Uri
import app.analytics.NavigationContext

/**
 * A provider that sends screens and events. The install campaign is the one the referrer
 * receiver stored in the "REF" preferences, read back as a URL with the utm_* parameters.
 */
interface Tracker {
    var trackingId: String?
    var sessionTimeout: Long

    fun trackScreen(ctx: NavigationContext)

    fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?, ctx: NavigationContext?)

    fun parseReferrer(referrer: Uri, ifNotFound: () -> String): String =
        if (referrer.getQueryParameter("utm_source").isNullOrEmpty()) ifNotFound() else referrer.toString()

    fun readReferrer(context: Context): String? {
        val stored = context.getSharedPreferences("REF", Context.MODE_PRIVATE).all
        if (stored.isEmpty()) return null
        val builder = Uri.Builder().scheme("android-app").authority(context.packageName)
        for ((key, value) in stored) builder.appendQueryParameter(key, value?.toString())
        return parseReferrer(builder.build()) { "" }.ifEmpty { null }
    }
}
