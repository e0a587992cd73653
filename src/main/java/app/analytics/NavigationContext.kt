package app.analytics

import android.content.Context
import java.lang.ref.Reference
import java.lang.ref.SoftReference

/**
 * A tracked screen: the context it is shown in (held softly) and the names sent to analytics.
 * The tree names it NavigationContext under several packages and ScreenBase; this is the one
 * class, and app.ui.base2.ScreenView the screen that callers build.
 */
abstract class NavigationContext {
    /** The context the screen is shown in, held softly: it may be gone. */
    abstract fun getContextReference(): SoftReference<Context>?
    open val contextRef: Reference<Context>? get() = getContextReference()
    abstract val screenName: String?
    abstract val title: String?
    abstract val category: String?
    abstract val path: String?
    abstract val referrer: String?
    abstract val isReady: Boolean
}
