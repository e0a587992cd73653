/*
 * Forwards a cancel to the owner's onDialogDismissed, so a cancelled dialog is handled like a
 * dismissed one and the owner drops its dialog.
 */
package app.account.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final BaseDialog owner;

    public DialogCancelListener(@NonNull BaseDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(@Nullable DialogInterface dialog) {
        owner.onDialogDismissed();
    }
}
