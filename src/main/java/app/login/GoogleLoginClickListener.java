/*
 * Starts Google sign-in on the sign-up screen, falling back to an OpenID login when Google Play
 * services are unavailable on the device. It then tells the navigator, if any, that authentication
 * of the Google type was opened.
 */
package app.login;

import android.view.View;

import app.navigation.AccountNavigator;

import com.torvito.android.api.LoginType;

import l.z.c.i;

public final class GoogleLoginClickListener implements View.OnClickListener {

    public final SignUpFragment fragment;

    @Override
    public final void onClick(View it) {
        SignUpFragment this$0 = this.fragment;
        int $changed = SignUpFragment.defaultFlags3;
        i.e(this$0, "this$0");
        // The availability check uses the application context, while both sign-in starts receive
        // getActivity(), which is null if the fragment is detached.
        if (this$0.getSocialLogin().isGooglePlayServicesAvailable(this$0.requireContext().getApplicationContext())) {
            this$0.getSocialLogin().startGoogleSignIn(this$0.getActivity());
        } else {
            this$0.getSocialLogin().startOpenIdLogin(this$0.getActivity());
        }

        AccountNavigator navigator = this$0.getNavigator();

        if (navigator != null) {
            androidx.fragment.app.FragmentActivity nivigationActivity = this$0.requireActivity();
            i.d(nivigationActivity, "requireActivity()");
            navigator.openAuthentication(nivigationActivity, LoginType.Google);
        }
    }

    public GoogleLoginClickListener(SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
