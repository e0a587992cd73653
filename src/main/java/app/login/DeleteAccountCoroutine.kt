package app.login

import app.api.response.MessageAltResult
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import l.a.a.a.v0.m.j1.q

internal suspend fun deleteAccount(viewModel: PMCViewModel) {
    // cached=true is posted before the work and cached=false after it.
    viewModel.event.k(MessageAltResult(cached = true))

    val token = viewModel.repository.loadToken()
    // With no token no call is made and response stays null, but disconnect still runs.
    val response = token?.let { deleteProfileCall(viewModel, it).q() }
    viewModel.repository.disconnect()
    viewModel.event.k(MessageAltResult(cached = false, body = response))
}

private fun deleteProfileCall(viewModel: PMCViewModel, pmcToken: String) =
    viewModel.repository.api.api.mutationAsync(
        token = pmcToken,
        request = GraphQLRequest(
            query = "mutation deleteProfile { response:deleteProfile { message } }",
            operationName = "deleteProfile",
            variables = HashMap()
        )
    )
