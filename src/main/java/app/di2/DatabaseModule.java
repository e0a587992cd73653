/*
 * Koin factory that opens the SQLDelight database. It takes the Context from the scope, builds an
 * AndroidSqliteDriver over the IssueDatabase schema and wraps that driver in an IssueDatabase.
 * ModuleDefinition registers it as a Single under the BillingDataSource class, so each Koin
 * container creates one driver and one database object, the first time BillingDataSource is
 * requested.
 */
package app.di2;

import android.content.Context;

import app.data.BillingDataSource;
import app.db.queries.IssueDatabase;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

public final class DatabaseModule extends Lambda implements Function2 {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    public DatabaseModule() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        i.e(w_2.a(BillingDataSource.class), "<this>");
        IssueDatabase.Schema schema = IssueDatabase.Schema.INSTANCE;
        Context context = (Context) scope.get(w_2.a(Context.class), null, null);
        // The callback is built from the same schema the driver gets, so the tables are created
        // when the database file is new and the schema's migrations run when the stored version is
        // older.
        com.squareup.sqldelight.android.AndroidSqliteDriver.Callback callback = new com.squareup.sqldelight.android.AndroidSqliteDriver.Callback(schema);
        i.e(schema, "schema");
        i.e(context, "context");
        i.e(callback, "callback");
        // The framework open helper on "bliss.db" with this callback, and a statement cache of 20.
        com.squareup.sqldelight.android.AndroidSqliteDriver driver = new com.squareup.sqldelight.android.AndroidSqliteDriver(schema, context, "bliss.db", new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory(), callback, 20, false);
        i.e(driver, "driver");
        i.e(w_2.a(BillingDataSource.class), "<this>");
        i.e(driver, "driver");
        // This IssueDatabase, holding the driver, is the object every BillingDataSource lookup in
        // the scope receives.
        return new IssueDatabase(driver);
    }
}
