/*
 * A HandlerThread that, once its looper is ready, installs a one-shot idle handler which posts a
 * delayed message to itself.
 */
package app.threading;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

@kotlin.Metadata
public class KeepAliveHandlerThread extends HandlerThread {
    public final byte type;

    @SuppressLint("BigoLikeeHandlerThread")
    public KeepAliveHandlerThread(String str) {
        super(str);
        type = 8;
    }

    @Override // android.os.HandlerThread
    public void onLooperPrepared() {
        // Runs on the new thread, so the Handler and Looper.myQueue() both belong to this thread's
        // looper.
        Handler handler = new Handler(getLooper());
        Looper.myQueue().addIdleHandler(new ThreadIdleHandler(this, handler));
    }

    @SuppressLint("BigoLikeeHandlerThread")
    public KeepAliveHandlerThread(String str, int priority) {
        super(str, priority);
        type = 8;
    }
}
