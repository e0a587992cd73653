/*
 * Click handler on the email sign-in form that posts a ConsentEvent.Message2 action, carrying the
 * current email text, to the view model.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import app.ui.binding2.InputFormBinding;
import app.account.state.ConsentEvent;

import l.z.c.i;

public final class InputClickListener implements View.OnClickListener {

    public final EmailSignInFragment fragment;

    @Override
    public final void onClick(final View it) {
        EmailSignInFragment this$0 = this.fragment;
        int $changed = EmailSignInFragment.defaultFlags4;
        i.e(this$0, "this$0");
        PMCViewModel viewModel = this$0.getViewModel();

        final InputFormBinding binding = this$0.binding;
        // Stays null when the binding or the email field is missing, so the action is still
        // posted, just without text.
        Editable editable2 = null;

        if (binding != null) {
            final androidx.appcompat.widget.AppCompatEditText emailInput = binding.emailInput;
            if (emailInput != null) {
                final Editable e = emailInput.getText();

                    editable2 = e;

            }
        }

        viewModel.postAction(new ConsentEvent.Message2(editable2));
    }

    public InputClickListener(EmailSignInFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
