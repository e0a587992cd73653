package app.di2;

import android.content.Context;

import app.storage.PageCache;
import app.storage.StorageHelper;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

public final class PageCacheFactory extends k implements p_2 {
    public static final PageCacheFactory INSTANCE = new PageCacheFactory();

    public PageCacheFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        return new PageCache((Context) scope.a(w_2.a(Context.class), null, null), (StorageHelper) scope.a(w_2.a(StorageHelper.class), null, null));
    }
}
