package app.di2;

import android.content.Context;

import app.data.BillingDataSource;
import app.db.queries.IssueDatabase;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

public final class DatabaseModule extends k implements p_2 {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    public DatabaseModule() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        i.e(w_2.a(BillingDataSource.class), "<this>");
        IssueDatabase.Schema schema = IssueDatabase.Schema.INSTANCE;
        Context context = (Context) scope.a(w_2.a(Context.class), null, null);
        d.n.b.h.d_2.a callback = new d.n.b.h.d_2.a(schema);
        i.e(schema, "schema");
        i.e(context, "context");
        i.e(callback, "callback");
        q.a0.a.f.b openHelper = new q.a0.a.f.b(context, "bliss.db", callback, false);
        d.n.b.h.d_2 driver = new d.n.b.h.d_2(openHelper, null, 20);
        i.e(driver, "driver");
        i.e(w_2.a(BillingDataSource.class), "<this>");
        i.e(driver, "driver");
        return new IssueDatabase(driver);
    }
}
