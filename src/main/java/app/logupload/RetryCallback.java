/*
 * Wraps an upload callback with a retry count. On failure with retries left, it schedules a
 * RetryRunnable two seconds later that posts the same file again with one fewer retry. When none
 * remain, the failure is passed on. Successes are forwarded only when the inner callback is
 * non-null, but failures with no retries left call it without a check.
 */
package app.logupload;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class RetryCallback implements LogUploader.UploadCallback {
    public final LogUploader.UploadCallback callback;
    public final String filePath;
    public final String fileName;
    public final String logDir;
    public final String url;
    public final int retries;

    public RetryCallback(LogUploader.UploadCallback uploadCallback, int retries, String url, String logDir, String filePath, String fileName) {
        this.callback = uploadCallback;
        this.retries = retries;
        this.url = url;
        this.logDir = logDir;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(int code, int type, String message, Throwable throwable) {
        // If remaining retries, schedule a background task; otherwise, notify the callback of failure
        if (this.retries > 0) {
            // The counter is not changed here; RetryRunnable passes retries - 1, so retries set to
            // 1 gives two attempts in total.
            AppExecutors.getInstance().schedule(TaskType.BACKGROUND, 2000L, new RetryRunnable(this));
        } else {
            this.callback.onFailure(code, type, message, throwable);
        }
    }

    @Override
    public void onSuccess(int code, int type, String message) {
        LogUploader.UploadCallback uploadCallback = this.callback;
        if (uploadCallback != null) {
            uploadCallback.onSuccess(code, type, message);
        }
    }
}
