/*
 * Shared error consumer that logs a failed custom gift resource download task and prints the
 * Throwable's stack trace.
 */
package app.gift.ui;

import com.yy.huanju.gift.GiftManager;

import app.core.DataConsumer;
import app.logging.Logger;

public final class ErrorLogger implements DataConsumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        // Any value that is not a Throwable fails this cast with a ClassCastException.
        Throwable th = (Throwable) obj;
        GiftManager giftManager = GiftManager.INSTANCE;
        Logger.logError("GiftManager", "executeCustomGiftResourceDownloadTask failed");
        th.printStackTrace();
    }
}
