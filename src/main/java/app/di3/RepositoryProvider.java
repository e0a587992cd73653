package app.di3;

import android.content.Context;

import app.coroutine.IssueLoader;
import app.db.model.IssueRepository;
import app.prefs.session.SessionPreferences;
import app.storage.PageCache;
import app.storage.StorageHelper;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

import y.d0_2;

public final class RepositoryProvider extends k implements p_2 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(2);
    }

    @Override
    public IssueLoader z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // Six dependencies are resolved here. Only the OkHttp client is registered in this module,
        // so the rest must come from another loaded module.
        return new IssueLoader((Context) scope.a(w_2.a(Context.class), null, null), (StorageHelper) scope.a(w_2.a(StorageHelper.class), null, null), (PageCache) scope.a(w_2.a(PageCache.class), null, null), (SessionPreferences) scope.a(w_2.a(SessionPreferences.class), null, null), (IssueRepository) scope.a(w_2.a(IssueRepository.class), null, null), (d0_2) scope.a(w_2.a(d0_2.class), null, null));
    }
}
