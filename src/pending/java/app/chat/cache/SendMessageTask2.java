/*
 * Routes a callback carrying a file path, index and size to the type-specific send task for
 * UploadManager's current element, posting that task on the IM thread with the values unchanged.
 * Nothing happens when no element is current or when its message type is not one of the four
 * handled below.
 */
package app.chat.cache;

import app.message.sync.MessageThreads;

public class SendMessageTask2 implements Runnable {
    public final UploadManager uploader;
    public final String filePath;
    public final int index;
    public final int size;

    public SendMessageTask2(UploadManager uploader, String filePath, int index, int size) {
        this.uploader = uploader;
        this.filePath = filePath;
        this.index = index;
        this.size = size;
    }

    @Override
    public void run() {
        // The element is read again in each comparison below, so returning here avoids a
        // NullPointerException on its message.
        if (uploader.uploadingElement == null) {
            return;
        }
        // message types: 2 picture, 4 video, 3 voice, 30 file
        if (uploader.uploadingElement.message.msgType == 2) {
            MessageThreads.runOnImThread(new SendPictureMessageTask(uploader, filePath, index, size));
        } else if (uploader.uploadingElement.message.msgType == 4) {
            MessageThreads.runOnImThread(new SendVideoMessageTask(uploader, filePath, index, size));
        } else if (uploader.uploadingElement.message.msgType == 3) {
            MessageThreads.runOnImThread(new SendVoiceMessageTask(uploader, filePath, index, size));
        } else if (uploader.uploadingElement.message.msgType == 30) {
            MessageThreads.runOnImThread(new SendFileMessageTask(uploader, filePath, index, size));
        }
    }
}
