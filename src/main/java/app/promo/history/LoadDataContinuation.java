/*
 * Coroutine body for PromoHistoryViewModel's constructor. Once resumed, it posts an empty list to
 * the view model's promo history LiveData and completes with Unit. create builds a new instance
 * bound to the same view model, and invoke runs create and then invokeSuspend.
 */
package app.promo.history;

import app.contact.AppUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.telsanex.bliss.ui.promo.history.PromoHistoryViewModel$loadData$1", f = "PromoHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.promo.history.PromoHistoryViewModel viewModel;

    public LoadDataContinuation(app.promo.history.PromoHistoryViewModel viewModel, Continuation<? super LoadDataContinuation> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        // postValue may be called from any thread and delivers on the main thread. An empty list
        // makes PromoHistoryObserver show the empty layout.
        this.viewModel.getPromoHistory().postValue(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call returns a new instance, so every start of the coroutine gets its own state.
        return (Continuation<Unit>) (Continuation) new LoadDataContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadDataContinuation) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
