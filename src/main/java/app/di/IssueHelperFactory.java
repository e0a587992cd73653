/*
 * Assembles an IssueHelper from eight dependencies resolved from the scope: page cache, base-URL
 * provider, issue repository, API, catalog sync, issue loader, billing rights and the Android
 * Context. The Magazine and Reader view-model factories look up IssueHelper.class, and they
 * receive the helper this definition is bound to produce.
 */
package app.di;

import android.content.Context;
import app.billing.BillingRightsBase;
import app.coroutine.IssueLoader;
import app.db.model.IssueRepository;
import app.issue.IssueHelper;
import app.repository.BaseUrlProvider;
import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.storage.PageCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the IssueHelper bound under IssueHelper.class: each argument from scope by class, with no qualifier.
 */
public final class IssueHelperFactory extends Lambda implements Function2 {
    public static final IssueHelperFactory instance = new IssueHelperFactory();

    public IssueHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // Lookups run in argument order, and the Context is resolved last. The Context must itself
        // be registered in the container; otherwise the build fails after the seven earlier
        // lookups have already run.
        return new IssueHelper((PageCache) scope.get(w_2.a(PageCache.class), null, null),
                (BaseUrlProvider) scope.get(w_2.a(BaseUrlProvider.class), null, null),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null),
                (CatalogSync) scope.get(w_2.a(CatalogSync.class), null, null),
                (IssueLoader) scope.get(w_2.a(IssueLoader.class), null, null),
                (BillingRightsBase) scope.get(w_2.a(BillingRightsBase.class), null, null),
                (Context) scope.get(w_2.a(Context.class), null, null));
    }
}
