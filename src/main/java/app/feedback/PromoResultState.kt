/*
 * States for a promo result: idle, an error text, or a timestamp with description.
 */
package app.feedback

sealed class PromoResultState {
    object Idle : PromoResultState()
    class Error(val error: String) : PromoResultState()
    class Scheduled(@JvmField val startMillis: Long, @JvmField val description: String) : PromoResultState()
}
