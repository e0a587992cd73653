package app.analytics

import android.app.Activity
import app.analytics.provider.AnalyticsProvider
import app.analytics.tracker.AnalyticsTracker
import io.reactivex.functions.BiFunction
import java.lang.ref.WeakReference

/** Pairs each string event with the latest list of trackers. */
object StringTrackersCombiner : BiFunction<String, List<AnalyticsTracker>, Witness.EventTrackers> {
    override fun apply(event: String, trackers: List<AnalyticsTracker>) = Witness.EventTrackers(event, trackers)
}

/** Pairs each tracked screen with the latest list of providers. */
object EventProvidersCombiner : BiFunction<NavigationContext, List<AnalyticsProvider>, Witness.ContextProviders> {
    override fun apply(context: NavigationContext, providers: List<AnalyticsProvider>) = Witness.ContextProviders(context, providers)
}

/** Pairs each shown activity with the latest list of trackers. */
object ActivityTrackersCombiner : BiFunction<WeakReference<Activity>, List<AnalyticsTracker>, Witness.ActivityTrackers> {
    override fun apply(activity: WeakReference<Activity>, trackers: List<AnalyticsTracker>) = Witness.ActivityTrackers(activity, trackers)
}

/** Pairs each user action with the latest list of providers. */
object ActionProvidersCombiner : BiFunction<Witness.Event, List<AnalyticsProvider>, Witness.ActionProviders> {
    override fun apply(action: Witness.Event, providers: List<AnalyticsProvider>) = Witness.ActionProviders(action, providers)
}
