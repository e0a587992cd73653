/*
 * Click handler on the password sign-in form. When the binding exists, it reads the email and
 * password fields and starts a LoginWithPmsContinuation with them, the view model and the
 * fragment's signup service. It then hides the keyboard. Whether or not a binding exists, it then
 * asks the navigator to open login with LoginType.Prismashop.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding2.PasswordFormBinding;
import app.model.AppService;
import app.navigation.AccountNavigator;
import app.contact.AppUtils;

import com.torvito.android.api.LoginType;

public final class LoginClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public LoginClickListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        SignInFragment signInFragment = this.fragment;
        int i = SignInFragment.DEFAULT_MODE;
        PasswordFormBinding passwordFormBinding = signInFragment.binding;
        if (passwordFormBinding != null) {
            PMCViewModel viewModel = signInFragment.getViewModel();
            // String.valueOf turns a null getText into the text "null" instead of throwing, so the
            // continuation always gets non-null strings.
            String valueOf = String.valueOf(passwordFormBinding.emailInput.getText());
            String valueOf2 = String.valueOf(passwordFormBinding.passwordInput.getText());
            AppService appService = signInFragment.signupService;
            l.a.a.a.v0.m.j1.c.D0(q.p.a.f(viewModel), null, null, new LoginWithPmsContinuation(viewModel, valueOf, valueOf2, appService, null), 3, null);
            FragmentActivity activity = signInFragment.getActivity();
            if (activity != null) {
                // Runs only when the fragment is still attached to an activity, since getActivity
                // can return null.
                AppUtils.hideKeyboard(activity);
            }
        }
        // Runs after the login request has been started; it is skipped only when no navigator is
        // set.
        AccountNavigator navigator = signInFragment.getNavigator();
        if (navigator != null) {
            FragmentActivity requireActivity = signInFragment.requireActivity();
            navigator.openLoginWithType(requireActivity, LoginType.Prismashop);
        }
    }
}
