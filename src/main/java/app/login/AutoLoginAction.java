/*
 * Suspendable step that hands a sign-up token to the repository as a magic-link login. The view
 * model and token are fixed at construction, and create copies them into a fresh instance for each
 * new completion. Both invoke and invokeSuspend read the token's session info, derive the session
 * id and a new-user flag from it, and pass them with LoginType.MagicLink to setPmcToken on the
 * view model's repository. Each returns whatever setPmcToken returns.
 */
package app.login;

import app.contact.AppUtils;
import app.pmc.TorviToImpl;
import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.SessionInfo;
import com.torvito.android.api.pojo.TokenUserSignUp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: PMCViewModel.kt */
public final class AutoLoginAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PMCViewModel viewModel;
    public final TokenUserSignUp tokenUserSignUp;

    public AutoLoginAction(PMCViewModel pMCViewModel, TokenUserSignUp tokenUserSignUp, Continuation<? super AutoLoginAction> completion) {
        // The arity 2 given to super matches the two-argument invoke below.
        super(2, (Continuation) completion);
        this.viewModel = pMCViewModel;
        this.tokenUserSignUp = tokenUserSignUp;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each run gets its own instance carrying the same view model and token, bound to the
        // given completion.
        return (Continuation<Unit>) (Continuation) new AutoLoginAction(this.viewModel, this.tokenUserSignUp, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        PMCViewModel pMCViewModel = this.viewModel;
        TokenUserSignUp tokenUserSignUp = this.tokenUserSignUp;
        // Only the context is read from the continuation, and the continuation is not passed on;
        // the repository call below runs directly rather than through invokeSuspend.
        if (continuation != null) {
            continuation.getContext();
        }
        // Here throwOnFailure is handed Unit.INSTANCE, a plain value, rather than a resume result.
        AppUtils.throwOnFailure(Unit.INSTANCE);
        TorviToImpl torviToImpl = pMCViewModel.repository;
        SessionInfo sessionInfo = tokenUserSignUp.sessionInfo;
        // A null sessionInfo yields a null id instead of a failure.
        String str = sessionInfo == null ? null : sessionInfo.id;
        LoginType loginType = LoginType.MagicLink;
        // The flag stays false unless sessionInfo and its Boolean are both non-null; for example,
        // a present sessionInfo whose isNewUser is null still gives false.
        boolean isNewUser = false;
        if (sessionInfo != null) {
            Boolean flag = sessionInfo.isNewUser;
            if (flag != null) {
                isNewUser = flag;
            }
        }
        return torviToImpl.setPmcToken(tokenUserSignUp, str, loginType, isNewUser);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the value the step is resumed with, and it is checked with throwOnFailure before
        // any repository work.
        AppUtils.throwOnFailure(obj);
        TorviToImpl torviToImpl = this.viewModel.repository;
        TokenUserSignUp tokenUserSignUp = this.tokenUserSignUp;
        SessionInfo sessionInfo = tokenUserSignUp.sessionInfo;
        String str = sessionInfo == null ? null : sessionInfo.id;
        LoginType loginType = LoginType.MagicLink;
        boolean isNewUser = false;
        if (sessionInfo != null) {
            Boolean flag = sessionInfo.isNewUser;
            if (flag != null) {
                isNewUser = flag;
            }
        }
        return torviToImpl.setPmcToken(tokenUserSignUp, str, loginType, isNewUser);
    }
}
