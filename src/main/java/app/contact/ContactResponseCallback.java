/*
 * Relays the outcome of a Retrofit call to the FormListener stored in ContactCache: a success
 * calls onSuccess and anything else reaches onError. A cleared or missing listener means the
 * result is dropped.
 */
package app.contact;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.ref.WeakReference;

public final class ContactResponseCallback implements Callback<Object> {

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response != null && response.isSuccessful()) {
            WeakReference<FormListener> formListener = ContactCache.formListener;
            if (formListener != null) {
                FormListener listener = formListener.get();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        } else {
            // Non-2xx or null responses reuse the failure path, so a 404 yields the message
            // "response not successful : 404" and a null response ends in "null".
            onFailure(
                call,
                new Throwable("response not successful : " + (response != null ? Integer.valueOf(response.code()) : null))
            );
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable throwable) {
        WeakReference<FormListener> formListener = ContactCache.formListener;
        if (formListener != null) {
            FormListener listener = formListener.get();
            if (listener != null) {
                String message;
                // The fixed fallback text is used when there is no throwable or it carries no
                // message.
                if (throwable == null || (message = throwable.getMessage()) == null) {
                    message = "Une erreur est survenue";
                }
                listener.onError(message);
            }
        }
    }
}
