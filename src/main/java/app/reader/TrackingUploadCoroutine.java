/*
 * Suspend block that sends one tracking request for an issue: it builds an OkHttp GET to the
 * item's acpmUrl and enqueues it on the view model's OkHttpClient through
 * FirebasePerfOkHttpClient, with TrackingCallback handling the response. The block returns Unit
 * right after enqueuing, without waiting for the reply.
 */
package app.reader;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.contact.AppUtils;
import app.db.model.IssueDataItem;

@DebugMetadata(c = "com.telsanex.bliss.ui.reader.ReaderViewModel$onDbUpdateData$2", f = "ReaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackingUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssueDataItem $issueDataItem;
    public final ReaderViewModel this$0;

    public TrackingUploadCoroutine(IssueDataItem issueDataItem, ReaderViewModel readerViewModel, Continuation<? super TrackingUploadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$issueDataItem = issueDataItem;
        this.this$0 = readerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same issue item and view model.
        return (Continuation<Unit>) (Continuation) new TrackingUploadCoroutine(this.$issueDataItem, this.this$0, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((TrackingUploadCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object e) {
        AppUtils.throwOnFailure(e);
        Request.Builder builder = new Request.Builder();
        String str = this.$issueDataItem.acpmUrl;
        // acpmUrl must be set: a null throws here before any request is built, and a string OkHttp
        // cannot parse as an http or https URL makes builder.url throw IllegalArgumentException.
        Intrinsics.checkNotNull(str);
        builder.url(str);
        Request request = builder.build();
        // The client comes from the view model's service lazy, created on first use; enqueue runs
        // the call asynchronously, so network failures arrive in TrackingCallback rather than as
        // exceptions here.
        FirebasePerfOkHttpClient.enqueue(((OkHttpClient) this.this$0.service.getValue()).newCall(request), new TrackingCallback());
        return Unit.INSTANCE;
    }
}
