/*
 * Receives the barcode list from a successful scan. For each barcode with a raw value, it parses
 * that value as a URI and passes a query parameter to the owner's qrCodeIdListener. Barcodes
 * without a raw value send a fixed message to d0.a.a.a instead. An empty list does nothing, and
 * several barcodes call the listener once each.
 */
package app.promo.scan;

import android.net.Uri;

import app.contact.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l.z.c.i;

public final class QrScanSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {

    public final QrCodeAnalyzer owner;

    public QrScanSuccessListener(QrCodeAnalyzer owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        QrCodeAnalyzer owner = this.owner;
        List<com.google.mlkit.vision.barcode.common.Barcode> list = (List<com.google.mlkit.vision.barcode.common.Barcode>) obj;
        i.e(owner, "this$0");
        for (com.google.mlkit.vision.barcode.common.Barcode barcode : list) {
            String str = barcode.getRawValue();
            Unit result;
            if (str == null) {
                result = null;
            } else {
                Function1<String, Unit> listener = owner.qrCodeIdListener;
                Uri uri = Uri.parse(str);
                // Fall back to the shortened parameter when "qrcode" has no value
                String parameterName = "qrcode";
                // For example, a query with an empty qrcode and qrcodeShorten=AB takes the
                // fallback and yields "AB".
                if (!AppUtils.hasText(uri.getQueryParameter("qrcode"))) {
                    parameterName = "qrcodeShorten";
                }
                String queryParameter = uri.getQueryParameter(parameterName);
                // A missing parameter becomes an empty string, so the listener never receives
                // null.
                if (queryParameter == null) {
                    queryParameter = "";
                }
                listener.invoke(queryParameter);
                result = Unit.INSTANCE;
            }
            // result is null only when the raw value was null.
            if (result == null) {
                d0.a.a.a("Raw value could not be determined");
            }
        }
    }
}
