package app.account.state

/**
 * Sealed, so a when over these states can be exhaustive.
 */
internal sealed class ConsentState {
    object Empty : ConsentState()
    object Loading : ConsentState()
    object Ready : ConsentState()
    class Failure(val message: CharSequence) : ConsentState()
    object Idle : ConsentState()
}
