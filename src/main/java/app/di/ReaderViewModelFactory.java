/*
 * Assembles a ReaderViewModel from a String id at index 0 of the lookup's parameters and five
 * collaborators resolved from the scope: issue repository, catalog sync, API, billing rights and
 * IssueHelper. The IssueHelper lookup reaches the binding that IssueHelperFactory builds from its
 * own eight dependencies.
 */
package app.di;

import app.billing.BillingRightsBase;
import app.db.model.IssueRepository;
import app.issue.IssueHelper;
import app.reader.ReaderViewModel;
import app.repository.BlissApi;
import app.repository.CatalogSync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ReaderViewModel bound under ReaderViewModel.class: 1 value(s) from the lookup's parameters, the rest from scope by class.
 */
public final class ReaderViewModelFactory extends Lambda implements Function2 {
    public static final ReaderViewModelFactory instance = new ReaderViewModelFactory();

    public ReaderViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // The id is cast first. If it is not a String, the call fails before any scope lookup
        // runs, including the IssueHelper one.
        return new ReaderViewModel((String) parameters.get(0),
                (IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null),
                (CatalogSync) scope.get(w_2.a(CatalogSync.class), null, null),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null),
                (BillingRightsBase) scope.get(w_2.a(BillingRightsBase.class), null, null),
                (IssueHelper) scope.get(w_2.a(IssueHelper.class), null, null));
    }
}
