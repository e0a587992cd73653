package app.social.facebook

import app.text.PrismaLog as ErrorLog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits [interval] seconds before each attempt; retries after a failure and stops once a status was delivered.
suspend fun FacebookViewModel.pollLoginStatus(longCode: String, interval: Int) {
    while (true) {
        // The wait comes before every check, including the first; an interval of 5 gives 5000 ms.
        delay(interval * 1000L)
        try {
            val response = with(config.value) {
                facebookAPI.checkDeviceLoginStatus(facebookAppId, longCode)
            }
            loginStatusResponse.value = response
            return
        } catch (ce: CancellationException) {
            throw ce
        } catch (throwable: Throwable) {
            // After a failure the loop retries. It ends only once a response is delivered or the
            // coroutine is cancelled.
            ErrorLog.logException(throwable, "checkLoginStatus")
        }
    }
}

/** Polls the device login's status on the view model's scope until it is delivered. */
fun FacebookViewModel.launchAutoCheck(longCode: String, interval: Int) {
    viewModelScope.launch { pollLoginStatus(longCode, interval) }
}
