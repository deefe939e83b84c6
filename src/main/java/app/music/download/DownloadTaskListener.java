/*
 * Receives FileDownloader callbacks for one music download and turns them into the manager's
 * bookkeeping: stat and tech reports, listener notifications and removal from the manager's tasks
 * map. On completion, the task is either reported complete at once or, when encryptAfterDownload
 * is set, its file is encrypted on the IO executor, with DownloadResultConsumer and
 * EncryptErrorConsumer delivering the outcome. Errors and pauses notify listeners directly from
 * here.
 */
package app.music.download;

import app.config.uidcache.ConfigUidCache;
import app.emotion.util.ChatUtil;
import app.logging.Logger;
import app.util.CommonUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.yy.huanju.musiccenter.report.MusicTechReport;
import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import net.selsatia.stat.ProtoStatMonitor;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class DownloadTaskListener extends FileDownloadListener {
    /**
     * When true, completion is announced only after the downloaded file has been encrypted.
     */
    public final boolean encryptAfterDownload;
    public final MusicDownloadManager manager;
    public final MusicDownloadManager.DownloadTask task;

    public DownloadTaskListener(MusicDownloadManager musicDownloadManager, MusicDownloadManager.DownloadTask downloadTask, boolean encryptAfterDownload) {
        this.manager = musicDownloadManager;
        this.task = downloadTask;
        this.encryptAfterDownload = encryptAfterDownload;
    }

    /** Where a HiFive song is downloaded before it is encrypted; music id 0 yields "". */
    public static String hiFiveDownloadPath(long musicId) {
        if (musicId == 0) {
            return "";
        }
        // The uid is masked to its low 32 bits so it is treated as unsigned; a uid of -1 becomes
        // 4294967295 before hifiveDirFor builds the directory.
        String musicDir = StorageManager.hifiveDirFor(ConfigUidCache.getInstance().getUid() & 4294967295L);
        String fileName = ChatUtil.getMusicFileName(String.valueOf(musicId));
        return new File(musicDir, fileName).getAbsolutePath();
    }

    @Override
    public void completed(BaseDownloadTask baseTask) {
        StringBuilder builder = CommonUtils.newBuilder(" DownloadEngine.start( completed() called with: task = [");
        builder.append(baseTask.getId());
        builder.append("] getRetryingTimes [");
        builder.append(baseTask.getRetryingTimes());
        builder.append("]");
        Logger.debug("HelloMusic-DownloadMusicManager", builder.toString());
        // A completed download counts as a 200 response in the stat monitor, and the tech report
        // records success as 1.
        ProtoStatMonitor.instance.markResponse(200, this.task);
        MusicDownloadManager.DownloadTask downloadTask = this.task;
        MusicTechReport.TriggerDownload.new ReportEvent(downloadTask.musicId, Integer.valueOf(downloadTask.state), 1, null, null, null, 56).sendReport();
        if (!this.encryptAfterDownload) {
            // Without encryption, listeners hear of completion before the task leaves the tasks
            // map.
            this.manager.notifyTaskCompleted(downloadTask);
        } else {
            // Encrypt the downloaded file on the IO thread, then notify or clean up.
            MusicDownloadManager musicDownloadManager = this.manager;
            Objects.requireNonNull(musicDownloadManager);
            // The source path is rebuilt from the music id, so the file must have been downloaded
            // to hiFiveDownloadPath for the encryption read to find it.
            String originalPath = hiFiveDownloadPath(downloadTask.musicId);
            // Encryption runs asynchronously, so the task leaves the tasks map and is reported
            // below while its file may still be encrypting.
            AppExecutors.k().h(TaskType.IO, new EncryptMusicTask(downloadTask, originalPath),
                    new DownloadResultConsumer(musicDownloadManager, downloadTask),
                    new EncryptErrorConsumer(musicDownloadManager, originalPath, downloadTask));
        }
        this.manager.tasks.remove(Long.valueOf(downloadTask.musicId));
        // This success report covers the download only; an encryption failure is reported
        // separately by EncryptErrorConsumer.
        MusicDownloadManager.reportDownloadResult(this.manager, true, downloadTask, baseTask, null);
    }

    @Override
    public void error(BaseDownloadTask baseTask, Throwable e) {
        StringBuilder builder = CommonUtils.newBuilder("DownloadEngine.start error() called with:, e = [");
        // The second log line shows the trace of where the error was thrown.
        builder.append(e.toString());
        builder.append("]");
        Logger.error("HelloMusic-DownloadMusicManager", builder.toString());
        Logger.error("HelloMusic-DownloadMusicManager", "DownloadEngine.start error() called with:, e = [" + Arrays.toString(e.getStackTrace()) + "]");
        // A failed download counts as a timeout in the stat monitor, and the tech report records
        // result 0 together with the throwable.
        ProtoStatMonitor.instance.reportTimeout(200, this.task);
        MusicDownloadManager.DownloadTask downloadTask = this.task;
        MusicTechReport.TriggerDownload.new ReportEvent(downloadTask.musicId, Integer.valueOf(downloadTask.state), 0, null, null, e).sendReport();
        // Download errors notify listeners through onFail, as encryption errors do.
        for (MusicDownloadManager.DownloadListener2 downloadListener2 : this.manager.listeners) {
            downloadListener2.onFail(downloadTask.musicId);
        }
        this.manager.tasks.remove(Long.valueOf(downloadTask.musicId));
        MusicDownloadManager musicDownloadManager = this.manager;
        // The result report receives both the FileDownloader task and the throwable for the
        // failure details.
        MusicDownloadManager.reportDownloadResult(musicDownloadManager, false, downloadTask, baseTask, e);
    }

    @Override
    public void paused(BaseDownloadTask baseTask, int current, int total) {
        // A pause is marked as a 200 response, listeners get the counts so far through
        // onSpeedChanged, and the task leaves the tasks map as it does after completion or
        // failure.
        ProtoStatMonitor.instance.markResponse(200, this.task);
        for (MusicDownloadManager.DownloadListener2 downloadListener2 : this.manager.listeners) {
            downloadListener2.onSpeedChanged(this.task.musicId, current, total);
        }
        this.manager.tasks.remove(Long.valueOf(this.task.musicId));
    }

    @Override
    public void pending(BaseDownloadTask baseTask, int current, int total) {
    }

    @Override
    public void progress(BaseDownloadTask baseTask, int current, int total) {
        for (MusicDownloadManager.DownloadListener2 downloadListener2 : this.manager.listeners) {
            // Each progress callback is passed to every registered listener with the counts
            // unchanged.
            downloadListener2.onProgress(this.task.musicId, current, total);
        }
    }

    @Override
    public void retry(BaseDownloadTask baseTask, Throwable ex, int retryingTimes, int soFarBytes) {
        StringBuilder builder = CommonUtils.newBuilder("DownloadEngine.start retry() called with: task = [");
        builder.append(baseTask.getId());
        builder.append("], ex = [");
        builder.append(ex);
        builder.append("], retryingTimes = [");
        builder.append(retryingTimes);
        builder.append("], soFarBytes = [");
        builder.append(soFarBytes);
        builder.append("]");
        // Retries are only logged, and listeners are not told about them.
        Logger.debug("HelloMusic-DownloadMusicManager", builder.toString());
    }

    @Override
    public void warn(BaseDownloadTask baseTask) {
        StringBuilder builder = CommonUtils.newBuilder("DownloadEngine.start warn() called task ");
        builder.append(baseTask.getId());
        Logger.warn("HelloMusic-DownloadMusicManager", builder.toString());
    }
}
