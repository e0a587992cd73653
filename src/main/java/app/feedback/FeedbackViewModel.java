package app.feedback;

import app.billing.BillingRightsBase;
import app.contact.AppUtils;
import app.repository.BlissApi;
import app.ui.base2.BaseViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import q.s.h0;

import v.a.o0;

public final class FeedbackViewModel extends BaseViewModel {
  public FeedbackViewModel(BillingRightsBase userHelper, BlissApi apiService) {
    super();
    this.userHelper = userHelper;
    this.apiService = apiService;
    // The state holder is created on first access and then shared by every caller of getState.
    this.stateLazy = AppUtils.lazy(ResultStateFactory.INSTANCE);
    l.w.f context = q.p.a.f(this).j().plus(o0.c);
    // Failures that escape coroutines in this scope reach ErrorHandler, which turns them into a
    // result state instead of letting them crash.
    this.scopeContext = context.plus(new ErrorHandler(CoroutineExceptionHandler.a.a, this));
  }

  public final h0<PromoResultState> getState() {
    return (h0<PromoResultState>)stateLazy.getValue();
  }

  public final l.w.f scopeContext;

  public final BillingRightsBase userHelper;

  public final l.g stateLazy;

  public final BlissApi apiService;
}
