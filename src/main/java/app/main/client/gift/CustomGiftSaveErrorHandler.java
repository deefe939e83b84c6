package app.main.client.gift;

import app.core.DataConsumer;
import app.logging.Logger;

/**
 * Error handler for the background task that runs after the custom gift list is stored. It only
 * logs, so the gifts already in memory stay as they are.
 */
public final class CustomGiftSaveErrorHandler implements DataConsumer<Throwable> {
    public static final CustomGiftSaveErrorHandler INSTANCE = new CustomGiftSaveErrorHandler();

    @Override
    public void accept(Throwable error) {
        Logger.logErrorWithCause("GiftManager", "save custom gifts fail ", error);
    }
}
