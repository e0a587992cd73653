package app.section.ui;

import app.contact.AppUtils;
import app.db.model.IssueRepository;
import app.ui.base2.BaseViewModel;

import l.z.c.i;

/**
 * Keeps the section id and repository and exposes header and content live data, each built on
 * first access.
 */
public final class SectionViewModel extends BaseViewModel {
    public final String sectionId;

    public final IssueRepository dataService;

    public final l.g headerLiveData;

    public final l.g contentLiveData;

    public SectionViewModel(String str, IssueRepository issueRepository) {
        i.e(str, "id");
        i.e(issueRepository, "dataService");
        this.sectionId = str;
        this.dataService = issueRepository;
        this.headerLiveData = AppUtils.lazy(HeaderLiveDataFactory.INSTANCE);
        this.contentLiveData = AppUtils.lazy(ContentLiveDataFactory.INSTANCE);
        // Loading starts from the constructor, so every new instance loads again.
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), exceptionHandler, null, new LoadDataCoroutine(this, null), 2, null);
    }
}
