/*
 * Returns a new PromoHistoryViewModel on every call. The view model takes no constructor
 * arguments, so neither the scope nor the parameters feed into it.
 */
package app.di;

import app.promo.history.PromoHistoryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PromoHistoryViewModel bound under PromoHistoryViewModel.class.
 */
public final class PromoHistoryViewModelFactory extends Lambda implements Function2 {
    public static final PromoHistoryViewModelFactory instance = new PromoHistoryViewModelFactory();

    public PromoHistoryViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts still execute, so passing anything other than a Scope and a
        // DefinitionParameters throws ClassCastException.
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        return new PromoHistoryViewModel();
    }
}
