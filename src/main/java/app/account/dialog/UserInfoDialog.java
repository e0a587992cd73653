/*
 * Edit dialog that is pre-filled with a profile's first and last name. The constructor binds four
 * input views, throws with the id of the first one missing, and sets both fields. createDialog
 * adds a save button routed to UserInfoSaveClickListener and a cancel button with no handler. The
 * save handler reads the fields through binding and reports them through listener;
 * onDialogDismissed nulls both.
 */
package app.account.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.api.pojo.UserProfile;
import com.telsanex.elisa.R;

import app.ui.binding2.ScrollInputBinding;

public final class UserInfoDialog extends BaseDialog {

    public UserInfoListener listener;

    /**
     * The last-name field is read back through binding.passwordInput and the first-name field
     * through binding.emailInput; null after dismissal.
     */
    public ScrollInputBinding binding;

    public UserInfoDialog(@NonNull Context context, @NonNull UserProfile userInfo, UserInfoListener listener) {
        super(context, R.layout.pmc_dialog_update_userinfo);
        this.listener = listener;

        View root = view;
        // missingId follows each lookup, so the exception names the first view that returned null.
        int missingId = R.id.userFirstNameET;
        TextInputEditText firstNameInput = (TextInputEditText) root.findViewById(R.id.userFirstNameET);
        if (firstNameInput != null) {
            missingId = R.id.userFirstNameTIL;
            TextInputLayout firstNameLayout = (TextInputLayout) root.findViewById(R.id.userFirstNameTIL);
            if (firstNameLayout != null) {
                missingId = R.id.userLastNameET;
                TextInputEditText lastNameEditText = (TextInputEditText) root.findViewById(R.id.userLastNameET);
                if (lastNameEditText != null) {
                    missingId = R.id.userLastNameTIL;
                    TextInputLayout lastNameLayout = (TextInputLayout) root.findViewById(R.id.userLastNameTIL);
                    if (lastNameLayout != null) {
                        this.binding = new ScrollInputBinding((NestedScrollView) root, firstNameInput, firstNameLayout, lastNameEditText, lastNameLayout);

                        // The first name is set on the view just found, while the last name is set
                        // through the binding's passwordInput.
                        firstNameInput.setText(userInfo.firstName);

                        ScrollInputBinding binding = this.binding;
                        EditText lastNameInput = binding == null ? null : binding.passwordInput;
                        if (lastNameInput != null) {
                            lastNameInput.setText(userInfo.lastName);
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public AlertDialog createDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        MaterialAlertDialogBuilder titleBuilder = dialogBuilder.setView(this.view);

        // The button labels are literal strings, not resources.
        String saveText = "Modifier";
        String cancelText = "Annuler";
        titleBuilder.setPositiveButton(saveText, new UserInfoSaveClickListener(this));
        // A null listener means a cancel tap only closes the dialog, which reaches
        // onDialogDismissed through the base dismiss listener.
        titleBuilder.setNegativeButton(cancelText, null);

        AlertDialog dialog = titleBuilder.create();
        return dialog;
    }

    /**
     * Drops the binding and listener, so the save handler reports nothing after dismissal.
     */
    @Override
    public void onDialogDismissed() {
        dialog = null;
        binding = null;
        listener = null;
    }

    public interface UserInfoListener {
        void onUserInfoSaved(String firstName, String lastName);
    }
}
