/*
 * Deferred hand-off used by both ThemeDownloadManager.download overloads: when the delayed IO task
 * runs, it passes the prepared GameResourceInfo and the listener to startDownload.
 */
package app.theme;

import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;

/**
 * 交给下载管理器处理下载任务的任务
 */
public final class ThemeSaveTask implements Runnable {
    public final ThemeDownloadManager downloadManager;
    public final GameResourceInfo task;
    public final DownloadListener2 callback;

    public ThemeSaveTask(ThemeDownloadManager downloadManager, GameResourceInfo task, DownloadListener2 callback) {
        this.downloadManager = downloadManager;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ThemeDownloadManager manager = this.downloadManager;
        GameResourceInfo info = this.task;
        DownloadListener2 listener = this.callback;
        manager.startDownload(info, listener);
    }
}
