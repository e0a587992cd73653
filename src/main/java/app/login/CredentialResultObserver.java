/*
 * Sign-in counterpart of the sign-up credential handling: each LoginResult posted to
 * SignInFragment2 becomes an email, Facebook or Google login on its view model, passing the
 * fragment's signupService. The credential check runs before, and separately from, the hasResult()
 * branch, so both checks are evaluated for every non-null result.
 */
package app.login;

import android.view.View;

import app.api.AccountUiKt;
import app.ui.binding2.ActionButtonsBinding;
import app.social.facebook.SocialLoginViewModel2.LoginResult;

import com.telsanex.elisa.R;
import l.z.c.i;

public final class CredentialResultObserver implements androidx.lifecycle.Observer {

    public final SignInFragment2 fragment;

    @Override
    public final void onChanged(Object t) {

        SignInFragment2 this$0 = this.fragment;
        final LoginResult result =  (LoginResult) t;
        int $changed = SignInFragment2.defaultFlags2;
        i.e(this$0, "this$0");
        if (result != null) {
            if (result.credential != null && result.credential.getAccountType() == null) {
                // A null password is passed as an empty string.
                this$0.getViewModel().loginWithEmail(result.credential.getId(), result.credential.getPassword() == null ? "" : result.credential.getPassword(), this$0.signupService);
            }

            if (result.hasResult()) {

                // An access token or an auth code selects Facebook login even when idToken is also
                // present; Google is tried only when both are null.
                if ((result.accessToken == null && result.authCode == null ? false : true)) {
                    final String token = result.getToken();
                    if (token != null) {
                        this$0.getViewModel().loginWithFacebook(token, this$0.signupService);
                    }
                } else if (result.idToken != null) {


                    final String token = result.getToken();
                    if (token != null) {
                        this$0.getViewModel().loginWithGoogle(token, this$0.signupService);
                    }
                }

            } else {

                // Without a binding or root view there is nowhere to anchor the snackbar, so the
                // error is dropped.
                ActionButtonsBinding binding2 = this$0.binding;
                if (binding2 != null) {
                final View rootView = binding2.root;
                if (rootView != null) {
                    final int errorCode = result.errorCode;
                    // Only code 1 (Facebook) and code 2 (Google) have a message; any other code
                    // returns without feedback.
                    if (errorCode != 1 && errorCode != 2) {
                        return;
                    }

                    AccountUiKt.showSnackbar(this$0, rootView, errorCode == 1 ? R.string.account_facebook_login_error : R.string.account_google_login_error);
                }
            }

            }
        }
    }

    public CredentialResultObserver(SignInFragment2 fragment) {
        super();
        this.fragment = fragment;
    }
}
