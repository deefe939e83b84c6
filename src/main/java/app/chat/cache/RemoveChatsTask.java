/*
 * Drops upload work for the given chats: the element being uploaded is cleared if it belongs to
 * one of them, and every matching queued element is removed. Null and zero chat ids are skipped.
 */
package app.chat.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除聊天对应的上传任务
 */
public class RemoveChatsTask implements Runnable {

    public final UploadManager uploadManager;
    public final List chatIds;

    public RemoveChatsTask(UploadManager uploadManager, List chatIds) {
        this.uploadManager = uploadManager;
        this.chatIds = chatIds;
    }

    @Override
    public void run() {
        if (chatIds == null || chatIds.isEmpty()) {
            return;
        }
        for (Long chatId : (List<Long>) chatIds) {
            // The null check comes first because comparing with 0 unboxes the Long.
            if (chatId == null || chatId == 0) {
                continue;
            }
            // Clearing uploadingElement only frees the slot; this task does not start the next
            // upload.
            if (uploadManager.uploadingElement != null && uploadManager.uploadingElement.message.chatId == chatId) {
                uploadManager.uploadingElement = null;
            }
            List<UploadManager.UploadElement> elements = new ArrayList<>();
            // Every queued element of this chat is collected and removed.
            for (UploadManager.UploadElement e : uploadManager.queue) {
                if (e.message.chatId == chatId) {
                    elements.add(e);
                }
            }
            // Removal happens after the scan, so the queue is not changed while it is being
            // iterated.
            for (UploadManager.UploadElement element : elements) {
                uploadManager.queue.remove(element);
            }
            // to speedup, if queue is empty and no uploadingElement, return
            if (uploadManager.queue.isEmpty() && uploadManager.uploadingElement == null) {
                return;
            }
        }
    }
}
