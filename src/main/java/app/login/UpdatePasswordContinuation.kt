/*
 * Sets a new password from a reset token, then tries to log in with the action token the server
 * sends back. It logs out when there is no token or when that login returns null. updatePassword
 * wraps all the steps in a try, so any failure other than cancellation becomes a failed
 * UpdatePasswordResult. UpdatePasswordContinuation lets a coroutine launch run the call.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.api.response.GraphResult
import app.api.result.result
import app.model.AppService
import app.text.PrismaLog
import com.torvito.android.api.pojo.UpdatePassword
import com.torvito.android.api.pojo.reponse.GraphError
import com.torvito.android.api.pojo.reponse.GraphResponse

suspend fun PMCViewModel.updatePassword(resetToken: String, newPassword: CharSequence, service: AppService?) {
    events.value = GraphResult.UpdatePasswordResult(loading = true, result = null)
    try {
        val result = repository.api.updatePassword2(resetToken, newPassword.toString())
            .result()
        // If this throws, the catch below emits the failure event in place of the success one, and
        // no login or logout happens.
        val response = result.getOrThrow<GraphResponse<UpdatePassword>>()
        val actionToken = response.gdata()?.response?.actionToken
        // With no action token, userLoggedWithToken stays null, so the branch below logs out.
        val userLoggedWithToken = if (actionToken != null) {
            loginWithToken(actionToken, service)
        } else null
        if (userLoggedWithToken == null) {
            repository.logout()
        }
        events.value = GraphResult.UpdatePasswordResult(loading = false, result = result)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        PrismaLog.logException(ex, "updatePassword")
        // The new exception keeps the original error as its cause, so the underlying failure can
        // still be reached from the event.
        events.value = GraphResult.UpdatePasswordResult(false, app.api.result.ApiResult.Failure(
            Exception("Impossible de modifier le mot de passe", ex)))
    }
}

/** The launch block Java starts updatePassword with (the scope's launch runs it as a suspend lambda). */
class UpdatePasswordContinuation(private val viewModel: PMCViewModel, private val resetToken: String, private val newPassword: CharSequence, private val service: AppService?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updatePassword(resetToken, newPassword, service)
}
