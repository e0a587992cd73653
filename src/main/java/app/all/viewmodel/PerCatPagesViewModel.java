/*
 * Holds the list of categories for the per-category pager and starts its own loading during
 * construction. The constructor first runs the base class's loadData. It then launches a loader,
 * which receives this view model, on a coroutine context joined with the inherited
 * exceptionHandler. Results are exposed through getPages, whose live data comes from a Lazy built
 * with PerCatPagesLiveDataFactory.
 */
package app.all.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.contact.AppUtils;
import app.db.model.CategoryItem;
import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.repository.CatalogSync;
import app.base.api.AbsAllViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PerCatPagesViewModel extends AbsAllViewModel {
    public final IssueRepository dataService;
    public final Lazy pages$delegate = AppUtils.lazy(PerCatPagesLiveDataFactory.INSTANCE);

    public PerCatPagesViewModel(IssueRepository issueRepository, CatalogSync catalogSync, BlissApi apiService) {
        super(catalogSync, apiService);
        // These checks throw with the parameter name on a null argument from Kotlin callers,
        // before dataService is assigned.
        Intrinsics.checkNotNullParameter(issueRepository, "dataService");
        Intrinsics.checkNotNullParameter(catalogSync, "mapper");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.dataService = issueRepository;
        // dataService is assigned before both loads start, and the base class's loadData runs
        // before the category loader is launched.
        super.loadData();
        new AllPerCatLoader(this).launchIn(l.a.a.a.v0.m.j1.c.b(q.p.a.f(this).getCoroutineContext().plus(exceptionHandler)));
    }

    public final MutableLiveData<List<CategoryItem>> getPages() {
        // The Lazy returns the same holder on every call after the first, so observers and the
        // loader share one live data.
        return (MutableLiveData) this.pages$delegate.getValue();
    }
}
