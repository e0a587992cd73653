package app.analytics.navigation

import android.content.Context
import app.analytics.NavigationContext
import app.analytics.Witness
import java.lang.ref.SoftReference

/**
 * An account screen opened by AccountNavigatorImpl, as a tracked screen: its route is the screen
 * name; the activity is held softly.
 */
class NavigationRequest(
    override val screenName: String?,
    override val title: String?,
    override val path: String?,
    override val category: String?,
    override val referrer: String?,
    override val isReady: Boolean,
    private val contextReference: SoftReference<Context>?
) : NavigationContext() {
    override fun getContextReference(): SoftReference<Context>? = contextReference
}

/** Hands navigation requests to Witness's screen stream (Witness.dispatcher). */
class NavigationDispatcher {
    fun dispatch(request: NavigationContext) = Witness.eventSubject.onNext(request)
}
