package app.analytics.tracker

import android.app.Activity
import android.app.Application

/** A tracker that Witness feeds with plain string events and shown activities. */
interface AnalyticsTracker {
    fun init(application: Application)
    fun isEnabled(): Boolean
    fun track(event: String)
    fun track(activity: Activity)
}
