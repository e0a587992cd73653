package app.promo.scan;

/**
 * Scan failures are only logged. Nothing is shown to the user.
 */
public final class QrScanFailureListener implements d.j.a.d.o.f {
    public static final QrScanFailureListener INSTANCE = new QrScanFailureListener();

    @Override
    public final void b(Exception exc) {
        d0.a.a.a("Error scanning QR code");
    }
}
