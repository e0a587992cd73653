/*
 * Sealed set of states in which only Failure carries data, a non-null message.
 */
package app.account.state

sealed class ConsentState {
    object Empty : ConsentState()
    object Loading : ConsentState()
    object Ready : ConsentState()
    class Failure(@JvmField val message: CharSequence) : ConsentState()
    object Idle : ConsentState()
}
