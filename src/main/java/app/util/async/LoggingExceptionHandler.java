/*
 * Coroutine exception handler that prints each uncaught exception's stack trace and does nothing
 * more. A coroutine context finds it as its exception handler only when it is constructed with
 * CoroutineExceptionHandler.Key.
 */
package app.util.async;

import kotlin.Metadata;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

@Metadata
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
