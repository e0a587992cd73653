package app.promo.scan;

import com.telsanex.bliss.ui.promo.qr.PromoQrScanActivity;

import app.ui.binding.CameraBinding;

import java.util.concurrent.Future;

import l.z.c.i;

import q.e.b.a1;
import q.e.b.b2;
import q.e.b.e2.f1;
import q.e.b.e2.y0;
import q.e.b.u0;
import q.e.b.v1;

/**
 * Runs once the camera provider future completes. It binds a preview and the activity's image
 * analysis, with the activity as the lifecycle owner.
 */
public final class CameraBindRunnable implements Runnable {

    public final d.j.b.a.a.a cameraProviderFuture;
    public final PromoQrScanActivity activity;

    public CameraBindRunnable(d.j.b.a.a.a cameraProviderFuture, PromoQrScanActivity activity) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Future future = this.cameraProviderFuture;
        PromoQrScanActivity activity = this.activity;
        i.e(future, "$cameraProviderFuture");
        i.e(activity, "this$0");
        try {
            // get() blocks until the provider is ready. A failed or interrupted future throws, and
            // the catch below handles it.
            Object result = future.get();
            q.e.c.c cameraProvider = (q.e.c.c) result;
            cameraProvider.b();
            a1 cameraSelector = a1.b;
            // Preview use case built from a fresh option bundle
            f1 options = f1.z();
            v1.b builder = new v1.b(options);
            if (options.d(y0.b, null) != null && options.d(y0.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            v1 preview = new v1(builder.b());
            preview.t(((CameraBinding) activity.getBinding()).previewView.getSurfaceProvider());
            u0 camera = cameraProvider.a(activity, cameraSelector, new b2[]{preview, activity.createImageAnalysis()});
            i.d(camera, "it");
            ((CameraBinding) activity.getBinding()).toggleButton.setOnCheckedChangeListener(new CameraTorchListener(camera, activity));
        } catch (Exception exception) {
            // Any failure is only logged. The toggle then gets no listener from this runnable.
            d0.a.a.a(i.j("Preview binding exception: ", exception));
        }
    }
}
