package app.di3;

import b0.z_2;

import app.repository.BaseUrlProvider;
import app.repository.BlissApi;

import d.n.a.y_2;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

import y.d0_2;

public final class RetrofitProvider extends k implements p_2 {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public RetrofitProvider() {
        super(2);
    }

    @Override
    public BlissApi z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        BaseUrlProvider baseUrlProvider = (BaseUrlProvider) scope.a(w_2.a(BaseUrlProvider.class), null, null);
        z_2.b builder = new z_2.b();
        // Built once as a single, so the base URL reflects backend_env when the API is first
        // created.
        builder.a(baseUrlProvider.getApiBaseUrl());
        // Uses the shared OkHttp client, so every API call carries the source-id header and the
        // timeouts, and the shared Moshi parses JSON.
        builder.c((d0_2) scope.a(w_2.a(d0_2.class), null, null));
        b0.e0.b.a converterFactory = b0.e0.b.a.c((y_2) scope.a(w_2.a(y_2.class), null, null));
        builder.d.add(converterFactory);
        return (BlissApi) builder.b().b(BlissApi.class);
    }
}
