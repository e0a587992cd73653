/*
 * Koin definition lambda that resolves a BillingRightsBase from the given Scope and returns a new
 * ProfileViewModel holding it; ModuleDefinitions registers its instance for ProfileViewModel.
 */
package app.di;

import app.billing.BillingRightsBase;
import d.a.a.a.a.profile.ProfileViewModel;

import kotlin.jvm.functions.Function2;
import l.z.c.i;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ListItemViewModelFactory extends Lambda implements Function2 {
    public static final ListItemViewModelFactory instance = new ListItemViewModelFactory();

    public ListItemViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // The lookup uses no qualifier, so it gets the unqualified BillingRightsBase the scope
        // resolves.
        return new ProfileViewModel((BillingRightsBase) scope.get(l.z.c.w_2.a(BillingRightsBase.class), null, null));
    }
}
