/*
 * Holds one main-looper Handler under four field names and a getter, and uses it to post and
 * remove runnables. Only mainHandler is not final, so reassigning it would leave the three final
 * aliases pointing at the old Handler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
  public static Handler mainHandler = new Handler(Looper.getMainLooper());
  public static final Handler MainHandler = mainHandler;
  public static final Handler handler = mainHandler;
  public static final Handler HANDLER = mainHandler;

  public static Handler getMainHandler() {
    return mainHandler;
  }

  public static void postDelayed(Runnable runnable, long delayMillis) {
    mainHandler.postDelayed(runnable, delayMillis);
  }

  public static void removeCallbacks(Runnable runnable) {
    mainHandler.removeCallbacks(runnable);
  }
}
