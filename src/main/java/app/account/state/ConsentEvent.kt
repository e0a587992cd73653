/*
 * Sealed set of events in which events without data are singleton objects and the ones that carry
 * data hold an optional text, so a receiver can match on the type and read text only where it
 * exists.
 */
package app.account.state

sealed class ConsentEvent {
    object Start : ConsentEvent()
    class Message2(@JvmField val text: CharSequence?) : ConsentEvent()
    object Retry : ConsentEvent()
    class Warning(@JvmField val text: CharSequence?) : ConsentEvent()
    class Tip(@JvmField val text: CharSequence?) : ConsentEvent()
    object Confirmed : ConsentEvent()
    object Dismissed : ConsentEvent()
    object Cancelled : ConsentEvent()
    object Reset : ConsentEvent()
    object Opened : ConsentEvent()

    /**
     * Notice copies its constructor text into a field, which gives the same nullable text property
     * as the other text events.
     */
    class Notice(text: CharSequence?) : ConsentEvent() {
        @JvmField val text: CharSequence? = text
    }

    object Skip : ConsentEvent()
    object Declined : ConsentEvent()
    class Caption(@JvmField val text: CharSequence?) : ConsentEvent()
    class Title(@JvmField val text: CharSequence?) : ConsentEvent()
    object Stop : ConsentEvent()
}
