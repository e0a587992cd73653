// Stand-in for CameraX (androidx.camera, not served): a device without a camera.
package androidx.camera.core;

import android.media.Image;

/** A camera frame. */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
