/*
 * On gaining focus, switches the promo dialog into typing mode. It hides the form layout, shows
 * the message view, enables the input counter, removes the hint and sets the text gravity. Losing
 * focus takes no action, so none of these changes is undone here.
 */
package app.promo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.contact.AppUtils;
import app.ui.base2.BaseBottomSheetFragment;
import app.ui.binding.LoginFormBinding;

import l.z.c.i;

public final class PromoInputFocusListener implements View.OnFocusChangeListener {

    public final app.promo.PromoOptionsFragment dialog;

    public PromoInputFocusListener(app.promo.PromoOptionsFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        BaseBottomSheetFragment dialog = this.dialog;
        // Only the gaining-focus event acts; z is false when focus leaves the field.
        if (z) {
            LinearLayout linearLayout = ((LoginFormBinding) dialog.getBinding()).formLayout;
            i.d(linearLayout, "binding.containerScan");
            AppUtils.hide(linearLayout);
            TextView textView = ((LoginFormBinding) dialog.getBinding()).messageView;
            i.d(textView, "binding.inputTitle");
            AppUtils.show(textView);
            ((LoginFormBinding) dialog.getBinding()).inputLayout.setCounterEnabled(true);
            EditText editText = ((LoginFormBinding) dialog.getBinding()).editText;
            editText.setHint(null);
            editText.setGravity(8388611);
        }
    }
}
