/*
 * Creates a PmsPagerViewModel from a String id at index 0 of the lookup's parameters, then the API
 * and issue repository from the scope.
 */
package app.di;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.ui.pms.PmsPagerViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PmsPagerViewModel bound under PmsPagerViewModel.class: 1 value(s) from the lookup's parameters, the rest from scope by class.
 */
public final class PmsPagerViewModelFactory extends Lambda implements Function2 {
    public static final PmsPagerViewModelFactory instance = new PmsPagerViewModelFactory();

    public PmsPagerViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // The order here, API before repository, differs from PmsViewModelFactory. Each scope
        // lookup is keyed by class, so the order only fixes which lookup runs first.
        return new PmsPagerViewModel((String) parameters.get(0),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null));
    }
}
