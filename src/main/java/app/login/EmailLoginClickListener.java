/*
 * Click handler on the email sign-in form. It logs in with the typed email and password through
 * the view model, passing the fragment's signupService, and hands the activity to d.a.d.f.M1. It
 * then asks the navigator, if present, to open login with the Email type.
 */
package app.login;

import android.view.View;

import app.ui.binding2.InputFormBinding;
import app.navigation.AccountNavigator;

import com.torvito.android.api.LoginType;

import l.z.c.i;

public final class EmailLoginClickListener implements View.OnClickListener {

    public final EmailSignInFragment fragment;

    @Override
    public final void onClick(final View it) {
        EmailSignInFragment this$0 = this.fragment;
        int $changed = EmailSignInFragment.defaultFlags4;
        i.e(this$0, "this$0");
        InputFormBinding inputForm = this$0.binding;
        // Without a bound form no login is attempted and M1 is not called, but the navigator step
        // below still runs.
        if (inputForm != null) {
            this$0.getViewModel().loginWithEmail(String.valueOf(inputForm.emailInput.getText()), String.valueOf(inputForm.passwordInput.getText()), this$0.signupService);
            final androidx.fragment.app.FragmentActivity activity = this$0.getActivity();
            if (activity != null) {
                d.a.d.f.M1(activity);
            }
        }
        AccountNavigator navigator = this$0.getNavigator();
        if (navigator != null) {
            androidx.fragment.app.FragmentActivity nivigationActivity = this$0.requireActivity();
            i.d(nivigationActivity, "requireActivity()");
            navigator.openLoginWithType(nivigationActivity, LoginType.Email);
        }
    }

    public EmailLoginClickListener(EmailSignInFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
