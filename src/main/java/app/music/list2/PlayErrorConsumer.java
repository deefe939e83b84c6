/*
 * Single shared error sink that logs the received Throwable, under the list-item tag, as a failed
 * status check before playback.
 */
package app.music.list2;

import app.logging.Logger;
import app.core.DataConsumer;

public final class PlayErrorConsumer implements DataConsumer {
    public static final PlayErrorConsumer INSTANCE = new PlayErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Logger.error("HelloMusic-MusicListItem", "checkStatusAndPlay failed: ", (Throwable) obj);
    }
}
