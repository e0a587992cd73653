/*
 * Typed wrappers around an optional ApiResult holding a GraphQL response. Each subclass casts the
 * untyped result it receives to its own payload type and exposes it through getResponseFlow(). The
 * base class derives every status from that one value. An ApiResult.Error, or a Success whose
 * unwrapped response lists GraphQL errors, counts as a failure. A null result means no answer. The
 * subclasses differ only in payload type and in whether the stored result is a public field.
 */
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
@Suppress("UNCHECKED_CAST")
sealed class GraphResult<T> : ResponseProvider<T> {

    /**
     * Returns null when no result is held or when the unwrapped response has no errors list.
     */
    fun getErrors(): List<GraphError>? {
        return getResponseFlow()?.unwrapResponse()?.errors
    }

    /**
     * An ApiResult.Error counts as an error even when getErrors() is null, while a Success counts
     * only when its errors list is non-empty.
     */
    fun hasErrors(): Boolean {
        return getResponseFlow() is ApiResult.Error || !getErrors().isNullOrEmpty()
    }

    /**
     * False when the subclass was built with the default null result.
     */
    fun hasResponse() = getResponseFlow() != null

    /** An answer came and it is not a clean one: an HTTP error, no answer, or GraphQL errors. */
    fun isFailure() = hasResponse() && !isEmptyResult

    /**
     * Worked cases: a Success with errors [] gives true, a Success with one GraphError gives
     * false, and an Error or null gives false. Through isFailure, this means Error and
     * Success-with-errors are failures, while null is not.
     */
    val isEmptyResult: Boolean get() = getResponseFlow() is ApiResult.Success && !hasErrors()

    /**
     * The payload type is GetProfile itself, not wrapped in GraphData as in the other subclasses.
     */
    class ProfileResult(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GetProfile>() {
        // Because of type erasure, the cast only checks that result is an ApiResult or null. A
        // non-ApiResult throws ClassCastException here, while a wrong payload type passes and
        // fails only where the body is used. The same holds for every subclass.
        @JvmField val responseFlow: ApiResult<GraphResponse<GetProfile>>? = result as ApiResult<GraphResponse<GetProfile>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GetProfile>>? = responseFlow

        // Returns the loading flag exactly as it was passed to the constructor, and every subclass
        // below does the same.
        override fun isSuccessful(): Boolean = loading
    }

    class CheckEmailResult(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<CheckEmail>>() {
        @JvmField val response: ApiResult<GraphResponse<GraphData<CheckEmail>>>? = result as ApiResult<GraphResponse<GraphData<CheckEmail>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<CheckEmail>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    class UpdatePasswordResult(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<UpdatePassword>>() {
        private val response: ApiResult<GraphResponse<GraphData<UpdatePassword>>>? = result as ApiResult<GraphResponse<GraphData<UpdatePassword>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<UpdatePassword>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    /**
     * Keeps an optional accessToken next to the result, but the token plays no part in the
     * inherited error checks.
     */
    class SignUpWithEmailResult(
        @JvmField val accessToken: String? = null,
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<TokenUserSignUp>>() {
        private val response: ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = result as ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    /**
     * SignUpFallbackResult, SignUpResultCached and SignUpResultFallback share the same payload
     * type and logic and differ only in whether the stored result is public.
     */
    class SignUpFallbackResult(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<TokenUserSignUp>>() {
        @JvmField val responseFlow: ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = result as ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = responseFlow

        override fun isSuccessful(): Boolean = loading
    }

    class SignUpResultCached(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<TokenUserSignUp>>() {
        @JvmField val response: ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = result as ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    class SignUpResultFallback(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<TokenUserSignUp>>() {
        private val response: ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = result as ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<TokenUserSignUp>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    /**
     * This class and the four Message subclasses below behave identically, so the subclass type is
     * the only thing that tells their cases apart.
     */
    class MessageAltResult(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<Message>>() {
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = result as ApiResult<GraphResponse<GraphData<Message>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    class MessageResult(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<Message>>() {
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = result as ApiResult<GraphResponse<GraphData<Message>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    class MessageFallbackResult(
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<Message>>() {
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = result as ApiResult<GraphResponse<GraphData<Message>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    class EmailMessageResult(
        email: String,
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<Message>>() {
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = result as ApiResult<GraphResponse<GraphData<Message>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = loading
    }

    class EmailMessageRetryResult(
        email: String,
        private val loading: Boolean,
        result: ApiResult<*>? = null
    ) : GraphResult<GraphData<Message>>() {
        private val response: ApiResult<GraphResponse<GraphData<Message>>>? = result as ApiResult<GraphResponse<GraphData<Message>>>?
        override fun getResponseFlow(): ApiResult<GraphResponse<GraphData<Message>>>? = response

        override fun isSuccessful(): Boolean = loading
    }
}
