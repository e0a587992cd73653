/*
 * Click handler on the profile screen. It reports an account-deletion tracking event through the
 * fragment's navigator when one is set, then opens the delete-account dialog.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.navigation.AccountNavigator;

public final class ActionClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public ActionClickListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        UserProfileFragment userProfileFragment = this.fragment;
        int i = UserProfileFragment.INITIAL_STATE;
        AccountNavigator navigator = userProfileFragment.getNavigator();
        if (navigator != null) {
            FragmentActivity requireActivity = userProfileFragment.requireActivity();
            navigator.trackAccountDeleted(requireActivity);
        }
        // The dialog opens even when there is no navigator; the tracking call is optional.
        userProfileFragment.showDeleteAccountDialog();
    }
}
