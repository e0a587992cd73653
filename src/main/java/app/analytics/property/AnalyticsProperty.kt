package app.analytics.property

/** One custom dimension: its index, its name and its value as text. */
class AnalyticsProperty(val key: Int, val name: String?, val value: String) {
    val index: Int
        get() = key
}
