package app.di3;

import app.repository.BaseUrlProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import l.u.l_2;
import l.z.c.i;
import l.z.c.w_2;

import y.a0_2;
import y.f0;
import y.i0;
import y.j0;
import y.y_2;
import y.z_2;

import app.prefs.session.SessionPreferences;

public final class SourceIdInterceptor implements a0_2 {
    public final BaseUrlProvider envHelper;
    public final a0.b.c.n.a scope;
    public final String sourceId;

    public SourceIdInterceptor(BaseUrlProvider envHelper, String sourceId, a0.b.c.n.a scope) {
        this.envHelper = envHelper;
        this.sourceId = sourceId;
        this.scope = scope;
    }

    /**
     * Rebuilds the request with the same URL, method, body and tags. Only the x-source-id header
     * can change.
     */
    @Override
    public final j0 a(a0_2.a chain) {
        BaseUrlProvider baseUrlProvider = this.envHelper;
        String sourceIdValue = this.sourceId;
        a0.b.c.n.a koinScope = this.scope;
        i.e(baseUrlProvider, "$envHelper");
        i.e(sourceIdValue, "$sourceId");
        i.e(koinScope, "$this_single");
        i.e(chain, "chain");
        y.o0.h.g realChain = (y.o0.h.g) chain;
        f0 request = realChain.f;
        Objects.requireNonNull(request);
        i.e(request, "request");
        Map linkedHashMap = new LinkedHashMap();
        z_2 url = request.b;
        String method = request.c_3;
        i0 body = request.e_4;
        // Tags are copied into a fresh map so the original request's map is left untouched.
        if (request.f_3.isEmpty()) {
            linkedHashMap = new LinkedHashMap();
        } else {
            linkedHashMap = l.u.h.m0(request.f_3);
        }
        y_2.a headersBuilder = request.d_5.e();
        // Only requests to our own API carry the source id header
        if (l.e0.g.d(request.b.l_3, baseUrlProvider.getApiBaseUrl(), false, 2)) {
            // A caller-set "preview" value gets "_preview" appended to the configured id. Any
            // other caller value is replaced.
            if (i.a(request.b("x-source-id"), "preview")) {
                sourceIdValue = i.j(sourceIdValue, "_preview");
            }
            y_2.b headerChecks = y_2.a;
            // Name and value are validated before they reach the builder.
            headerChecks.a("x-source-id");
            headerChecks.b(sourceIdValue, "x-source-id");
            // The old header is removed first, so exactly one x-source-id remains.
            headersBuilder.f("x-source-id");
            headersBuilder.c("x-source-id", sourceIdValue);
        }
        if (url != null) {
            y_2 headers = headersBuilder.d();
            byte[] emptyBytes = y.o0.c.a_4;
            i.e(linkedHashMap, "$this$toImmutableMap");
            Map tags;
            // With no tags, a shared empty map is used instead of a copy.
            if (linkedHashMap.isEmpty()) {
                tags = l_2.a;
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(linkedHashMap));
                i.d(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            f0 newRequest = new f0(url, method, headers, body, tags);
            j0 response = realChain.c(newRequest);
            // Keep the error code the rights endpoint reports
            if (l.e0.g.d(newRequest.b.b(), "rights/getAllRights", false, 2)) {
                // Only a present header is stored. If it is absent, the last stored code stays as
                // it was.
                String errorCode = j0.b(response, "x_elisa_errorcode", null, 2);
                if (errorCode != null) {
                    d0.a.a.a(i.j("rights error ", errorCode));
                    ((SessionPreferences) koinScope.a(w_2.a(SessionPreferences.class), null, null)).getPreferences().edit().putString("key_pref_x_error_code", errorCode).apply();
                }
            }
            return response;
        }
        throw new IllegalStateException("url == null".toString());
    }
}
