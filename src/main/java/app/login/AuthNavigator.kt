/*
 * Contract for hosts that expose an optional legal dialog and open links.
 */
package app.login

import android.content.Context
import app.account.dialog.LegalDialog

interface AuthNavigator {

    val router: LegalDialog?

    fun openLink(context: Context, url: String)

}
