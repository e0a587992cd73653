/*
 * Builds a PerCatPagesViewModel purely from the scope: issue repository, catalog sync and API,
 * each resolved by class with no qualifier. The lookup's parameters are accepted but not read.
 */
package app.di;

import app.all.viewmodel.PerCatPagesViewModel;
import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.repository.CatalogSync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PerCatPagesViewModel bound under PerCatPagesViewModel.class: each argument from scope by class, with no qualifier.
 */
public final class PerCatPagesViewModelFactory extends Lambda implements Function2 {
    public static final PerCatPagesViewModelFactory instance = new PerCatPagesViewModelFactory();

    public PerCatPagesViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // PagesViewModelFactory takes an identifier from the caller, but this one takes none, so
        // any parameters a caller passes have no effect on the result.
        return new PerCatPagesViewModel((IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null),
                (CatalogSync) scope.get(w_2.a(CatalogSync.class), null, null),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null));
    }
}
