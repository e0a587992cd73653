/*
 * Implements a coroutine exception handler under whatever context key the caller gives: an
 * uncaught exception is passed to d0.a.a.c.d together with a message containing the failing
 * context.
 */
package app.favorite

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        d0.a.a.c.d(exception, "Woops - $context")
    }
}
