/*
 * Loads an issue's stored pages and then refreshes its assets, as one coroutine body with no
 * suspension points. invokeSuspend reads the pages through the helper's dataService, passes that
 * list to syncHelper.loadIssue and only then calls refreshAssets, so the steps run strictly in
 * that order. create copies the captured helper and issue id into a new instance, and invoke
 * builds that instance and runs it straight away with Unit.
 */
package app.issue;

import app.contact.AppUtils;
import app.coroutine.IssueLoader;
import app.db.model.IssuePage;
import app.storage.PageCache.LoadingIssuePage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.telsanex.bliss.helpers.IssueHelper$fetchPagesAndAssets$1", f = "IssueHelper.kt", l = {}, m = "invokeSuspend")
/* compiled from: IssueHelper.kt */
public final class FetchPagesAndAssetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssueHelper $tmp0_rcvr;
    public final String $issueId;

    public FetchPagesAndAssetsCoroutine(IssueHelper issueHelper, String str, Continuation<? super FetchPagesAndAssetsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = issueHelper;
        this.$issueId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchPagesAndAssetsCoroutine(this.$tmp0_rcvr, this.$issueId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchPagesAndAssetsCoroutine) (Continuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        // Pages come from the page DAO on the helper's dataService; this same list, not the mapped
        // copy below, is what loadIssue receives.
        List<IssuePage> pagesByIssue = this.$tmp0_rcvr.dataService.pageDao.getPagesByIssueId(this.$issueId);
        Iterable<IssuePage> iterable = pagesByIssue;
        ArrayList arrayList = new ArrayList(AppUtils.collectionSizeOrDefault(iterable, 10));
        for (IssuePage issuePage : iterable) {
            arrayList.add(new LoadingIssuePage(issuePage.url, this.$issueId, issuePage.page, false));
        }
        // Runs before refreshAssets below, so asset refresh only starts once loadIssue has
        // returned for this issue.
        this.$tmp0_rcvr.syncHelper.loadIssue(this.$issueId, pagesByIssue, false, "", 0);
        // Same refresh call that the assets-only coroutine makes, here applied after the pages are
        // loaded.
        this.$tmp0_rcvr.refreshAssets(this.$issueId);
        return Unit.INSTANCE;
    }
}
