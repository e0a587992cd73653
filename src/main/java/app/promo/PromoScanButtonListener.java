/*
 * On click, dismisses the promo dialog and starts PromoQrScanActivity with the promo source under
 * the "source" extra. The intent's context comes from the clicked view, while the dialog is what
 * starts the activity.
 */
package app.promo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telsanex.bliss.ui.promo.qr.PromoQrScanActivity;

import l.z.c.i;

public final class PromoScanButtonListener implements View.OnClickListener {

    public final app.promo.PromoOptionsFragment dialog;
    public final String promoSource;

    public PromoScanButtonListener(app.promo.PromoOptionsFragment dialog, String promoSource) {
        this.dialog = dialog;
        this.promoSource = promoSource;
    }

    @Override
    public final void onClick(View it) {
        PromoOptionsFragment dialog = this.dialog;
        String promoSource = this.promoSource;
        // Dismissal happens before the start, so the scan screen is not opened over the dialog.
        dialog.dismiss();
        Context context = it.getContext();
        i.d(context, "it.context");
        i.e(context, "context");
        i.e(promoSource, "source");
        Intent putExtra = new Intent(context, PromoQrScanActivity.class).putExtra("source", promoSource);
        i.d(putExtra, "Intent(context, PromoQrScanActivity::class.java).putExtra(ARG_SOURCE, source)");
        dialog.startActivity(putExtra);
    }
}
