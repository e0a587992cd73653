/*
 * Sends a magic-link login email through a GraphQL mutation and reports its progress on events.
 * loginWithMagicLink emits a loading EmailMessageRetryResult for the email, builds the
 * sendMagicLink request, sends it through the service from initService, and then emits the
 * non-loading result. LoginWithMagicLinkContinuation wraps the call as a suspend lambda so a
 * coroutine launch can run it.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.api.response.GraphResult
import app.api.result.result
import app.api.withEmail
import com.torvito.android.api.pojo.reponse.GraphQLRequest

suspend fun PMCViewModel.loginWithMagicLink(email: String) {
    events.value = GraphResult.EmailMessageRetryResult(email, loading = true)
    val api = repository.api
    val service = api.initService()
    val queryBuilder = GraphQLRequest.Builder(
        "mutation sendMagicLink(\$email:String!) { response:loginEmail(email: \$email) { message } }",
        "sendMagicLink"
    ).apply { withEmail(email) }
    val result = service.fetchMessageStatus(data = queryBuilder.build())
        .result()
    events.value = GraphResult.EmailMessageRetryResult(email, loading = false, result = result)
}

/** The launch block Java starts loginWithMagicLink with (the scope's launch runs it as a suspend lambda). */
class LoginWithMagicLinkContinuation(private val viewModel: PMCViewModel, private val email: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginWithMagicLink(email)
}
