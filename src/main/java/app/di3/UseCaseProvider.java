/*
 * Koin factory for the CatalogSync singleton. invoke resolves IssueRepository and
 * SessionPreferences from the scope by type and passes them to the CatalogSync constructor; the
 * given parameters are not used.
 */
package app.di3;

import app.db.model.IssueRepository;
import app.prefs.session.SessionPreferences;
import app.repository.CatalogSync;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

public final class UseCaseProvider extends Lambda implements Function2 {
    public static final UseCaseProvider INSTANCE = new UseCaseProvider();

    public UseCaseProvider() {
        super(2);
    }

    @Override
    public CatalogSync invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // Both types come from outside AppModule, so another loaded module must define them for
        // these get calls to succeed.
        return new CatalogSync((IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null), (SessionPreferences) scope.get(w_2.a(SessionPreferences.class), null, null));
    }
}
