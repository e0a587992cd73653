/*
 * Produces a FavoriteHelper from four collaborators resolved by type from the scope, in argument
 * order: issue repository, billing rights, remote config helper and its dialog helper. The dialog
 * helper's own binding is built by RemoteConfigDialogHelperFactory, which in turn resolves
 * RemoteConfigHelper from the scope.
 */
package app.di;

import app.billing.BillingRightsBase;
import app.db.model.IssueRepository;
import app.favorite.FavoriteHelper;
import app.issue.RemoteConfigDialogHelper;
import app.issue.RemoteConfigHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the FavoriteHelper bound under FavoriteHelper.class: each argument from scope by class, with no qualifier.
 */
public final class FavoriteHelperFactory extends Lambda implements Function2 {
    public static final FavoriteHelperFactory instance = new FavoriteHelperFactory();

    public FavoriteHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // Lookup parameters are not read. Each dependency comes from the scope alone, with a null
        // qualifier and null parameters.
        return new FavoriteHelper((IssueRepository) scope.get(w_2.a(IssueRepository.class), null, null),
                (BillingRightsBase) scope.get(w_2.a(BillingRightsBase.class), null, null),
                (RemoteConfigHelper) scope.get(w_2.a(RemoteConfigHelper.class), null, null),
                (RemoteConfigDialogHelper) scope.get(w_2.a(RemoteConfigDialogHelper.class), null, null));
    }
}
