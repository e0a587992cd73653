/*
 * Decides what the profile screen shows for each GraphResult it observes. A message-fallback
 * result with errors shows the profile-update error string. A profile result with errors shows the
 * profile-load error string; one without errors can open the legal dialog. A message-alt result
 * that has a response and an empty result shows a deletion toast and posts ConsentEvent.Cancelled.
 * The two error branches only fill in root, graphError and messageRes, then share the single
 * showError call at the end; any other result, and null, changes nothing.
 */
package app.login;

import android.content.Context;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api.AccountUiKt;
import app.api.response.GraphResult;
import app.ui.binding2.LoginFormBinding;
import app.account.state.ConsentEvent;

import com.torvito.android.api.pojo.GetProfile;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphResponse;
import com.telsanex.elisa.R;

import java.util.List;

public final class AccountActionObserver implements Observer<GraphResult> {
    /**
     * The fragment whose binding, toast holder and view model every branch reads or updates.
     */
    public final UserProfileFragment fragment;

    public AccountActionObserver(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onChanged(GraphResult graphResult) {
        UserProfileFragment userProfileFragment = this.fragment;
        int i2 = UserProfileFragment.INITIAL_STATE;
        // A null result is ignored, so a cleared value never reaches the type checks below.
        if (graphResult == null) {
            return;
        }
        // Both start as null, so a missing profile or a null error list leaves them null;
        // showError can therefore receive a null error.
        UserProfile userProfile = null;
        GraphError graphError = null;
        ScrollView root;
        int messageRes;
        if (graphResult instanceof GraphResult.MessageFallbackResult) {
            // This branch goes on only when the result has a response and errors.
            // Otherwise it returns without showing anything.
            if (!graphResult.hasResponse() || !graphResult.hasErrors()) {
                return;
            }
            LoginFormBinding loginFormBinding = userProfileFragment.binding;
            // With no binding or no root there is no view to show the error on, so the result is
            // dropped without any message.
            if (loginFormBinding == null) {
                return;
            }
            root = loginFormBinding.root;
            if (root == null) {
                return;
            }
            List<GraphError> errors = graphResult.getErrors();
            if (errors != null) {
                graphError = (GraphError) l.u.h.u(errors);
            }
            // Only this string differs from the profile branch below; the rest of the error path
            // is shared after the if-chain.
            messageRes = R.string.account_profile_update_error;
        } else if (graphResult instanceof GraphResult.ProfileResult) {
            if (!graphResult.hasResponse()) {
                return;
            }
            // A profile result is never shown as an error. Without errors, if the nested profile
            // carries legal info, the legal dialog opens. In every other case nothing happens.
            if (!graphResult.hasErrors()) {
                app.api.result.ApiResult<GraphResponse<GetProfile>> responseFlow = ((GraphResult.ProfileResult) graphResult).responseFlow;
                // Each step from flow to response, data and profile may be null, and any null ends
                // in the early return below.
                GraphResponse response = responseFlow == null ? null : l.a.a.a.v0.m.j1.c.d0(responseFlow);
                if (response != null) {
                    GetProfile getProfile = (GetProfile) response.data;
                    if (getProfile != null) {
                        userProfile = getProfile.userProfile;
                    }
                }
                if (userProfile == null) {
                    return;
                }
                LegalUserInfo legal = userProfile.legal;
                // A profile without legal info, or with legal info for which hasLegalInfo is
                // false, opens no dialog.
                if (legal == null || !legal.hasLegalInfo()) {
                    return;
                }
                Context requireContext = userProfileFragment.requireContext();
                // The fragment is passed both as the owner of the call and as its last argument.
                userProfileFragment.showLegalDialog(requireContext, true, legal, userProfileFragment);
                return;
            }
            LoginFormBinding loginFormBinding2 = userProfileFragment.binding;
            if (loginFormBinding2 == null) {
                return;
            }
            root = loginFormBinding2.root;
            if (root == null) {
                return;
            }
            List<GraphError> errors2 = graphResult.getErrors();
            if (errors2 != null) {
                graphError = (GraphError) l.u.h.u(errors2);
            }
            messageRes = R.string.account_profile_load_error;
        } else {
            // Only a message-alt result with a response and an empty result acts here; every other
            // result type falls through to the return with nothing shown.
            if (graphResult instanceof GraphResult.MessageAltResult && graphResult.hasResponse() && graphResult.isEmptyResult()) {
                Toast makeText = Toast.makeText(userProfileFragment.getActivity(), R.string.pmc_account_deletion_successfull, 1);
                Toast toast = userProfileFragment.getToast();
                // The earlier toast is cancelled before the new one is stored and shown, so at
                // most one deletion message stays on screen.
                if (toast != null) {
                    toast.cancel();
                }
                userProfileFragment.setToast(makeText);
                makeText.show();
                // NavigationObserver maps ConsentEvent.Cancelled to showHome, so the user lands on
                // the home screen after the toast.
                userProfileFragment.getViewModel().postAction(ConsentEvent.Cancelled.INSTANCE);
            }
            return;
        }
        // Reached only from the two error branches, which both set root and messageRes before
        // falling through.
        AccountUiKt.showError(userProfileFragment, root, graphError, messageRes);
    }
}
