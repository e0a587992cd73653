/*
 * Continuation that re-enters PMCViewModel.runAutoLoginWithActionToken when resumed: it stores the
 * resume value in result, sets the sign bit of stateFlags, and passes itself back along with two
 * null arguments.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* compiled from: PMCViewModel.kt */
public final class AutoLoginContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object result;
    public int stateFlags;
    public final PMCViewModel viewModel;

    public AutoLoginContinuation(PMCViewModel pMCViewModel, Continuation<? super AutoLoginContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = pMCViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in on every resume before control goes back into
        // runAutoLoginWithActionToken.
        this.stateFlags |= Integer.MIN_VALUE;
        return PMCViewModel.runAutoLoginWithActionToken(this.viewModel, null, null, this);
    }
}
