/*
 * Click handler for magic-link sign-in on the email form. It tracks the attempt when a navigator
 * exists, hides the keyboard, and reads the email field. When that field has text, it builds a
 * LoginWithMagicLinkContinuation for the email and the view model and passes it to D0.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import app.contact.AppUtils;
import app.navigation.AccountNavigator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordListener implements View.OnClickListener {
    public final EmailFormController controller;

    public ForgotPasswordListener(EmailFormController emailFormController) {
        this.controller = emailFormController;
    }

    @Override
    public final void onClick(View view) {
        EmailFormController this$0 = this.controller;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AccountNavigator accountNavigator = this$0.repository;
        if (accountNavigator != null) {
            accountNavigator.trackMagicLinkLogin(this$0.activity);
        }
        // The keyboard is hidden before the field is read, even when no email ends up being sent.
        AppUtils.hideKeyboard(this$0.activity);
        EmailFormController.FormViews formViews = this$0.views;
        // A missing views holder, email input or text ends the click without sending anything.
        if (formViews != null) {
            androidx.appcompat.widget.AppCompatEditText emailInput = formViews.emailInput;
            Editable editable;
            if (emailInput == null) {
                editable = null;
            } else {
                editable = emailInput.getText();
            }
            if (editable != null) {
                String obj = editable.toString();
                if (obj != null) {
                    PMCViewModel pMCViewModel = this$0.viewModel;
                    // requireNonNull throws NullPointerException when the controller has no view
                    // model.
                    Objects.requireNonNull(pMCViewModel);
                    Intrinsics.checkNotNullParameter(obj, "email");
                    // The email string reaches the view model only through the
                    // LoginWithMagicLinkContinuation built here, whose completion argument is
                    // null.
                    l.a.a.a.v0.m.j1.c.D0(q.p.a.f(pMCViewModel), null, null, new LoginWithMagicLinkContinuation(pMCViewModel, obj, null), 3, null);
                }
            }
        }
    }
}
