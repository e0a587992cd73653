/*
 * Save-button handler that toggles the soft keyboard using the owner's dialog context, reads both
 * name fields from the owner's binding, and passes them to the owner's listener. It runs before
 * AlertDialog's automatic dismissal, which is when the owner clears binding and listener.
 */
package app.account.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import app.ui.binding2.ScrollInputBinding;

public final class UserInfoSaveClickListener implements DialogInterface.OnClickListener {

    public final UserInfoDialog owner;

    public UserInfoSaveClickListener(@NonNull UserInfoDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull DialogInterface unused, int which) {
        android.app.Dialog dialog = owner.dialog;
        Context context;
        Object systemService = null;
        // If owner.dialog is null, no InputMethodManager is looked up and the toggle is skipped.
        if (dialog != null && (context = dialog.getContext()) != null) {
            systemService = context.getSystemService("input_method");
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        if (inputMethodManager != null) {
            // toggleSoftInput flips the keyboard's visibility, so the result depends on whether
            // the keyboard was already showing.
            inputMethodManager.toggleSoftInput(1, 0);
        }
        ScrollInputBinding binding = owner.binding;

        EditText firstNameInput;
        // When the binding or the field is null, String.valueOf returns the text "null"; otherwise
        // it returns the Editable's current contents.
        String firstName = String.valueOf(binding == null ? null : (firstNameInput = binding.emailInput) == null ? null : firstNameInput.getText());

        EditText lastNameInput;
        String lastName = String.valueOf(binding == null ? null : (lastNameInput = binding.passwordInput) == null ? null : lastNameInput.getText());

        UserInfoDialog.UserInfoListener serializable = owner.listener;
        if (serializable != null) {
            serializable.onUserInfoSaved(firstName, lastName);
        }
    }
}
