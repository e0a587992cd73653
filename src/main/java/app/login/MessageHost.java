/*
 * Contract for a screen that holds the current Snackbar and Toast and shows a message either from
 * a string resource id or from text.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public interface MessageHost {
    Snackbar getSnackbar();

    Toast getToast();

    void setSnackbar(Snackbar snackbar);

    void showMessage(View view, int i);

    void showMessageText(View view, CharSequence charSequence);
}
