/*
 * OkHttp interceptor that adds the API id, API key, JSON content type and an empty version header
 * to outgoing requests. A request that already carries the id header is passed on unchanged.
 * ServiceFactory installs it as a network interceptor only when both id and key are non-empty.
 */
package app.api;

import java.io.IOException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {

    public final String pmcApiId;
    public final String pmcApiKey;

    public ApiKeyInterceptor(String pmcApiId, String pmcApiKey) {
        this.pmcApiId = pmcApiId;
        this.pmcApiKey = pmcApiKey;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Pair<? extends String, ? extends String> token = null;
        // Headers iterate as name/value pairs, and only the name is compared; the first match ends
        // the search.
        for (Pair<? extends String, ? extends String> header : request.headers()) {
            if (Intrinsics.areEqual(header.getFirst(), X_APP_ID_UUID)) {
                token = header;
                break;
            }
        }
        // Only add the API headers when the request does not carry the app id header yet
        if (null == token) {
            Request.Builder build = request.newBuilder();
            // Request.Builder.header replaces any value already set under that name, so a
            // Content-Type from the caller is overwritten with application/json.
            build.header(X_APP_ID_UUID, pmcApiId);
            build.header(X_API_KEY, pmcApiKey);
            build.header(HTTP_HEADER_CONTENT_TYPE, HTTP_HEADER_CONTENT_TYPE_VALUE);
            // The version header is always sent with an empty value.
            build.header(X_APP_VERSION_UUID, "");
            request = build.build();
        }
        // Either the original request or the rebuilt one goes on down the chain.
        return chain.proceed(request);
    }

    private static final String X_API_KEY = "x-api-key";
    private static final String X_APP_ID_UUID = "x-api-id";
    private static final String X_APP_VERSION_UUID = "x-api-version";
    private static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HTTP_HEADER_CONTENT_TYPE_VALUE = "application/json";
}
