/*
 * Shared main-thread Handler, plus a scheduled thread pool for background work.
 */
package app.texture;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadUtils2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ScheduledThreadPoolExecutor executor;

    /**
     * Runs task inline when called on the main looper, so it finishes before this method returns.
     * Otherwise it posts task to the main handler.
     */
    public static final void runOnMainThread(Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            task.invoke();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    task.invoke();
                }
            });
        }
    }

    static {
        byte corePoolSize = 3;
        byte maxPoolSize = 5;
        byte keepAliveTime = 30;

        // Three core threads; the 30-second keep-alive applies to idle threads beyond those three.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(corePoolSize);
        pool.setMaximumPoolSize(maxPoolSize);
        pool.setKeepAliveTime((long) keepAliveTime, TimeUnit.SECONDS);
        executor = pool;
    }
}
