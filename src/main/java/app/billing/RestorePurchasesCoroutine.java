package app.billing;

import com.telsanex.bliss.billing.InAppHelper;

import app.contact.AppUtils;

import l.s_2;

/**
 * Queues the purchase query before the history query, using runWhenReady.
 */
@l.w.k.a.e(c = "com.telsanex.bliss.billing.InAppHelper$billingClient$1$1$1", f = "InAppHelper.kt", l = {}, m = "invokeSuspend")
public final class RestorePurchasesCoroutine extends l.w.k.a.h implements l.z.b.p_2 {
    public final InAppHelper helper;

    public RestorePurchasesCoroutine(final InAppHelper helper, final l.w.d_2<? super RestorePurchasesCoroutine> completion){
        super(2, (l.w.d_2) completion);
        this.helper = helper;
    }

    @Override
    public Object z(Object scope, Object completion) {
        return ((RestorePurchasesCoroutine) (l.w.d_2) c(scope, (l.w.d_2) completion)).j(s_2.a);
    }

    @Override
    public final Object j(Object obj) {
        // A failure carried in the resumed value is rethrown before any query is queued.
        AppUtils.throwIfFailure(obj);
        this.helper.runWhenReady(new QueryPurchasesRunnable(this.helper));
        this.helper.runWhenReady(new PurchaseHistoryRunnable(this.helper));

        return s_2.a;

    }


    @Override
    public final l.w.d_2<s_2> c(Object obj, l.w.d_2<?> completion) {
        // Each start gets a fresh instance bound to its own completion.
        return (l.w.d_2<s_2>) (l.w.d_2) new RestorePurchasesCoroutine(this.helper, (l.w.d_2) completion);
    }
}
