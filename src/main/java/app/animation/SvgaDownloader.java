package app.animation;

import java.util.concurrent.CopyOnWriteArrayList;

import app.download.task.DownloadTask;
import kotlin.Metadata;

/**
 * One download shared by many listeners; the copy-on-write list lets them be removed while a
 * callback loop is running.
 */
@Metadata
public final class SvgaDownloader {
    public final CopyOnWriteArrayList<Listener2> listeners = new CopyOnWriteArrayList<>();
    public DownloadTask httpClient;

    @Metadata
    public interface Listener2 {
        void onStart(String str);

        void onComplete(String str, String str2, String str3, boolean z2);

        void onProgress(String str, int i);
    }

    public final void addListener(Listener2 listener) {
        // Null and duplicate listeners are ignored, so each listener is notified at most once per
        // event.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
}
