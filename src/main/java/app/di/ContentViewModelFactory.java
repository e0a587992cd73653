/*
 * Koin definition lambda for HomeViewModel: given a Scope and DefinitionParameters, it resolves an
 * IssueRepository and a BillingRightsBase from the scope and returns a new HomeViewModel built
 * from them.
 */
package app.di;

import app.billing.BillingRightsBase;
import app.db.model.IssueRepository;
import app.home.HomeViewModel;

import kotlin.jvm.functions.Function2;
import l.z.c.i;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ContentViewModelFactory extends Lambda implements Function2 {
    public static final ContentViewModelFactory instance = new ContentViewModelFactory();

    public ContentViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Both lookups go by type, with a null qualifier and null parameters, so a request
        // succeeds only if each type can be resolved from this scope.
        return new HomeViewModel((IssueRepository) scope.get(l.z.c.w_2.a(IssueRepository.class), null, null),
                (BillingRightsBase) scope.get(l.z.c.w_2.a(BillingRightsBase.class), null, null));
    }
}
