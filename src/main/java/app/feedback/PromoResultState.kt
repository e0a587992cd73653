package app.feedback

sealed class PromoResultState {
    object Idle : PromoResultState()
    class Error(val error: String) : PromoResultState()
    /**
     * startMillis holds the parsed campaign end date, in epoch milliseconds.
     */
    class Scheduled(val startMillis: Long, val description: String) : PromoResultState()
}
