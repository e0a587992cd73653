/*
 * Sends Unit on the channel for each SQLDelight query change, using offer so it never suspends.
 */
package app.contact

class ResumeCallback(private val continuation: kotlinx.coroutines.channels.SendChannel<Unit>) : com.squareup.sqldelight.Query.Listener {
    override fun queryResultsChanged() {
        continuation.offer(Unit)
    }
}
