package app.di2;

import app.data.BillingDataSource;
import app.db.model.IssueRepository;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

public final class DataServiceFactory extends k implements p_2 {
    public static final DataServiceFactory INSTANCE = new DataServiceFactory();

    public DataServiceFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        return new IssueRepository((BillingDataSource) scope.a(w_2.a(BillingDataSource.class), null, null));
    }
}
