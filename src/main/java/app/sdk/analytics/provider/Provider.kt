package app.sdk.analytics.provider

import android.content.Context

/** An analytics provider that sets itself up from a context. */
interface Provider {
    fun initialize(context: Context): Provider
}
