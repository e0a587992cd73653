/*
 * Holds the issue list for one page id and starts loading it during construction. A loader
 * receives this view model and runs on a coroutine context joined with the inherited
 * exceptionHandler, so failures in that coroutine go to the handler. Results are published through
 * getPages, whose live data comes from a Lazy built with PagesLiveDataFactory.
 */
package app.all.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.contact.AppUtils;
import app.db.model.IssueRepository;
import app.repository.BlissApi;
import app.base.api.BaseApiRepository;
import app.magazine.issue.IssueAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PagesViewModel extends BaseApiRepository {
    public final IssueRepository dataService;
    public final Lazy pages$delegate = AppUtils.lazy(PagesLiveDataFactory.INSTANCE);
    public final String pageId;

    public PagesViewModel(String str, IssueRepository issueRepository, BlissApi apiService) {
        super(apiService);
        // Each check throws with the named parameter if the Kotlin caller passed null, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(issueRepository, "dataService");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.pageId = str;
        this.dataService = issueRepository;
        // Launched after pageId and dataService are assigned, so both are already set when the
        // loader, given this view model, starts.
        new AllPerCatPagerLoader(this).launchIn(l.a.a.a.v0.m.j1.c.b(q.p.a.f(this).getCoroutineContext().plus(exceptionHandler)));
    }

    public final MutableLiveData<List<IssueAdapter.IssueData>> getPages() {
        // A Lazy keeps the value it first produced, so every caller and the loader share one live
        // data holder.
        return (MutableLiveData) this.pages$delegate.getValue();
    }
}
