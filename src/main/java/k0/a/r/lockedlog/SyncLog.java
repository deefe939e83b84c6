package k0.a.r.lockedlog;

import android.util.Log;

public class SyncLog {
    public static final Object sLock = new Object();

    /**
     * The empty synchronized block orders this call behind any holder of sLock, then logs without
     * holding it.
     */
    public static int error(String tag, String msg) {
        // Waits until no other thread holds the lock before logging.
        synchronized(sLock) {}
        return Log.e(tag, msg);
    }
}
