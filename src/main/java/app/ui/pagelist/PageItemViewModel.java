/*
 * Items view model for one page id, date and name: it keeps these with a CatalogSync mapper and,
 * once all four are assigned, passes itself to a TitlePagerDataLoader and calls launchIn with a
 * context that includes exceptionHandler.
 */
package app.ui.pagelist;

import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.base.BaseItemsViewModel;

import l.z.c.i;

public final class PageItemViewModel extends BaseItemsViewModel {
    public final String pageDate;
    public final String pageId;
    public final CatalogSync pageMapper;
    public final String pageName;

    public PageItemViewModel(String id, String date, String name, CatalogSync mapper, BlissApi apiService) {
        super(apiService);
        i.e(id, "id");
        i.e(date, "date");
        i.e(name, "name");
        i.e(mapper, "mapper");
        i.e(apiService, "apiService");
        this.pageId = id;
        this.pageDate = date;
        this.pageName = name;
        this.pageMapper = mapper;
        new TitlePagerDataLoader(this).launchIn(l.a.a.a.v0.m.j1.c.b(q.p.a.f(this).getCoroutineContext().plus(exceptionHandler)));
    }
}
