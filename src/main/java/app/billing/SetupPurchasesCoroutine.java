/*
 * Coroutine body launched by BillingSetupListener once the billing client connects with an OK
 * result. Its single step hands QuerySkuDetailsRunnable to the helper's runWhenReady, so the
 * subscription's product details are requested. It has no suspension points.
 */
package app.billing;

import com.telsanex.bliss.billing.InAppHelper;

import app.contact.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.telsanex.bliss.billing.InAppHelper$startConnexion$1$onBillingSetupFinished$1", f = "InAppHelper.kt", l = {}, m = "invokeSuspend")
public final class SetupPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppHelper helper;

    public SetupPurchasesCoroutine(final InAppHelper helper, final Continuation<? super SetupPurchasesCoroutine> completion){
        super(2, (Continuation) completion);
        this.helper = helper;
    };

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        this.helper.runWhenReady(new QuerySkuDetailsRunnable(this.helper));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completionObj) {
        // invoke repeats the body on a new Unit rather than going through create and
        // invokeSuspend; the completion argument is only read through getContext().
        Continuation completion = (Continuation) completionObj;
        if (completion != null) {
            completion.getContext();
        }
        Unit unit = Unit.INSTANCE;

        AppUtils.throwIfFailure(unit);
        this.helper.runWhenReady(new QuerySkuDetailsRunnable(this.helper));
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create binds a new instance to the same helper, so launches share nothing but that
        // helper.
        return (Continuation<Unit>) (Continuation) new SetupPurchasesCoroutine(this.helper, (Continuation) completion);
    }

}
