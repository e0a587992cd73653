package app.api.result

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.awaitResponse

/**
 * The outcome of one API call: Empty carries the decoded answer, Error an HTTP error status, and
 * Failure a call that got no answer at all (no network, unreadable body).
 */
sealed class ApiResult<out T : Any> {
    class Empty<out T : Any>(val value: T) : ApiResult<T>()
    class Error(val exception: HttpException) : ApiResult<Nothing>()
    class Failure(val exception: Throwable) : ApiResult<Nothing>()

    /** The decoded answer, or null for an error or a failure. */
    fun unwrapResponse(): T? = (this as? Empty)?.value
}

/** Runs the call and wraps its outcome; an answer without a body counts as an HTTP error. */
suspend fun <T : Any> Call<T>.result(): ApiResult<T> = try {
    val response = awaitResponse()
    val body = response.body()
    if (response.isSuccessful && body != null) ApiResult.Empty(body) else ApiResult.Error(HttpException(response))
} catch (e: Exception) {
    ApiResult.Failure(e)
}
