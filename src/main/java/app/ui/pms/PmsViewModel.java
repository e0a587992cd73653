/*
 * Dates view model whose list holds the years of the stored rights rows: after storing dbService
 * and calling the base loadData it hands a new PmsLoader, with this.coroutineContext, to c.D0.
 */
package app.ui.pms;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.base.BaseDatesViewModel;

import l.z.c.i;

/* compiled from: AllPMSViewModel.kt */
public final class PmsViewModel extends BaseDatesViewModel {
    public final IssueRepository dbService;

    public PmsViewModel(CatalogSync mapper, BlissApi apiService, IssueRepository dbService) {
        super(mapper, apiService);
        i.e(mapper, "mapper");
        i.e(apiService, "apiService");
        i.e(dbService, "dbService");
        // Assigned before the loader is created, since PmsLoader's body reads dbService from this
        // view model.
        this.dbService = dbService;
        super.loadData();
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), this.coroutineContext, null, new PmsLoader(this, null), 2, null);
    }
}
