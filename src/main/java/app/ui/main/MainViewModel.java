package app.ui.main;

import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.base2.BaseViewModel;

import l.z.c.i;

/**
 * View model that stores only the catalog sync and API service passed to it.
 */
public final class MainViewModel extends BaseViewModel {
    public final CatalogSync mapper;
    public final BlissApi apiService;

    public MainViewModel(CatalogSync mapper, BlissApi apiService) {
        i.e(mapper, "mapper");
        i.e(apiService, "apiService");
        this.mapper = mapper;
        this.apiService = apiService;
    }
}
