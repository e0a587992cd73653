/*
 * Reacts to each GraphResult on the account activity. It first syncs the progress overlay with the
 * result, then handles sign-up, password-update and email sign-up results. An empty sign-up
 * fallback opens the modify-password screen with the returned access token, while one with errors
 * shows an error message as a snackbar. A password-update result either shows the modify-password
 * dialog again with an error, or dismisses it and confirms the update. After a successful update
 * or email sign-up, fast-connect mode returns a token and finishes the activity; otherwise the
 * user profile is shown. The activity's modifyPasswordPresenter is the dialog these branches
 * share.
 */
package app.login;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.transition.TransitionManager;

import app.api.AccountUiKt;
import app.api.response.GraphResult;
import app.auth.util.AccountResultKt;
import app.ui.binding2.ToolbarBinding;
import app.account.dialog.BaseDialog;
import app.account.dialog.ModifyPasswordDialog;
import app.pmc.TorviToImpl;
import app.contact.AppUtils;

import com.telsanex.elisa.R;
import com.torvito.android.api.pojo.TokenUserSignUp;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphResponse;
import com.torvito.android.ui.TorviToActivity;

import java.util.List;

public final class RequestStateObserver implements Observer<GraphResult> {
    public final TorviToActivity activity;

    public RequestStateObserver(TorviToActivity torviToActivity) {
        this.activity = torviToActivity;
    }

    @Override
    public final void onChanged(GraphResult graphResult) {
        TorviToActivity torviToActivity = this.activity;
        int i = TorviToActivity.NO_FLAGS;
        // A true isSuccessful shows the progress overlay and indicator, and false hides them.
        boolean isSuccessful = graphResult.isSuccessful();
        ToolbarBinding screenBinding = torviToActivity.screenBinding;
        TokenUserSignUp tokenUserSignUp = null;
        View progressBg = screenBinding.progressBg;
        // Only animate when the progress overlay visibility actually changes
        if ((progressBg.getVisibility() == 0) != isSuccessful) {
            // beginDelayedTransition must come before the visibility changes so that those changes
            // are animated.
            TransitionManager.beginDelayedTransition(screenBinding.root, null);
            if (isSuccessful) {
                AppUtils.showView(screenBinding.progressBg);
                screenBinding.progressIndicator.show();
            } else {
                AppUtils.hideView(screenBinding.progressBg);
                screenBinding.progressIndicator.hide();
            }
        }
        if (graphResult instanceof GraphResult.SignUpFallbackResult) {
            // For this type, isEmptyResult leads to the token path. A result that is neither empty
            // nor carries errors does nothing.
            if (graphResult.isEmptyResult()) {
                app.api.result.ApiResult<GraphResponse<GraphData<TokenUserSignUp>>> responseFlow = ((GraphResult.SignUpFallbackResult) graphResult).responseFlow;
                // Each step from flow to response, data and token may be null. Any null leaves
                // tokenUserSignUp null, and nothing is opened.
                GraphResponse response = responseFlow == null ? null : l.a.a.a.v0.m.j1.c.d0(responseFlow);
                if (response != null) {
                    GraphData graphData = (GraphData) response.data;
                    if (graphData != null) {
                        tokenUserSignUp = (TokenUserSignUp) graphData.response;
                    }
                }
                if (tokenUserSignUp != null) {
                    String accessToken = tokenUserSignUp.accessToken;
                    if (accessToken != null) {
                        torviToActivity.showModifyPassword(accessToken);
                    }
                }
            } else if (graphResult.hasErrors()) {
                // A non-empty result with errors shows its error message as a snackbar. An error
                // with no message shows nothing.
                List<GraphError> errors = graphResult.getErrors();
                GraphError graphError = errors == null ? null : (GraphError) l.u.h.u(errors);
                if (graphError != null) {
                    String message = graphError.message;
                    if (message != null) {
                        CoordinatorLayout coordinatorLayout = torviToActivity.screenBinding.root;
                        AccountUiKt.showSnackbar(torviToActivity, coordinatorLayout, message);
                    }
                }
            }
        } else if (graphResult instanceof GraphResult.UpdatePasswordResult) {
            // A non-empty update result takes the error path. Unless it has errors, it goes on
            // only when the response flow is a Failure.
            if (!graphResult.isEmptyResult()) {
                if (!graphResult.hasErrors()) {
                    if (!(graphResult.getResponseFlow() instanceof app.api.result.ApiResult.Failure)) {
                        return;
                    }
                }
                // The dialog is shown again and its inputs are re-enabled so the password can be
                // edited and sent again.
                BaseDialog baseDialog = torviToActivity.modifyPasswordPresenter;
                if (baseDialog != null) {
                    baseDialog.showDialog();
                }
                // The cast lets a null presenter through, and the null check after it then skips
                // the call.
                ModifyPasswordDialog modifyPasswordDialog = (ModifyPasswordDialog) torviToActivity.modifyPasswordPresenter;
                if (modifyPasswordDialog != null) {
                    modifyPasswordDialog.setInputsEnabled(true);
                }
                CoordinatorLayout coordinatorLayout2 = torviToActivity.screenBinding.root;
                List<GraphError> errors2 = graphResult.getErrors();
                // account_request_error goes along with the error, which is null when getErrors
                // returns null.
                AccountUiKt.showError(torviToActivity, coordinatorLayout2, errors2 != null ? (GraphError) l.u.h.u(errors2) : null, R.string.account_request_error);
                return;
            }
            // Reached only for an empty update result, the success case.
            BaseDialog baseDialog3 = torviToActivity.modifyPasswordPresenter;
            if (baseDialog3 != null) {
                baseDialog3.dismissDialog();
            }
            CoordinatorLayout coordinatorLayout3 = torviToActivity.screenBinding.root;
            AccountUiKt.showMessage(torviToActivity, coordinatorLayout3, R.string.account_password_updated);
            // In fast-connect mode the activity hands the repository's current access token back
            // as its result and finishes, so the profile screen is never shown.
            if (torviToActivity.fastConnect) {
                String accessToken2 = TorviToImpl.getInstance(torviToActivity).repository.getAccessToken();
                AccountResultKt.setResultToken(torviToActivity, accessToken2);
                torviToActivity.finish();
                return;
            }
            BaseDialog baseDialog4 = torviToActivity.modifyPasswordPresenter;
            if (baseDialog4 != null) {
                baseDialog4.dismissDialog();
            }
            torviToActivity.showUserProfile();
        } else if (graphResult instanceof GraphResult.SignUpWithEmailResult && graphResult.isEmptyResult()) {
            // Email sign-up in fast-connect mode returns the access token as the account result.
            if (torviToActivity.fastConnect) {
                String str3 = ((GraphResult.SignUpWithEmailResult) graphResult).accessToken;
                AccountResultKt.setResultToken(torviToActivity, str3);
                torviToActivity.finish();
                return;
            }
            // Outside fast-connect mode, any open modify-password dialog is dismissed and the user
            // profile is shown, as in the update success path.
            BaseDialog baseDialog5 = torviToActivity.modifyPasswordPresenter;
            if (baseDialog5 != null) {
                baseDialog5.dismissDialog();
            }
            torviToActivity.showUserProfile();
        }
    }
}
