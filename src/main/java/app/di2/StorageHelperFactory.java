/*
 * Koin single-definition factory that builds the one StorageHelper from three lookups in the
 * resolving scope: Context, ZipHelper and IssueRepository.
 */
package app.di2;

import android.content.Context;

import app.db.model.IssueRepository;
import app.storage.StorageHelper;
import app.storage.ZipHelper;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

public final class StorageHelperFactory extends Lambda implements Function2 {
    public static final StorageHelperFactory INSTANCE = new StorageHelperFactory();

    public StorageHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        // The lookups run left to right. Resolving IssueRepository first resolves
        // BillingDataSource, which opens the database, so creating StorageHelper can open the
        // database as a side effect.
        return new StorageHelper((Context) scope.get(w_2.a(Context.class), null, null), (ZipHelper) scope.get(w_2.a(ZipHelper.class), null, null), (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
