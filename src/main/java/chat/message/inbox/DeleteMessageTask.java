/*
 * Runs as a Function0 and removes one message in three places. First, the IM SDK store, through a
 * DeleteMessagesTask queued on the IM thread. Second, the voice file, for voice messages. Third,
 * the adapter's historyItems list, followed by a full list refresh. The SDK step is skipped with
 * an error log when the message IPC is not connected or the message has no BigoMessage, but the
 * file and list steps still run in those cases.
 */
package chat.message.inbox;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.datatypes.YYVoiceMessage;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import kotlin.jvm.functions.Function0;
import app.message.ipc.MessageIpcUtils;
import app.chat.cache.ChatManager;
import app.chat.cache.DeleteMessagesTask;
import app.message.sync.MessageThreads;
import sg.bigo.sdk.message.datatype.BigoMessage;

// Deletes the message from the IM store and from the adapter's list, and a voice message's file.
public final class DeleteMessageTask implements Function0 {
    public final TimelineAdapter adapter;
    public final YYMessage message;

    public DeleteMessageTask(TimelineAdapter adapter, YYMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        TimelineAdapter timelineAdapter = this.adapter;
        YYMessage yyMessage = this.message;
        // A null message only logs; nothing is deleted and no refresh happens.
        if (yyMessage == null) {
            Logger.e("TimelineAdapter", "deleteMsg is null");
        } else {
            BigoMessage bigoMessage = yyMessage.getBigoMSG();
            MessageThreads.assertOnMainProcess();
            if (!MessageIpcUtils.isConnected()) {
                Logger.error("imsdk-message", "BigoMessageSDK#deleteMessage error, sdk not initialized.");
            } else if (bigoMessage != null) {
                // DeleteMessagesTask works on a list, so the single message is wrapped in a
                // one-element list before being queued.
                List<BigoMessage> list = new ArrayList<>();
                list.add(bigoMessage);
                MessageThreads.assertOnMainProcess();
                if (!MessageIpcUtils.isConnected()) {
                    Logger.error("imsdk-message", "BigoMessageSDK#deleteMessages error, sdk not initialized.");
                } else {
                    ChatManager cm = ChatManager.getInstance();
                    MessageThreads.runOnImThread(new DeleteMessagesTask(cm, false, list));
                }
            }
            // A voice message's file goes only once the user has confirmed the delete.
            if (yyMessage instanceof YYVoiceMessage) {
                timelineAdapter.deleteMessageFile(yyMessage);
            }
            List<YYHistoryItem> historyItems = timelineAdapter.historyItems;
            if (historyItems != null) {
                // Removal matches the message object in the list. The notifyDataSetChanged call
                // redraws every row, and both steps are skipped when the list is null.
                historyItems.remove(yyMessage);
                timelineAdapter.notifyDataSetChanged();
            }
        }
        return null;
    }
}
