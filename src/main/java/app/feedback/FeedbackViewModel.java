/*
 * Holds the feedback result state as lazily created LiveData, and the coroutine context that work
 * should run in: the IO dispatcher plus an ErrorHandler that turns failures into Error or Idle
 * states.
 */
package app.feedback;

import app.billing.BillingRightsBase;
import app.contact.AppUtils;
import app.repository.BlissApi;
import app.ui.base2.BaseViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class FeedbackViewModel extends BaseViewModel {
  public FeedbackViewModel(BillingRightsBase userHelper, BlissApi apiService) {
    super();
    this.userHelper = userHelper;
    this.apiService = apiService;
    // The LiveData is built on the first getState call, so observers and the error handler share
    // one instance.
    this.stateLazy = AppUtils.lazy(ResultStateFactory.INSTANCE);
    kotlin.coroutines.CoroutineContext context = q.p.a.f(this).getCoroutineContext().plus(Dispatchers.getIO());
    // ErrorHandler is given this view model so that it can post states through getState.
    this.scopeContext = context.plus(new ErrorHandler(CoroutineExceptionHandler.Key, this));
  }

  public final MutableLiveData<PromoResultState> getState() {
    return (MutableLiveData<PromoResultState>)stateLazy.getValue();
  }

  /** The result state is published from the main thread. */
  public final CoroutineDispatcher getMainDispatcher() {
    return Dispatchers.getMain();
  }

  public final kotlin.coroutines.CoroutineContext scopeContext;

  public final BillingRightsBase userHelper;

  public final kotlin.Lazy stateLazy;

  public final BlissApi apiService;
}
