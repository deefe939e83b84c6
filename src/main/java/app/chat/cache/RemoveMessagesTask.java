/*
 * Removes the given messages from UploadManager's upload state. A message equal to the element
 * being uploaded clears that element, and the first queued element holding an equal message is
 * taken out of the queue. Null entries are skipped, and the loop stops early once nothing is
 * uploading or queued, since no later message could match.
 */
package app.chat.cache;

import java.util.Iterator;
import java.util.List;

import app.chat.cache.UploadManager.UploadElement;
import sg.bigo.sdk.message.datatype.BigoMessage;

public class RemoveMessagesTask implements Runnable {
    public final UploadManager uploader;
    public final List messages;

    public RemoveMessagesTask(UploadManager uploader, List messages) {
        this.uploader = uploader;
        this.messages = messages;
    }

    @Override
    public void run() {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        for (BigoMessage message : ((List<BigoMessage>)messages)) {
            if (message == null) {
                continue;
            }
            if (uploader.uploadingElement != null && message.equals(uploader.uploadingElement.message)) {
                uploader.uploadingElement = null;
            }
            UploadElement waitElment = null;

            // The match is found first and removed after the loop, so the queue is not modified
            // while it is being iterated.
            Iterator<UploadElement> iterator = uploader.queue.iterator();
            while (iterator.hasNext()) {
                UploadElement element = (UploadElement) iterator.next();
                if (message.equals(element.message)) {
                    waitElment = element;
                    break;
                }
            }

            if (waitElment != null) {
                uploader.queue.remove(waitElment);
            }
            if (uploader.queue.isEmpty() && uploader.uploadingElement == null) {
                break;
            }
        }
    }
}
