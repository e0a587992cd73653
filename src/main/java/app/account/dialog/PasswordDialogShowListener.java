/*
 * Once the dialog is shown, replaces the positive button's click handling with
 * PasswordDialogClickListener, so a tap calls submit instead of AlertDialog's default
 * click-then-dismiss. getButton returns the button only after the dialog is created, which is why
 * this runs in onShow.
 */
package app.account.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

public final class PasswordDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog alertDialog;

    public final ModifyPasswordDialog owner;

    public PasswordDialogShowListener(@NonNull AlertDialog alertDialog, @NonNull ModifyPasswordDialog owner) {
        this.alertDialog = alertDialog;
        this.owner = owner;
    }

    @Override
    public final void onShow(@Nullable DialogInterface unused) {
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog.isShowing()) {
            Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // getButton returns null when no positive button was set, so the override is skipped
            // in that case.
            if (button != null) {
                button.setOnClickListener(new PasswordDialogClickListener(owner));
            }
        }
    }
}
