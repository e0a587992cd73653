/*
 * Koin factory for the IssueLoader singleton. invoke resolves six dependencies from the scope by
 * type, unnamed and without parameters. It passes them straight to the IssueLoader constructor in
 * the order Context, StorageHelper, PageCache, SessionPreferences, IssueRepository, OkHttpClient.
 */
package app.di3;

import android.content.Context;

import app.coroutine.IssueLoader;
import app.db.model.IssueRepository;
import app.prefs.session.SessionPreferences;
import app.storage.PageCache;
import app.storage.StorageHelper;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

import okhttp3.OkHttpClient;

public final class RepositoryProvider extends Lambda implements Function2 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(2);
    }

    @Override
    public IssueLoader invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // If any of the six has no definition, its get throws and no IssueLoader is built. The
        // OkHttpClient is the shared one, interceptors included.
        return new IssueLoader((Context) scope.get(w_2.a(Context.class), null, null), (StorageHelper) scope.get(w_2.a(StorageHelper.class), null, null), (PageCache) scope.get(w_2.a(PageCache.class), null, null), (SessionPreferences) scope.get(w_2.a(SessionPreferences.class), null, null), (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null), (OkHttpClient) scope.get(w_2.a(OkHttpClient.class), null, null));
    }
}
