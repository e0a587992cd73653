package app.promo.history;

import app.contact.AppUtils;
import app.ui.base2.BaseViewModel;

public final class PromoHistoryViewModel extends BaseViewModel {

    /**
     * The history LiveData is created on first access.
     */
    public final kotlin.Lazy promoHistory = AppUtils.lazy(LiveDataFactory.INSTANCE);

    public PromoHistoryViewModel() {
        l.a.a.a.v0.m.j1.c.D0(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new LoadDataContinuation(this, null), 3, null);
    }
}
