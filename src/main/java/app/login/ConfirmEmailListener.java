/*
 * Click handler for the email form. It records a password-login event when the controller has a
 * navigator, posts a ConsentEvent.Tip carrying the email field's text to the view model, and then
 * tells the form listener to dismiss.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import app.account.state.ConsentEvent;
import app.navigation.AccountNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmEmailListener implements View.OnClickListener {
    public final EmailFormController controller;

    public ConfirmEmailListener(EmailFormController emailFormController) {
        this.controller = emailFormController;
    }

    @Override
    public final void onClick(View view) {
        EmailFormController this$0 = this.controller;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // repository may be null; the tracking step is then skipped and the rest still runs.
        AccountNavigator accountNavigator = this$0.repository;
        if (accountNavigator != null) {
            accountNavigator.trackPasswordLogin(this$0.activity);
        }
        PMCViewModel pMCViewModel = this$0.viewModel;
        EmailFormController.FormViews formViews = this$0.views;
        // editable stays null when either the views holder or its email input is absent, so a Tip
        // may be posted with null.
        Editable editable = null;
        if (formViews != null) {
            androidx.appcompat.widget.AppCompatEditText emailInput = formViews.emailInput;
            if (emailInput != null) {
                editable = emailInput.getText();
            }
        }
        pMCViewModel.postAction(new ConsentEvent.Tip(editable));
        // Dismissal comes after postAction, so the event is posted before the form goes away.
        EmailFormController.FormListener formListener = this$0.listener;
        if (formListener != null) {
            formListener.onDismiss();
        }
    }
}
