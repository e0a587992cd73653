/*
 * Exposes the user's legal info plus adult and legal-acceptance flags.
 */
package app.legal;

import com.torvito.android.api.pojo.LegalUserInfo;

public interface LegalInfo2 {

    LegalUserInfo getUserInfo();

    boolean isAdult();

    boolean isLegalAccepted();
}
