/*
 * On click, opens the system app-details settings page for this package and then finishes the scan
 * activity.
 */
package app.promo.scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telsanex.bliss.ui.promo.qr.PromoQrScanActivity;

public final class OpenSettingsListener implements View.OnClickListener {

    public final PromoQrScanActivity activity;

    public OpenSettingsListener(PromoQrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The "package:" URI names this app's package, so the details page opens for this app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.activity.getPackageName()));
        activity.startActivity(intent);
        // finish removes the scan screen, so returning from settings does not land back on it.
        activity.finish();
    }
}
