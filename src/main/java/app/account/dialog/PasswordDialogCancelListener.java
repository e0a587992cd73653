/*
 * Sends a cancel of the password dialog to ModifyPasswordDialog.onDialogDismissed, the same method
 * its dismiss listener calls, so both ways out share one cleanup.
 */
package app.account.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PasswordDialogCancelListener implements DialogInterface.OnCancelListener {

    public final ModifyPasswordDialog owner;

    public PasswordDialogCancelListener(@NonNull ModifyPasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(@Nullable DialogInterface dialog) {
        owner.onDialogDismissed();
    }
}
