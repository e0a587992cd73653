/*
 * Click handler that starts Facebook login from SignUpFragment through the social view model. It
 * calls the app-based or the web-based login method depending on whether AppUtils reports the
 * Facebook app as installed. Afterwards it records a Facebook login with the navigator, if there
 * is one.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.contact.AppUtils;
import app.navigation.AccountNavigator;
import com.torvito.android.api.LoginType;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginListener implements View.OnClickListener {
    public final SignUpFragment fragment;

    public FacebookLoginListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpFragment this$0 = this.fragment;
        int defaultFlags3 = SignUpFragment.defaultFlags3;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireActivity is used for the installed-app check, while the login calls receive
        // getActivity's possibly-null result.
        FragmentActivity requireActivity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Pick the Facebook login flow depending on what the device supports
        if (AppUtils.isFacebookAppInstalled(requireActivity)) {
            this$0.getSocialViewModel().loginWithFacebookApp(this$0.getActivity());
        } else {
            this$0.getSocialViewModel().loginWithFacebookWeb(this$0.getActivity());
        }
        // Tracking runs only after the login call has been made, and only when a navigator is
        // present.
        AccountNavigator navigator = this$0.getNavigator();
        if (navigator != null) {
            FragmentActivity requireActivity2 = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            navigator.trackLogin(requireActivity2, LoginType.Facebook);
        }
    }
}
