package app.sdk.analytics.provider

import android.app.Application
import android.content.Context
import android.net.Uri
import app.analytics.provider.AnalyticsProvider

/**
 * Base of the Witness providers: a provider starts only when its bool resource is true, and
 * counts as enabled once started.
 */
abstract class AbstractProvider : Provider, AnalyticsProvider {
    abstract val enabledResId: Int
    abstract var inBackground: Boolean
    var started = false
        protected set

    override fun initialize(context: Context): Provider {
        started = context.resources.getBoolean(enabledResId)
        return this
    }

    override fun init(application: Application) {
        initialize(application)
    }

    override fun isEnabled(): Boolean = started

    abstract fun parseReferrer(referrer: Uri, ifNotFound: () -> String): String

    abstract fun readReferrer(context: Context): String?
}
