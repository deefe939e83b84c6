/*
 * Shares one Handler on the main looper, created when the class loads.
 */
package app.player.hls;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
}
