/*
 * Reruns a zipped log upload with a different uploadType. It copies every original zipAndUpload
 * argument from the stored ZipUploadTask, so only the file selection changes between fallback
 * steps.
 */
package app.logupload;

public class UploadRetryTask implements Runnable {
    public final LogUploader.ZipUploadTask owner;
    public final int uploadType;

    public UploadRetryTask(LogUploader.ZipUploadTask zipUploadTask, int uploadType) {
        this.owner = zipUploadTask;
        this.uploadType = uploadType;
    }

    @Override
    public void run() {
        LogUploader.ZipUploadTask zipUploadTask = this.owner;
        LogUploader.zipAndUpload(zipUploadTask.context, zipUploadTask.logType, zipUploadTask.tag, zipUploadTask.cookie, zipUploadTask.appId, zipUploadTask.deviceId, zipUploadTask.callback, zipUploadTask.extra, zipUploadTask.fileFilter, this.uploadType);
    }
}
