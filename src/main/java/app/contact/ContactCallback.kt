package app.contact

import b0.d_2
import b0.f
import b0.y_2
import com.telsanex.contact.data.models.APIResult

class ContactCallback : f<APIResult> {
    override fun a(
        call: d_2<APIResult>?,
        response: y_2<APIResult>?
    ) {
        // A null response takes the error path, the same as an unsuccessful one.
        if (response?.a() == true) {
            val result = response.b
            if (result != null) {
                // If get() returns null, the result is dropped without any error.
                ContactCache.resultListener?.apply { get()?.onResult(response.b) }
            }
        } else {
            b(call, Throwable("response not successful : ${response?.a?.e_4}"))
        }
    }

    override fun b(call: d_2<APIResult>?, t: Throwable?) {
        // A null throwable or message falls back to the default text.
        ContactCache.resultListener?.apply { get()?.onError(t?.message ?: "Une erreur est survenue") }
    }
}
