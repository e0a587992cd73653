/*
 * Click handler that only asks the UserProfileFragment it was built with to show its
 * update-password screen.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSettingsListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public ShowSettingsListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserProfileFragment this$0 = this.fragment;
        int initialState = UserProfileFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showUpdatePassword();
    }
}
