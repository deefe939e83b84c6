/*
 * Runs one step of a file-message upload for an UploadManager. It fetches the current file
 * message, sets its status to 6, and then either marks the upload failed or finishes it. Every
 * branch, including the null-message one, ends by posting scheduleNext so the next queued element
 * can start.
 */
package app.chat.cache;

import im.sdk.base.ImManager;
import app.log.Log2;

import sg.bigo.sdk.message.datatype.BigoFileMessage;

public class FileUploadTask implements Runnable {
    public final UploadManager uploader;

    public FileUploadTask(UploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        BigoFileMessage fileMessage = uploader.getFileMessage();

        // A null message means no element is uploading or its msgType is not 30, so the status
        // update is skipped.
        if (fileMessage == null) {
            Log2.error("imsdk-message", "UploadManager#performUploadFileMessage error, fileMessage is null. ");
            uploader.markUploadFailed();
            UploadManager.scheduleNext(this.uploader);
        } else {
            ChatManager.getInstance().updateMessageStatus(fileMessage.chatId, fileMessage.id, (byte) 6);

            if (ImManager.getCurrentConversation() == null) {
                Log2.error("imsdk-message",
                        "UploadManager#performUploadFileMessage error, context or fileUploader is null. ");
                uploader.markUploadFailed();
                UploadManager.scheduleNext(this.uploader);
            } else if (!fileMessage.isUploaded()) {
                fileMessage.getPath();
                Log2.error("imsdk-message", "UploadManager#performUploadFileMessage error, return false. ");
                uploader.markUploadFailed();
                UploadManager.scheduleNext(this.uploader);
            } else {
                // Passing false skips setting status 31, so finishUpload only notifies listeners
                // and posts the send.
                uploader.finishUpload(false);
                UploadManager.scheduleNext(this.uploader);
            }
        }
    }
}
