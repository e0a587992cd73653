/*
 * Click handler that, when a navigator is available, reports a deferred account creation with the
 * hosting activity, and then sends the email signup fragment back to its start screen.
 */
package app.login;

import android.view.View;

import app.navigation.AccountNavigator;

import l.z.c.i;

public final class CancelClickListener implements View.OnClickListener {
    public final EmailSignupFragment fragment;

    @Override
    public final void onClick(View it) {
        EmailSignupFragment this$0 = this.fragment;
        int $changed = EmailSignupFragment.DEFAULT_STEP_INDEX;
        i.e(this$0, "this$0");
        AccountNavigator navigator = this$0.getNavigator();
        if (navigator != null) {
            androidx.fragment.app.FragmentActivity nivigationActivity = this$0.requireActivity();
            i.d(nivigationActivity, "requireActivity()");
            navigator.trackCreateLater(nivigationActivity);
        }
        // Runs whether or not a navigator exists, so the click leaves the signup flow in both
        // cases.
        this$0.routeToStartScreen();
    }

    public CancelClickListener(EmailSignupFragment factory) {
        super();
        this.fragment = factory;
    }
}
