package app.di;

import app.billing.BillingRightsBase;
import app.db.model.IssueRepository;
import app.home.HomeViewModel;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;

/**
 * Builds the HomeViewModel bound under HomeViewModel.class.
 */
public final class ContentViewModelFactory extends k implements p_2 {
    public static final ContentViewModelFactory instance = new ContentViewModelFactory();

    public ContentViewModelFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // Both arguments are looked up from scope by class with no qualifier, so each needs its
        // own definition there.
        return new HomeViewModel((IssueRepository) scope.a(l.z.c.w_2.a(IssueRepository.class), null, null),
                (BillingRightsBase) scope.a(l.z.c.w_2.a(BillingRightsBase.class), null, null));
    }
}
