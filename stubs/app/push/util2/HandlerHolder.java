// Stand-in for the Xiaomi push SDK's background handler: one handler thread, started on first use.
package app.push.util2;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerHolder {
    public static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("mipush-receiver");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
