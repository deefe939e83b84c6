/*
 * Holds a process-wide singleton with a one-thread scheduled executor and a Runnable that sends a
 * daily-active report. Each run sends through the StatisManager delegate when one is set.
 * Otherwise it posts a DailyReporter to TaskScheduler, then records when it ran. closeNow stops
 * the current schedule and clears the shared state, that is the context, the running flag and the
 * future, so a later run must fetch the context again.
 */
package app.stat.report3;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import app.core.AppState;
import app.message.ipc.TaskScheduler;
import app.livestats.DailyReporter;
import app.livestats.ReportCallback;
import app.livestats.StatisManager;
import log.util.LogDispatcher;

public class DauScheduler {
    public ScheduledExecutorService executor;
    public Context context;
    /**
     * Volatile so a write in closeNow is seen by other threads at once.
     */
    public volatile boolean running = false;
    /**
     * SystemClock.elapsedRealtime() value of the last run; 0 until the first run finishes.
     */
    public long lastElapsedTime = 0;
    public ScheduledFuture<?> scheduledTask;

    public final Runnable dauRunnable = new Runnable() {
        @Override
        public void run() {
            // closeNow sets context to null, so the next run takes the application context from
            // AppState.
            if (context == null) context = AppState.getContext();
            StatisManager manager = StatisManager.InstanceHolder.instance;
            Context current = context;
            ReportCallback callback = manager.delegate;
            if (callback != null) {
                callback.reportDau(current);
            } else {
                TaskScheduler.post(new DailyReporter(manager, current));
            }
            // elapsedRealtime counts from boot and is not moved by wall-clock changes, so it suits
            // measuring gaps between runs.
            lastElapsedTime = SystemClock.elapsedRealtime();
        }
    };

    public void closeNow() {
        if (scheduledTask != null) {
            // cancel(false) lets a report already in progress finish; it only stops runs still to
            // come.
            scheduledTask.cancel(false);
        }
        running = false;
        scheduledTask = null;
        context = null;
        LogDispatcher.verbose("BLiveStatisSDK","DAUExecutorScheduled closeNow Call");
    }

    private DauScheduler() {
        executor = Executors.newScheduledThreadPool(1);
    }

    public static class InstanceHolder {
        public static DauScheduler instance = new DauScheduler();
    }
}
