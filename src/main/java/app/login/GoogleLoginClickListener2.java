/*
 * Click handler that starts Google login for the owning sign-in fragment. It uses the Google SDK
 * when the login manager says the SDK can be used with the application context, and the web flow
 * otherwise. In both cases the account navigator, if present, is then told that a Google login was
 * opened.
 */
package app.login;

import android.view.View;

import app.navigation.AccountNavigator;

import com.torvito.android.api.LoginType;

public final class GoogleLoginClickListener2 implements View.OnClickListener {
    public final SignInFragment2 owner;

    public GoogleLoginClickListener2(SignInFragment2 signInFragment2) {
        this.owner = signInFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View _view) {
        SignInFragment2 signInFragment2 = owner;
        int i = SignInFragment2.defaultFlags2;
        l.z.c.i.e(signInFragment2, "this$0");

        if (signInFragment2.getLoginManager().canUseGoogleSdk(signInFragment2.requireContext().getApplicationContext())) {
            signInFragment2.getLoginManager().loginWithGoogleSdk(signInFragment2.getActivity());
        } else {
            signInFragment2.getLoginManager().loginWithGoogleWeb(signInFragment2.getActivity());
        }
        AccountNavigator navigator = signInFragment2.getAccountNavigator();
        if (navigator != null) {
            androidx.fragment.app.FragmentActivity requireActivity = signInFragment2.requireActivity();
            l.z.c.i.d(requireActivity, "requireActivity()");
            navigator.openLoginWithType(requireActivity, LoginType.Google);
        }
    }
}
