/*
 * Runs single-file HTTP downloads with OkHttp and resumes a partial temporary file when the server
 * accepts byte ranges. download() stores task info if the task is idle and hands doDownload to the
 * network executor. doDownload checks the URL, the network and the busy flag, prunes old temporary
 * files and sends a probe request to read Accept-Ranges. It then enqueues the real request with a
 * DownloadCallback that writes and finishes the file. The volatile flags, the info fields and the
 * LoadStat in stat are shared with that callback and reset on each ending through notifyError,
 * failWithCode or the callback's own cancel branch.
 */
package app.download3;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.sdk.util.NetWorkStateCache;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import app.core.AppState;
import app.download.DownloadListener2;
import app.download.Downloader;
import app.logging.Logger;
import app.report3.ProtoStatisticManager;
import app.stat2.LoadStat;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.threading.SdkHelper;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class DownloadTask implements Downloader {
    public static final String TAG;
    public OkHttpClient httpClient;
    /**
     * Statistics for the current attempt; created by reportStart and set back to null by
     * reportFinish.
     */
    public LoadStat stat;
    /**
     * Set by cancel() and polled by DownloadCallback after each chunk. doDownload and every reset
     * clear it.
     */
    public volatile boolean cancelled;
    /**
     * True from the moment doDownload passes its checks until the transfer ends. While it is set,
     * download() leaves the info fields alone and doDownload returns early.
     */
    public volatile boolean downloading;
    /**
     * Filled by setTaskInfo: url receives its first argument and referer its second, so after
     * download() url holds the key and referer holds the request URL.
     */
    public String referer;
    public String tempPath;
    public String url;

    static {
        TAG = "a";
    }

    public DownloadTask(OkHttpClient okHttpClient) {
        super();
        this.httpClient = okHttpClient;
    }

    /**
     * Closes without throwing and only prints errors, so a caller can close several resources in a
     * row.
     */
    public static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override  // app.download.Downloader
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override  // app.download.Downloader
    public boolean isDownloading() {
        return this.downloading;
    }

    @Override  // app.download.Downloader
    public void download(String key, String url, String filePath, int requestId, DownloadListener2 listener) {
        // Info is only overwritten when idle, so a call during an active transfer does not change
        // the fields the running transfer reports with.
        if(!this.downloading) {
            this.setTaskInfo(key, url, filePath);
        }
        AppExecutors executors = AppExecutors.get();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                DownloadTask.this.doDownload(url, filePath, requestId, listener);
            }
        };
        // The work runs off the caller's thread because doDownload executes the probe request
        // synchronously.
        executors.execute(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, runnable), null, null);
    }

    @Override  // app.download.Downloader
    public void cancel() {
        // Only sets the flag; the transfer stops after the next chunk in DownloadCallback, and
        // doDownload clears the flag when a new download begins.
        this.cancelled = true;
    }

    public final void reportFinish(boolean success, String errorCode, String url, long size) {
        LoadStat loadStat = this.stat;
        if(loadStat != null) {
            if(success) {
                loadStat.onLoaded(size);
            }
            else {
                // A failed report passes the URL, or an empty string when it is null, with a fixed
                // first argument of 2.
                String s = url == null ? "" : url;
                loadStat.onFailed(2, errorCode, s);
            }
        }
        // Cleared on every call, so the next reportStart creates a new LoadStat.
        this.stat = null;
    }

    public final void reportStart(String requestId, String url) {
        // An existing LoadStat is reused and only its start time is reset, using the
        // elapsedRealtime clock, which wall-clock changes do not affect.
        if(this.stat == null) {
            this.stat = new LoadStat(requestId, url);
        }
        this.stat.startTime = SystemClock.elapsedRealtime();
    }

    private void doDownload(String url, String filePath, int requestId, DownloadListener2 listener) {
        // An empty URL (1003) and no network (1008) fail before downloading is set, so they skip
        // the failure statistics and only reset state and call onError.
        if(TextUtils.isEmpty(url)) {
            this.notifyError(listener, 1003);
            Logger.error(DownloadTask.TAG, "doDownload: url is empty");
            return;
        }
        if(!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
            this.notifyError(listener, 1008);
            Logger.error(DownloadTask.TAG, "doDownload: no net");
            return;
        }
        // A request made while a transfer is in flight is dropped without notifying its listener.
        if(this.downloading) {
            Logger.error(DownloadTask.TAG, "doDownload: isDownloading");
            return;
        }
        // At most every 12 hours, remove temporary files older than 7 days
        if(System.currentTimeMillis() - SdkHelper.sLastRequestTime >= 43200000) {
            SdkHelper.sLastRequestTime = System.currentTimeMillis();
            File cacheDir = SdkHelper.getDownloadTmpDir(AppState.getContext());
            if(cacheDir != null) {
                File[] files = cacheDir.listFiles();
                if(files != null) {
                    for(int i = 0; i < files.length; ++i) {
                        File oldFile = files[i];
                        if(System.currentTimeMillis() - oldFile.lastModified() > 604800000) {
                            oldFile.delete();
                        }
                    }
                }
            }
        }
        File tmpDir = SdkHelper.getDownloadTmpDir(AppState.getContext());
        File tmpFile;
        if(tmpDir != null) {
            // The temporary name is the MD5 of the URL, so repeated downloads of the same URL find
            // and resume the same file.
            tmpFile = new File(tmpDir, MD5Utils.md5(url));
        }
        else {
            tmpFile = null;
        }
        // Without a temporary directory there is nowhere to write, and this is reported as 1001.
        if(tmpFile == null) {
            this.notifyError(listener, 1001);
            return;
        }
        // Set before the network calls so that a later doDownload sees the task as busy; any
        // failure below resets it through failWithCode.
        this.downloading = true;
        this.cancelled = false;
        try {
            // A first request tells whether the server accepts byte ranges, so a partial file can be resumed
            Request probeRequest = new Request.Builder().url(url).build();
            Call probeCall = this.httpClient.newCall(probeRequest);
            // The probe runs synchronously on this executor thread. Its response is closed right
            // away, and only its headers and declared length are used.
            Response resp = probeCall.execute();
            resp.close();
            String acceptRange = resp.headers().get("Accept-Ranges");
            long startOffset = 0;
            Request downloadRequest;
            // A missing header counts as empty, so no Range header is sent.
            if("bytes".equalsIgnoreCase((acceptRange == null ? "" : acceptRange))) {
                if(tmpFile.exists()) {
                    startOffset = tmpFile.length();
                    // A temporary file as long as the whole body is treated as a leftover and
                    // restarted from zero. Example: a 1000-byte file with a probe length of 5000
                    // sends bytes=1000-, while a 5000-byte file sends bytes=0-.
                    if(resp.body().contentLength() == startOffset) {
                        tmpFile.delete();
                        startOffset = 0;
                    }
                }
                downloadRequest = new Request.Builder().url(url).addHeader("RANGE", "bytes=" + startOffset + "-").build();
            }
            else {
                // Without range support the full body is requested, and the callback deletes the
                // temporary file when the reply is not 206.
                downloadRequest = new Request.Builder().url(url).build();
            }
            ProtoStatisticManager.getInstance();
            // The returned value becomes the callback's sessionId for the later cancel and
            // response reports.
            int statSession = SdkHelper.markHttpRequest(requestId, 30000L);
            this.reportStart(String.valueOf(requestId), this.url);
            Call call = this.httpClient.newCall(downloadRequest);
            // Enqueue returns at once; downloading stays true until the callback finishes, cancels
            // or fails.
            call.enqueue(new DownloadCallback(this, listener, requestId, startOffset, tmpFile, statSession, filePath));
        }
        catch(IOException e) {
            // An IOException from the probe maps to 1002, like a failed download. An
            // IllegalArgumentException, which OkHttp's Request.Builder throws for an unusable URL,
            // maps to 1003, like an empty URL.
            Logger.warn(DownloadTask.TAG, "doDownload: 5 " + e.getMessage());
            this.failWithCode(listener, 1002, requestId);
        }
        catch(IllegalArgumentException e) {
            Logger.warn(DownloadTask.TAG, "doDownload : 5 " + e.getMessage());
            this.failWithCode(listener, 1003, requestId);
        }
    }

    public final void notifyError(DownloadListener2 downloadListener, int error) {
        // Resets the info and both flags before calling onError, so a listener that starts a new
        // download from onError finds the task idle.
        this.setTaskInfo("", null, null);
        this.downloading = false;
        this.cancelled = false;
        if(downloadListener != null) {
            downloadListener.onError(error);
        }
    }

    public final void failWithCode(DownloadListener2 downloadListener, int error, int statEventId) {
        // statEventId is the requestId of the failed request.
        SdkHelper.markRequestFailed(statEventId);
        // Order matters: reportFinish reads referer before notifyError clears it through
        // setTaskInfo.
        this.reportFinish(false, String.valueOf(error), this.referer, 0);
        this.notifyError(downloadListener, error);
    }

    /**
     * Writes all three fields under the instance lock.
     */
    public final synchronized void setTaskInfo(String referer, String url, String outFile) {
        this.url = referer;
        this.referer = url;
        this.tempPath = outFile;
    }
}
