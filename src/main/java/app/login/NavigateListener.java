/*
 * Click handler that only asks the UserProfileFragment it was built with to show the screen for
 * changing the user's names.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public NavigateListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        UserProfileFragment this$0 = this.fragment;
        int initialState = UserProfileFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showModifyUserNames();
    }
}
