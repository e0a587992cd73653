package app.ui.pagelist;

import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.base.BaseDatesViewModel;

import l.z.c.i;

public final class PageViewModel extends BaseDatesViewModel {
    public final String pageId;
    public final CatalogSync pageMapper;

    public PageViewModel(String id, CatalogSync mapper, BlissApi apiService) {
        i.e(id, "id");
        i.e(mapper, "mapper");
        i.e(apiService, "apiService");
        super(mapper, apiService);
        this.pageId = id;
        this.pageMapper = mapper;
        // The base loadData runs after the fields are set. TitleDataLoader is handed this instance
        // last.
        super.loadData();
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), this.coroutineContext, null, new TitleDataLoader(this, null), 2, null);
    }
}
