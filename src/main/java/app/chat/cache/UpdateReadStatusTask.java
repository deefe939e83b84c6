package app.chat.cache;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import app.chat.MessageNotifier;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * Stores the read status of one message and applies it to the cached copy.
 */
public class UpdateReadStatusTask implements Runnable {
    public final ChatManager chatManager;
    public final long msgId;
    public final int readStatus;
    public final long chatId;

    public UpdateReadStatusTask(ChatManager chatManager, long msgId, int readStatus, long chatId) {
        this.chatManager = chatManager;
        this.msgId = msgId;
        this.readStatus = readStatus;
        this.chatId = chatId;
    }

    @Override
    public void run() {
        MessageThreads.assertOnImThread();
        ChatCache chatCache = chatManager.chatCache;
        ContentValues values = new ContentValues();
        values.put("read_status", (byte) readStatus);
        DatabaseUtils2.updateMessage(MessageIpcUtils.getContext(), chatCache.currentUid, msgId, values);
        BigoMessage message = chatCache.findMessage(chatId, msgId);
        if (message != null && message.readStatus != readStatus) {
            message.readStatus = (byte) readStatus;
            List<BigoMessage> updated = new ArrayList<>();
            updated.add(message);
            MessageNotifier.INSTANCE.onMessagesUpdated(updated);
        }
    }
}
