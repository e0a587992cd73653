/*
 * Links the torch toggle to the camera. The checked state turns the torch on or off when the
 * camera reports a flash unit, and a snackbar then reports on or off.
 */
package app.promo.scan;

import android.widget.CompoundButton;

import com.telsanex.bliss.ui.promo.qr.PromoQrScanActivity;
import com.telsanex.elisa.R;

import app.ui.activity.BaseActivity;

import l.z.c.i;

import androidx.camera.core.Camera;

public final class CameraTorchListener implements CompoundButton.OnCheckedChangeListener {

    public final Camera camera;
    public final PromoQrScanActivity activity;

    public CameraTorchListener(Camera camera, PromoQrScanActivity activity) {
        this.camera = camera;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Camera camera = this.camera;
        PromoQrScanActivity activity = this.activity;
        i.e(camera, "$camera");
        i.e(activity, "this$0");
        // Switch the torch only when the camera has a flash unit
        if (camera.getCameraInfo().hasFlashUnit()) {
            camera.getCameraControl().enableTorch(z);
        }
        // The snackbar is shown whether or not the torch changed, so a camera without flash still
        // shows the on or off message.
        activity.makeSnackbar(z ? R.string.qr_scan_flash_on : R.string.qr_scan_flash_off, R.id.hint).show();
    }
}
