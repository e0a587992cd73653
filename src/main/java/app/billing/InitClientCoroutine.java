package app.billing;

import com.telsanex.bliss.billing.InAppHelper;

import app.contact.AppUtils;

import l.s_2;

/**
 * Queues the purchase query and then the history query once billing is ready.
 */
@l.w.k.a.e(c = "com.telsanex.bliss.billing.InAppHelper$initClient$1$1", f = "InAppHelper.kt", l = {}, m = "invokeSuspend")
public final class InitClientCoroutine extends l.w.k.a.h implements l.z.b.p_2 {
    public final InAppHelper helper;

    public InitClientCoroutine(final InAppHelper helper, final l.w.d_2<? super InitClientCoroutine> completion){
        super(2, (l.w.d_2) completion);
        this.helper = helper;
    }

    @Override
    public final Object j(Object obj) {
        AppUtils.throwIfFailure(obj);
        this.helper.runWhenReady(new QueryPurchasesRunnable(this.helper));
        this.helper.runWhenReady(new PurchaseHistoryRunnable(this.helper));
        return s_2.a;
    }

    @Override
    public Object z(Object scope, Object completionObj) {
        l.w.d_2 completion = (l.w.d_2) completionObj;
        if (completion != null) {
            // The completion is called before the queries are queued.
            completion.b();
        }

        s_2 unit = s_2.a;


        AppUtils.throwIfFailure(unit);
        this.helper.runWhenReady(new QueryPurchasesRunnable(this.helper));
        this.helper.runWhenReady(new PurchaseHistoryRunnable(this.helper));

        return unit;
    }


    @Override
    public final l.w.d_2<s_2> c(Object obj, l.w.d_2<?> completion) {
        return (l.w.d_2<s_2>) (l.w.d_2) new InitClientCoroutine(this.helper, (l.w.d_2) completion);
    }

}
