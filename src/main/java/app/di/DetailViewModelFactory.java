package app.di;

import app.db.model.IssueRepository;
import app.ui.library.LibraryViewModel;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;

/**
 * Builds the LibraryViewModel bound under LibraryViewModel.class.
 */
public final class DetailViewModelFactory extends k implements p_2 {
    public static final DetailViewModelFactory instance = new DetailViewModelFactory();

    public DetailViewModelFactory() {
        super(2);
    }

    @Override
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a scope = (a0.b.c.n.a) obj;
        a0.b.c.k.a parameters = (a0.b.c.k.a) obj2;
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        // parameters is only checked for null. IssueRepository is looked up from scope by class.
        return new LibraryViewModel((IssueRepository) scope.a(l.z.c.w_2.a(IssueRepository.class), null, null));
    }
}
