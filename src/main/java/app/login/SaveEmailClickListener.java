/*
 * Click handler on a ProfileFormBinding step of EmailSignupFragment. It records a create-now event
 * when a navigator exists, then passes the input field's text to updateUserInfo as the first
 * argument, with null as the second.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.navigation.AccountNavigator;
import app.ui.binding2.ProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEmailClickListener implements View.OnClickListener {
    public final ProfileFormBinding binding;
    public final EmailSignupFragment fragment;

    public SaveEmailClickListener(EmailSignupFragment emailSignupFragment, ProfileFormBinding profileFormBinding) {
        this.fragment = emailSignupFragment;
        this.binding = profileFormBinding;
    }

    @Override
    public final void onClick(View view) {
        EmailSignupFragment this$0 = this.fragment;
        ProfileFormBinding this_apply = this.binding;
        int defaultStepIndex = EmailSignupFragment.DEFAULT_STEP_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // getNavigator may be null; tracking is then skipped, but the update still runs.
        AccountNavigator navigator = this$0.getNavigator();
        if (navigator != null) {
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            navigator.trackCreateNow(requireActivity);
        }
        PMCViewModel viewModel = this$0.getViewModel();
        Editable text = this_apply.inputField.getText();
        // A null Editable is passed on as null rather than converted to an empty string.
        viewModel.updateUserInfo(text == null ? null : text.toString(), null);
    }
}
