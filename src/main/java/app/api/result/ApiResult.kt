package app.api.result

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.awaitResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * The outcome of one API call: Success carries the decoded answer, Error an HTTP error status, and
 * Failure a call that got no answer at all (no network, unreadable body).
 */
sealed class ApiResult<out T : Any> {
    class Success<out T : Any>(val value: T) : ApiResult<T>()
    class Error(val exception: HttpException) : ApiResult<Nothing>()
    class Failure(val exception: Throwable) : ApiResult<Nothing>()

    /** The decoded answer, or null for an error or a failure. */
    fun unwrapResponse(): T? = (this as? Success)?.value

    /** The decoded answer read as R, or null for an error or a failure. */
    @Suppress("UNCHECKED_CAST")
    fun <R> getOrNull(): R? = unwrapResponse() as R?

    /** The decoded answer read as R; an error or a failure is thrown. */
    @Suppress("UNCHECKED_CAST")
    fun <R> getOrThrow(): R = when (this) {
        is Success -> value as R
        is Error -> throw exception
        is Failure -> throw exception
    }
}

/** Runs the call and wraps its outcome; an answer without a body counts as an HTTP error. */
suspend fun <T : Any> Call<T>.result(): ApiResult<T> = try {
    val response = awaitResponse()
    val body = response.body()
    if (response.isSuccessful && body != null) ApiResult.Success(body) else ApiResult.Error(HttpException(response))
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ApiResult.Failure(e)
}

/** The name PMCViewModel reads the outcome under. */
typealias Result<T> = ApiResult<T>

/** [result] under the name PMCViewModel calls it by. */
suspend fun <T : Any> Call<T>.await(): ApiResult<T> = result()

/** The decoded answer cast to the type the caller reads it as, or null for an error or a failure. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResult<*>.data(): T? = unwrapResponse() as T?
