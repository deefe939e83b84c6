/*
 * Runs start-up tasks in one of two ways: directly through AppUtils2.runOnMainThread, or on the
 * executor of a shared RoomEnterManager with an entry also kept in its pending collection. When
 * the first activity other than MainActivity or DeepLinkWeihuiActivity is created, the main thread
 * runs every entry still pending and records the drain's start and end times in StatCounters.
 * Every task logs its start and its elapsed time.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import app.logging.Logger;
import statistics.ipc.StatCounters;
import app.util.CommonUtils;

import com.draravik.MainActivity;
import com.draravik.MyApplication;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;

import app.apm.util.AppUtils2;

public class AppPrepareManager {
    /**
     * Shared by runOrPost, the lifecycle drain and QueuedTaskRunnable; every shown access to its
     * pending collection holds its lock.
     */
    public static RoomEnterManager pendingQueue = new RoomEnterManager(3, 3);

    static {
        // Registered when the class is loaded, so MyApplication.instance must already be set by
        // then.
        MyApplication.instance.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // The two excluded activities never trigger the drain; any other activity does,
                // and unregistering at the end means the drain happens only once.
                if (!(activity instanceof MainActivity) && !(activity instanceof DeepLinkWeihuiActivity)) {
                    Logger.e("AppPrepareManager", "waitForEnterMain() called start");
                    // Both timestamps are elapsedRealtime milliseconds, kept in
                    // StatCounters.errorCount and StatCounters.lastTime.
                    StatCounters.errorCount = SystemClock.elapsedRealtime();
                    RoomEnterManager roomEnterManager = AppPrepareManager.pendingQueue;
                    // Run every pending task on this thread, then stop listening.
                    while (true) {
                        Runnable runnable;
                        // Only the poll holds the lock, so executor threads can still remove
                        // finished entries while a drained entry runs.
                        synchronized (roomEnterManager.lock) {
                            runnable = roomEnterManager.pending.poll();
                        }
                        if (runnable == null) {
                            Logger.e("AppPrepareManager", "waitForEnterMain() called end");
                            StatCounters.lastTime = SystemClock.elapsedRealtime();
                            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                            return;
                        }
                        runnable.run();
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
    }

    public static void runOrPost(boolean runNow, String tag, AppStartTask task) {
        // The tag is set before either path so that both log lines name the task.
        task.tag = tag;
        if (runNow) {
            AppUtils2.runOnMainThread(task);
            return;
        }
        RoomEnterManager pendingQueue2 = pendingQueue;
        RoomEnterManager.AwaitableTask awaitableTask = new RoomEnterManager.AwaitableTask(task);
        QueuedTaskRunnable queuedTaskRunnable = new QueuedTaskRunnable(pendingQueue2, awaitableTask, awaitableTask.awaiter);
        // The add comes before execute; if the executor ran first, its remove could come before
        // this add and leave an already-run entry for the drain to run again.
        synchronized (pendingQueue2.lock) {
            pendingQueue2.pending.add(queuedTaskRunnable.task);
        }
        pendingQueue2.executor.execute(queuedTaskRunnable);
    }

    public static abstract class AppStartTask implements Runnable {
        public String tag;

        public abstract void execute();

        @Override
        public void run() {
            // For example, a start at 1000 and a finish at 1250 log a cost of 250; if execute
            // throws, no cost line is logged.
            long startTime = SystemClock.elapsedRealtime();
            Logger.e("AppPrepareManager", CommonUtils.newBuilderStr("AppStartRunnable tag <<").append(this.tag).append(">> run() called start ").toString());
            execute();
            StringBuilder message = CommonUtils.newBuilderStr("AppStartRunnable tag <<");
            message.append(this.tag);
            message.append(">> run() called cost ");
            message.append(SystemClock.elapsedRealtime() - startTime);
            Logger.e("AppPrepareManager", message.toString());
        }
    }
}
