/*
 * Builds a PmsViewModel entirely from collaborators resolved from the scope (catalog sync, API and
 * issue repository), with no values taken from the caller's parameters.
 */
package app.di;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.pms.PmsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PmsViewModel bound under PmsViewModel.class: each argument from scope by class, with no qualifier.
 */
public final class PmsViewModelFactory extends Lambda implements Function2 {
    public static final PmsViewModelFactory instance = new PmsViewModelFactory();

    public PmsViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Each lookup passes a null qualifier and null parameters, so it resolves the default
        // binding for that class. A missing binding fails the build at that lookup and skips the
        // later ones.
        return new PmsViewModel((CatalogSync) scope.get(w_2.a(CatalogSync.class), null, null),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
