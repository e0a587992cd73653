/*
 * Calls onDone when impl is not connected, or when validateLegals returns false; otherwise onDone
 * is not called here.
 */
package app.pmc

import android.content.Context

suspend fun checkIfUserShouldValidateLegals(impl: TorviToImpl, context: Context, onDone: () -> Unit) {
    if (!impl.connected) {
        onDone()
    } else {
        if (!impl.validateLegals(context)) {
            onDone()
        }
    }
}
