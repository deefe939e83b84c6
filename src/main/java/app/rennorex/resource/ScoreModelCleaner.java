/*
 * Stateless error callback, shared through one instance, that logs a failed cleanup of expired
 * score-model files.
 */
package app.rennorex.resource;

import app.core.DataConsumer;
import app.logging.Logger;

public final class ScoreModelCleaner implements DataConsumer {
    public static final ScoreModelCleaner instance = new ScoreModelCleaner();

    @Override // app.core.DataConsumer
    public final void accept(Object obj) {
        // The argument must be a Throwable; any other object makes the cast throw
        // ClassCastException.
        Logger.error("RennoRex-ScoreModelManager", "clear expired file failed ", (Throwable) obj);
    }
}
