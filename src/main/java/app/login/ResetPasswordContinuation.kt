/*
 * Requests a password-reset email through the resetPassword GraphQL mutation and reports its
 * progress on events. resetPassword follows the same steps as loginWithMagicLink: a loading
 * EmailMessageResult, then the request via fetchMessageStatus, then a final event with the result.
 * ResetPasswordContinuation lets a coroutine launch run the call.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.api.response.GraphResult
import app.api.result.result
import app.api.withEmail
import com.torvito.android.api.pojo.reponse.GraphQLRequest

suspend fun PMCViewModel.resetPassword(email: String) {
    // The loading event already carries the email with a null result, so observers know the
    // address before the request returns.
    events.value = GraphResult.EmailMessageResult(email, loading = true, result = null)
    val api = repository.api
    val service = api.initService()
    val queryBuilder = GraphQLRequest.Builder(
        "mutation resetPassword(\$email:String!) { response:resetPassword(email: \$email) { message } }",
        "resetPassword"
    ).apply { withEmail(email) }
    val result = service.fetchMessageStatus(data = queryBuilder.build())
        .result()
    events.value = GraphResult.EmailMessageResult(email, loading = false, result = result)
}

/** The launch block Java starts resetPassword with (the scope's launch runs it as a suspend lambda). */
class ResetPasswordContinuation(private val viewModel: PMCViewModel, private val email: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetPassword(email)
}
