/*
 * Retrofit callback for APIResult calls that passes each outcome to the listener reference held in
 * ContactCache. Unsuccessful HTTP responses go to onFailure, with the status code in the message.
 */
package app.contact

import retrofit2.Call as d_2
import retrofit2.Callback as f
import retrofit2.Response as y_2
import com.telsanex.contact.data.models.APIResult

class ContactCallback : f<APIResult> {
    override fun onResponse(
        call: d_2<APIResult>?,
        response: y_2<APIResult>?
    ) {
        if (response?.isSuccessful == true) {
            val result = response.body()
            // A successful response with a null body notifies no one.
            if (result != null) {
                ContactCache.resultListener?.apply { get()?.onResult(result) }
            }
        } else {
            onFailure(call, Throwable("response not successful : ${response?.code()}"))
        }
    }

    override fun onFailure(call: d_2<APIResult>?, t: Throwable?) {
        // The outcome is dropped when no listener is set or get() returns null.
        ContactCache.resultListener?.apply { get()?.onError(t?.message ?: "Une erreur est survenue") }
    }
}
