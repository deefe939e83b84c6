/*
 * Stateless error callback, shared through one instance, that logs a failed cleanup of expired
 * feature files.
 */
package app.rennorex.resource;

import app.core.DataConsumer;
import app.logging.Logger;

public final class FeatureFileCleaner implements DataConsumer {
    public static final FeatureFileCleaner instance = new FeatureFileCleaner();

    @Override // app.core.DataConsumer
    public final void accept(Object obj) {
        // The argument must be a Throwable; any other object makes the cast throw
        // ClassCastException.
        Logger.error("RennoRex-FeatureFileManager", "clear expired file failed ", (Throwable) obj);
    }
}
