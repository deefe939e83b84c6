package app.base.net.svc.thread;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One shared background thread for network-service housekeeping (overwall fetch retries and
 * similar delayed work), started on first use.
 */
public final class HandlerUtils {
    private static volatile Handler handler;

    private HandlerUtils() {
    }

    public static Handler getHandler() {
        Handler h = handler;
        if (h == null) {
            synchronized (HandlerUtils.class) {
                h = handler;
                if (h == null) {
                    HandlerThread thread = new HandlerThread("svc-net-thread");
                    thread.start();
                    h = new Handler(thread.getLooper());
                    handler = h;
                }
            }
        }
        return h;
    }
}
