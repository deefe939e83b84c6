package app.main.client.gift;

import app.core.DataConsumer;
import app.logging.Logger;

/**
 * Error handler for the background task that runs after the online (system) gift list is stored. It only
 * logs, so the gifts already in memory stay as they are.
 */
public final class SystemGiftSaveErrorHandler implements DataConsumer<Throwable> {
    public static final SystemGiftSaveErrorHandler INSTANCE = new SystemGiftSaveErrorHandler();

    @Override
    public void accept(Throwable error) {
        Logger.logErrorWithCause("GiftManager", "save online gifts fail ", error);
    }
}
