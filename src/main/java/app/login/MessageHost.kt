/*
 * Contract for a host that keeps its current snackbar and toast and shows messages from either a
 * string resource id or text.
 */
package app.login

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

interface MessageHost {

    var snackbar: Snackbar?

    var toast: Toast?

    fun showMessage(view: View, text: Int)
    fun showMessage(view: View, text: CharSequence)

}
