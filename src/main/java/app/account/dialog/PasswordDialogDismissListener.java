/*
 * Sends a dismissal of the password dialog to ModifyPasswordDialog.onDialogDismissed. A cancel
 * also dismisses, so that method can also run after PasswordDialogCancelListener.
 */
package app.account.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PasswordDialogDismissListener implements DialogInterface.OnDismissListener {

    public final ModifyPasswordDialog owner;

    public PasswordDialogDismissListener(@NonNull ModifyPasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(@Nullable DialogInterface dialog) {
        owner.onDialogDismissed();
    }
}
