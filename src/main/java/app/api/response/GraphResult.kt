package app.api.response

import app.api.result.ApiResult
import com.torvito.android.api.pojo.CheckEmail
import com.torvito.android.api.pojo.GetProfile
import com.torvito.android.api.pojo.Message
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.UpdatePassword
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphError
import com.torvito.android.api.pojo.reponse.GraphResponse

// Graph Data Wrapper To Keep Error if Any
sealed class GraphResult<T> : ResponseProvider<T> {

    /**
     * Null when there is no response flow or nothing unwraps from it. An empty list means the
     * reply carried no errors.
     */
    fun getErrors(): List<GraphError>? {
        return getResponseFlow()?.unwrapResponse()?.errors
    }

    fun isSuccess(): Boolean {
        return getResponseFlow() is ApiResult.Error || !getErrors().isNullOrEmpty()
    }

    /**
     * False for any result built without a response, since every subclass defaults response to
     * null.
     */
    fun hasResponse() = getResponseFlow() != null

    fun isEmptyResult() = getResponseFlow() is ApiResult.Empty && !isSuccess()

    /**
     * Each subclass only stores its values. getResponseFlow hands back the constructor's response,
     * and isSuccessful returns the cached flag unchanged, whatever the response holds.
     */
    class ProfileResult(
        private val cached: Boolean,
        @JvmField val responseFlow: ApiResult<GraphResponse<GetProfile>>? = null
    ) : GraphResult<GetProfile>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GetProfile>>? = responseFlow

        override fun isSuccessful(): Boolean = cached
    }

    class CheckEmailResult(
        private val cached: Boolean,
        @JvmField val response: ApiResult<GraphResponse<GraphData<CheckEmail>>>? = null
    ) : GraphResult<GraphData<CheckEmail>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<CheckEmail>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    class UpdatePasswordResult(
        private val cached: Boolean,
        private val response: ApiResult<GraphResponse<GraphData<UpdatePassword>>>? = null
    ) : GraphResult<GraphData<UpdatePassword>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<UpdatePassword>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    /**
     * Only this subclass keeps the email as a readable property.
     */
    class SignUpWithEmailResult(
        @JvmField val email: String?,
        private val cached: Boolean,
        private val response: ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = null
    ) : GraphResult<GraphData<TokenUserSignUp>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    /**
     * SignUpFallbackResult, SignUpResultCached and SignUpResultFallback have the same shape, so
     * only the type tells them apart when matching on a result.
     */
    class SignUpFallbackResult(
        private val cached: Boolean,
        @JvmField val responseFlow: ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = null
    ) : GraphResult<GraphData<TokenUserSignUp>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = responseFlow

        override fun isSuccessful(): Boolean = cached
    }

    class SignUpResultCached(
        private val cached: Boolean,
        @JvmField val response: ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = null
    ) : GraphResult<GraphData<TokenUserSignUp>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    class SignUpResultFallback(
        private val cached: Boolean,
        private val response: ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = null
    ) : GraphResult<GraphData<TokenUserSignUp>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    /**
     * The Message results also share one shape. EmailMessageResult and EmailMessageRetryResult
     * additionally take an email, which is not kept as a property.
     */
    class MessageAltResult(
        private val cached: Boolean,
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = null
    ) : GraphResult<GraphData<Message>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    class MessageResult(
        private val cached: Boolean,
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = null
    ) : GraphResult<GraphData<Message>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    class MessageFallbackResult(
        private val cached: Boolean,
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = null
    ) : GraphResult<GraphData<Message>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    class EmailMessageResult(
        email: String,
        private val cached: Boolean,
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = null
    ) : GraphResult<GraphData<Message>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = cached
    }

    class EmailMessageRetryResult(
        email: String,
        private val cached: Boolean,
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = null
    ) : GraphResult<GraphData<Message>>() {
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = cached
    }
}
