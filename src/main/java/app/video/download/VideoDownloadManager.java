/*
 * Adapts the shared base download manager to video packages. A task counts as complete when its
 * unzip folder holds non-empty animated and p.json files, and a downloaded zip passes its check
 * when it is non-empty. A failure deletes both the zip and unzip paths, while a finished unzip
 * removes only the zip.
 */
package app.video.download;

import com.yy.huanju.util.StorageManager;

import java.io.File;

import app.apm.util.AppUtils2;
import app.download.core.manager.BaseDownloadManager;

/**
 * Manages video downloads through one shared instance, reached through Holder.
 */
public class VideoDownloadManager extends BaseDownloadManager<VideoDownloadTask> {
    public static final int DEFAULT_STATUS = 0;
    public static class Holder {
        public static final VideoDownloadManager INSTANCE = new VideoDownloadManager();
    }

    private VideoDownloadManager() {
        super("video");
        tag = "DLAndUnzipVideoManager";
    }

    /**
     * Returns false for every task, so a finished package is never treated as stale.
     */
    @Override
    public boolean isOutdated(VideoDownloadTask downloadTask) {
        return false;
    }

    @Override
    public boolean isComplete(VideoDownloadTask downloadTask) {
        return StorageManager.isFileNonEmpty(downloadTask.unzipFilePath + File.separator + "animated") &&
                StorageManager.isFileNonEmpty(downloadTask.unzipFilePath + File.separator + "p.json");
    }

    /**
     * No hash is computed: any non-empty zip file passes.
     */
    @Override
    public boolean verifyMd5(VideoDownloadTask downloadTask) {
        return StorageManager.isFileNonEmpty(downloadTask.zipFilePath);
    }

    @Override
    public void onDownloadFailed(VideoDownloadTask downloadTask) {
        AppUtils2.deleteRecursively(new File(downloadTask.unzipFilePath));
        AppUtils2.deleteRecursively(new File(downloadTask.zipFilePath));
    }

    @Override
    public void onUnzipped(VideoDownloadTask downloadTask) {
        AppUtils2.deleteRecursively(new File(downloadTask.zipFilePath));
    }
}
