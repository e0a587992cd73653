/*
 * Asks the API through autoLink2 for a reset-password action token by email. It emits
 * SignUpFallbackResult twice, first loading with no result and then with the final result.
 */
package app.login

import app.api.response.GraphResult
import app.api.result.result
import app.model.AppService

suspend fun PMCViewModel.requestResetPasswordActionToken(email: String, service: AppService?) {
    events.value = GraphResult.SignUpFallbackResult(loading = true, result = null)
    val result = repository.api.autoLink2(email, service).result()
    events.value = GraphResult.SignUpFallbackResult(loading = false, result = result)
}
