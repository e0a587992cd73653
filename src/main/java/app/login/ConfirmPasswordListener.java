/*
 * Click handler on a LoginFormBinding2 form of EmailSignupFragment. It clears errors on the email
 * and code fields and requires the code input's text to equal the email input's text. Only then
 * does it send the password input's text to checkEmailAvailability and hide the keyboard.
 */
package app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.contact.AppUtils;
import app.ui.binding2.LoginFormBinding2;

import com.telsanex.elisa.R;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordListener implements View.OnClickListener {
    public final LoginFormBinding2 binding;
    public final EmailSignupFragment fragment;

    public ConfirmPasswordListener(LoginFormBinding2 loginFormBinding2, EmailSignupFragment emailSignupFragment) {
        this.binding = loginFormBinding2;
        this.fragment = emailSignupFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFormBinding2 this_apply = this.binding;
        EmailSignupFragment this$0 = this.fragment;
        int defaultStepIndex = EmailSignupFragment.DEFAULT_STEP_INDEX;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Errors are cleared first so that a message from an earlier click does not stay on screen
        // after the fields match.
        this_apply.emailLayout.setError(null);
        this_apply.codeLayout.setError(null);
        androidx.appcompat.widget.AppCompatEditText codeInput = this_apply.codeInput;
        Editable codeText = codeInput == null ? null : codeInput.getText();
        androidx.appcompat.widget.AppCompatEditText emailInput = this_apply.emailInput;
        // TextUtils.equals compares content and treats two nulls as equal, so two absent inputs
        // count as a match. On a mismatch the error is set on emailLayout and nothing else runs.
        if (!TextUtils.equals(codeText, emailInput != null ? emailInput.getText() : null)) {
            this_apply.emailLayout.setError(this$0.getString(R.string.account_fields_mismatch_error));
            return;
        }
        PMCViewModel viewModel = this$0.getViewModel();
        Editable text = this_apply.passwordInput.getText();
        String str;
        // A null Editable becomes the empty string, so checkEmailAvailability always gets a
        // non-null argument.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }
        viewModel.checkEmailAvailability(str);
        // getActivity returns null when the fragment is detached; the keyboard step is skipped
        // then.
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            AppUtils.hideKeyboard(activity);
        }
    }
}
