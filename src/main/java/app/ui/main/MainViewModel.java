package app.ui.main;

import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.ui.base2.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

    /**
     * Refreshes what the user may read: the home catalogue (with its rights and credits) is
     * fetched again and stored, in this model's scope. MainActivity calls it on each resume.
     */
    public final void registerCredits() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineContext, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MainLoadDataCoroutine(this).loadData(continuation));
    }
}
