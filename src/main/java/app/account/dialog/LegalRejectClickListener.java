/*
 * Handles the decline button by passing the owner's legal object to legalListener.onReject. It
 * does nothing if a dismissal has already cleared the listener, and the dialog closes after the
 * tap.
 */
package app.account.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class LegalRejectClickListener implements DialogInterface.OnClickListener {

    public final LegalDialog owner;

    public LegalRejectClickListener(@NonNull LegalDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        LegalDialog.LegalListener listener = owner.legalListener;
        if (listener != null) {
            listener.onReject(owner.legal);
        }
    }
}
