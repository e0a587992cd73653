/*
 * Items view model for one page id and date: it stores both with an IssueRepository, then passes
 * itself to a CategoryPagerDataLoader and calls launchIn with a context that includes
 * exceptionHandler.
 */
package app.ui.pagedetail;

import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.ui.base.BaseItemsViewModel;

import l.z.c.i;

public final class PageDetailViewModel extends BaseItemsViewModel {
    public final IssueRepository dataService;
    public final String pageDate;
    public final String pageId;

    public PageDetailViewModel(String id, String date, IssueRepository dataService, BlissApi apiService) {
        super(apiService);
        i.e(id, "id");
        i.e(date, "date");
        i.e(dataService, "dataService");
        i.e(apiService, "apiService");
        this.pageId = id;
        this.pageDate = date;
        this.dataService = dataService;
        // Kept last so the loader, which receives this view model, finds every field already
        // assigned.
        new CategoryPagerDataLoader(this).launchIn(l.a.a.a.v0.m.j1.c.b(q.p.a.f(this).getCoroutineContext().plus(exceptionHandler)));
    }
}
