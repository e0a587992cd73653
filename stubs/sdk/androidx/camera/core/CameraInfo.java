// Stand-in for CameraX (androidx.camera, not served): a device without a camera.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
