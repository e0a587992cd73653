package app.login

import app.api.response.GraphResult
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
