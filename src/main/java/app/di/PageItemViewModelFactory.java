/*
 * Produces a PageItemViewModel from three String parameters, read from indexes 0, 1 and 2, plus
 * catalog sync and the API from the scope.
 */
package app.di;

import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.pagelist.PageItemViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PageItemViewModel bound under PageItemViewModel.class: 3 value(s) from the lookup's parameters, the rest from scope by class.
 */
public final class PageItemViewModelFactory extends Lambda implements Function2 {
    public static final PageItemViewModelFactory instance = new PageItemViewModelFactory();

    public PageItemViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Callers must supply at least three parameters, each a String. A non-String at any index
        // fails its cast, and the two scope lookups run only once all three casts succeed.
        return new PageItemViewModel((String) parameters.get(0),
                (String) parameters.get(1),
                (String) parameters.get(2),
                (CatalogSync) scope.get(w_2.a(CatalogSync.class), null, null),
                (BlissApi) scope.get(w_2.a(BlissApi.class), null, null));
    }
}
