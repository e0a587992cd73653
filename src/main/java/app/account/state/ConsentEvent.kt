package app.account.state

/**
 * Sealed, so a when over events needs no else branch; object events carry no data.
 */
internal sealed class ConsentEvent {
    object Start : ConsentEvent()
    class Message(val text: CharSequence) : ConsentEvent()
    object Retry : ConsentEvent()
    class Warning(val text: CharSequence) : ConsentEvent()
    class Tip(val text: CharSequence) : ConsentEvent()
    object Confirmed : ConsentEvent()
    object Dismissed : ConsentEvent()
    object Cancelled : ConsentEvent()
    object Reset : ConsentEvent()
    object Opened : ConsentEvent()

    // The constructor argument is not kept; text is always null.
    class Notice(text: CharSequence?) : ConsentEvent() {
        val text: CharSequence? = null
    }

    object Skip : ConsentEvent()
    object Declined : ConsentEvent()
    class Caption(val text: CharSequence) : ConsentEvent()
    class Title(val text: CharSequence) : ConsentEvent()
    object Stop : ConsentEvent()
}
