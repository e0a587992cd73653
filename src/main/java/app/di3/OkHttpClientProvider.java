package app.di3;

import java.util.concurrent.TimeUnit;

import app.repository.BaseUrlProvider;
import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

import y.d0_2;

public final class OkHttpClientProvider extends k implements p_2 {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public d0_2 z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        BaseUrlProvider baseUrlProvider = (BaseUrlProvider) scope.a(w_2.a(BaseUrlProvider.class), null, null);
        String publicationEndpoint = baseUrlProvider.getPublicationEndpoint();
        d0_2.a builder = new d0_2.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        i.e(timeUnit, "unit");
        // Both timeouts set here are 60 seconds. Any other timeout keeps the builder default.
        builder.y_3 = y.o0.c.b("timeout", 60L, timeUnit);
        i.e(timeUnit, "unit");
        builder.z = y.o0.c.b("timeout", 60L, timeUnit);
        // Full body logging only in debug builds. It goes into a different builder list than the
        // source-id interceptor.
        if (baseUrlProvider.isDebugBuild()) {
            y.p0.a loggingInterceptor = new y.p0.a(null, 1);
            y.p0.a.a_2 level = y.p0.a.a_2.BODY;
            i.e(level, "<set-?>");
            loggingInterceptor.b_4 = level;
            i.e(loggingInterceptor, "interceptor");
            builder.d.add(loggingInterceptor);
        }
        // The publication endpoint becomes the x-source-id value. The interceptor also gets the
        // scope so it can store rights error codes.
        SourceIdInterceptor sourceIdInterceptor = new SourceIdInterceptor(baseUrlProvider, publicationEndpoint, scope);
        i.e(sourceIdInterceptor, "interceptor");
        builder.c_3.add(sourceIdInterceptor);
        return new d0_2(builder);
    }
}
