/*
 * Holds one section's state: the id and repository it was built with, plus two lazily created
 * LiveData holders, one for the header Section and one for the issue list. It starts a
 * LoadDataCoroutine as soon as it is constructed.
 */
package app.section.ui;

import app.contact.AppUtils;
import app.db.model.IssueRepository;
import app.ui.base2.BaseViewModel;

import l.z.c.i;

public final class SectionViewModel extends BaseViewModel {
    public final String sectionId;

    public final IssueRepository dataService;

    public final kotlin.Lazy headerLiveDataLazy;

    public final kotlin.Lazy contentLiveDataLazy;

    public SectionViewModel(String str, IssueRepository issueRepository) {
        i.e(str, "id");
        i.e(issueRepository, "dataService");
        this.sectionId = str;
        this.dataService = issueRepository;
        // The lazy holders are assigned before the coroutine is created with this, so they already
        // exist by the time it can reach them.
        this.headerLiveDataLazy = AppUtils.lazy(HeaderLiveDataFactory.INSTANCE);
        this.contentLiveDataLazy = AppUtils.lazy(ContentLiveDataFactory.INSTANCE);
        // The coroutine context combines the context from q.p.a.f(this) with exceptionHandler.
        new LoadDataCoroutine(l.a.a.a.v0.m.j1.c.b(q.p.a.f(this).getCoroutineContext().plus(exceptionHandler)), this).load();
    }

    /** The section shown in the toolbar (made by HeaderLiveDataFactory). */
    public final androidx.lifecycle.MutableLiveData<app.db.model.Section> getHeaderLiveData() {
        return (androidx.lifecycle.MutableLiveData) headerLiveDataLazy.getValue();
    }

    /** The section's issues (made by ContentLiveDataFactory). */
    public final androidx.lifecycle.MutableLiveData<java.util.List<app.magazine.issue.IssueAdapter.IssueData>> getContentLiveData() {
        return (androidx.lifecycle.MutableLiveData) contentLiveDataLazy.getValue();
    }
}
