/*
 * Gives each view model a coroutine context built from its viewModelScope, using the IO dispatcher
 * and a handler that logs uncaught coroutine exceptions through Timber.
 */
package app.ui.base2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public abstract class BaseViewModel extends ViewModel {
    public final CoroutineContext coroutineContext;
    public final CoroutineExceptionHandler exceptionHandler;

    public static final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            // Logs the exception with the failing coroutine's context appended to the message
            // prefix.
            Timber.e(exception, Intrinsics.stringPlus("Woops - ", context), new Object[0]);
        }

        public LoggingExceptionHandler(CoroutineContext.Key key) {
            super(key);
        }
    }

    public BaseViewModel() {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        this.exceptionHandler = new LoggingExceptionHandler(key);
        // Later elements replace earlier ones with the same key, so IO replaces the scope's main
        // dispatcher while the scope's Job, cancelled when the view model is cleared, stays.
        this.coroutineContext = ViewModelKt.getViewModelScope(this).getCoroutineContext().plus(Dispatchers.getIO()).plus(this.exceptionHandler);
    }
}
