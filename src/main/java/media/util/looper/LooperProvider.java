package media.util.looper;

import android.os.HandlerThread;
import android.os.Looper;

/** The looper of the media SDK worker thread, started on first use and shared by its handlers. */
public final class LooperProvider {
    private static HandlerThread thread;

    private LooperProvider() {
    }

    public static synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("yymedia-worker");
            thread.start();
        }
        return thread.getLooper();
    }
}
