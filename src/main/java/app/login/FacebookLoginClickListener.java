/*
 * Click handler that starts Facebook login for the owning sign-in fragment. It uses the Facebook
 * app when AppUtils reports it installed and the web flow otherwise. After starting login, it
 * tells the account navigator, if one exists, that a Facebook login was opened, whichever flow was
 * used.
 */
package app.login;

import android.view.View;

import app.contact.AppUtils;
import app.navigation.AccountNavigator;

import com.torvito.android.api.LoginType;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final SignInFragment2 owner;

    public FacebookLoginClickListener(SignInFragment2 signInFragment2) {
        this.owner = signInFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View _view) {
        SignInFragment2 signInFragment2 = owner;
        int i = SignInFragment2.defaultFlags2;
        l.z.c.i.e(signInFragment2, "this$0");
        androidx.fragment.app.FragmentActivity requireActivity = signInFragment2.requireActivity();
        l.z.c.i.d(requireActivity, "requireActivity()");
        // The check runs on every click, so installing or removing the app between clicks changes
        // which flow starts.
        if (AppUtils.isFacebookAppInstalled(requireActivity)) {
            signInFragment2.getLoginManager().loginWithFacebookApp(signInFragment2.getActivity());
        } else {
            signInFragment2.getLoginManager().loginWithFacebookWeb(signInFragment2.getActivity());
        }
        AccountNavigator navigator = signInFragment2.getAccountNavigator();
        if (navigator != null) {
            androidx.fragment.app.FragmentActivity requireActivity2 = signInFragment2.requireActivity();
            l.z.c.i.d(requireActivity2, "requireActivity()");
            navigator.openLoginWithType(requireActivity2, LoginType.Facebook);
        }
    }
}
