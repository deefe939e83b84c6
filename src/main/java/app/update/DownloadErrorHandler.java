package app.update;

import app.core.DataConsumer;
import app.logging.Logger;

/**
 * Error handler for the update download task run by UpdateManager. It only logs; the task itself
 * reports its failures through the update status.
 */
public final class DownloadErrorHandler implements DataConsumer<Throwable> {
    public static final DownloadErrorHandler INSTANCE = new DownloadErrorHandler();

    @Override
    public void accept(Throwable error) {
        Logger.logErrorWithCause("UpdateManager", "download task fail ", error);
    }
}
