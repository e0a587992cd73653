/*
 * Click handler for a register-form step of EmailSignupFragment. It clears field errors and
 * requires the register binding's password and email inputs to hold the same text. It then calls
 * createAccount with three arguments: the password text from the fragment's stored email form,
 * this binding's password text, and the fragment's signupService.
 */
package app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.ui.binding2.LoginFormBinding2;
import app.ui.binding2.RegisterFormBinding;

import com.telsanex.elisa.R;
import kotlin.jvm.internal.Intrinsics;

public final class EmailConfirmListener implements View.OnClickListener {
    public final RegisterFormBinding binding;
    public final EmailSignupFragment fragment;

    public EmailConfirmListener(RegisterFormBinding registerFormBinding, EmailSignupFragment emailSignupFragment) {
        this.binding = registerFormBinding;
        this.fragment = emailSignupFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterFormBinding this_apply = this.binding;
        EmailSignupFragment this$0 = this.fragment;
        int defaultStepIndex = EmailSignupFragment.DEFAULT_STEP_INDEX;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this_apply.emailLayout.setError(null);
        this_apply.passwordLayout.setError(null);
        // On a mismatch the error is shown on emailLayout and the click returns without creating
        // an account.
        if (!TextUtils.equals(this_apply.passwordInput.getText(), this_apply.emailInput.getText())) {
            this_apply.emailLayout.setError(this$0.getString(R.string.account_fields_mismatch_error));
            return;
        }
        PMCViewModel viewModel = this$0.getViewModel();
        // emailFormViews is the fragment's LoginFormBinding2 from another step, and it may be
        // null.
        LoginFormBinding2 loginFormBinding2 = this$0.emailFormViews;
        Editable editable = null;
        if (loginFormBinding2 != null) {
            androidx.appcompat.widget.AppCompatEditText passwordInput = loginFormBinding2.passwordInput;
            if (passwordInput != null) {
                editable = passwordInput.getText();
            }
        }
        // String.valueOf turns a null Editable into the text "null" rather than an empty string,
        // so a missing stored form still produces a non-null first argument.
        viewModel.createAccount(String.valueOf(editable), String.valueOf(this_apply.passwordInput.getText()), this$0.signupService);
    }
}
