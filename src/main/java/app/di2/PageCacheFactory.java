/*
 * Koin single-definition factory that builds the PageCache from the scope's Context and its single
 * StorageHelper. The StorageHelper lookup can in turn build ZipHelper, IssueRepository and the
 * database.
 */
package app.di2;

import android.content.Context;

import app.storage.PageCache;
import app.storage.StorageHelper;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

public final class PageCacheFactory extends Lambda implements Function2 {
    public static final PageCacheFactory INSTANCE = new PageCacheFactory();

    public PageCacheFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        // Context is resolved before StorageHelper. PageCache keeps only the StorageHelper, so
        // every path it builds uses that helper's basePath.
        return new PageCache((Context) scope.get(w_2.a(Context.class), null, null), (StorageHelper) scope.get(w_2.a(StorageHelper.class), null, null));
    }
}
