package app.promo.history;

import app.contact.AppUtils;

import l.s_2;
import l.u.k;
import l.w.k.a.h;
import l.z.b.p_2;

import q.s.h0;

import v.a.e0_2;

@l.w.k.a.e(c = "com.telsanex.bliss.ui.promo.history.PromoHistoryViewModel$loadData$1", f = "PromoHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataContinuation extends h implements p_2 {
    public final app.promo.history.PromoHistoryViewModel viewModel;

    public LoadDataContinuation(app.promo.history.PromoHistoryViewModel viewModel, l.w.d_2<? super LoadDataContinuation> continuation) {
        super(2, (l.w.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj) {
        // A failure carried in the resumed value is rethrown before anything is published.
        AppUtils.throwOnFailure(obj);
        ((h0) this.viewModel.promoHistory.getValue()).l(k.a_4);
        return s_2.a;
    }

    @Override
    public final l.w.d_2<s_2> c(Object value, l.w.d_2<?> continuation) {
        // Each launch gets a fresh instance bound to the same view model.
        return (l.w.d_2<s_2>) (l.w.d_2) new LoadDataContinuation(this.viewModel, (l.w.d_2) continuation);
    }

    @Override
    public Object z(Object obj, Object obj1) {
        e0_2 scope = (e0_2) obj;
        l.w.d_2 continuation = (l.w.d_2) obj1;
        PromoHistoryViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.b();
        }
        s_2 unit = s_2.a;
        AppUtils.throwOnFailure(unit);
        ((h0) viewModel.promoHistory.getValue()).l(k.a_4);
        return unit;
    }
}
