/*
 * Runs one coroutine body that asks the held IssueHelper to refresh the assets of a single issue.
 * The constructor captures the helper and issue id, create copies both into a fresh instance bound
 * to a new continuation, and invoke builds that instance and runs invokeSuspend at once with Unit.
 */
package app.issue;

import app.contact.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.telsanex.bliss.helpers.IssueHelper$fetchIssueAssetsIfNecessary$1", f = "IssueHelper.kt", l = {}, m = "invokeSuspend")
/* compiled from: IssueHelper.kt */
public final class FetchIssueAssetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver whose refreshAssets is called; create hands this same helper to every copy.
    public final IssueHelper $tmp0_rcvr;
    public final String $issueId;

    public FetchIssueAssetsCoroutine(IssueHelper issueHelper, String str, Continuation<? super FetchIssueAssetsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = issueHelper;
        this.$issueId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchIssueAssetsCoroutine(this.$tmp0_rcvr, this.$issueId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchIssueAssetsCoroutine) (Continuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Called first with the value passed to invokeSuspend, which invoke always sets to
        // Unit.INSTANCE.
        AppUtils.throwOnFailure(obj);
        this.$tmp0_rcvr.refreshAssets(this.$issueId);
        return Unit.INSTANCE;
    }
}
