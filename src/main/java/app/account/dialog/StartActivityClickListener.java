/*
 * Dialog button handler that asks the TorviToImpl instance for the stored context to build a login
 * Intent, then starts it. createLoginIntent gets true and a null third argument; the dialog and
 * the button index are ignored.
 */
package app.account.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.pmc.ConfigDefaults;
import app.pmc.TorviToImpl;

public final class StartActivityClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public StartActivityClickListener(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final Context appContext = context;
        final int value = ConfigDefaults.DEFAULT_VALUE;

        TorviToImpl connect = TorviToImpl.Companion.getInstance(appContext);
        Intent login = connect.createLoginIntent(appContext, true, null);
        appContext.startActivity(login);
    }
}
