/*
 * Connects a TorviToActivity to ModifyPasswordDialog.Listener; the shown class only stores the
 * activity and overrides no methods.
 */
package app.login;

import app.account.dialog.ModifyPasswordDialog;

import com.torvito.android.ui.TorviToActivity;

public final class ActivityBinder implements ModifyPasswordDialog.Listener {
    public final TorviToActivity activity;

    public ActivityBinder(TorviToActivity torviToActivity) {
        this.activity = torviToActivity;
    }
}
