/*
 * Fills a Koin module with the app's six Single definitions, each pairing a class with the factory
 * that builds it. All six go in the module's root scope with no qualifier and no secondary types.
 * Koin runs a factory only when its class is first requested, and a factory can itself request
 * other classes. So construction follows the dependency chain: PageCache needs StorageHelper,
 * StorageHelper needs ZipHelper and IssueRepository, and IssueRepository needs BillingDataSource.
 * The order of registration does not set that chain. Context is requested by four factories but
 * defined by none of these entries, so it must already be resolvable in the scope.
 */
package app.di2;

import app.data.BillingDataSource;
import app.db.model.IssueRepository;
import app.prefs.session.SessionPreferences;
import app.storage.PageCache;
import app.storage.StorageHelper;
import app.storage.ZipHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        i.e(module, "$this$module");
        // The database factory goes under BillingDataSource's class, not IssueDatabase's. Lookups
        // of BillingDataSource, such as DataServiceFactory's, therefore reach this factory.
        DatabaseModule databaseFactory = DatabaseModule.INSTANCE;
        org.koin.core.definition.Options options = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier = module.getRootScope();
        // One empty list of secondary types is shared by all six definitions, so each is found
        // only under its own class.
        java.util.List kindInfo = kotlin.collections.CollectionsKt.emptyList();
        kotlin.reflect.KClass kClass2 = w_2.a(BillingDataSource.class);
        // Single makes Koin build each object once per container and then return that same
        // instance on every lookup.
        org.koin.core.definition.Kind bVar = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, kClass2, null, databaseFactory, bVar, kindInfo, options, new org.koin.core.definition.Properties());
        // Each new definition is handed to c.g together with the module's definitions collection.
        // The same two steps are repeated below for the other five classes.
        l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), beanDefinition);
        DataServiceFactory dataServiceFactory = DataServiceFactory.INSTANCE;
        org.koin.core.definition.Options options2 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier2 = module.getRootScope();
        kotlin.reflect.KClass kClass3 = w_2.a(IssueRepository.class);
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(qualifier2, kClass3, null, dataServiceFactory, bVar, kindInfo, options2, new org.koin.core.definition.Properties());
        l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), beanDefinition2);
        // ZipHelperFactory needs no other definition.
        ZipHelperFactory zipHelperFactory = ZipHelperFactory.INSTANCE;
        org.koin.core.definition.Options options3 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier3 = module.getRootScope();
        kotlin.reflect.KClass kClass4 = w_2.a(ZipHelper.class);
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(qualifier3, kClass4, null, zipHelperFactory, bVar, kindInfo, options3, new org.koin.core.definition.Properties());
        l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), beanDefinition3);
        // PageCacheFactory resolves Context and StorageHelper when PageCache is first requested.
        PageCacheFactory pageCacheFactory = PageCacheFactory.INSTANCE;
        org.koin.core.definition.Options options4 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier4 = module.getRootScope();
        kotlin.reflect.KClass kClass5 = w_2.a(PageCache.class);
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(qualifier4, kClass5, null, pageCacheFactory, bVar, kindInfo, options4, new org.koin.core.definition.Properties());
        l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), beanDefinition4);
        // SessionPreferences depends only on Context.
        ContextServiceFactory contextServiceFactory = ContextServiceFactory.INSTANCE;
        org.koin.core.definition.Options options5 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier5 = module.getRootScope();
        kotlin.reflect.KClass kClass6 = w_2.a(SessionPreferences.class);
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition<>(qualifier5, kClass6, null, contextServiceFactory, bVar, kindInfo, options5, new org.koin.core.definition.Properties());
        l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), beanDefinition5);
        // StorageHelper's factory pulls ZipHelper and IssueRepository, and IssueRepository in turn
        // opens the database, so the first StorageHelper lookup can create the database.
        StorageHelperFactory storageHelperFactory = StorageHelperFactory.INSTANCE;
        org.koin.core.definition.Options options6 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier6 = module.getRootScope();
        kotlin.reflect.KClass kClass7 = w_2.a(StorageHelper.class);
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition<>(qualifier6, kClass7, null, storageHelperFactory, bVar, kindInfo, options6, new org.koin.core.definition.Properties());
        l.a.a.a.v0.m.j1.c.g(module.getDefinitions(), beanDefinition6);
        // The module is changed in place; Unit is the value a Kotlin Function1 returns when it has
        // no result.
        return Unit.INSTANCE;
    }
}
