/*
 * Prepares one theme download for ThemeDownloadManager and starts it after a delay taken from
 * priority. A theme without a resourceUrl is logged and dropped. Non-silent tasks record the id in
 * downloadingIds, and silent ones do not. The first run, while downloadStartTime is 0, also
 * records the start time, the number of entries already in the zip directory and remoteCount,
 * which reportDownloadComplete later reports.
 */
package app.theme;

import com.yy.huanju.util.StorageManager;
import com.yy.sdk.module.theme.ThemeConfig;

import java.io.File;

import solrilin.ServerConfigHelper;
import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import app.logging.Logger;
import app.util.CommonUtils;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class ThemeDownloadTask implements Runnable {
    public final boolean silent;
    public final int remoteCount;
    public final int priority;
    public final DownloadListener2 listener;
    public final ThemeDownloadManager downloader;
    public final ThemeConfig theme;

    public ThemeDownloadTask(ThemeDownloadManager downloader, ThemeConfig theme, boolean silent, int remoteCount, int priority, DownloadListener2 listener) {
        this.downloader = downloader;
        this.theme = theme;
        this.silent = silent;
        this.remoteCount = remoteCount;
        this.priority = priority;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ThemeDownloadManager manager = this.downloader;
        ThemeConfig theme = this.theme;
        boolean silent = this.silent;
        int remoteCount = this.remoteCount;
        int priority = this.priority;
        DownloadListener2 callback = this.listener;
        if (theme.resourceUrl == null) {
            // Nothing is claimed or queued for such a theme.
            Logger.error(manager.tag, CommonUtils.newBuilderStr("themeId=").append(theme.themeId).append(" resourceUrl is null").toString());
            return;
        }
        String zipFilePath = StorageManager.zipFilePath(theme.enName, theme.themeId);
        String unzipDir = StorageManager.getUnzipDir(theme.enName, theme.themeId);
        GameResourceInfo task2 = new GameResourceInfo<>(theme.cnName, silent, ServerConfigHelper.resolveUrl(theme.resourceUrl), theme.version, zipFilePath, unzipDir, 513300, theme);
        if (!silent) {
            manager.downloadingIds.add(theme.themeId);
        }
        // Only a run that sees downloadStartTime at 0 sets these values; later runs leave them as
        // they are. For example, 5 entries in the zip directory give cachedCount 5, and a null
        // listing gives 0.
        if (manager.downloadStartTime == 0) {
            manager.downloadStartTime = System.currentTimeMillis();
            String[] list = new File(StorageManager.getZipDir()).list();
            manager.cachedCount = list == null ? 0 : list.length;
            manager.remoteCount = remoteCount;
        }
        // Here startDownload receives the task directly, without going through ThemeSaveTask.
        AppExecutors.getInstance().executeDelayed(TaskType.IO, priority, () -> manager.startDownload(task2, callback));
    }
}
