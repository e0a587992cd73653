/*
 * Holds promo history in a MutableLiveData that LiveDataFactory creates on the first
 * getPromoHistory call. The constructor passes viewModelScope and a LoadDataContinuation for this
 * model to c.D0.
 */
package app.promo.history;

import app.contact.AppUtils;
import app.ui.base2.BaseViewModel;

public final class PromoHistoryViewModel extends BaseViewModel {

    public final kotlin.Lazy promoHistoryLazy = AppUtils.lazy(LiveDataFactory.INSTANCE);

    public final androidx.lifecycle.MutableLiveData<java.util.List<PromoHistoryAdapter.PromoData>> getPromoHistory() {
        return (androidx.lifecycle.MutableLiveData) promoHistoryLazy.getValue();
    }

    public PromoHistoryViewModel() {
        l.a.a.a.v0.m.j1.c.D0(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new LoadDataContinuation(this, null), 3, null);
    }
}
