package k0.a.r.monitorlog;

import android.util.Log;

public class MonitorLog {
    public static final Object sLock = new Object();

    /**
     * Same as the other lock-gated error logger: it blocks while sLock is held elsewhere, then
     * logs outside the lock.
     */
    public static int error(String tag, String msg) {
        // Waits until no other thread holds the lock before logging.
        synchronized(sLock) {}
        return Log.e(tag, msg);
    }
}
