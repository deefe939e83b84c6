/*
 * Starts the next upload: if none is in progress, it pops the head of UploadManager's queue into
 * uploadingElement and dispatches it by message type. Picture, voice and video uploads are posted
 * to the IM thread, while file uploads run at once on the current thread. A non-null
 * uploadingElement works as a lock: while it is set, further runs log and return.
 */
package app.chat.cache;

import app.message.sync.MessageThreads;
import app.log.Log2;

/**
 * 按消息类型执行上传的Task逻辑
 */
public class PerformUploadTask implements Runnable {

    public final UploadManager uploadManager;

    public PerformUploadTask(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void run() {
        if (uploadManager.uploadingElement == null) {
            if (!uploadManager.queue.isEmpty()) {
                uploadManager.uploadingElement = uploadManager.queue.pop();
            }
        } else {
            Log2.error("imsdk-message", "UploadManager#performUpload mUploadingElement is not null, message is uploading, return");
            return;
        }
        // Reached when the queue was empty, so nothing is started.
        if (uploadManager.uploadingElement == null) {
            Log2.error("imsdk-message", "UploadManager#performUpload mUploadingElement is null.");
            return;
        }
        switch (uploadManager.uploadingElement.message.msgType) {
            case 2:
                MessageThreads.postToImThread(new UploadPictureTask(uploadManager));
                break;
            case 3:
                MessageThreads.postToImThread(new UploadVoiceTask(uploadManager));
                break;
            case 4:
                // Unlike the other types, the file task runs inline on this thread.
                new FileUploadTask(uploadManager).run();
                break;
            case 30:
                MessageThreads.postToImThread(uploadManager::uploadVideoMessage);
                break;
            // Unknown types are marked failed and scheduleNext is called, as on the failure paths
            // of the picture and voice tasks.
            default:
                Log2.error("imsdk-message", "UploadManager#performUpload unknown msgType:" + uploadManager.uploadingElement.message.msgType);
                uploadManager.markUploadFailed();
                UploadManager.scheduleNext(uploadManager);
                break;
        }
    }
}
