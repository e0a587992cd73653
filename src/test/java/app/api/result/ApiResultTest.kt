/*
 * Tests how result() turns a Retrofit call into an ApiResult, and how GraphResult.ProfileResult
 * reads that result. An HTTP 500 gives an Error with nothing to unwrap, which counts as having
 * errors but not as empty. A successful body is unwrapped as the very same instance and, holding a
 * GetProfile built from null, counts as an empty result.
 */
package app.api.result

import app.api.response.GraphResult
import com.torvito.android.api.pojo.GetProfile
import com.torvito.android.api.pojo.reponse.GraphResponse
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiResultTest {

    /** A call that answers at once with the given response. */
    private class AnsweredCall<T>(private val answer: Response<T>) : Call<T> {
        /**
         * Calls back synchronously on the caller's thread, so the response is already there
         * whether result() uses enqueue or execute.
         */
        override fun enqueue(callback: Callback<T>) = callback.onResponse(this, answer)
        override fun execute() = answer
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone() = this
        override fun request() = answer.raw().request
        override fun timeout() = okio.Timeout.NONE
    }

    @Test
    fun serverErrorIsAnErrorResultAndNoAnswer() = runBlocking {
        // Status 500 with an empty error body.
        val result = AnsweredCall<GraphResponse<GetProfile>>(Response.error(500, "".toResponseBody())).result()
        assertTrue(result is ApiResult.Error)
        assertNull(result.unwrapResponse())
        val graph = GraphResult.ProfileResult(false, result)
        assertTrue(graph.hasErrors())
        assertFalse(graph.isEmptyResult)
    }

    @Test
    fun answerIsUnwrapped() = runBlocking {
        val body = GraphResponse<GetProfile>(GetProfile(null))
        val result = AnsweredCall(Response.success(body)).result()
        // assertSame checks identity, not just equality, so unwrapping must hand back the body
        // object itself.
        assertSame(body, result.unwrapResponse())
        assertTrue(GraphResult.ProfileResult(false, result).isEmptyResult)
    }
}
