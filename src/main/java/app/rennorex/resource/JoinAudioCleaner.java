/*
 * Stateless error callback, shared through one instance, that logs a failed cleanup of expired
 * join-audio files.
 */
package app.rennorex.resource;

import app.core.DataConsumer;
import app.logging.Logger;

public final class JoinAudioCleaner implements DataConsumer {
    public static final JoinAudioCleaner instance = new JoinAudioCleaner();

    @Override // app.core.DataConsumer
    public final void accept(Object obj) {
        // The argument must be a Throwable; any other object makes the cast throw
        // ClassCastException.
        Logger.error("RennoRex-JoinAudioResManager", "clear expired file failed ", (Throwable) obj);
    }
}
