package app.di3;

import app.db.model.IssueRepository;
import app.prefs.session.SessionPreferences;
import app.repository.CatalogSync;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

public final class UseCaseProvider extends k implements p_2 {
    public static final UseCaseProvider INSTANCE = new UseCaseProvider();

    public UseCaseProvider() {
        super(2);
    }

    @Override
    public CatalogSync z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // Neither dependency is registered in this module. Both must be available from another
        // loaded module when CatalogSync is first requested.
        return new CatalogSync((IssueRepository) scope.a(w_2.a(IssueRepository.class), null, null), (SessionPreferences) scope.a(w_2.a(SessionPreferences.class), null, null));
    }
}
