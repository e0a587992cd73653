/*
 * Handles a tap on the signed-out profile screen by asking the fragment's user-rights helper to
 * open the purchase flow. It passes three texts from the fragment's resources and a fixed request
 * value.
 */
package app.profile.login;

import android.view.View;

import com.telsanex.bliss.ui.main.profile.unknown.ProfileUnknownFragment;

import com.telsanex.elisa.R;
import l.z.c.i;

public final class AccountInfoClickListener implements View.OnClickListener {
    public final ProfileUnknownFragment fragment;

    public AccountInfoClickListener(ProfileUnknownFragment profileUnknownFragment) {
        this.fragment = profileUnknownFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileUnknownFragment profileUnknownFragment = this.fragment;
        int zero = ProfileUnknownFragment.ZERO;
        i.e(profileUnknownFragment, "this$0");
        // The three texts are looked up with getString at tap time, which needs the fragment to
        // still be attached to a context. The trailing 42 is passed on unchanged to
        // launchPurchaseFragment.
        profileUnknownFragment.getUserRights().launchPurchaseFragment(profileUnknownFragment, profileUnknownFragment.getString(R.string.account_signup_name_profile), profileUnknownFragment.getString(R.string.account_signup_interface_profile), profileUnknownFragment.getString(R.string.account_signup_content_profile), 42);
    }
}
