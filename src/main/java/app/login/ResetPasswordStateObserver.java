/*
 * Handles the result of an email reset request on the reset-password screen. Only an
 * EmailMessageResult that has a response is handled. A non-empty result sets an error message on
 * the email field, and a null message clears any shown error. An empty result posts a navigation
 * event and a screen state to the view model; the fragment's isUpdate flag chooses which pair.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.api.pojo.reponse.GraphError;

import app.api.response.GraphResult;
import app.ui.binding2.CodeFormBinding;
import app.account.state.ConsentEvent;
import app.account.state.ConsentState;

import java.util.List;

public final class ResetPasswordStateObserver implements Observer<GraphResult> {
    public final ResetPasswordFragment fragment;

    public ResetPasswordStateObserver(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onChanged(GraphResult graphResult) {
        TextInputLayout textInputLayout;
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        int i = ResetPasswordFragment.DEFAULT_MODE;
        if (!graphResult.hasResponse() || !(graphResult instanceof GraphResult.EmailMessageResult)) {
            return;
        }
        if (!graphResult.isEmptyResult()) {
            // Without a binding there is no field to mark, so the error is dropped.
            CodeFormBinding codeFormBinding = resetPasswordFragment.binding;
            if (codeFormBinding != null) {
                textInputLayout = codeFormBinding.emailLayout;
            } else {
                textInputLayout = null;
            }
            if (textInputLayout != null) {
                String message = null;
                List<GraphError> errors = graphResult.getErrors();
                if (errors != null) {
                    GraphError graphError = (GraphError) l.u.h.u(errors);
                    if (graphError != null) {
                        message = graphError.message;
                    }
                }
                textInputLayout.setError(message);
            }
            return;
        }
        // With isUpdate, Skip and Idle lead to the user profile and the UpdatePassword mailbox
        // check. Otherwise, Cancelled and Empty lead to the home screen and the ResetPassword
        // mailbox check.
        if (resetPasswordFragment.isUpdate) {
            resetPasswordFragment.getViewModel().postAction(ConsentEvent.Skip.INSTANCE);
            resetPasswordFragment.getViewModel().showScreen(ConsentState.Idle.INSTANCE);
            return;
        }
        resetPasswordFragment.getViewModel().postAction(ConsentEvent.Cancelled.INSTANCE);
        resetPasswordFragment.getViewModel().showScreen(ConsentState.Empty.INSTANCE);
    }
}
