package app.di3;

import app.repository.BaseUrlProvider;

import kotlin.text.StringsKt;

import l.z.c.i;
import l.z.c.w_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

import app.prefs.session.SessionPreferences;

public final class SourceIdInterceptor implements Interceptor {
    public final BaseUrlProvider envHelper;
    public final org.koin.core.scope.Scope scope;
    public final String sourceId;

    public SourceIdInterceptor(BaseUrlProvider envHelper, String sourceId, org.koin.core.scope.Scope scope) {
        this.envHelper = envHelper;
        this.sourceId = sourceId;
        this.scope = scope;
    }

    /**
     * Rebuilds the request with the same URL, method, body and tags. Only the x-source-id header
     * can change.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        BaseUrlProvider baseUrlProvider = this.envHelper;
        String sourceIdValue = this.sourceId;
        org.koin.core.scope.Scope koinScope = this.scope;
        i.e(chain, "chain");
        Request request = chain.request();
        // newBuilder keeps the URL, method, body and tags; only the header set is changed.
        Request.Builder builder = request.newBuilder();
        // Only requests to our own API carry the source id header
        if (StringsKt.contains(request.url().toString(), baseUrlProvider.getApiBaseUrl(), false)) {
            // A caller-set "preview" value gets "_preview" appended to the configured id. Any
            // other caller value is replaced.
            if (i.a(request.header("x-source-id"), "preview")) {
                sourceIdValue = i.j(sourceIdValue, "_preview");
            }
            // header() removes the old value first, so exactly one x-source-id remains.
            builder.header("x-source-id", sourceIdValue);
        }
        Request newRequest = builder.build();
        Response response = chain.proceed(newRequest);
        // Keep the error code the rights endpoint reports
        if (StringsKt.contains(newRequest.url().encodedPath(), "rights/getAllRights", false)) {
            // Only a present header is stored. If it is absent, the last stored code stays as
            // it was.
            String errorCode = response.header("x_elisa_errorcode");
            if (errorCode != null) {
                Timber.d(i.j("rights error ", errorCode), new Object[0]);
                ((SessionPreferences) koinScope.get(w_2.a(SessionPreferences.class), null, null)).getPreferences().edit().putString("key_pref_x_error_code", errorCode).apply();
            }
        }
        return response;
    }
}
