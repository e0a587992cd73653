/*
 * Retrofit calls for a single GraphQL endpoint. Every method POSTs a GraphQLRequest to the same
 * graphql path, and the methods differ only in the header they send and the type the body is
 * parsed into. Most calls send the session JWT in x-pmc-jwt. signUp, checkEmail and the
 * header-less fetchMessageStatus send no header, and renewToken sends the refresh token in
 * x-pmc-jwt-refresh instead. Methods returning Call must be executed or enqueued by the caller,
 * while the two suspend methods return a Response whose status the caller checks.
 */
package app.api

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.torvito.android.api.pojo.CheckEmail
import com.torvito.android.api.pojo.GraphDataNewsletters
import com.torvito.android.api.pojo.LegalsContent
import com.torvito.android.api.pojo.Message
import com.torvito.android.api.pojo.TokenUser
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.UpdatePassword
import com.torvito.android.api.pojo.UserBookmarks
import com.torvito.android.api.pojo.UserProfile
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse

interface GraphQlApi {

    /**
     * Sends no session header, so this request can be made without any JWT.
     */
    @POST("graphql")
    fun signUp(@Body request: GraphQLRequest): Call<GraphResponse<GraphData<TokenUserSignUp>>>

    @POST("graphql")
    fun fetchProfile(@Header("x-pmc-jwt") jwt: String, @Body request: GraphQLRequest): Call<GraphResponse<GraphData<UserProfile>>>

    @POST("graphql")
    fun fetchMessageStatus(@Header("x-pmc-jwt") jwt: String, @Body request: GraphQLRequest): Call<GraphResponse<GraphData<Message>>>

    /** The same call without a session, for the operations a signed-out user makes. */
    @POST("graphql")
    fun fetchMessageStatus(@Body data: GraphQLRequest): Call<GraphResponse<GraphData<Message>>>

    /**
     * Mutations share the Message result type with fetchMessageStatus, so their answers are parsed
     * as a message payload.
     */
    @POST("graphql")
    fun mutate(@Header("x-pmc-jwt") jwt: String, @Body request: GraphQLRequest): Call<GraphResponse<GraphData<Message>>>

    @POST("graphql")
    fun checkEmail(@Body request: GraphQLRequest): Call<GraphResponse<GraphData<CheckEmail>>>

    /**
     * This is the only call that authenticates with the refresh token rather than the session JWT.
     */
    @POST("graphql")
    fun renewToken(@Header("x-pmc-jwt-refresh") jwtRefresh: String, @Body request: GraphQLRequest): Call<GraphResponse<GraphData<TokenUser>>>

    @POST("graphql")
    fun updatePassword(@Header("x-pmc-jwt") jwt: String, @Body request: GraphQLRequest): Call<GraphResponse<GraphData<UpdatePassword>>>

    @POST("graphql")
    fun queryBookmarks(@Header("x-pmc-jwt") jwt: String, @Body request: GraphQLRequest): Call<GraphResponse<GraphData<UserBookmarks>>>

    /**
     * Unlike the other methods, the body is parsed straight into GraphDataNewsletters instead of a
     * GraphData wrapper.
     */
    @POST("graphql")
    fun queryNewsletters(@Header("x-pmc-jwt") jwt: String, @Body request: GraphQLRequest): Call<GraphResponse<GraphDataNewsletters>>

    /**
     * This suspend variant hands back the raw Response, so the caller must check isSuccessful
     * before reading body(), as hitAlive does.
     */
    @POST("graphql")
    suspend fun fetchMessages(@Header("x-pmc-jwt") jwt: String, @Body request: GraphQLRequest): Response<GraphResponse<GraphData<Message>>>

    @POST("graphql")
    suspend fun fetchLegals(@Header("x-pmc-jwt") jwt: String, @Body request: GraphQLRequest): Response<GraphResponse<GraphData<LegalsContent>>>
}
