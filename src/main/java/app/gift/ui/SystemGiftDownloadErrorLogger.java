/*
 * Shared error consumer that logs a failed system gift resource download task and prints the stack
 * trace. Any value that is not a Throwable fails the cast.
 */
package app.gift.ui;


import app.core.DataConsumer;
import app.logging.Logger;

public final class SystemGiftDownloadErrorLogger implements DataConsumer {
    public static final SystemGiftDownloadErrorLogger INSTANCE = new SystemGiftDownloadErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger.logError("GiftManager", "executeSystemGiftResourceDownloadTask failed");
        th.printStackTrace();
    }
}
