/*
 * Listener that DownloadRegistry attaches to each run it starts. It first forwards the result to
 * the task's own listener and then adds this run's length to downloadedDuration. It removes the
 * task from the queue under the registry lock, reports the run's statistics and schedules the next
 * check. A failure is treated as final only when the engine reports itself unavailable.
 */
package q.y.c.download;

import java.io.File;

public class IdleDownloadCallback implements DownloadListener2 {

    public final DownloadRegistry registry;

    public final long startTime;

    public final DownloadTask task;

    public IdleDownloadCallback(DownloadRegistry registry, DownloadTask task, long startTime) {
        this.registry = registry;
        this.task = task;
        this.startTime = startTime;
    }

    @Override
    public boolean canContinue(int code) {
        DownloadListener2 listener = this.task.listener;
        return listener != null && listener.canContinue(code);
    }

    @Override
    public void onComplete(File file) {
        DownloadListener2 listener = this.task.listener;
        if (listener != null) {
            listener.onComplete(file);
        }

        DownloadTask task = this.task;
        // The sum covers every run of the task. Started at 1000 ms, run for 3000 ms, cancelled,
        // restarted at 10000 ms and finished at 12000 ms gives 3000 + 2000 = 5000 ms.
        task.downloadedDuration = System.currentTimeMillis() - this.startTime + task.downloadedDuration;
        DownloadRegistry registry = this.registry;
        synchronized (registry.lock) {
            registry.pendingTasks.remove(this.task);
        }

        try {
            File downloaded = new File(this.task.filePath);
            long allTime = System.currentTimeMillis() - this.task.createTime;
            long pauseTime;
            if (this.task.cancelled) {
                // Continuing the example, 12000 - 1000 - 5000 = 6000 ms, which is the idle gap
                // between 4000 and 10000.
                pauseTime = System.currentTimeMillis() - this.task.lastStartTime - this.task.downloadedDuration;
            } else {
                pauseTime = 0L;
            }
            // Result 1 marks success. File.length gives 0 when no file exists at the path.
            DownloadRegistry.reportDownload(this.registry, 1, 1, allTime, pauseTime, this.task.downloadedDuration, downloaded.length(), this.task.state, 2, 0);
        } catch (Exception e) {
            // a failed report does not stop the queue
        }
        this.registry.scheduleCheck();
    }

    @Override
    public void onError(int code) {
        DownloadListener2 listener = this.task.listener;
        if (listener != null) {
            listener.onError(code);
        }

        DownloadTask task = this.task;
        task.downloadedDuration = System.currentTimeMillis() - this.startTime + task.downloadedDuration;
        // While the engine is still available, the task stays at the head of the queue and is
        // retried by a later checkAndStart. Only an unavailable engine drops it and reports result
        // 2 with size 0.
        if (!this.registry.downloader.isAvailable()) {
            DownloadRegistry registry = this.registry;
            synchronized (registry.lock) {
                registry.pendingTasks.remove(this.task);
            }

            try {
                long allTime = System.currentTimeMillis() - this.task.createTime;
                long pauseTime;
                if (this.task.cancelled) {
                    pauseTime = System.currentTimeMillis() - this.task.lastStartTime - this.task.downloadedDuration;
                } else {
                    pauseTime = 0L;
                }
                DownloadRegistry.reportDownload(this.registry, 2, 1, allTime, pauseTime, this.task.downloadedDuration, 0L, this.task.state, 2, 0);
            } catch (Exception e) {
                // a failed report does not stop the queue
            }
            this.registry.scheduleCheck();
        }
    }
}
