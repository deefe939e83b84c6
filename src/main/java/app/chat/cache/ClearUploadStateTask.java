/*
 * Drops the upload manager's current element and empties its waiting queue, leaving nothing in
 * flight or pending.
 */
package app.chat.cache;

public class ClearUploadStateTask implements Runnable {
    public final UploadManager uploader;

    public ClearUploadStateTask(UploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.uploadingElement = null;
        uploader.queue.clear();
    }
}
