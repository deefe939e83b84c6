package app.message.ipc;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * The statistics worker: one background thread runs posted tasks in order. Each post returns a
 * handle that cancels the task while it still waits.
 */
public final class TaskScheduler {
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("stat-worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private TaskScheduler() {
    }

    public static ListenerConfig post(Runnable task) {
        return postDelayed(task, 0L);
    }

    public static ListenerConfig postDelayed(Runnable task, long delayMillis) {
        ListenerConfig config = new ListenerConfig(task);
        handler.postDelayed(config, Math.max(delayMillis, 0L));
        return config;
    }

    public static void submit(Runnable task) {
        post(task);
    }

    /** Null is ignored; a task already running is let finish. */
    public static void cancel(Future<?> future) {
        if (future != null) {
            future.cancel(false);
        }
    }

    public static void cancelDelayed(Future<?> future) {
        cancel(future);
    }

    public static final class ListenerConfig extends FutureTask<Object> {
        ListenerConfig(Runnable task) {
            super(task, null);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            handler.removeCallbacks(this);
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
