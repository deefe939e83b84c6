package app.download.http;

import android.text.TextUtils;

import java.io.File;

import app.download.DownloadListener2;
import app.download3.DownloadTask;
import okhttp3.OkHttpClient;
import q.y.c.download.Downloader;

/**
 * One download slot of the download schedulers (q.y.c.download): it runs one file at a time over
 * OkHttp (app.download3.DownloadTask) and is busy while referer (the task's name) and tempPath
 * (its file) are set.
 */
public final class HttpDownloader implements Downloader {
    public final DownloadTask task;
    public String referer;
    public String tempPath;

    public HttpDownloader(OkHttpClient client) {
        this.task = new DownloadTask(client);
    }

    @Override
    public synchronized boolean isAvailable() {
        return !isBusy();
    }

    @Override
    public synchronized boolean isBusy() {
        return !TextUtils.isEmpty(referer) && !TextUtils.isEmpty(tempPath);
    }

    @Override
    public void start(String url, String name, String filePath, int fileType, q.y.c.download.DownloadListener2 listener) {
        synchronized (this) {
            referer = name;
            tempPath = filePath;
        }
        task.download(name, url, filePath, fileType, new DownloadListener2() {
            @Override
            public void onProgress(int percent) {
                listener.canContinue(percent);
            }

            @Override
            public void onComplete(File file) {
                finish();
                listener.onComplete(file);
            }

            @Override
            public boolean onError(int error) {
                finish();
                listener.onError(error);
                return true;
            }
        });
    }

    @Override
    public void cancel() {
        task.cancel();
        finish();
    }

    private synchronized void finish() {
        referer = null;
        tempPath = null;
    }
}
