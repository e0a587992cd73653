/*
 * Closes the held ImageProxy when a Task completes, on success or failure; CameraX needs each
 * analysed frame closed before it delivers later frames.
 */
package app.promo.scan;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;

public final class ImageProxyCloseListener implements com.google.android.gms.tasks.OnCompleteListener {

    public final ImageProxy imageProxy;

    public ImageProxyCloseListener(ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(Task it) {
        this.imageProxy.close();
    }
}
