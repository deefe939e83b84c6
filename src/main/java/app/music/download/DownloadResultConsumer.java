/*
 * Success handler for the post-download encryption step: when the IO task finishes, it ignores the
 * produced value and tells the manager the download task is complete.
 */
package app.music.download;

import app.core.DataConsumer;

public final class DownloadResultConsumer implements DataConsumer {
    public final MusicDownloadManager manager;
    public final MusicDownloadManager.DownloadTask task;

    public DownloadResultConsumer(MusicDownloadManager musicDownloadManager, MusicDownloadManager.DownloadTask downloadTask) {
        this.manager = musicDownloadManager;
        this.task = downloadTask;
    }

    @Override
    public final void accept(Object obj) {
        this.manager.notifyTaskCompleted(this.task);
    }
}
