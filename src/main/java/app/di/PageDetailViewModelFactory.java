/*
 * Builds a PageDetailViewModel from two positional String parameters supplied by the caller, plus
 * the issue repository and API from the scope.
 */
package app.di;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.ui.pagedetail.PageDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PageDetailViewModel bound under PageDetailViewModel.class: 2 value(s) from the lookup's parameters, the rest from scope by class.
 */
public final class PageDetailViewModelFactory extends Lambda implements Function2 {
    public static final PageDetailViewModelFactory instance = new PageDetailViewModelFactory();

    public PageDetailViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // The two strings are told apart only by position. Swapping them at the call site still
        // compiles and runs but hands each value to the other constructor slot: parameters ("a",
        // "b") give "a" as the first argument and "b" as the second.
        return new PageDetailViewModel((String) parameters.get(0),
                (String) parameters.get(1),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null));
    }
}
