/*
 * Coroutine body that PurchaseUpdateListener launches after each purchase update. It hands
 * QueryPurchasesRunnable and then PurchaseHistoryRunnable to the helper's runWhenReady, so current
 * subscriptions and their history are re-read. It has no suspension points and finishes in one
 * step.
 */
package app.billing;

import com.telsanex.bliss.billing.InAppHelper;

import app.contact.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.telsanex.bliss.billing.InAppHelper$billingClient$1$1$1", f = "InAppHelper.kt", l = {}, m = "invokeSuspend")
public final class RestorePurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppHelper helper;

    public RestorePurchasesCoroutine(final InAppHelper helper, final Continuation<? super RestorePurchasesCoroutine> completion){
        super(2, (Continuation) completion);
        this.helper = helper;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance through create with the given completion and runs its
        // invokeSuspend with Unit, so each launch works on its own object rather than on this one.
        return ((RestorePurchasesCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        this.helper.runWhenReady(new QueryPurchasesRunnable(this.helper));
        this.helper.runWhenReady(new PurchaseHistoryRunnable(this.helper));

        return Unit.INSTANCE;

    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RestorePurchasesCoroutine(this.helper, (Continuation) completion);
    }
}
