/*
 * Creates a SearchViewModel from the issue repository and API, both resolved by class from the
 * calling scope. No caller parameters are read.
 */
package app.di;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.search.SearchViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the SearchViewModel bound under SearchViewModel.class: each argument from scope by class, with no qualifier.
 */
public final class SearchViewModelFactory extends Lambda implements Function2 {
    public static final SearchViewModelFactory instance = new SearchViewModelFactory();

    public SearchViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // The repository lookup runs before the API lookup. Both use a null qualifier, so each
        // resolves the default binding registered for its class.
        return new SearchViewModel((IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null));
    }
}
