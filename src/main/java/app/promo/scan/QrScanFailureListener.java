/*
 * Shared, stateless listener that passes a fixed message to d0.a.a.a on a failed scan and ignores
 * the exception.
 */
package app.promo.scan;

public final class QrScanFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public static final QrScanFailureListener INSTANCE = new QrScanFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        d0.a.a.a("Error scanning QR code");
    }
}
