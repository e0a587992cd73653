/*
 * Suspend block that records a last read page: it keeps the issue id and page index captured at
 * construction and writes them to the view model's dataService.issuePageCache when run.
 */
package app.reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.contact.AppUtils;

@DebugMetadata(c = "com.telsanex.bliss.ui.reader.ReaderViewModel$saveLastSeenPageForIssue$1$1", f = "ReaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLastPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $issueId;
    public final long $pageIndex;
    public final ReaderViewModel this$0;

    public SaveLastPageCoroutine(ReaderViewModel readerViewModel, String str, long j, Continuation<? super SaveLastPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = readerViewModel;
        this.$issueId = str;
        this.$pageIndex = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same issue id and page index, bound to the
        // new completion.
        return (Continuation<Unit>) (Continuation) new SaveLastPageCoroutine(this.this$0, this.$issueId, this.$pageIndex, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SaveLastPageCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object e) {
        // The incoming result goes to AppUtils.throwOnFailure before the write; the block has no
        // suspension point, so it finishes in one pass and returns Unit.
        AppUtils.throwOnFailure(e);
        this.this$0.dataService.issuePageCache.setLastReadPageForIssue(this.$issueId, this.$pageIndex);
        return Unit.INSTANCE;
    }
}
