/*
 * Logs in with an email and password through the loginPrismashop GraphQL query. loginWithPms emits
 * a loading SignUpResultCached event, sends the query, and hands the result to handleLogin with
 * LoginType.Prismashop. Only when the response holds a user does it write to user storage, and
 * that write runs on the IO dispatcher. LoginWithPmsContinuation lets a coroutine launch run the
 * call.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Base64
import app.api.response.GraphResult
import app.api.result.result
import app.api.withCredentials
import app.api.withSignupService
import app.model.AppService
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PMCViewModel.loginWithPms(email: String, password: String, service: AppService?) {
    events.value = GraphResult.SignUpResultCached(loading = true, result = null)
    // run keeps the request-building locals inside the block, so only the result escapes. The
    // query asks for both JWTs, the user flags and the legal tags with their versions.
    val result = run {
        val api = repository.api
        val graphService = api.initService()
        val queryBuilder = GraphQLRequest.Builder(
            "query loginPrismashop(\$email: String!, \$password:String!, \$signupService:String) { response:loginPrismashop(email: \$email, password: \$password, signupService: \$signupService){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
            "loginPrismashop"
        ).apply {
            withCredentials(email, password)
            // In the query, signupService is a nullable String, while email and password are
            // required.
            withSignupService(service)
        }
        graphService.signUp(queryBuilder.build())
            .result()
    }
    // handleLogin runs before the user check, so it receives failed results as well as successful
    // ones.
    handleLogin(result, LoginType.Prismashop)

    // Check the response
    val response = result.getOrNull<GraphResponse<TokenUserSignUp>>()
    val userResponse = response?.gdata()?.response

    // Keep the PMS password once the login returned a user
    if (userResponse != null) {
        // The storage write is moved off the caller's dispatcher onto IO. loginWithPms still
        // suspends until the write is done.
        withContext(Dispatchers.IO) {
            repository.storage.setUserData("USER_PMS_PASSWORD", Base64.encodeToString(password.toByteArray(), Base64.DEFAULT))
        }
    }
}

/** The launch block Java starts loginWithPms with (the scope's launch runs it as a suspend lambda). */
class LoginWithPmsContinuation(private val viewModel: PMCViewModel, private val email: String, private val password: String, private val service: AppService?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginWithPms(email, password, service)
}
