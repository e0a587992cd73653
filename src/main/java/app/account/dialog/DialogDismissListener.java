/*
 * Forwards a dismissal to the owner's onDialogDismissed, where the owner clears dialog and any
 * state it keeps per show.
 */
package app.account.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final BaseDialog owner;

    public DialogDismissListener(@NonNull BaseDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.onDialogDismissed();
    }
}
