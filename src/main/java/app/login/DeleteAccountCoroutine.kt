/*
 * Deletes the account from a coroutine. It posts a true progress event, loads the token and, if a
 * token exists, runs the deleteProfile GraphQL mutation. It then disconnects the repository and
 * posts a false event with the mutation's result. LogoutAction wraps this as a suspend function
 * type so that a Java listener can launch it.
 */
package app.login

import app.api.response.GraphResult.MessageAltResult
import app.api.result.result
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun deleteAccount(viewModel: PMCViewModel) {
    viewModel.events.value = MessageAltResult(true)

    val token = viewModel.repository.loadToken()
    // A null token skips the mutation, so the final event carries a null response.
    val response = token?.let { deleteProfileCall(viewModel, it).result() }
    // Disconnect runs whether or not the mutation was sent.
    viewModel.repository.disconnect()
    viewModel.events.value = MessageAltResult(false, response)
}

private fun deleteProfileCall(viewModel: PMCViewModel, pmcToken: String) =
    viewModel.repository.api.service.mutate(
        jwt = pmcToken,
        request = GraphQLRequest(
            query = "mutation deleteProfile { response:deleteProfile { message } }",
            operationName = "deleteProfile",
            variables = HashMap()
        )
    )

/** The account deletion as the delete dialog's Java listener launches it. */
class LogoutAction(private val viewModel: PMCViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteAccount(viewModel)
}
