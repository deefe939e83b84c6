package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
  /**
   * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
   */
  public static Handler mainHandler = new Handler(Looper.getMainLooper());
}
