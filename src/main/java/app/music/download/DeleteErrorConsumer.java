/*
 * Shared error handler for background file deletion; it logs the failure under the download
 * manager's tag and expects the consumed object to be a Throwable.
 */
package app.music.download;

import app.core.DataConsumer;
import app.logging.Logger;

public final class DeleteErrorConsumer implements DataConsumer {
    public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Logger.error("HelloMusic-DownloadMusicManager", "delete failed: ", (Throwable) obj);
    }
}
