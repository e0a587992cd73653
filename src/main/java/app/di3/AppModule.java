package app.di3;

import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.coroutine.IssueLoader;
import app.repository.KoinComponentImpl;

import d.n.a.y_2;

import l.s_2;
import l.z.b.l_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

import y.d0_2;

public final class AppModule {
    /**
     * The module is built once, when the class loads, from the definition lambda below.
     */
    public static final a0.b.c.j.a appModule = l.a.a.a.v0.m.j1.c.K0(false, false, AppModuleDefinition.INSTANCE, 3);

    // Registers every provider of this module as a single definition
    public static final class AppModuleDefinition extends k implements l_2 {
        public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

        public AppModuleDefinition() {
            super(1);
        }

        @Override
        public Object C(Object obj) {
            a0.b.c.j.a module = (a0.b.c.j.a) obj;
            i.e(module, "$this$module");
            MoshiProvider moshiProvider = MoshiProvider.INSTANCE;
            // Each definition gets its own options object, with both flags false.
            a0.b.c.f.c moshiOptions = module.a(false, false);
            a0.b.c.l.a moshiQualifier = module.a;
            // All six definitions share this empty list and the Single kind set below.
            l.u.k emptyList = l.u.k.a_4;
            l.a.e moshiClass = w_2.a(y_2.class);
            // Single means one instance per container, so the Moshi, the client, the API and the
            // loader are each shared across the app.
            a0.b.c.f.b kind = a0.b.c.f.b.Single;
            a0.b.c.f.a moshiDefinition = new a0.b.c.f.a<>(moshiQualifier, moshiClass, null, moshiProvider, kind, emptyList, moshiOptions, null, 128);
            // Providers resolve dependencies only when their own instance is built. So OkHttp and
            // Retrofit can sit before or after what they need without failing at registration.
            l.a.a.a.v0.m.j1.c.g(module.d, moshiDefinition);
            OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
            a0.b.c.f.c okHttpOptions = module.a(false, false);
            a0.b.c.l.a okHttpQualifier = module.a;
            l.a.e okHttpClass = w_2.a(d0_2.class);
            // The client needs a BaseUrlProvider, which is not registered in this module.
            a0.b.c.f.a okHttpDefinition = new a0.b.c.f.a<>(okHttpQualifier, okHttpClass, null, okHttpClientProvider, kind, emptyList, okHttpOptions, null, 128);
            l.a.a.a.v0.m.j1.c.g(module.d, okHttpDefinition);
            RetrofitProvider retrofitProvider = RetrofitProvider.INSTANCE;
            a0.b.c.f.c apiOptions = module.a(false, false);
            a0.b.c.l.a apiQualifier = module.a;
            l.a.e apiClass = w_2.a(BlissApi.class);
            // Depends on the Moshi and OkHttp definitions above and on a BaseUrlProvider from
            // elsewhere.
            a0.b.c.f.a apiDefinition = new a0.b.c.f.a<>(apiQualifier, apiClass, null, retrofitProvider, kind, emptyList, apiOptions, null, 128);
            l.a.a.a.v0.m.j1.c.g(module.d, apiDefinition);
            RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
            a0.b.c.f.c loaderOptions = module.a(false, false);
            a0.b.c.l.a loaderQualifier = module.a;
            l.a.e loaderClass = w_2.a(IssueLoader.class);
            a0.b.c.f.a loaderDefinition = new a0.b.c.f.a<>(loaderQualifier, loaderClass, null, repositoryProvider, kind, emptyList, loaderOptions, null, 128);
            l.a.a.a.v0.m.j1.c.g(module.d, loaderDefinition);
            UseCaseProvider useCaseProvider = UseCaseProvider.INSTANCE;
            a0.b.c.f.c catalogOptions = module.a(false, false);
            a0.b.c.l.a catalogQualifier = module.a;
            l.a.e catalogClass = w_2.a(CatalogSync.class);
            a0.b.c.f.a catalogDefinition = new a0.b.c.f.a<>(catalogQualifier, catalogClass, null, useCaseProvider, kind, emptyList, catalogOptions, null, 128);
            l.a.a.a.v0.m.j1.c.g(module.d, catalogDefinition);
            ReposProvider reposProvider = ReposProvider.INSTANCE;
            a0.b.c.f.c koinOptions = module.a(false, false);
            a0.b.c.l.a koinQualifier = module.a;
            l.a.e koinClass = w_2.a(KoinComponentImpl.class);
            a0.b.c.f.a koinDefinition = new a0.b.c.f.a<>(koinQualifier, koinClass, null, reposProvider, kind, emptyList, koinOptions, null, 128);
            l.a.a.a.v0.m.j1.c.g(module.d, koinDefinition);
            return s_2.a;
        }
    }
}
