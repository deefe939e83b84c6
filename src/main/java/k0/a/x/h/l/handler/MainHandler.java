package k0.a.x.h.l.handler;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainHandler {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public Runnable pendingTask;

    /** Posts the task after delayMs; it stays the pending task until it runs or exitNow runs it. */
    public void runDelayed(long delayMs, final Function0<Unit> task) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (pendingTask == this) {
                    pendingTask = null;
                }
                task.invoke();
            }
        };
        pendingTask = runnable;
        handler.postDelayed(runnable, delayMs);
    }

    /** Runs the pending task at once instead of after its delay. */
    public void exitNow() {
        Runnable runnable = pendingTask;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable.run();
        }
    }
}
