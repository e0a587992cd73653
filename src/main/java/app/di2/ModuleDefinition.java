package app.di2;

import app.data.BillingDataSource;
import app.db.model.IssueRepository;
import app.prefs.session.SessionPreferences;
import app.storage.PageCache;
import app.storage.StorageHelper;
import app.storage.ZipHelper;

import l.s_2;
import l.z.b.l_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

public final class ModuleDefinition extends k implements l_2 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        a0.b.c.j.a module = (a0.b.c.j.a) obj;
        i.e(module, "$this$module");
        DatabaseModule databaseFactory = DatabaseModule.INSTANCE;
        a0.b.c.f.c options = module.a(false, false);
        a0.b.c.l.a qualifier = module.a;
        l.u.k kindInfo = l.u.k.a_4;
        l.a.e kClass2 = w_2.a(BillingDataSource.class);
        a0.b.c.f.b bVar = a0.b.c.f.b.Single;
        a0.b.c.f.a beanDefinition = new a0.b.c.f.a<>(qualifier, kClass2, null, databaseFactory, bVar, kindInfo, options, null, 128);
        l.a.a.a.v0.m.j1.c.g(module.d, beanDefinition);
        DataServiceFactory dataServiceFactory = DataServiceFactory.INSTANCE;
        a0.b.c.f.c options2 = module.a(false, false);
        a0.b.c.l.a qualifier2 = module.a;
        l.a.e kClass3 = w_2.a(IssueRepository.class);
        a0.b.c.f.a beanDefinition2 = new a0.b.c.f.a<>(qualifier2, kClass3, null, dataServiceFactory, bVar, kindInfo, options2, null, 128);
        l.a.a.a.v0.m.j1.c.g(module.d, beanDefinition2);
        ZipHelperFactory zipHelperFactory = ZipHelperFactory.INSTANCE;
        a0.b.c.f.c options3 = module.a(false, false);
        a0.b.c.l.a qualifier3 = module.a;
        l.a.e kClass4 = w_2.a(ZipHelper.class);
        a0.b.c.f.a beanDefinition3 = new a0.b.c.f.a<>(qualifier3, kClass4, null, zipHelperFactory, bVar, kindInfo, options3, null, 128);
        l.a.a.a.v0.m.j1.c.g(module.d, beanDefinition3);
        PageCacheFactory pageCacheFactory = PageCacheFactory.INSTANCE;
        a0.b.c.f.c options4 = module.a(false, false);
        a0.b.c.l.a qualifier4 = module.a;
        l.a.e kClass5 = w_2.a(PageCache.class);
        a0.b.c.f.a beanDefinition4 = new a0.b.c.f.a<>(qualifier4, kClass5, null, pageCacheFactory, bVar, kindInfo, options4, null, 128);
        l.a.a.a.v0.m.j1.c.g(module.d, beanDefinition4);
        ContextServiceFactory contextServiceFactory = ContextServiceFactory.INSTANCE;
        a0.b.c.f.c options5 = module.a(false, false);
        a0.b.c.l.a qualifier5 = module.a;
        l.a.e kClass6 = w_2.a(SessionPreferences.class);
        a0.b.c.f.a beanDefinition5 = new a0.b.c.f.a<>(qualifier5, kClass6, null, contextServiceFactory, bVar, kindInfo, options5, null, 128);
        l.a.a.a.v0.m.j1.c.g(module.d, beanDefinition5);
        StorageHelperFactory storageHelperFactory = StorageHelperFactory.INSTANCE;
        a0.b.c.f.c options6 = module.a(false, false);
        a0.b.c.l.a qualifier6 = module.a;
        l.a.e kClass7 = w_2.a(StorageHelper.class);
        a0.b.c.f.a beanDefinition6 = new a0.b.c.f.a<>(qualifier6, kClass7, null, storageHelperFactory, bVar, kindInfo, options6, null, 128);
        l.a.a.a.v0.m.j1.c.g(module.d, beanDefinition6);
        return s_2.a;
    }
}
