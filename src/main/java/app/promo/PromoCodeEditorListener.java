/*
 * Handles an editor action on the promo-code field. An empty entry puts an error on the input
 * layout. Otherwise the dialog is dismissed, the code is passed with a prefix to d0.a.a.c.a, and
 * MainActivity is started with the code and the source given at construction.
 */
package app.promo;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.LoginFormBinding;

import com.telsanex.bliss.ui.main.MainActivity;

import com.telsanex.elisa.R;
import l.e0.g;
import l.z.c.i;

public final class PromoCodeEditorListener implements TextView.OnEditorActionListener {

    public final PromoOptionsFragment dialog;
    public final String promoSource;

    public PromoCodeEditorListener(PromoOptionsFragment dialog, String promoSource) {
        this.dialog = dialog;
        this.promoSource = promoSource;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        PromoOptionsFragment dialog = this.dialog;
        String promoSource = this.promoSource;
        CharSequence text = textView.getText();
        // 1 when the entered code is missing or blank
        int i2 = 1;
        // i2 becomes 0 only when text is non-null and g.o(text) is false; a null text keeps 1 and
        // takes the error branch.
        if (!(text == null || !(!g.o(text)))) {
            i2 = 0;
        }
        if (!(i2 == 0)) {
            ((LoginFormBinding) dialog.getBinding()).inputLayout.setError(dialog.getString(R.string.promo_code_empty_error));
        } else {
            // The dialog is dismissed first, yet its binding and context are still read below to
            // build the intent.
            dialog.dismiss();
            // The code is read again from the binding's editText rather than from the textView
            // argument.
            String code = String.valueOf(((LoginFormBinding) dialog.getBinding()).editText.getText());
            d0.a.a.c.a(i.j("Validating promo code: ", code), new Object[0]);
            MainActivity.Companion companion = MainActivity.Companion;
            Context requireContext = dialog.requireContext();
            i.d(requireContext, "requireContext()");
            dialog.startActivity(companion.buildIntent(requireContext, 0, null, null, null, code, promoSource));
        }
        // Returning false leaves the action unconsumed, so the framework's default handling for it
        // still runs.
        return false;
    }
}
