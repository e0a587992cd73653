@file:JvmName("AppUtilsViews")

package app.contact

import android.content.Context
import android.net.ConnectivityManager
import android.view.View

// AppUtils' view and network helpers as the Kotlin callers write them (extensions and plain calls).

fun View.show() = AppUtils.show(this)

fun View.hide() = AppUtils.hide(this)

@JvmName("showView")
fun show(view: View) = AppUtils.show(view)

/** Whether the active network is connected. */
fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return manager?.activeNetworkInfo?.isConnected == true
}
