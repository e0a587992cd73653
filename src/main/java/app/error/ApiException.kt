/*
 * Base for API errors carrying a reason and subclass-specific description.
 */
package app.error

abstract class ApiException(val reason: String, cause: Throwable? = null) : RuntimeException(cause) {
    abstract fun describe(): String

}
