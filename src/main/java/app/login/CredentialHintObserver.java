/*
 * Turns each LoginResult posted to the sign-up fragment into an email, Facebook or Google login on
 * the fragment's view model, passing along its signupService, or into a snackbar on failure. A
 * saved credential with no account type is tried as email and password. hasResult() then chooses
 * between the token-based logins. Error codes 1 and 2 pick the Facebook or Google error message.
 */
package app.login;

import android.view.View;

import app.api.AccountUiKt;
import app.social.facebook.SocialLoginViewModel2.LoginResult;

import com.telsanex.elisa.R;
import l.z.c.i;

public final class CredentialHintObserver implements androidx.lifecycle.Observer {

    public final SignUpFragment fragment;

    @Override
    public final void onChanged(Object t) {
        SignUpFragment this$0 = this.fragment;
        final LoginResult result = (LoginResult) t;
        int $changed = SignUpFragment.defaultFlags3;
        i.e(this$0, "this$0");
        if (result != null) {
            if (result.credential != null && result.credential.getAccountType() == null) {
                this$0.getViewModel().loginWithEmail(result.credential.getId(), result.credential.getPassword() == null ? "" : result.credential.getPassword(), this$0.signupService);
            }

            if (result.hasResult()) {

                // Either an access token or an auth code marks the result as Facebook, even if
                // idToken is also set; idToken is checked for Google only when both are null.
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
                if (this$0.binding != null) {
                    final View rootView = this$0.binding.root;
                    if (rootView != null) {
                        final int errorCode = result.errorCode;
                        // Any other error code shows nothing; for example, code 1 shows the
                        // Facebook message and code 2 the Google one.
                        if (errorCode != 1 && errorCode != 2) {
                            return;
                        }

                        AccountUiKt.showSnackbar(this$0, rootView, errorCode == 1 ? R.string.account_facebook_login_error : R.string.account_google_login_error);
                    }
                }
            }
        }
    }

    public CredentialHintObserver(SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
