/*
 * Builds the app's single OkHttpClient. It sets 60-second connect and read timeouts and adds full
 * body logging only on debug builds. It always adds a SourceIdInterceptor carrying the publication
 * endpoint and the scope. RetrofitProvider hands this client to Retrofit, so BlissApi calls pass
 * through these interceptors.
 */
package app.di3;

import java.util.concurrent.TimeUnit;

import app.repository.BaseUrlProvider;
import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider extends Lambda implements Function2 {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public OkHttpClient invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        BaseUrlProvider baseUrlProvider = (BaseUrlProvider) scope.get(w_2.a(BaseUrlProvider.class), null, null);
        String publicationEndpoint = baseUrlProvider.getPublicationEndpoint();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        i.e(timeUnit, "unit");
        // Write and call timeouts are not set here and keep OkHttp's defaults.
        builder.connectTimeout(60L, timeUnit);
        i.e(timeUnit, "unit");
        builder.readTimeout(60L, timeUnit);
        // Logging is added as a network interceptor, so it runs after application interceptors and
        // logs each request with x-source-id already set.
        if (baseUrlProvider.isDebugBuild()) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
            i.e(level, "<set-?>");
            loggingInterceptor.level(level);
            i.e(loggingInterceptor, "interceptor");
            builder.addNetworkInterceptor(loggingInterceptor);
        }
        // The publication endpoint becomes the interceptor's source id. The scope is kept so the
        // interceptor can fetch SessionPreferences when a response arrives.
        SourceIdInterceptor sourceIdInterceptor = new SourceIdInterceptor(baseUrlProvider, publicationEndpoint, scope);
        i.e(sourceIdInterceptor, "interceptor");
        builder.addInterceptor(sourceIdInterceptor);
        return builder.build();
    }
}
