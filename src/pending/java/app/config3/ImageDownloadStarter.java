package app.config3;

import android.text.TextUtils;

import app.listener.StateListener;
import solrilin.ServerConfigHelper;
import app.weldenix.manager.download.DownloadCallback;
import app.weldenix.manager.download.DownloadQueue;
import lib.downloader.DownloadJob;
import lib.downloader.UrlDownloadJob;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageDownloadStarter extends StateListener {
    public ImageDownloadStarter(AppCfgFetcher fetcher) {
    }

    @Override
    public void startPendingDownloads(boolean forceStart) {
        DownloadQueue queue = DownloadQueue.holder.instance;
        // The downloading flag blocks a second batch while one is running; the flag is not cleared
        // here, so the queue reports when it is done.
        if (queue.urls.size() != 0 && !queue.downloading) {
            queue.downloading = true;
            // One job per target file that still has a URL; all share one counter.
            ArrayList<DownloadJob> jobs = new ArrayList<>(queue.urls.size());
            // Files are walked by index, so a file whose key has no URL, or an empty one, is
            // skipped.
            for (int i = queue.files.size() - 1; i >= 0; i--) {
                String url = queue.urls.get(queue.files.keyAt(i));
                if (!TextUtils.isEmpty(url)) {
                    String absolutePath = queue.files.valueAt(i).getAbsolutePath();
                    UrlDownloadJob job = new UrlDownloadJob(ServerConfigHelper.resolveUrl(url));
                    job.setTargetPath(absolutePath, false);
                    job.setRetryTimes(3);
                    jobs.add(job);
                }
            }
            // The counter equals the number of jobs actually built, not the number of URLs, so the
            // callback can detect when the last job finishes.
            AtomicInteger remaining = new AtomicInteger(jobs.size());
            DownloadCallback callback = new DownloadCallback(queue, remaining);
            // Every job gets its listener before any job starts.
            for (DownloadJob job : jobs) {
                job.setListener(callback);
                job.start();
            }
        }
    }
}
