/*
 * Koin single-definition factory that builds one IssueRepository around the BillingDataSource
 * found in the resolving scope; ModuleDefinition registers INSTANCE under the IssueRepository
 * class.
 */
package app.di2;

import app.data.BillingDataSource;
import app.db.model.IssueRepository;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

public final class DataServiceFactory extends Lambda implements Function2 {
    public static final DataServiceFactory INSTANCE = new DataServiceFactory();

    public DataServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        // The first BillingDataSource lookup runs DatabaseModule, because that factory is
        // registered under BillingDataSource. Because the definition is a Single, later lookups
        // get the same object back.
        return new IssueRepository((BillingDataSource) scope.get(w_2.a(BillingDataSource.class), null, null));
    }
}
