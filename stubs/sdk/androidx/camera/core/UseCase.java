// Stand-in for CameraX (androidx.camera, not served): a device without a camera.
package androidx.camera.core;

/** A use case bound to a camera. */
public abstract class UseCase {
}
