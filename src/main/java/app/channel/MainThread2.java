/*
 * Holds one Handler bound to the main looper, created at class load, for posting work to the UI
 * thread.
 */
package app.channel;

import android.os.Handler;
import android.os.Looper;

public final class MainThread2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
