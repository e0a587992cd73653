/*
 * Logs in with an action token and reports the attempt on events. It first emits a loading
 * SignUpWithEmailResult with no result, then a final one that carries the access token and the raw
 * result.
 */
package app.login

import app.api.response.GraphResult
import app.model.AppService
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.reponse.GraphResponse

suspend fun PMCViewModel.loginWithActionToken(actionToken: String, service: AppService?) {
    events.value = GraphResult.SignUpWithEmailResult(loading = true, result = null)
    val result = loginWithToken(actionToken, service)

    val response = result.getOrNull<GraphResponse<TokenUserSignUp>>()
    // A null at any step here leaves the access token null in the final event, but the result is
    // still passed on.
    val userResponse = response?.gdata()?.response

    events.value = GraphResult.SignUpWithEmailResult(userResponse?.accessToken, loading = false, result = result)
}
