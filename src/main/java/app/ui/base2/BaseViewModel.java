package app.ui.base2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import q.s.s0;

import v.a.o0;

public abstract class BaseViewModel extends s0 {
    public final CoroutineContext coroutineContext;
    public final CoroutineExceptionHandler exceptionHandler;

    /**
     * Logs any uncaught coroutine failure with its context instead of rethrowing it.
     */
    public static final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            d0.a.a.c.d(exception, Intrinsics.stringPlus("Woops - ", context), new Object[0]);
        }

        public LoggingExceptionHandler(CoroutineContext.Key key) {
            super(key);
        }
    }

    public BaseViewModel() {
        CoroutineExceptionHandler.a key = CoroutineExceptionHandler.a.a;
        this.exceptionHandler = new LoggingExceptionHandler(key);
        // In a combined coroutine context, later elements replace earlier ones with the same key,
        // so the handler added last is the one in effect.
        this.coroutineContext = q.p.a.f(this).j().plus(o0.c).plus(this.exceptionHandler);
    }
}
