package app.di2;

import android.content.Context;

import app.db.model.IssueRepository;
import app.storage.StorageHelper;
import app.storage.ZipHelper;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

public final class StorageHelperFactory extends k implements p_2 {
    public static final StorageHelperFactory INSTANCE = new StorageHelperFactory();

    public StorageHelperFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        return new StorageHelper((Context) scope.a(w_2.a(Context.class), null, null), (ZipHelper) scope.a(w_2.a(ZipHelper.class), null, null), (IssueRepository) scope.a(w_2.a(IssueRepository.class), null, null));
    }
}
