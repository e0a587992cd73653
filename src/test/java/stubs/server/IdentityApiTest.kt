package stubs.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.UserProfile
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/** The identity GraphQL API as the app calls it (GraphQlApi), read through the app's pojo adapters. */
@RunWith(RobolectricTestRunner::class)
class IdentityApiTest {
    private val moshi = Moshi.Builder().build()

    /**
     * Moshi needs the full generic type at runtime, so GraphResponse of GraphData of T is built as
     * nested parameterized types.
     */
    private fun <T> adapter(type: Class<T>): JsonAdapter<GraphResponse<GraphData<T>>> = moshi.adapter(
        Types.newParameterizedType(GraphResponse::class.java, Types.newParameterizedType(GraphData::class.java, type)))

    private fun post(op: String, query: String, variables: Map<String, Any>, jwt: String? = null): String {
        // Starts the server before every request, so each test works on its own.
        StandInServer.start()
        val body = moshi.adapter(GraphQLRequest::class.java).toJson(GraphQLRequest(query, op, variables))
        val request = Request.Builder().url("https://pmc.shop.example/graphql")
            .header("x-api-key", "elisa-android-key")
            .apply { if (jwt != null) header("x-pmc-jwt", jwt) }
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().body!!.string()
    }

    /**
     * The query text and variables match what the app sends for a login; only the password varies
     * between tests.
     */
    private fun login(password: String) = adapter(TokenUserSignUp::class.java).fromJson(post("login",
        "query login(\$email: String!, \$password:String!) { response:login(email: \$email, password: \$password){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
        mapOf("email" to "paul@mail.example", "password" to password)))!!

    @Test
    fun loginGivesATokenTheProfileQueryAccepts() {
        val session = login("Derby-1450").data!!.response!!
        // The access token's second dot-separated part is base64url-decoded to read its claims as
        // JSON text.
        val claims = String(Base64.getUrlDecoder().decode(session.accessToken!!.split(".")[1]))
        // The claims must carry a numeric exp, the expiry the app relies on.
        assertTrue(claims, Regex("\"exp\":\\d+").containsMatchIn(claims))
        assertEquals("user-paul", session.sessionInfo!!.id)
        val profile = adapter(UserProfile::class.java).fromJson(post("user",
            "query user { response:user { avatar, createdAt, email, firstname, id, lastname, verified } }",
            emptyMap(), session.accessToken))!!.data!!.response!!
        assertEquals("paul@mail.example", profile.email)
        assertEquals("Paul", profile.firstName)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheErrorTheAppReads() {
        // Differs from the accepted password only in the case of its first letter, so the server
        // has to compare passwords case-sensitively.
        val answer = login("derby-1450")
        assertNull(answer.data?.response)
        assertEquals("INVALID_CREDENTIALS", answer.errors!!.single().errorInfo!!.code)
        // The error points at the login field, the path the app reads with the error code.
        assertEquals(listOf("login"), answer.errors!!.single().path)
    }
}
