/*
 * Waits five seconds, then logs and calls refreshRights on the receiver.
 */
package app.billing

import kotlinx.coroutines.delay
import timber.log.Timber
import java.util.concurrent.TimeUnit

suspend fun BillingRightsBase.loginRightsRefresh() {
    delay(TimeUnit.SECONDS.toMillis(5))
    Timber.d("launch refresh user rights")
    refreshRights()
}
