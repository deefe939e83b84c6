/*
 * Stateless error callback, shared through one instance, that logs a failed cleanup of expired
 * lead-audio files.
 */
package app.rennorex.resource;

import app.core.DataConsumer;
import app.logging.Logger;

public final class LeadAudioCleaner implements DataConsumer {
    public static final LeadAudioCleaner instance = new LeadAudioCleaner();

    @Override // app.core.DataConsumer
    public final void accept(Object obj) {
        // The argument must be a Throwable; any other object makes the cast throw
        // ClassCastException.
        Logger.error("RennoRex-LeadAudioResManager", "clear expired file failed ", (Throwable) obj);
    }
}
