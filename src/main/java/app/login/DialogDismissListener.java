/*
 * Dialog button handler that calls logout2 on the profile fragment.
 */
package app.login;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final UserProfileFragment fragment;

    public DialogDismissListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserProfileFragment userProfileFragment = this.fragment;
        int i2 = UserProfileFragment.INITIAL_STATE;
        // The dialog and which-button arguments are ignored, so every button wired to this
        // listener runs logout2.
        userProfileFragment.logout2();
    }
}
