/*
 * Lazy initializer behind AccountApi's service: it builds the GraphQlApi Retrofit interface with
 * Moshi conversion. The OkHttp client is derived from the supplied one when present, or built
 * fresh with default timeouts. It is given a 2 MiB response cache when a context exists and an
 * ApiKeyInterceptor when both id and key are set. Kotlin's lazy calls invoke once, on the first
 * getService call.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.moshi.Moshi;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceFactory extends Lambda<GraphQlApi> implements Function0<GraphQlApi> {

    public final Context context;
    public final OkHttpClient okHttpClient;
    public final String baseUrl;
    public final boolean debugMode;
    public final String appId;
    public final String apiKey;

    public ServiceFactory(Context context, OkHttpClient okHttpClient,
                          String baseUrl, boolean debugMode, String appId, String apiKey) {
        super(0);
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.baseUrl = baseUrl;
        this.debugMode = debugMode;
        this.appId = appId;
        this.apiKey = apiKey;
    }

    @Override
    public GraphQlApi invoke() {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        Moshi moshi = moshiBuilder.build();
        MoshiConverterFactory converterFactory = MoshiConverterFactory
            .create(moshi);
        String cacheDirectory = "";
        // newBuilder keeps the supplied client's settings and shares its connection pool; only a
        // fresh builder gets the 10 s connect and write and 30 s read timeouts.
        OkHttpClient.Builder okHttpClientBuilder = okHttpClient == null ? null : okHttpClient.newBuilder();
        if (okHttpClientBuilder == null) {
            okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        }
        // 2 MiB response cache, only when a context is available
        okHttpClientBuilder.cache(
            context != null
                ? new Cache(
                    new File(
                        context.getCacheDir(), cacheDirectory
                    ), 2 * 1024 * 1024L
                )
                : null
        );

        // Both id and key must be non-empty, otherwise requests go out without the API headers. As
        // a network interceptor, it does not run for responses served from the cache.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(apiKey))

            okHttpClientBuilder.addNetworkInterceptor(new ApiKeyInterceptor(appId, apiKey));

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .validateEagerly(debugMode)
            .client(okHttpClientBuilder.build());
        // Retrofit also requires baseUrl to end in '/', so the configured endpoint must end with a
        // slash.
        return retrofitBuilder.build()
            .create(GraphQlApi.class);
    }
}
