package app.analytics

import android.content.Context
import java.lang.ref.Reference

/**
 * A tracked screen: the context it is shown in (held softly) and the names sent to analytics.
 */
abstract class NavigationContext {
    abstract val contextRef: Reference<Context>?
    abstract val screenName: String?
    abstract val title: String?
    abstract val category: String?
}
