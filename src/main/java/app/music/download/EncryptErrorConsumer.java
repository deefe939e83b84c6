/*
 * Error handler for the encryption step after a download. It logs the throwable, deletes the file
 * at its stored path on the IO executor, sends a failed encryption report, and tells every
 * listener the music failed.
 */
package app.music.download;

import app.core.DataConsumer;
import app.logging.Logger;

import com.yy.huanju.musiccenter.report.MusicTechReport;

import java.util.Objects;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class EncryptErrorConsumer implements DataConsumer {

    public final MusicDownloadManager manager;
    /**
     * Path of the file to delete; DownloadTaskListener passes the downloaded file's path, the same
     * file the encryption reads.
     */
    public final String encryptedPath;
    public final MusicDownloadManager.DownloadTask task;

    public EncryptErrorConsumer(MusicDownloadManager musicDownloadManager,
                                String path, MusicDownloadManager.DownloadTask downloadTask) {
        this.manager = musicDownloadManager;
        this.encryptedPath = path;
        this.task = downloadTask;
    }

    @Override
    public final void accept(Object obj) {
        MusicDownloadManager manager = this.manager;
        String encryptedPath = this.encryptedPath;
        MusicDownloadManager.DownloadTask task = this.task;
        Throwable e = (Throwable) obj;
        Objects.requireNonNull(manager);
        Logger.error("HelloMusic-DownloadMusicManager", "encrypt error: ", e);
        AppExecutors executors = AppExecutors.k();
        // The delete runs on the IO executor with no success handler, and DeleteErrorConsumer only
        // logs a failed delete.
        executors.h(TaskType.IO, new AppExecutors.RunnableTask(executors, new DeleteFileTask(encryptedPath)), null, DeleteErrorConsumer.INSTANCE);
        MusicTechReport.TriggerEncrypt.new ReportEvent(task.musicId, null, 0, null, null, e).sendReport();
        // Listeners are told the download failed.
        for (MusicDownloadManager.DownloadListener2 listener : manager.listeners) {
            listener.onFail(task.musicId);
        }
    }
}
