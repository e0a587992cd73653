package app.di;

import app.billing.BillingRightsBase;
import d.a.a.a.a.profile.ProfileViewModel;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;

/**
 * Builds the ProfileViewModel bound under ProfileViewModel.class.
 */
public final class ListItemViewModelFactory extends k implements p_2 {
    public static final ListItemViewModelFactory instance = new ListItemViewModelFactory();

    public ListItemViewModelFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // parameters is only checked for null. BillingRightsBase is looked up from scope by class.
        return new ProfileViewModel((BillingRightsBase) scope.a(l.z.c.w_2.a(BillingRightsBase.class), null, null));
    }
}
