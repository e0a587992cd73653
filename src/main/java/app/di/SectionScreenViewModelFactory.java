/*
 * Builds a SectionViewModel from a String id at index 0 of the lookup's parameters and the issue
 * repository from the scope, returning a new instance per call.
 */
package app.di;

import app.db.model.IssueRepository;
import app.section.ui.SectionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the SectionViewModel bound under SectionViewModel.class: 1 value(s) from the lookup's parameters, the rest from scope by class.
 */
public final class SectionScreenViewModelFactory extends Lambda implements Function2 {
    public static final SectionScreenViewModelFactory instance = new SectionScreenViewModelFactory();

    public SectionScreenViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Same shape as CategoryViewModelFactory and IssueDialogViewModelFactory: one positional
        // String and one repository. A non-String at index 0 throws ClassCastException.
        return new SectionViewModel((String) parameters.get(0),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
