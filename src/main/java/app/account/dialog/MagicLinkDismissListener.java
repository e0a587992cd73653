/*
 * Dismiss callback that calls release on the EmailFormController of the MagicLinkDialog that owns
 * it.
 */
package app.account.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class MagicLinkDismissListener implements DialogInterface.OnDismissListener {

    public final MagicLinkDialog owner;

    public MagicLinkDismissListener(@NonNull MagicLinkDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        owner.presenter.release();
    }
}
