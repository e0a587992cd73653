/*
 * Builds a change-password dialog from a layout, checks the two password fields and hands a valid
 * new password on for update. The constructor looks up the fields in the inflated view, shows the
 * length rule and attaches an editor-action listener to the confirmation field. createDialog then
 * wraps that same view in an alert dialog with modify and cancel buttons. submit validates in a
 * fixed order (non-empty, minimum length, both fields equal), disables input and starts the update
 * through the activity the listener carries. onClear detaches the editor listener and drops the
 * listener, after which submit stops right after disabling input.
 */
package app.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.login.ActivityBinder;
import app.login.PMCViewModel;
import app.login.UpdatePasswordContinuation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.ui.TorviToActivity;
import com.telsanex.elisa.R;

import l.z.c.i;

public final class ModifyPasswordDialog extends BaseDialog {
    /**
     * Token passed unchanged into the password update that submit starts.
     */
    public final String actionToken;
    public final EditText confirmPasswordField;
    public final TextInputLayout confirmPasswordLayout;
    public final EditText newPasswordField;
    public final TextInputLayout newPasswordLayout;
    /**
     * Read once from resources only to fill the rules text; submit reads the same resource again
     * instead of using this field.
     */
    public final int minimumPasswordSize;
    /**
     * Not final because onClear sets it to null; submit then disables the inputs and returns
     * without sending anything.
     */
    public Listener listener;

    public ModifyPasswordDialog(final Context context, final String actionToken, final Listener listener) {
        super(context, R.layout.pmc_dialog_modify_password);
        i.e(context, "context");
        i.e(actionToken, "actionToken");
        this.actionToken = actionToken;
        this.listener = listener;
        EditText editText = view.findViewById(R.id.newPasswordET);
        i.d(editText, "view.findViewById(R.id.newPasswordET)");
        this.newPasswordField = editText;
        TextInputLayout textInputLayout = view.findViewById(R.id.newPasswordTIL);
        i.d(textInputLayout, "view.findViewById(R.id.newPasswordTIL)");
        this.newPasswordLayout = textInputLayout;
        EditText editText2 = view.findViewById(R.id.confirmNewPasswordET);
        i.d(editText2, "view.findViewById(R.id.confirmNewPasswordET)");
        this.confirmPasswordField = editText2;
        TextInputLayout textInputLayout2 = view.findViewById(R.id.confirmNewPasswordTIL);
        i.d(textInputLayout2, "view.findViewById(R.id.confirmNewPasswordTIL)");
        this.confirmPasswordLayout = textInputLayout2;
        // The minimum is formatted into the password rules string, so the user sees the same limit
        // that submit enforces.
        this.minimumPasswordSize = view.getResources().getInteger(R.integer.pmc_password_minimum_size);
        ((TextView)view.findViewById(R.id.passwordInfoTV)).setText((CharSequence)view.getContext().getString(R.string.account_password_rules_format, new Object[]{ this.minimumPasswordSize }));
        // Pressing the keyboard action on the confirmation field goes to
        // PasswordEditorActionListener, which receives this dialog object.
        this.confirmPasswordField.setOnEditorActionListener(new PasswordEditorActionListener(this));
    }

    @Override
    public AlertDialog createDialog(final Context context) {
        i.e(context, "context");
        // Both buttons get null click handlers here; the show listener created below receives the
        // built dialog and this object. The dialog is cancelable, so a back press or outside touch
        // fires the cancel listener as well as the dismiss listener.
        AlertDialog create = new MaterialAlertDialogBuilder(context).setView(this.view).setCancelable(true).setPositiveButton(R.string.pmc_modify, null).setNegativeButton(R.string.pmc_cancel, null).setOnDismissListener(new PasswordDialogDismissListener(this)).setOnCancelListener(new PasswordDialogCancelListener(this)).create();
        i.d(create, "MaterialAlertDialogBuilder(context)\n                .setView(view)\n                .setCancelable(true)\n                .setPositiveButton(R.string.pmc_modify, null)\n                .setNegativeButton(R.string.pmc_cancel, null)\n                .setOnDismissListener { onClear() }\n                .setOnCancelListener { onClear() }\n                .create()");
        // Set after create() because the listener needs the finished AlertDialog instance.
        create.setOnShowListener(new PasswordDialogShowListener(create, this));
        return create;
    }

    public void onClear() {
        this.dialog = null;
        if (this.dialog != null) {
            this.dialog.setOnShowListener(null);
        }
        // Removing the editor listener releases its reference to this object once the dialog is
        // gone.
        this.confirmPasswordField.setOnEditorActionListener(null);
        this.listener = null;
    }

    /**
     * Validates both password fields and, when they are valid, sends the new password.
     */
    public final void submit() {
        // First check: an empty new password sets the empty error on its layout and ends
        // validation, while a non-empty one clears any earlier error.
        final EditText editText = this.newPasswordField;
        final TextInputLayout textInputLayout = this.newPasswordLayout;
        i.e(editText, "<this>");
        final Editable text = editText.getText();
        i.e(editText, "<this>");
        final CharSequence userInput = editText.getText();
        i.d(userInput, "userInput");
        boolean notEmpty;
        if (userInput.length() == 0) {
            if (textInputLayout != null) {
                textInputLayout.setError(editText.getContext().getText(R.string.account_password_empty_error));
            }
            notEmpty = false;
        }
        else {
            notEmpty = true;
        }
        if (notEmpty && textInputLayout != null) {
            textInputLayout.setError(null);
        }
        boolean longEnough = true;
        if (notEmpty) {
            // Example: with a minimum of 8, "abc" (length 3) sets the too-short error formatted
            // with 8 and submit returns; "abcdefgh" passes and clears the error.
            final int minimumSize = editText.getContext().getResources().getInteger(R.integer.pmc_password_minimum_size);
            if (text.length() < minimumSize) {
                if (textInputLayout != null) {
                    textInputLayout.setError(editText.getContext().getString(R.string.account_password_too_short_error, new Object[]{ minimumSize }));
                }
                longEnough = false;
            }
        }
        else {
            longEnough = false;
        }
        if (longEnough && textInputLayout != null) {
            textInputLayout.setError(null);
        }
        if (!longEnough) {
            return;
        }
        EditText newPasswordField = this.newPasswordField;
        TextInputLayout newPasswordLayout = this.newPasswordLayout;
        EditText confirmPasswordField = this.confirmPasswordField;
        TextInputLayout confirmPasswordLayout = this.confirmPasswordLayout;
        i.e(newPasswordField, "<this>");
        Editable text2 = newPasswordField.getText();
        EditText editText2 = confirmPasswordField;
        // TextUtils.equals compares contents, so two separately typed equal strings match; a null
        // confirmation field would be compared as null.
        boolean matching = TextUtils.equals((CharSequence)text2, (CharSequence)((editText2 == null) ? null : editText2.getText()));
        if (matching) {
            if (newPasswordLayout != null) {
                newPasswordLayout.setError(null);
            }
            if (confirmPasswordLayout != null) {
                confirmPasswordLayout.setError(null);
            }
        }
        else {
            // On a mismatch the same message is shown under both fields and nothing is sent;
            // inputs stay enabled, so the user can correct them and submit again.
            final CharSequence string = newPasswordField.getContext().getString(R.string.account_fields_mismatch_error);
            if (newPasswordLayout != null) {
                newPasswordLayout.setError(string);
            }
            if (confirmPasswordLayout != null) {
                confirmPasswordLayout.setError(string);
            }
        }
        if (matching) {
            // Inputs are disabled before the listener check, so a cleared listener leaves the
            // fields and buttons disabled.
            this.setInputsEnabled(false);
            final Listener listener = this.listener;
            if (listener == null) {
                return;
            }
            final String actionToken = this.actionToken;
            final Editable text3 = this.newPasswordField.getText();
            i.d(text3, "newPasswordET.text");
            // The listener is cast to ActivityBinder to reach its activity, so any other Listener
            // implementation fails here with a ClassCastException.
            final TorviToActivity activity = ((ActivityBinder)listener).activity;
            i.e(activity, "this$0");
            i.e(actionToken, "token");
            i.e(text3, "newPassword");
            final PMCViewModel viewModel = activity.getViewModel();
            // The update is an UpdatePasswordContinuation built from the view model, the token,
            // the new password text and the activity's signup service, handed to D0 together with
            // f(viewModel).
            l.a.a.a.v0.m.j1.c.D0(q.p.a.f(viewModel), null, null, new UpdatePasswordContinuation(viewModel, actionToken, text3, activity.signupService, null), 3, null);
            final BaseDialog modifyPasswordPresenter = activity.modifyPasswordPresenter;
            Dialog dialog;
            if (modifyPasswordPresenter != null && (dialog = modifyPasswordPresenter.dialog) != null) {
                // hide() keeps the dialog object and does not fire its dismiss listener, so
                // onClear is not run by this step.
                dialog.hide();
            }
        }
    }

    /**
     * Toggles both fields and both dialog buttons together; while dialog is null, only the fields
     * change.
     */
    public final void setInputsEnabled(final boolean enabled) {
        this.newPasswordField.setEnabled(enabled);
        this.confirmPasswordField.setEnabled(enabled);
        final AlertDialog dialog = this.dialog;
        final Button button = null;
        Button button2;
        if (dialog == null) {
            button2 = null;
        }
        else {
            // -1 is DialogInterface.BUTTON_POSITIVE, the modify button; -2 below is
            // BUTTON_NEGATIVE, the cancel button.
            button2 = dialog.getButton(-1);
        }
        if (button2 != null) {
            button2.setEnabled(enabled);
        }
        final AlertDialog dialog2 = this.dialog;
        Button button3 = button;
        if (dialog2 != null) {
            button3 = dialog2.getButton(-2);
        }
        if (button3 == null) {
            return;
        }
        button3.setEnabled(enabled);
    }

    public interface Listener {
    }
}
