package app.chat.cache;

import app.chat.MessageNotifier;
import app.chat.cache.UploadManager.UploadElement;

/**
 * Runs on the IM thread with the byte counts an upload callback reported, and hands the message in
 * flight its progress in percent. Nothing is reported when no element is uploading any more.
 */
public class UploadProgressTask implements Runnable {
    public final UploadManager uploadManager;
    public final int fileSize;
    public final int uploadProgress;

    public UploadProgressTask(UploadManager uploadManager, int fileSize, int uploadProgress) {
        this.uploadManager = uploadManager;
        this.fileSize = fileSize;
        this.uploadProgress = uploadProgress;
    }

    @Override
    public void run() {
        UploadElement element = uploadManager.uploadingElement;
        if (element == null || fileSize <= 0) {
            return;
        }
        int percent = (int) (Math.min(Math.max(uploadProgress, 0), fileSize) * 100L / fileSize);
        MessageNotifier.INSTANCE.onProgress(element.message.id, percent);
    }
}
