package app.analytics.provider

import android.app.Application
import app.analytics.NavigationContext

/**
 * An analytics backend that Witness feeds with screens and events once it is initialised and
 * enabled.
 */
interface AnalyticsProvider {
    fun init(application: Application)
    fun isEnabled(): Boolean
    fun trackScreen(ctx: NavigationContext)
    fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?, ctx: NavigationContext?)
}
