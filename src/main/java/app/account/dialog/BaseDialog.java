/*
 * Wraps an AlertDialog that a subclass builds from a layout inflated once in the constructor.
 * showDialog builds the dialog through createDialog on first use and attaches dismiss and cancel
 * listeners that both call onDialogDismissed. That method clears dialog, so the next show builds a
 * fresh dialog around the same view.
 */
package app.account.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseDialog {

    public final Context context;

    /**
     * Inflated with no parent, so it can be passed to a dialog builder's setView.
     */
    public final View view;

    /**
     * Null before the first showDialog and again after each dismissal or cancel.
     */
    public AlertDialog dialog;

    public BaseDialog(@NonNull Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(layoutId, null);
    }

    @NonNull
    public abstract AlertDialog createDialog(@NonNull Context context);

    public void onDialogDismissed() {
        dialog = null;
    }

    public void showDialog() {
        if (dialog == null) {
            AlertDialog alertDialog = createDialog(context);
            alertDialog.setOnDismissListener(new DialogDismissListener(this));
            alertDialog.setOnCancelListener(new DialogCancelListener(this));
            dialog = alertDialog;
        }
        AlertDialog alertDialog = dialog;
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    public final void dismissDialog() {
        AlertDialog alertDialog = dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public final boolean isDialogShowing() {
        AlertDialog alertDialog = dialog;
        return alertDialog == null ? Boolean.FALSE : alertDialog.isShowing();
    }
}
