/*
 * Koin definition lambda that ModuleDefinitions registers for MainViewModel, despite its name: it
 * resolves a CatalogSync and a second imported service type from the Scope and returns a new
 * MainViewModel built from them.
 */
package app.di;

import app.repository.CatalogSync;
import app.repository.BlissApi;
import app.ui.main.MainViewModel;

import kotlin.jvm.functions.Function2;
import l.z.c.i;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class SectionViewModelFactory extends Lambda implements Function2 {
    public static final SectionViewModelFactory instance = new SectionViewModelFactory();

    public SectionViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Neither dependency type is among those ModuleDefinitions defines, so both must resolve
        // from this scope by type.
        return new MainViewModel((CatalogSync) scope.get(l.z.c.w_2.a(CatalogSync.class), null, null),
                (BlissApi) scope.get(l.z.c.w_2.a(BlissApi.class), null, null));
    }
}
