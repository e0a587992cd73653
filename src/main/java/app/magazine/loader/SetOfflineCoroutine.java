/*
 * Runs the coroutine that switches one issue between offline and online for MagazineViewModel. The
 * body first asks issueHelper to fetch the issue when offline is true, or to clear it otherwise.
 * It then stores the offline flag via updateActive and the timestamp via updateTitle for that
 * issue id. create makes a fresh instance carrying the four captured values, and invokeSuspend
 * runs the body. invoke performs the same steps directly.
 */
package app.magazine.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.contact.AppUtils;

@DebugMetadata(c = "com.telsanex.bliss.ui.magazine.MagazineViewModel$setOfflineForIssue$1$1", f = "MagazineViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOfflineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String issueId;
    public final boolean offline;
    public final long timestamp;
    public final MagazineViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension points. It runs once, after rethrowing any failure it was
        // resumed with.
        AppUtils.throwOnFailure(obj);
        if (this.offline) {
            // The helper call comes before the database writes. If fetchIssue or clearIssue
            // throws, neither updateActive nor updateTitle runs.
            this.viewModel.issueHelper.fetchIssue(this.issueId);
        } else {
            this.viewModel.issueHelper.clearIssue(this.issueId);
        }
        // The offline flag is stored as the issue's active value, so true after a fetch and false
        // after a clear.
        this.viewModel.dataService.issuePageCache.database.getIssueQueries().updateActive(this.offline, this.issueId);
        // The timestamp captured at construction is written through updateTitle for the same issue
        // id.
        this.viewModel.dataService.issuePageCache.database.getIssueQueries().updateTitle(this.timestamp, this.issueId);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        boolean offline = this.offline;
        MagazineViewModel viewModel = this.viewModel;
        String issueId = this.issueId;
        long timestamp = this.timestamp;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        // The same steps as invokeSuspend are repeated here directly on the captured values,
        // returning Unit when done.
        AppUtils.throwOnFailure(unit);
        if (offline) {
            viewModel.issueHelper.fetchIssue(issueId);
        } else {
            viewModel.issueHelper.clearIssue(issueId);
        }
        viewModel.dataService.issuePageCache.database.getIssueQueries().updateActive(offline, issueId);
        viewModel.dataService.issuePageCache.database.getIssueQueries().updateTitle(timestamp, issueId);
        return unit;
    }

    // Arity 2 matches Function2, whose arguments are the CoroutineScope and the completion
    // continuation.
    public SetOfflineCoroutine(final boolean offline, final MagazineViewModel viewModel, final String issueId, final long timestamp, Continuation<? super SetOfflineCoroutine> completion) {
        super(2, (Continuation) completion);
        this.offline = offline;
        this.viewModel = viewModel;
        this.issueId = issueId;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance is built for each launch, copying offline, viewModel, issueId and
        // timestamp, and bound to the given completion.
        return (Continuation<Unit>) (Continuation) new SetOfflineCoroutine(this.offline, this.viewModel, this.issueId, this.timestamp, (Continuation) completion);
    }
}
