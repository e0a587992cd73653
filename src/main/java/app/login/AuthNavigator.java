/*
 * Supplies a LegalDialog through getRouter and opens a link string in a Context.
 */
package app.login;

import android.content.Context;

import app.account.dialog.LegalDialog;

public interface AuthNavigator {
    LegalDialog getRouter();

    void openLink(Context context, String str);
}
