/*
 * Turns each GraphResult posted to the email signup fragment into the next step of the flow or an
 * error on screen. Three result kinds are handled: email check, sign-up and message fallback. Any
 * other type, or a result without a response, is ignored. Which form bindings are non-null
 * (registerBinding, emailFormViews, profileBinding) decides where the outcome goes. An available
 * email either advances through backPressCallback or creates the account, and a taken one posts a
 * notice or shows a failure screen. Errors end up on a TextInputLayout, go through
 * AccountUiKt.showError, or are dropped when the target view is missing.
 */
package app.login;

import android.text.Editable;

import androidx.core.widget.NestedScrollView;

import app.api.AccountUiKt;
import app.api.response.GraphResult;
import app.ui.binding2.LoginFormBinding2;
import app.ui.binding2.ProfileFormBinding;
import app.ui.binding2.RegisterFormBinding;
import app.ui.binding2.ScrollFlipperBinding;
import app.account.state.ConsentEvent;
import app.account.state.ConsentState;

import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.elisa.R;
import com.torvito.android.api.pojo.CheckEmail;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.List;

import l.u.h;
import l.z.c.i;

public final class EmailCheckObserver implements androidx.lifecycle.Observer {
    public final EmailSignupFragment fragment;

    @Override
    public final void onChanged(Object t) {
        EmailSignupFragment this$0 = this.fragment;
        final GraphResult graphResult = (GraphResult) t;
        int $changed = EmailSignupFragment.DEFAULT_STEP_INDEX;
        i.e(this$0, "this$0");
        // Without a response nothing is done; every branch below assumes one is present.
        if (graphResult.hasResponse()) {
            String message = null;
            Editable editable = null;
            TextInputLayout layout;
            GraphError error;
            // For an email check, the isEmptyResult() branch reads availability from the response
            // data, while the other branch shows the request errors.
            if (graphResult instanceof GraphResult.CheckEmailResult) {
                if (graphResult.isEmptyResult()) {
                    app.api.result.ApiResult<GraphResponse<GraphData<CheckEmail>>> networkResponse = ((GraphResult.CheckEmailResult) graphResult).response;
                    GraphResponse response;
                    if (networkResponse == null) {
                        response = null;
                    } else {
                        response = l.a.a.a.v0.m.j1.c.d0(networkResponse);
                    }
                    GraphData data;
                    CheckEmail checkEmail;
                    // A gap anywhere in response, data or payload leaves checkEmail null, and the
                    // result is then ignored without any feedback.
                    if (response != null && (data = (GraphData) response.data) != null) {
                        checkEmail = (CheckEmail) data.response;
                    } else {
                        checkEmail = null;
                    }
                    if (checkEmail == null) {
                        return;
                    }
                    boolean isAvailable = checkEmail.available;
                    // A non-null passwordFormViews means the password step is showing. There, an
                    // available email calls goForward() on backPressCallback, and a taken one posts Notice
                    // with the email text.
                    if (this$0.registerBinding != null) {
                        if (isAvailable) {
                            this$0.backPressCallback.goForward();
                            return;
                        }
                        PMCViewModel viewModel = this$0.getViewModel();
                        final LoginFormBinding2 binding = this$0.emailFormViews;
                        if (binding != null) {
                            final androidx.appcompat.widget.AppCompatEditText emailInput = binding.emailInput;
                            if (emailInput != null) {
                                editable = emailInput.getText();
                            }
                        }
                        viewModel.postAction(new ConsentEvent.Notice(editable));
                        return;
                    }
                    // On the email-form step, an available email leads straight to account
                    // creation from the entered email and password.
                    if (isAvailable) {
                        LoginFormBinding2 loginFormBinding2 = this$0.emailFormViews;
                        if (loginFormBinding2 == null) {
                            return;
                        }
                        final String email = String.valueOf(loginFormBinding2.emailInput.getText());
                        final androidx.appcompat.widget.AppCompatEditText passwordInput = loginFormBinding2.passwordInput;
                        final String password = String.valueOf(passwordInput == null ? null : passwordInput.getText());
                        this$0.getViewModel().createAccount(email, password, this$0.signupService);

                        // After account creation starts, the hosting activity is handed to
                        // d.a.d.f.M1; a detached fragment skips this step.
                        final androidx.fragment.app.FragmentActivity activity = this$0.getActivity();
                        if (activity == null) {
                            return;
                        }
                        d.a.d.f.M1(activity);
                        return;
                    }
                    // On the email-form step, a taken email opens the failure screen with the
                    // current email text, or with null if the form or field is gone.
                    PMCViewModel viewModel = this$0.getViewModel();
                    final LoginFormBinding2 binding = this$0.emailFormViews;
                    if (binding != null) {
                        final androidx.appcompat.widget.AppCompatEditText emailInput = binding.emailInput;
                        if (emailInput != null) {
                            editable = emailInput.getText();
                        }
                    }
                    viewModel.showScreen(new ConsentState.Failure(editable));
                    return;
                }
                // An email-check error on the password step goes to the scroll container through
                // showError, with a fallback string resource; without that container the error is
                // dropped.
                if (this$0.registerBinding != null) {
                    final ScrollFlipperBinding scrollFlipperBinding = this$0.scrollBinding;
                    if (scrollFlipperBinding == null) {
                        return;
                    }
                    final NestedScrollView nestedScrollView = scrollFlipperBinding.root;
                    if (nestedScrollView == null) {
                        return;
                    }
                    GraphError firstError = null;
                    final List<GraphError> errors = graphResult.getErrors();
                    if (errors != null) {
                        firstError = h.u(errors);
                    }
                    AccountUiKt.showError(this$0, nestedScrollView, firstError, R.string.account_email_check_error);
                    return;
                }
                // On the email-form step, the error message goes under the email field; if there
                // are no errors, or h.u gives null, message stays null.
                final LoginFormBinding2 binding = this$0.emailFormViews;
                layout = binding == null ? null : binding.emailLayout;
                if (layout == null) {
                    return;
                }
                final List<GraphError> errors = graphResult.getErrors();
                if (errors != null) {
                    error = h.u(errors);
                    if (error != null) {
                        message = error.message;
                    }
                }
            } else if (graphResult instanceof GraphResult.SignUpResultFallback) {
                // An empty result calls goForward() on backPressCallback. Otherwise the error goes to the
                // password layout, preferring the password form over the email form.
                if (graphResult.isEmptyResult()) {
                    this$0.backPressCallback.goForward();
                    return;
                }
                final RegisterFormBinding passwordForm = this$0.registerBinding;
                if (passwordForm != null) {
                    layout = passwordForm.passwordLayout;
                    if (layout == null) {
                        return;
                    }
                    final List<GraphError> errors = graphResult.getErrors();
                    if (errors != null) {
                        error = h.u(errors);
                        if (error != null) {
                            message = error.message;
                        }
                    }
                } else {
                    final LoginFormBinding2 binding = this$0.emailFormViews;
                    layout = binding == null ? null : binding.passwordLayout;
                    if (layout == null) {
                        return;
                    }
                    final List<GraphError> errors = graphResult.getErrors();
                    if (errors != null) {
                        error = h.u(errors);
                        if (error != null) {
                            message = error.message;
                        }
                    }
                }
            } else {
                // Results of any other GraphResult type are ignored.
                if (!(graphResult instanceof GraphResult.MessageFallbackResult)) {
                    return;
                }
                // Success here ends the flow: the view model is marked completed first, then the
                // fragment routes back to its start screen.
                if (graphResult.isEmptyResult()) {
                    this$0.getViewModel().setCompleted(true);
                    this$0.routeToStartScreen();
                    return;
                }
                // Message-fallback errors go to the input layout of the profile form; without that
                // form they are dropped.
                final ProfileFormBinding usernameForm = this$0.profileBinding;
                layout = usernameForm == null ? null : usernameForm.inputLayout;
                if (layout == null) {
                    return;
                }
                final List<GraphError> errors = graphResult.getErrors();
                if (errors != null) {
                    error = h.u(errors);
                    if (error != null) {
                        message = error.message;
                    }
                }
            }
            // Reached by every error branch that found a layout; a null message removes any error
            // the layout was showing instead of setting one.
            layout.setError(message);
        }
    }

    public EmailCheckObserver(EmailSignupFragment empty) {
        super();
        this.fragment = empty;
    }
}
