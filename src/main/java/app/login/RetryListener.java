/*
 * Click handler that calls retry on the UserProfileFragment it was built with, after a check that
 * throws if that reference is null.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public RetryListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        UserProfileFragment this$0 = this.fragment;
        int initialState = UserProfileFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.retry();
    }
}
