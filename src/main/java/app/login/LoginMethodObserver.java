/*
 * Turns each ConsentState posted to the activity into a check-mailbox dialog or the magic-link
 * login screen. Ready, Empty and Idle pick the MagicLink, ResetPassword and UpdatePassword check
 * types in that order. Failure passes its message to showMagicLinkLogin, and any other state does
 * nothing.
 */
package app.login;

import androidx.lifecycle.Observer;

import app.account.dialog.CheckMailboxDialog;
import app.account.state.ConsentState;

import com.torvito.android.ui.TorviToActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginMethodObserver implements Observer<ConsentState> {
    public final TorviToActivity activity;

    public LoginMethodObserver(TorviToActivity torviToActivity) {
        this.activity = torviToActivity;
    }

    @Override
    public final void onChanged(ConsentState consentState) {
        TorviToActivity torviToActivity = this.activity;
        int i = TorviToActivity.NO_FLAGS;
        // Intrinsics.areEqual compares with equals and accepts null, so a null state matches no
        // branch and is ignored.
        if (Intrinsics.areEqual(consentState, ConsentState.Ready.INSTANCE)) {
            torviToActivity.showCheckMailbox(CheckMailboxDialog.CheckType.MagicLink);
        } else if (Intrinsics.areEqual(consentState, ConsentState.Empty.INSTANCE)) {
            // ResetPasswordStateObserver posts Empty after a plain reset and Idle after a password
            // update.
            torviToActivity.showCheckMailbox(CheckMailboxDialog.CheckType.ResetPassword);
        } else if (Intrinsics.areEqual(consentState, ConsentState.Idle.INSTANCE)) {
            torviToActivity.showCheckMailbox(CheckMailboxDialog.CheckType.UpdatePassword);
        } else if (consentState instanceof ConsentState.Failure) {
            torviToActivity.showMagicLinkLogin(((ConsentState.Failure) consentState).message);
        }
    }
}
