/*
 * Builds the app's Koin module. The static appModule is created from AppModuleDefinition, whose
 * invoke adds seven definitions to the module it receives. Every definition is of kind Single,
 * sits in the root scope, has no name and has no secondary types. Each one pairs a class with one
 * provider lambda from this package. The providers then resolve one another by type: the
 * OkHttpClient and BlissApi providers ask for BaseUrlProvider, and the BlissApi provider also asks
 * for Moshi and OkHttpClient. Because resolution happens at get time, the order of registration
 * here does not set the order of construction.
 */
package app.di3;

import app.repository.BaseUrlProvider;
import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.coroutine.IssueLoader;
import app.repository.KoinComponentImpl;

import com.squareup.moshi.Moshi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

import okhttp3.OkHttpClient;

public final class AppModule {
    /**
     * Created when AppModule is initialised; its contents come from AppModuleDefinition.INSTANCE,
     * the only lambda passed in.
     */
    public static final org.koin.core.module.Module appModule = l.a.a.a.v0.m.j1.c.K0(false, false, AppModuleDefinition.INSTANCE, 3);

    // Registers every provider of this module as a single definition
    public static final class AppModuleDefinition extends Lambda implements Function1 {
        /**
         * One shared instance is enough because invoke keeps no state between calls.
         */
        public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

        public AppModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The receiver arrives as a plain Object, so a non-Module argument fails here with
            // ClassCastException before any definition is added.
            org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
            i.e(module, "$this$module");
            // The app's BaseUrlProvider, which the client and the API below resolve.
            l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), w_2.a(BaseUrlProvider.class), null, BaseUrlProviderFactory.INSTANCE, org.koin.core.definition.Kind.Single, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
            MoshiProvider moshiProvider = MoshiProvider.INSTANCE;
            // Each definition gets its own Options and Properties objects, and neither option flag
            // is set for any of them.
            org.koin.core.definition.Options moshiOptions = module.makeOptions(false, false);
            org.koin.core.qualifier.Qualifier moshiQualifier = module.getRootScope();
            // This one empty list is shared by the six definitions that follow, so each class can
            // be resolved only under its own type.
            java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
            kotlin.reflect.KClass moshiClass = w_2.a(Moshi.class);
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            // With a null qualifier, Moshi is found by type alone, which is how the providers'
            // scope.get(..., null, null) calls reach it.
            org.koin.core.definition.BeanDefinition moshiDefinition = new org.koin.core.definition.BeanDefinition<>(moshiQualifier, moshiClass, null, moshiProvider, kind, emptyList, moshiOptions, new org.koin.core.definition.Properties());
            l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), moshiDefinition);
            OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
            org.koin.core.definition.Options okHttpOptions = module.makeOptions(false, false);
            org.koin.core.qualifier.Qualifier okHttpQualifier = module.getRootScope();
            kotlin.reflect.KClass okHttpClass = w_2.a(OkHttpClient.class);
            org.koin.core.definition.BeanDefinition okHttpDefinition = new org.koin.core.definition.BeanDefinition<>(okHttpQualifier, okHttpClass, null, okHttpClientProvider, kind, emptyList, okHttpOptions, new org.koin.core.definition.Properties());
            l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), okHttpDefinition);
            // The definition is registered under BlissApi, not Retrofit. The provider builds
            // Retrofit only to create the API, so Retrofit itself cannot be resolved from this
            // module.
            RetrofitProvider retrofitProvider = RetrofitProvider.INSTANCE;
            org.koin.core.definition.Options apiOptions = module.makeOptions(false, false);
            org.koin.core.qualifier.Qualifier apiQualifier = module.getRootScope();
            kotlin.reflect.KClass apiClass = w_2.a(BlissApi.class);
            org.koin.core.definition.BeanDefinition apiDefinition = new org.koin.core.definition.BeanDefinition<>(apiQualifier, apiClass, null, retrofitProvider, kind, emptyList, apiOptions, new org.koin.core.definition.Properties());
            l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), apiDefinition);
            // RepositoryProvider yields an IssueLoader and needs five types besides OkHttpClient
            // that this module does not define.
            RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
            org.koin.core.definition.Options loaderOptions = module.makeOptions(false, false);
            org.koin.core.qualifier.Qualifier loaderQualifier = module.getRootScope();
            kotlin.reflect.KClass loaderClass = w_2.a(IssueLoader.class);
            org.koin.core.definition.BeanDefinition loaderDefinition = new org.koin.core.definition.BeanDefinition<>(loaderQualifier, loaderClass, null, repositoryProvider, kind, emptyList, loaderOptions, new org.koin.core.definition.Properties());
            l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), loaderDefinition);
            // UseCaseProvider yields CatalogSync, and neither of its two dependencies is defined
            // in this module.
            UseCaseProvider useCaseProvider = UseCaseProvider.INSTANCE;
            org.koin.core.definition.Options catalogOptions = module.makeOptions(false, false);
            org.koin.core.qualifier.Qualifier catalogQualifier = module.getRootScope();
            kotlin.reflect.KClass catalogClass = w_2.a(CatalogSync.class);
            org.koin.core.definition.BeanDefinition catalogDefinition = new org.koin.core.definition.BeanDefinition<>(catalogQualifier, catalogClass, null, useCaseProvider, kind, emptyList, catalogOptions, new org.koin.core.definition.Properties());
            l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), catalogDefinition);
            // ReposProvider yields a KoinComponentImpl and resolves nothing, so this definition
            // depends on no other.
            ReposProvider reposProvider = ReposProvider.INSTANCE;
            org.koin.core.definition.Options koinOptions = module.makeOptions(false, false);
            org.koin.core.qualifier.Qualifier koinQualifier = module.getRootScope();
            kotlin.reflect.KClass koinClass = w_2.a(KoinComponentImpl.class);
            org.koin.core.definition.BeanDefinition koinDefinition = new org.koin.core.definition.BeanDefinition<>(koinQualifier, koinClass, null, reposProvider, kind, emptyList, koinOptions, new org.koin.core.definition.Properties());
            l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), koinDefinition);
            return Unit.INSTANCE;
        }
    }
}
