/*
 * Koin definition lambda that resolves an IssueRepository from the given Scope and returns a new
 * LibraryViewModel around it; the DefinitionParameters are only passed to i.e.
 */
package app.di;

import app.db.model.IssueRepository;
import app.ui.library.LibraryViewModel;

import kotlin.jvm.functions.Function2;
import l.z.c.i;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class DetailViewModelFactory extends Lambda implements Function2 {
    public static final DetailViewModelFactory instance = new DetailViewModelFactory();

    public DetailViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Each call builds a fresh LibraryViewModel, and the repository comes from whatever
        // definition the scope holds for that type.
        return new LibraryViewModel((IssueRepository) scope.get(l.z.c.w_2.a(IssueRepository.class), null, null));
    }
}
