/*
 * View click handler that calls submit on the owning ModifyPasswordDialog. The clicked view is
 * ignored, so any button it is attached to submits.
 */
package app.account.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PasswordDialogClickListener implements View.OnClickListener {

    public final ModifyPasswordDialog owner;

    public PasswordDialogClickListener(@NonNull ModifyPasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@Nullable View unused) {
        owner.submit();
    }
}
