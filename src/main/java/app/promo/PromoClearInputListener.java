/*
 * Clears the promo-code field and turns off the input layout's error state on click, reaching both
 * widgets through the dialog's LoginFormBinding.
 */
package app.promo;

import android.text.Editable;
import android.view.View;

import app.ui.binding.LoginFormBinding;

public final class PromoClearInputListener implements View.OnClickListener {
    public final PromoOptionsFragment dialog;

    public PromoClearInputListener(PromoOptionsFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PromoOptionsFragment dialog = this.dialog;
        Editable text = ((LoginFormBinding) dialog.getBinding()).editText.getText();
        // The Editable may be null, so it is cleared only when present; the error is disabled in
        // both cases.
        if (text != null) {
            text.clear();
        }
        ((LoginFormBinding) dialog.getBinding()).inputLayout.setErrorEnabled(false);
    }
}
