package app.chat.cache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.chat.MessageNotifier;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoReadMessage;

/**
 * Applies stored read receipts: the current user's cached messages they name by send sequence are
 * marked read, stored and reported to the listeners.
 */
public class PutReadMessagesTask implements Runnable {
    public final ChatManager chatManager;
    public final List<BigoReadMessage> readMessages;

    public PutReadMessagesTask(ChatManager chatManager, List<BigoReadMessage> readMessages) {
        this.chatManager = chatManager;
        this.readMessages = readMessages;
    }

    @Override
    public void run() {
        MessageThreads.assertOnImThread();
        ChatCache chatCache = chatManager.chatCache;
        Set<BigoMessage> marked = new HashSet<>();
        for (BigoReadMessage readMessage : readMessages) {
            long sendSeq = readMessage.getReadMessageSendSeq();
            if (sendSeq == 0) {
                continue;
            }
            for (int i = 0; i < chatCache.chatMessages.size(); i++) {
                LinkedList<BigoMessage> messages = chatCache.chatMessages.valueAt(i);
                if (messages == null) {
                    continue;
                }
                for (BigoMessage message : messages) {
                    if (message.uid == chatCache.currentUid && message.sendSeq == sendSeq && message.readStatus != 1) {
                        message.readStatus = 1;
                        marked.add(message);
                    }
                }
            }
        }
        if (marked.isEmpty()) {
            return;
        }
        DatabaseUtils2.updateMessages(MessageIpcUtils.getContext(), chatCache.currentUid, marked);
        MessageNotifier.INSTANCE.onMessagesUpdated(new ArrayList<>(marked));
    }
}
