/*
 * Editor action handler that submits the owner's form on the send action and reports the event as
 * handled. Every other action returns false, so the default keyboard handling applies.
 */
package app.account.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    public final ModifyPasswordDialog owner;

    public PasswordEditorActionListener(@NonNull ModifyPasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView unused, int actionId, KeyEvent unused2) {
        // For example, IME_ACTION_SEND sets handled to 1 and returns true, while IME_ACTION_DONE
        // leaves it at 0 and returns false.
        byte handled = 0;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            owner.submit();
            handled = 1;
        }
        return handled != 0;
    }
}
