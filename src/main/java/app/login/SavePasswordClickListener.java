/*
 * Click handler on a LoginFormBinding2 step of EmailSignupFragment that forwards the field text
 * with no matching check, tracking or keyboard handling.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import app.ui.binding2.LoginFormBinding2;

import kotlin.jvm.internal.Intrinsics;

/**
 * On click, sends the password field's text to checkEmailAvailability.
 */
public final class SavePasswordClickListener implements View.OnClickListener {
    public final LoginFormBinding2 binding;
    public final EmailSignupFragment fragment;

    public SavePasswordClickListener(EmailSignupFragment emailSignupFragment, LoginFormBinding2 loginFormBinding2) {
        this.fragment = emailSignupFragment;
        this.binding = loginFormBinding2;
    }

    @Override
    public final void onClick(View view) {
        EmailSignupFragment this$0 = this.fragment;
        LoginFormBinding2 this_apply = this.binding;
        int defaultStepIndex = EmailSignupFragment.DEFAULT_STEP_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The view model is fetched from the fragment on each click rather than held in a field.
        PMCViewModel viewModel = this$0.getViewModel();
        Editable text = this_apply.passwordInput.getText();
        String str;
        // A null Editable or a null toString result falls back to "", so checkEmailAvailability
        // never receives null.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }
        viewModel.checkEmailAvailability(str);
    }
}
