/*
 * Coroutine body, launched by InitClientRunnable, that hands two jobs to the shared InAppHelper's
 * runWhenReady: QueryPurchasesRunnable for the current subscriptions, then PurchaseHistoryRunnable
 * for their history. It has no suspension points, so all its work happens in one step. create
 * makes a fresh copy bound to the same helper.
 */
package app.billing;

import com.telsanex.bliss.billing.InAppHelper;

import app.contact.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.telsanex.bliss.billing.InAppHelper$initClient$1$1", f = "InAppHelper.kt", l = {}, m = "invokeSuspend")
public final class InitClientCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppHelper helper;

    public InitClientCoroutine(final InAppHelper helper, final Continuation<? super InitClientCoroutine> completion){
        super(2, (Continuation) completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        this.helper.runWhenReady(new QueryPurchasesRunnable(this.helper));
        this.helper.runWhenReady(new PurchaseHistoryRunnable(this.helper));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completionObj) {
        // invoke runs the same two steps directly on a new Unit rather than going through create
        // and invokeSuspend; the completion argument is only read through getContext().
        Continuation completion = (Continuation) completionObj;
        if (completion != null) {
            completion.getContext();
        }

        Unit unit = Unit.INSTANCE;


        AppUtils.throwIfFailure(unit);
        this.helper.runWhenReady(new QueryPurchasesRunnable(this.helper));
        this.helper.runWhenReady(new PurchaseHistoryRunnable(this.helper));

        return unit;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitClientCoroutine(this.helper, (Continuation) completion);
    }

}
