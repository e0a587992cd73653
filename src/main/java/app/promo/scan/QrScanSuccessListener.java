package app.promo.scan;

import android.net.Uri;

import app.contact.AppUtils;

import java.util.List;

import l.s_2;
import l.z.b.l_2;
import l.z.c.i;

/**
 * Reads the promo code parameter from each scanned QR URL and passes it to the analyzer's
 * listener, once per barcode.
 */
public final class QrScanSuccessListener implements d.j.a.d.o.g {

    public final QrCodeAnalyzer owner;

    public QrScanSuccessListener(QrCodeAnalyzer owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        QrCodeAnalyzer owner = this.owner;
        List<d.j.e.b.a.a> list = (List<d.j.e.b.a.a>) obj;
        i.e(owner, "this$0");
        for (d.j.e.b.a.a barcode : list) {
            String str = barcode.a.f();
            s_2 result;
            // A barcode without a raw value is logged and skipped.
            if (str == null) {
                result = null;
            } else {
                l_2<String, s_2> listener = owner.qrCodeIdListener;
                Uri uri = Uri.parse(str);
                // Fall back to the shortened parameter when "qrcode" has no value
                String parameterName = "qrcode";
                if (!AppUtils.hasText(uri.getQueryParameter("qrcode"))) {
                    parameterName = "qrcodeShorten";
                }
                String queryParameter = uri.getQueryParameter(parameterName);
                // A URL with neither "qrcode" nor "qrcodeShorten" still reaches the listener, as
                // an empty string.
                if (queryParameter == null) {
                    queryParameter = "";
                }
                listener.C(queryParameter);
                result = s_2.a;
            }
            if (result == null) {
                d0.a.a.a("Raw value could not be determined");
            }
        }
    }
}
