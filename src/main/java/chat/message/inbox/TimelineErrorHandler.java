/*
 * A shared DataConsumer that logs each error it receives under the TimelineFragmentViewModel tag.
 * The value is cast to Throwable, so a non-Throwable argument throws ClassCastException.
 */
package chat.message.inbox;

import app.logging.Logger;
import app.core.DataConsumer;

public final class TimelineErrorHandler implements DataConsumer {
    public static final TimelineErrorHandler INSTANCE = new TimelineErrorHandler();

    @Override // framework.common.app.functions.DataConsumer
    public final void accept(Object error) {
        Logger.error("TimelineFragmentViewModel", "errorHandler -> e:" + ((Throwable) error));
    }
}
