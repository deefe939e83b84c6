/*
 * Runs a RetryCallback's repost, calling uploadWithCallback with the same file and target and with
 * the retry count lowered by one.
 */
package app.logupload;

public class RetryRunnable implements Runnable {
    public final RetryCallback owner;

    public RetryRunnable(RetryCallback retryCallback) {
        this.owner = retryCallback;
    }

    @Override
    public void run() {
        RetryCallback retryCallback = this.owner;
        LogUploader.uploadWithCallback(retryCallback.url, retryCallback.logDir, retryCallback.filePath, retryCallback.fileName, retryCallback.retries - 1, retryCallback.callback);
    }
}
