package app.di;

import app.repository.CatalogSync;
import app.repository.RemoteApi;
import app.ui.main.MainViewModel;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;

/**
 * Builds the MainViewModel bound under MainViewModel.class. Despite its name, it does not build
 * SectionViewModel.
 */
public final class SectionViewModelFactory extends k implements p_2 {
    public static final SectionViewModelFactory instance = new SectionViewModelFactory();

    public SectionViewModelFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$viewModel");
        // parameters is only checked for null. Both constructor arguments come from scope, looked
        // up by class with no qualifier.
        i.e(parameters, "it");
        return new MainViewModel((CatalogSync) scope.a(l.z.c.w_2.a(CatalogSync.class), null, null),
                (RemoteApi) scope.a(l.z.c.w_2.a(RemoteApi.class), null, null));
    }
}
