/*
 * Holds one background HandlerThread and its Handler as static fields for library-group code to
 * post work to.
 */
package app.handler;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.RestrictTo;

import app.context.AppContextHolder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThreadHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Calls getApplication while ThreadHolder initializes, so any exception it throws stops
        // ThreadHolder's class initialization.
        AppContextHolder.getApplication();
    }

    /**
     * Its static block runs on first use of HandlerHolder, apart from ThreadHolder's own
     * initialization.
     */
    public static class HandlerHolder {
        public static HandlerThread thread;

        public static Handler handler;

        static {
            thread = new HandlerThread("AAB Handler Thread");
            thread.start();

            // The thread must be started before this line, because getLooper on an unstarted
            // HandlerThread does not return its looper.
            handler = new Handler(thread.getLooper());
        }
    }

}
