/*
 * Posts a PerformUploadTask to the IM thread only when no upload is in progress. PerformUploadTask
 * checks uploadingElement again when it runs, so a second copy posted in the meantime returns
 * without starting anything.
 */
package app.chat.cache;

import app.message.sync.MessageThreads;

public class StartUploadIfIdleTask implements Runnable {

    public final UploadManager uploadManager;

    public StartUploadIfIdleTask(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void run() {
        if (uploadManager.uploadingElement == null) {
            MessageThreads.postToImThread(new PerformUploadTask(uploadManager));
        }
    }
}
