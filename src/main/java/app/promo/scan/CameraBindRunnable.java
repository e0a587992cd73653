/*
 * Runs with a camera provider future: it takes the ProcessCameraProvider, removes earlier
 * bindings, and binds the back camera with a preview and the activity's image analysis use case to
 * the activity's lifecycle. The preview draws into the binding's PreviewView. The returned Camera
 * is then wired to the toggle button through CameraTorchListener. Any exception is passed to
 * d0.a.a.a, and the toggle is then left without a listener.
 */
package app.promo.scan;

import com.telsanex.bliss.ui.promo.qr.PromoQrScanActivity;

import app.ui.binding.CameraBinding;

import java.util.concurrent.Future;

import l.z.c.i;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraBindRunnable implements Runnable {

    public final ListenableFuture cameraProviderFuture;
    public final PromoQrScanActivity activity;

    public CameraBindRunnable(ListenableFuture cameraProviderFuture, PromoQrScanActivity activity) {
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
            // get blocks until the provider is available and throws if the future failed; that
            // exception reaches the catch below.
            Object result = future.get();
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) result;
            // Unbinding first leaves only the use cases bound below attached to the provider.
            cameraProvider.unbindAll();
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            // Preview use case
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(((CameraBinding) activity.getBinding()).previewView.getSurfaceProvider());
            // Binding to the activity as LifecycleOwner lets CameraX start and stop the camera
            // with the activity's lifecycle.
            Camera camera = cameraProvider.bindToLifecycle(activity, cameraSelector, new UseCase[]{preview, activity.createImageAnalysis()});
            // The torch listener is attached only after a successful bind, because it needs the
            // returned Camera.
            i.d(camera, "it");
            ((CameraBinding) activity.getBinding()).toggleButton.setOnCheckedChangeListener(new CameraTorchListener(camera, activity));
        } catch (Exception exception) {
            d0.a.a.a(i.j("Preview binding exception: ", exception));
        }
    }
}
