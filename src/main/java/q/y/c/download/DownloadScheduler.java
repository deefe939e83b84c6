package q.y.c.download;

import android.text.TextUtils;

import java.util.List;
import java.util.Vector;

import app.download.http.HttpDownloader;
import service.http.HttpService;
import service.module.ModuleRegistry;

/**
 * Runs up to three downloads at once; a task is identified by its name and file path together.
 */
public class DownloadScheduler {

    public final List<HttpDownloader> downloaders;

    public final Vector<DownloadTask> waiting;

    public final Object lock;

    public DownloadScheduler(){
        this.downloaders = new Vector<>();
        this.waiting = new Vector<>();
        this.lock = new Object();

        for(int i = 0; i < 3; ++i) {
            this.downloaders.add(new HttpDownloader(ModuleRegistry.getModule(HttpService.class).getDefaultClient()));
        }

    }

    public void enqueue(DownloadTask... tasks) {
        synchronized(this.lock) {
            DownloadTask[] pending = tasks;
            int count = tasks.length;

            for(int index = 0; index < count; ++index) {
                DownloadTask task = pending[index];
                // A task matching one already waiting or running is dropped, so each name and path
                // pair is downloaded once.
                if (!this.isQueued(task) && !this.isDownloading(task.name, task.filePath)) {
                    this.waiting.add(task);
                }
            }

            this.tryStartNext();
        }
    }

    public final void tryStartNext() {
        synchronized(this.lock) {
            if (!this.waiting.isEmpty()) {
                // Only the head is tried; if every downloader is busy it waits until a callback
                // calls tryStartNext.
                this.startTask(this.waiting.get(0));
            }

        }
    }

    public final void startTask(DownloadTask task) {
        if (task != null) {
            synchronized(this.lock) {
                for (HttpDownloader downloader : this.downloaders) {

                    boolean busy = false;
                    synchronized (downloader) {
                        // A downloader counts as busy while both referer and tempPath are
                        // non-empty.
                        if (!TextUtils.isEmpty(downloader.referer) && !TextUtils.isEmpty(downloader.tempPath)) {
                            busy = true;
                        }
                        if (busy) {
                            continue;
                        }
                    }
                    synchronized (this.lock) {
                        // Removing the task under the lock before starting keeps it from being
                        // handed to a second downloader.
                        this.waiting.remove(task);
                    }
                    downloader.start(task.url, task.name, task.filePath, task.fileType, new DownloadCallbackProxy(this, task));
                    // One downloader per task; later free downloaders are left for later tasks.
                    break;
                }
            }
        }
    }

    public final boolean isQueued(DownloadTask task) {
        synchronized (this.lock) {
            for (DownloadTask queued : this.waiting) {
                if (TextUtils.equals(task.name, queued.name) && TextUtils.equals(task.filePath, queued.filePath)) {
                    return true;
                }
            }
            return false;
        }
    }

        public final boolean isDownloading(String name, String filePath) {
            synchronized (this.lock) {

                for (HttpDownloader downloader : this.downloaders) {

                    boolean matches = false;
                    synchronized (downloader) {
                        // Both referer and tempPath must match, so a matching name alone is not
                        // enough.
                        if (!TextUtils.isEmpty(downloader.referer) && !TextUtils.isEmpty(downloader.tempPath) && downloader.referer.equals(name) && downloader.tempPath.equals(filePath)) {
                            matches = true;
                        }
                    }
                    if (matches) {
                        return true;
                    }
                }

                return false;
            }
        }

}
