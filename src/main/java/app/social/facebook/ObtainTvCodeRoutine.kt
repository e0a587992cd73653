/*
 * Requests a device login code into tvCodeLiveData. Any failure is only logged.
 */
package app.social.facebook

import app.text.PrismaLog as ErrorLog
import kotlinx.coroutines.CancellationException

suspend fun FacebookViewModel.obtainTvCode() {
    try {
        this.tvCodeLiveData.value = with(config.value) {
            facebookAPI.requestDeviceLogin(facebookAppId, scope)
        }
    } catch (ce: CancellationException) {
        // Rethrown so the general catch does not swallow cancellation.
        throw ce
    } catch (throwable: Throwable) {
        ErrorLog.logException(throwable, "obtainTVCode")
    }
}
