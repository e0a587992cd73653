/*
 * Builds a CategoryViewModel on each invocation from two sources: the category id passed as the
 * lookup's first parameter, and the IssueRepository resolved from the calling scope.
 */
package app.di;

import app.category.CategoryViewModel;
import app.db.model.IssueRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the CategoryViewModel bound under CategoryViewModel.class: the category id from the
 * lookup's parameters, IssueRepository from scope by class.
 */
public final class CategoryViewModelFactory extends Lambda implements Function2 {
    public static final CategoryViewModelFactory instance = new CategoryViewModelFactory();

    public CategoryViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // The id is positional, so callers must put a String at index 0. The repository lookup
        // runs only after that cast succeeds, since Java evaluates constructor arguments left to
        // right.
        return new CategoryViewModel((String) parameters.get(0),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
