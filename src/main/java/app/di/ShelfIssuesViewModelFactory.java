/*
 * Builds a ShelfIssuesViewModel from an Integer at index 0 of the lookup's parameters and the
 * issue repository from the scope.
 */
package app.di;

import app.db.model.IssueRepository;
import app.library.shelf.issues.ShelfIssuesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ShelfIssuesViewModel bound under ShelfIssuesViewModel.class: 1 value(s) from the lookup's parameters, the rest from scope by class.
 */
public final class ShelfIssuesViewModelFactory extends Lambda implements Function2 {
    public static final ShelfIssuesViewModelFactory instance = new ShelfIssuesViewModelFactory();

    public ShelfIssuesViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Unlike the other positional factories, this one casts index 0 to Integer, not String. A
        // caller passing "3" or a Long 3L fails the cast, while an int 3 boxed to Integer
        // succeeds.
        return new ShelfIssuesViewModel((Integer) parameters.get(0),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
