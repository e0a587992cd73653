/*
 * Items view model for one date string whose items come from the stored rights rows, by handing a
 * new PmsPagerLoader, with this.coroutineContext, to c.D0.
 */
package app.ui.pms;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.ui.base.BaseItemsViewModel;

import l.z.c.i;

/* compiled from: AllPMSPagerViewModel.kt */
public final class PmsPagerViewModel extends BaseItemsViewModel {
    public final String date;
    public final IssueRepository dbService;

    public PmsPagerViewModel(String date, BlissApi apiService, IssueRepository dbService) {
        super(apiService);
        i.e(date, "date");
        i.e(apiService, "apiService");
        i.e(dbService, "dbService");
        // Both fields are set before the loader is created, because its body reads date and
        // dbService from this view model.
        this.date = date;
        this.dbService = dbService;
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), this.coroutineContext, null, new PmsPagerLoader(this, null), 2, null);
    }
}
