/*
 * Continuation that, when resumed, records the resume value in result, sets the sign bit of
 * stateFlags and calls PMCViewModel.refreshProfile again with itself, returning that call's
 * result.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* compiled from: PMCViewModel.kt */
public final class RefreshProfileContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object result;
    public int stateFlags;
    public final PMCViewModel viewModel;

    public RefreshProfileContinuation(PMCViewModel pMCViewModel, Continuation<? super RefreshProfileContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = pMCViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return PMCViewModel.refreshProfile(this.viewModel, this);
    }
}
