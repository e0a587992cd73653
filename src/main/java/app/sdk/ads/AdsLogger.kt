package app.sdk.ads

import timber.log.Timber

/** The ads manager's log: one debug line per message, under the "Ads" tag. */
object AdsLogger {
    @JvmStatic
    fun log(message: String) {
        Timber.tag("Ads").d(message)
    }
}
