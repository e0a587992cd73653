/*
 * View model for the library screen that holds two lazily set up LiveData streams, for recent
 * issues and for action rows, and starts loading as soon as it is built. The lazies are assigned
 * before the load is started, so the getters are ready by the time any loading code calls them.
 */
package app.ui.library;

import java.util.List;

import l.z.c.i;

import androidx.lifecycle.MutableLiveData;

import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;
import app.db.model.IssueRepository;
import app.ui.base2.BaseViewModel;

public final class LibraryViewModel extends BaseViewModel {
    public final IssueRepository dataService;
    public final kotlin.Lazy primaryLiveDataLazy;
    public final kotlin.Lazy secondaryLiveDataLazy;

    public LibraryViewModel(IssueRepository dataService) {
        i.e(dataService, "dataService");
        this.dataService = dataService;
        this.primaryLiveDataLazy = AppUtils.lazy(PrimaryLiveDataFactory.INSTANCE);
        this.secondaryLiveDataLazy = AppUtils.lazy(SecondaryLiveDataFactory.INSTANCE);
        // Loading is started from the constructor, so every new instance starts its own load in
        // the view model's coroutine context.
        new LibraryLoadDataCoroutine(this).loadData(l.a.a.a.v0.m.j1.c.b(coroutineContext));
    }

    public final MutableLiveData<List<IssueAdapter.IssueData>> getPrimaryLiveData() {
        // The lazy's value is cast to the typed MutableLiveData that the observers of recent
        // issues expect.
        return (MutableLiveData) primaryLiveDataLazy.getValue();
    }

    /** The library's action rows (favourites and downloads with their counts). */
    public final MutableLiveData<List<ActionItem>> getSecondaryLiveData() {
        return (MutableLiveData) secondaryLiveDataLazy.getValue();
    }
}
