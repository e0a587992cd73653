package app.ui.library;

import java.util.List;

import l.z.c.i;

import q.p.a;
import q.s.h0;

import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;
import app.db.model.IssueRepository;
import app.ui.base2.BaseViewModel;

public final class LibraryViewModel extends BaseViewModel {
    public final IssueRepository dataService;
    public final l.g primaryLiveData;
    public final l.g secondaryLiveData;

    /**
     * Both live data holders are created only when first read. Loading starts inside the
     * constructor, so building the view model already launches work.
     */
    public LibraryViewModel(IssueRepository dataService) {
        i.e(dataService, "dataService");
        this.dataService = dataService;
        this.primaryLiveData = AppUtils.lazy(PrimaryLiveDataFactory.INSTANCE);
        this.secondaryLiveData = AppUtils.lazy(SecondaryLiveDataFactory.INSTANCE);
        // LibraryLoadDataCoroutine receives this instance and runs under the view model's
        // coroutineContext.
        l.a.a.a.v0.m.j1.c.D0(a.f(this), coroutineContext, null, new LibraryLoadDataCoroutine(this, null), 2, null);
    }

    /**
     * Returns the holder made by PrimaryLiveDataFactory.
     */
    public final h0<List<IssueAdapter.IssueData>> getPrimaryLiveData() {
        return (h0) primaryLiveData.getValue();
    }
}
