/*
 * Click handler on the reset-password form. It reads the email field and, when the field's
 * Editable is present, starts a ResetPasswordContinuation that carries the fragment's view model
 * and that email.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import app.ui.binding2.CodeFormBinding;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ResetPasswordFragment fragment;
    public final CodeFormBinding binding;

    public ForgotPasswordClickListener(ResetPasswordFragment resetPasswordFragment, CodeFormBinding codeFormBinding) {
        this.fragment = resetPasswordFragment;
        this.binding = codeFormBinding;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        CodeFormBinding codeFormBinding = this.binding;
        int i = ResetPasswordFragment.DEFAULT_MODE;
        Editable text = codeFormBinding.emailInput.getText();
        // Only a null Editable skips the request. An empty field still sends an empty email
        // string.
        if (text != null) {
            String email = text.toString();
            if (email != null) {
                PMCViewModel viewModel = resetPasswordFragment.getViewModel();
                // The same view model is passed to q.p.a.f and stored in the continuation.
                l.a.a.a.v0.m.j1.c.D0(q.p.a.f(viewModel), null, null, new ResetPasswordContinuation(viewModel, email, null), 3, null);
            }
        }
    }
}
