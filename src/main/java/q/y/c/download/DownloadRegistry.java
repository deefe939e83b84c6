/*
 * Keeps one process-wide queue of download tasks that starts the head task only while the app is
 * in the foreground and not busy. The constructor registers the registry with BusyMonitorCenter,
 * so every busy-state change calls checkAndStart. When busy, the running download is cancelled and
 * the head task is flagged. When idle, the head task is started with an IdleDownloadCallback. That
 * callback removes the task when it finishes, reports statistics and calls scheduleCheck to try
 * again. pendingTasks is read and changed only while holding lock.
 */
package q.y.c.download;

import android.text.TextUtils;

import java.util.Objects;
import java.util.Vector;

import app.core.MainThreadHandler;
import app.download.http.HttpDownloader;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.monitor.BusyMonitorCenter;
import app.monitor.data.BusyMonitorData;
import app.monitor.listener.BusyListener;
import service.http.HttpService;
import service.module.ModuleRegistry;

import sg.bigo.sdk.blivestat.GNStatReportWrapper;

public class DownloadRegistry implements BusyListener {

    public Runnable checkRunnable;

    /**
     * FIFO queue in which index 0 is the task being or next to be downloaded. Guard every access
     * with lock, because callbacks and busy notifications touch it.
     */
    public Vector<DownloadTask> pendingTasks;

    public Object lock;

    public Downloader downloader;

    public static volatile DownloadRegistry instance;

    public DownloadRegistry(){
        this.pendingTasks = new Vector<>();
        this.lock = new Object();
        this.checkRunnable = new Runnable() {
            @Override
            public void run() {
                DownloadRegistry.this.checkAndStart();
            }
        };
        this.downloader = new HttpDownloader(ModuleRegistry.getModule(HttpService.class).getDefaultClient());
        BusyMonitorCenter.getInstance().listenerRegistry.addBusyMonitorListener(this);
    }

    /**
     * Double-checked creation on the volatile instance field, so only one registry registers as a
     * busy listener.
     */
    public static DownloadRegistry getInstance() {
        if (instance == null) {
            synchronized(DownloadRegistry.class) {
                if (instance == null) {
                    instance = new DownloadRegistry();
                }
            }
        }

        return instance;
    }

    @Override
    public void onDataChanged() {
        this.checkAndStart();
    }

    /**
     * Cancels the engine outside the lock and then flags the head task. The task stays queued, and
     * checkAndStart restarts it later with its first start time kept.
     */
    public void cancelDownload() {
        this.downloader.cancel();
        synchronized (this.lock) {
            try {
                if (!this.pendingTasks.isEmpty()) {
                    this.pendingTasks.get(0).cancelled = true;
                }
            } catch (Exception e) {
                Logger.logDebug("IdleTimeDownloadManager", "cancelDownload: " + e.getMessage());
            }

        }
    }

    /**
     * Does nothing when no busy data exists yet or the app is in the background. It starts the
     * head task only when the engine is not already running, so repeated calls cannot start
     * parallel downloads.
     */
    public final void checkAndStart() {
        BusyMonitorData busyData = BusyMonitorCenter.getInstance().data;
        if (busyData == null) {
            return;
        }

        if (busyData.isBackground) {
            return;
        }

        if (busyData.isBusy) {
            this.cancelDownload();
        } else {
            synchronized(this.lock) {
                if (!this.pendingTasks.isEmpty()) {
                    DownloadTask task = this.pendingTasks.get(0);
                    if (task != null && !this.downloader.isBusy()) {
                        long now = System.currentTimeMillis();
                        // lastStartTime and state are set only on the first start. Restarts after
                        // a cancel keep the original start time, which the pause-time report
                        // relies on.
                        if (task.lastStartTime == 0L) {
                            task.lastStartTime = now;
                            task.state = 2;
                        }

                        // now is passed as the start of this run, so the callback can add just
                        // this run's length to downloadedDuration.
                        this.downloader.start(task.url, task.name, task.filePath, task.fileType, new IdleDownloadCallback(this, task, now));
                    }
                }

            }
        }
    }

    /**
     * Removing before posting debounces the check: several calls within 200 ms lead to a single
     * checkAndStart on the main thread.
     */
    public void scheduleCheck() {
        Runnable runnable = this.checkRunnable;
        MainThreadHandler.handler.removeCallbacks(runnable);
        runnable = this.checkRunnable;
        MainThreadHandler.handler.postDelayed(runnable, 200L);
    }

    /**
     * Tasks match on name and filePath only; url and fileType are ignored. TextUtils.equals treats
     * two nulls as equal.
     */
    public final boolean containsTask(DownloadTask task) {
        synchronized (this.lock) {
            Vector<DownloadTask> pendingTasks = this.pendingTasks;
            if (pendingTasks == null) {
                return false;
            }

            for (DownloadTask pending : pendingTasks) {
                if (TextUtils.equals(task.name, pending.name) && TextUtils.equals(task.filePath, pending.filePath)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Removes only the first matching task, and nothing when no task matches.
     */
    public void removeTask(String name, String filePath) {
        synchronized (this.lock) {

            DownloadTask found = null;
            for (DownloadTask pending : this.pendingTasks) {
                if (TextUtils.equals(name, pending.name) && TextUtils.equals(filePath, pending.filePath)) {
                    found = pending;
                    break;
                }
            }

            if (found != null) {
                this.pendingTasks.remove(found);
            }

        }
    }

    /**
     * Throws when the registry or the StatisManager instance is null. Every metric is sent as a
     * decimal string under the fixed event id.
     */
    public static void reportDownload(DownloadRegistry registry, int result, int downloadType, long allTime, long pauseTime, long downloadTime, long fileSize, int startState, int endState, int transferFail) {
        Objects.requireNonNull(registry);
        Objects.requireNonNull(StatisManager.InstanceHolder.instance);
        new GNStatReportWrapper().putData("result", "" + result).putData("downloadType", "" + downloadType).putData("allTime", "" + allTime)
                .putData("pauseTime", "" + pauseTime).putData("downloadTime", "" + downloadTime).putData("fileSize", "" + fileSize)
                .putData("startState", "" + startState).putData("endState", "" + endState).putData("filetransferFail", "" + transferFail)
                .reportDefer("050101037");
    }

}
