/*
 * Click handler that opens the newsletters screen from UserProfileFragment. It places the screen
 * in the host activity's R.id.fragmentContainer and uses the TorviToImpl instance looked up for
 * the fragment's context.
 */
package app.login;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.pmc.ConfigDefaults;
import app.pmc.TorviToImpl;
import newsletter.NewsletterLauncher;
import com.telsanex.elisa.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenContainerListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public OpenContainerListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        UserProfileFragment this$0 = this.fragment;
        int initialState = UserProfileFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With no host activity, the click does nothing.
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            int defaultValue = ConfigDefaults.DEFAULT_VALUE;
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            // The TorviToImpl instance is looked up from the current context on each click rather
            // than held in a field.
            NewsletterLauncher.openNewsletters(TorviToImpl.Companion.getInstance(requireContext), activity, R.id.fragmentContainer, null, null, null, 28, null);
        }
    }
}
