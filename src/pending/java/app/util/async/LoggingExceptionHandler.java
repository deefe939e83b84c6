package app.util.async;

import b0.Metadata;
import b0.p.AbstractCoroutineContextElement;
import b0.p.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine handler that only prints uncaught exceptions, so they neither crash nor rethrow.
 */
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
