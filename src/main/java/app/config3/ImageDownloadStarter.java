package app.config3;

import android.text.TextUtils;

import solrilin.ServerConfigHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import vote.pk.cache.PendingCountCallback;
import vote.pk.cache.PkResources;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageDownloadStarter implements Runnable {
    public ImageDownloadStarter(AppCfgFetcher fetcher) {
    }

    @Override
    public void run() {
        startPendingDownloads(false);
    }

    public void startPendingDownloads(boolean forceStart) {
        PkResources queue = PkResources.Holder.instance;
        // The downloading flag blocks a second batch while one is running; the flag is not cleared
        // here unless no job is built; otherwise the queue reports when it is done.
        if (queue.logoNames.size() != 0 && !queue.inProgress) {
            queue.inProgress = true;
            // One job per target file that still has a URL; all share one counter.
            ArrayList<BaseDownloadTask> jobs = new ArrayList<>(queue.logoNames.size());
            // Files are walked by index, so a file whose key has no URL, or an empty one, is
            // skipped.
            for (int i = queue.logoFiles.size() - 1; i >= 0; i--) {
                String url = queue.logoNames.get(queue.logoFiles.keyAt(i));
                if (!TextUtils.isEmpty(url)) {
                    String absolutePath = queue.logoFiles.valueAt(i).getAbsolutePath();
                    BaseDownloadTask job = FileDownloader.getImpl().create(ServerConfigHelper.resolveUrl(url));
                    job.setPath(absolutePath, false);
                    job.setAutoRetryTimes(3);
                    jobs.add(job);
                }
            }
            if (jobs.isEmpty()) {
                queue.inProgress = false;
                return;
            }
            // The counter equals the number of jobs actually built, not the number of URLs, so the
            // callback can detect when the last job finishes.
            AtomicInteger remaining = new AtomicInteger(jobs.size());
            PendingCountCallback callback = new PendingCountCallback(queue, remaining);
            // Every job gets its listener before any job starts.
            for (BaseDownloadTask job : jobs) {
                job.setFinishListener(callback);
                job.start();
            }
        }
    }
}
