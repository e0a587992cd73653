/*
 * Suspendable step that calls refreshProfile on the view model's repository and completes with
 * Unit. create copies the view model into a new instance for each completion. invoke does the
 * refresh directly after reading the continuation's context, while invokeSuspend first checks the
 * resume value with throwOnFailure.
 */
package app.login;

import app.contact.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: PMCViewModel.kt */
public final class RefreshProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PMCViewModel viewModel;

    public RefreshProfileAction(PMCViewModel pMCViewModel, Continuation<? super RefreshProfileAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = pMCViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshProfileAction(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        PMCViewModel pMCViewModel = this.viewModel;
        Continuation continuation = (Continuation) obj2;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        // Here throwOnFailure is handed Unit itself, not a resume result, and that same Unit is
        // returned.
        AppUtils.throwOnFailure(unit);
        pMCViewModel.repository.refreshProfile();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the resume value, and it is checked before the repository is touched.
        AppUtils.throwOnFailure(obj);
        this.viewModel.repository.refreshProfile();
        return Unit.INSTANCE;
    }
}
