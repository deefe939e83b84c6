/*
 * Holds one main-looper Handler that classes here use to run callbacks on the UI thread.
 */
package app.chatroom;

import android.os.Handler;
import android.os.Looper;

public class CallbackDispatcher {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
}
