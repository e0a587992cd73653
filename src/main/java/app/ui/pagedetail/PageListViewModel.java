/*
 * Dates view model for one page id: after storing the id and an IssueRepository it calls the base
 * loadData, then passes itself to a CategoryDataLoader and calls launchIn with a context that
 * includes exceptionHandler.
 */
package app.ui.pagedetail;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.base.BaseDatesViewModel;

import l.z.c.i;

public final class PageListViewModel extends BaseDatesViewModel {
    public final IssueRepository dataService;
    public final String pageId;

    public PageListViewModel(String id, IssueRepository dataService, CatalogSync mapper, BlissApi apiService) {
        super(mapper, apiService);
        i.e(id, "id");
        i.e(dataService, "dataService");
        i.e(mapper, "mapper");
        i.e(apiService, "apiService");
        this.pageId = id;
        this.dataService = dataService;
        super.loadData();
        new CategoryDataLoader(this).launchIn(l.a.a.a.v0.m.j1.c.b(q.p.a.f(this).getCoroutineContext().plus(exceptionHandler)));
    }
}
