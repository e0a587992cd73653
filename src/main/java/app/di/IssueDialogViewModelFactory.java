/*
 * Builds an IssueDialogViewModel from an id supplied by the lookup and the IssueRepository from
 * the scope, returning a new instance on every call.
 */
package app.di;

import app.db.model.IssueRepository;
import app.issue.dialog.IssueDialogViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the IssueDialogViewModel bound under IssueDialogViewModel.class: 1 value(s) from the lookup's parameters, the rest from scope by class.
 */
public final class IssueDialogViewModelFactory extends Lambda implements Function2 {
    public static final IssueDialogViewModelFactory instance = new IssueDialogViewModelFactory();

    public IssueDialogViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Only index 0 is read. A caller passing a non-String there gets a ClassCastException, and
        // any extra parameters are ignored.
        return new IssueDialogViewModel((String) parameters.get(0),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
