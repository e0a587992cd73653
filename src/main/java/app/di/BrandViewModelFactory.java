/*
 * Turns a container lookup into a BrandViewModel. The caller's first definition parameter supplies
 * the brand id, and three collaborators are pulled from the same scope by type with no qualifier.
 * A new view model is built on every invocation, and the shared instance holds no state.
 */
package app.di;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.brand.BrandViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the BrandViewModel bound under BrandViewModel.class: the brand id from the lookup's
 * parameters, the API, CatalogSync and IssueRepository from scope by class.
 */
public final class BrandViewModelFactory extends Lambda implements Function2 {
    public static final BrandViewModelFactory instance = new BrandViewModelFactory();

    public BrandViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Index 0 must hold a String. Any other type fails this cast with a ClassCastException
        // before a single scope lookup runs, because Java evaluates constructor arguments left to
        // right.
        return new BrandViewModel((String) parameters.get(0),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null),
                (CatalogSync) scope.get(w_2.a(CatalogSync.class), null, null),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
