/*
 * Coroutine body that saves the last-read page of an issue. It captures the view model, the issue
 * id and the page. When run, it writes the page through the view model's data service into the
 * issue page cache database. create and invoke form the two-argument lambda entry, and
 * invokeSuspend performs the single write.
 */
package app.reader;

import app.contact.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.telsanex.bliss.ui.reader.ReaderViewModel$setLastReadForIssue$1$1", f = "ReaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class LastReadSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;
    public final long $page;
    public final ReaderViewModel this$0;

    public LastReadSaver(ReaderViewModel readerViewModel, String str, long page, Continuation<? super LastReadSaver> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = readerViewModel;
        this.$id = str;
        this.$page = page;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance that carries the same captured view model, id and page, bound to
        // the given continuation.
        return (Continuation<Unit>) (Continuation) new LastReadSaver(this.this$0, this.$id, this.$page, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LastReadSaver) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        // The page is passed first and the id second. There is no suspension point, so the write
        // finishes within this one call before Unit is returned.
        this.this$0.dataService.issuePageCache.database.getUserApi().updateIssueDate(this.$page, this.$id);
        return Unit.INSTANCE;
    }
}
