/*
 * Handles the accept button by passing the owner's legal object to its legalListener. It does
 * nothing if a dismissal has already cleared that listener. The dialog closes by itself after the
 * tap.
 */
package app.account.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class LegalAcceptClickListener implements DialogInterface.OnClickListener {

    public final LegalDialog owner;

    public LegalAcceptClickListener(@NonNull LegalDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        LegalDialog.LegalListener listener = owner.legalListener;
        if (listener != null) {
            listener.onAccept(owner.legal);
        }
    }
}
