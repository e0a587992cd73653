/*
 * Dates view model for one page id that keeps the id, a CatalogSync mapper and its own reference
 * to the API, calls the base loadData, then hands itself to a TitleDataLoader whose launchIn gets
 * a context including exceptionHandler.
 */
package app.ui.pagelist;

import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.base.BaseDatesViewModel;

import l.z.c.i;

public final class PageViewModel extends BaseDatesViewModel {
    public final String pageId;
    public final CatalogSync pageMapper;
    /** The API the title's issues come from (the base class keeps its own copy private). */
    public final BlissApi apiService;

    public PageViewModel(String id, CatalogSync mapper, BlissApi apiService) {
        super(mapper, apiService);
        i.e(id, "id");
        i.e(mapper, "mapper");
        i.e(apiService, "apiService");
        this.apiService = apiService;
        this.pageId = id;
        this.pageMapper = mapper;
        super.loadData();
        new TitleDataLoader(this).launchIn(l.a.a.a.v0.m.j1.c.b(q.p.a.f(this).getCoroutineContext().plus(exceptionHandler)));
    }
}
