/*
 * Wraps a task's own listener. Completion and error are forwarded to that listener when one is
 * set, and then the scheduler's tryStartNext is called either way. The listener is read from the
 * task on every call.
 */
package q.y.c.download;

import java.io.File;

public class DownloadCallbackProxy implements DownloadListener2 {

    public final DownloadScheduler queue;

    public final DownloadTask task;

    public DownloadCallbackProxy(DownloadScheduler queue, DownloadTask task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public boolean canContinue(int code) {
        DownloadListener2 listener = this.task.listener;
        // Reports false when the task has no listener, so the download is not allowed to continue.
        return listener != null && listener.canContinue(code);
    }

    @Override
    public void onComplete(File file) {
        if (this.task.listener != null) {
            this.task.listener.onComplete(file);
        }
        this.queue.tryStartNext();
    }

    @Override
    public void onError(int code) {
        if (this.task.listener != null) {
            this.task.listener.onError(code);
        }
        this.queue.tryStartNext();
    }
}
