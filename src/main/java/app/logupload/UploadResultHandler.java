/*
 * Handles the result of a zipped log upload from zipAndUpload. On failure it reposts the same zip
 * every two seconds while retryLeft is above zero. After that it re-zips and uploads with a
 * narrower uploadType four seconds later: 3 becomes 2, and 2 becomes 1. Past type 1, or from any
 * other type, it clears the upload directory and reports failure to the job's callback and the
 * global listener. On success it clears the directory, notifies the callback and, when a listener
 * is set, reports network state to statistics. Starting from type 3 with one retry, up to six
 * POSTs occur before giving up.
 */
package app.logupload;

import java.util.HashMap;

import app.core.AppState;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.logging.ModeAdapter;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class UploadResultHandler implements LogUploader.UploadCallback {
    public final LogUploader.UploadSource source;
    public final int uploadType;
    public final String logDir;
    public final String fileName;
    public final int retryLeft;
    public final String url; // Base endpoint for upload
    public final String zipPath; // Directory holding the zip file

    public UploadResultHandler(LogUploader.UploadSource uploadSource, int uploadType,
                               int retryLeft, String url, String dirPath, String zipPath, String fileName) {
        this.source = uploadSource;
        this.uploadType = uploadType;
        this.retryLeft = retryLeft;
        this.url = url;
        this.logDir = dirPath;
        this.zipPath = zipPath;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(int code, final int type, String message, Throwable throwable) {
        if (this.retryLeft > 0) {
            // Schedule a retry after 2 seconds
            AppExecutors.getInstance().schedule(TaskType.BACKGROUND, 2000L, new Runnable() {
                @Override
                public void run() {
                    UploadResultHandler handler = UploadResultHandler.this;
                    // Passes the type reported by postFile and lowers the remaining retries by
                    // one, reusing this handler's other settings.
                    LogUploader.uploadWithRetry(type, handler.url, handler.logDir, handler.zipPath, handler.fileName, handler.retryLeft - 1, handler.uploadType, handler.source);
                }
            });
            return;
        }
        LogUploader.UploadSource uploadSource = this.source;
        if (uploadSource != null) {
            LogUploader.ZipUploadTask task = (LogUploader.ZipUploadTask) uploadSource;
            // Fall back to a narrower upload type before giving up
            int nextType = 2;
            // The mapping is 3 to 2, 2 to 1, and any other type to -1, which means give up.
            if (this.uploadType != 3) {
                if (this.uploadType == 2) {
                    nextType = 1;
                } else {
                    nextType = -1;
                }
            }
            if (nextType != -1) {
                // UploadRetryTask reruns zipAndUpload from scratch, so a new zip is built with the
                // narrower suffix.
                AppExecutors.getInstance().schedule(TaskType.BACKGROUND, 4000L, new UploadRetryTask(task, nextType));
            } else {
                Logger.info("log_uploader", " upload onFailure");
                // task.file is the upload directory, so leftover zips from every attempt are
                // removed before failure is reported.
                LogUploader.deleteRecursively(task.file);
                LogUploader.UploadCallback callback = task.callback;
                if (callback != null) {
                    callback.onFailure(code, task.logType, message, throwable);
                }
                UploadListener listener = LogUploader.listener;
                if (listener != null) {
                    ((ModeAdapter) listener).onFailure(code, task.logType, message, throwable);
                }
            }
        }
    }

    @Override
    public void onSuccess(int code, int type, String message) {
        LogUploader.UploadSource uploadSource = this.source;
        if (uploadSource != null) {
            LogUploader.ZipUploadTask task = (LogUploader.ZipUploadTask) uploadSource;
            Logger.info("log_uploader", "uploadSuccess,uploadType:" + this.uploadType);
            // Clears the upload directory before notifying, as on final failure.
            LogUploader.deleteRecursively(task.file);
            LogUploader.UploadCallback callback = task.callback;
            if (callback != null) {
                callback.onSuccess(code, task.logType, message);
            }
            UploadListener listener = LogUploader.listener;
            if (listener != null) {
                // Report the result to statistics
                AppState.getContext();
                int mobileNetworkType = NetworkUtils2.getMobileNetworkType();
                AppState.getContext();
                boolean networkAvailable = NetworkUtils2.isNetworkAvailable();
                HashMap<String, String> map = CommonUtils.newHashMapOne("success", "0");
                map.put("resultCode", String.valueOf(code));
                map.put("result", message);
                map.put("networkAvailable", String.valueOf(networkAvailable));
                map.put("mobileNetworkType", String.valueOf(mobileNetworkType));
                // Statistics are sent only when a listener is set; the map records the response
                // code and message, whether a network is available, and the mobile network type.
                StatisManager.instance.reportEvent("", map);
            }
        }
    }
}
