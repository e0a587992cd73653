/*
 * Builds a ShelfArticlesViewModel whose sole dependency is the issue repository resolved from the
 * calling scope. Caller parameters are not used.
 */
package app.di;

import app.db.model.IssueRepository;
import app.shelves.articles.ShelfArticlesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ShelfArticlesViewModel bound under ShelfArticlesViewModel.class: each argument from scope by class, with no qualifier.
 */
public final class ShelfArticlesViewModelFactory extends Lambda implements Function2 {
    public static final ShelfArticlesViewModelFactory instance = new ShelfArticlesViewModelFactory();

    public ShelfArticlesViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // ShelfIssuesViewModelFactory also needs an Integer from the caller, but here nothing
        // positional is read, so passing parameters changes nothing.
        return new ShelfArticlesViewModel((IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
