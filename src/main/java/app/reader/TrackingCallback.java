/*
 * Receives the outcome of the tracking request that TrackingUploadCoroutine enqueues and passes a
 * success or failure message to d0.a.a; nothing is retried.
 */
package app.reader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class TrackingCallback implements Callback {
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Closing first releases the body, which is never read; isSuccessful and code come from
        // the status line and still work after close. Example: a 404 produces the failure message
        // ending in 404.
        response.close();
        if (!response.isSuccessful()) {
            d0.a.a.a(Intrinsics.stringPlus("tracking ACPM failure with code ", response.code()));
            return;
        }
        Object[] objArr = new Object[0];
        d0.a.a.c.a("tracking ACPM ok", objArr);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        d0.a.a.a("tracking ACPM failure");
    }
}
