/*
 * Holds the listener list for one SVGA download and its DownloadTask reference;
 * SvgaDownloadCallback iterates the list to broadcast events.
 */
package app.animation;

import java.util.concurrent.CopyOnWriteArrayList;

import app.download.task.DownloadTask;
import kotlin.Metadata;

@Metadata
public final class SvgaDownloader {
    public final CopyOnWriteArrayList<Listener2> listeners = new CopyOnWriteArrayList<>();
    public DownloadTask httpClient;

    @Metadata
    public interface Listener2 {
        void onStart(String key);

        void onComplete(String key, String path, String fileName, boolean success);

        void onProgress(String key, int progress);
    }

    public final void addListener(Listener2 listener) {
        // Null and already-registered listeners are ignored, so each listener is notified once per
        // event.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
}
