package app.login

import app.api.response.GraphResult
import app.api.withEmail
import com.torvito.android.api.pojo.reponse.GraphQLRequest

suspend fun PMCViewModel.resetPassword(email: String) {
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
