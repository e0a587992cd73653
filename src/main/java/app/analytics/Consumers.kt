package app.analytics

import io.reactivex.functions.Consumer

/** Hands a string event to every tracker. */
object StringTrackersConsumer : Consumer<Witness.EventTrackers> {
    override fun accept(value: Witness.EventTrackers) {
        value.trackers.forEach { it.track(value.event) }
    }
}

/** Logs the custom properties for each provider, then sends it the screen. */
object EventProvidersConsumer : Consumer<Witness.ContextProviders> {
    override fun accept(value: Witness.ContextProviders) {
        value.analyticsProviders.forEach {
            Witness.logEvent(it, value.trackedContext)
            it.trackScreen(value.trackedContext)
        }
    }
}

/** Hands a shown activity, while it is still alive, to every tracker. */
object ActivityTrackersConsumer : Consumer<Witness.ActivityTrackers> {
    override fun accept(value: Witness.ActivityTrackers) {
        val activity = value.activity.get() ?: return
        value.trackers.forEach { it.track(activity) }
    }
}

/** Sends a user action to every provider. */
object ActionProvidersConsumer : Consumer<Witness.ActionProviders> {
    override fun accept(value: Witness.ActionProviders) {
        val action = value.action
        value.analyticsProviders.forEach {
            it.trackEvent(action.eventCategory, action.eventAction, action.eventLabel, action.eventValue, action.trackedContext)
        }
    }
}
