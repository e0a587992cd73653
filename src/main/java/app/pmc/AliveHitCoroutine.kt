package app.pmc

import android.content.Context
import app.text.PrismaLog.logException
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Returns null when no token is loaded, and Unit otherwise, even after a logged IOException.
 */
suspend fun hitAlive(impl: ConnectClientImpl, pendingWeakContext: WeakReference<Context>): Unit? {
    try {
        val token = impl.loadToken() ?: return null

        val mutation = "mutation alive { response: alive{message}}"

        val query = GraphQLRequest(
            mutation,
            "alive",
            HashMap()
        )
        val result = impl.api.getService().fetchMessages(token, query)

        if (result.isSuccessful) {
            val valid = impl.isResponseValid(
                result.body()
            )
            // The dialog needs a live context, which may have been collected while the request
            // ran.
            if (!valid) {
                val context = pendingWeakContext.get()
                if (context != null) {
                    impl.showDisconnectedDialog(context)
                }
            }
        }
    } catch (e: IOException) {
        logException(e, "hitAlive")
    }
    return Unit
}
