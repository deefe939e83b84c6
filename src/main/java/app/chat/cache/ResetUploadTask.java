/*
 * Clears the element being uploaded and posts a PerformUploadTask, which finds the slot free and
 * pops and starts the next queued upload.
 */
package app.chat.cache;

import app.message.sync.MessageThreads;

public class ResetUploadTask implements Runnable {

    public final UploadManager uploadManager;

    public ResetUploadTask(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void run() {
        uploadManager.uploadingElement = null;
        MessageThreads.postToImThread(new PerformUploadTask(uploadManager));
    }
}
