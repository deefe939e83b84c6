/*
 * Deletes individual messages, or all messages of the current user, from storage and keeps
 * ChatCache and the chat items consistent with what is left. The all-messages path resets the
 * manager, deletes through DatabaseUtils2 and clears the cache on success. The list path queues a
 * RevokeMessagesTask on the IM thread, then deletes messages through DatabaseUtils2 in batches of
 * up to 100. When a batch deletes, it removes the matching cached messages and records, per chat,
 * changes to the first and last cached message and the remaining count. These are applied to each
 * chat's Draft item, and listeners receive the removed messages.
 */
package app.chat.cache;

import android.util.Pair;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.chat.MessageNotifier;
import sdk.core.message.impl.chat.Draft;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import app.message.ipc.MessageIpcUtils;
import app.log.Log2;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class DeleteMessagesTask implements Runnable {
    public final ChatManager chatManager;
    public final boolean deleteAll;
    public final List messages;

    public DeleteMessagesTask(ChatManager chatManager, boolean deleteAll, List messages) {
        this.chatManager = chatManager;
        this.deleteAll = deleteAll;
        this.messages = messages;
    }

    @Override
    public void run() {
        if (deleteAll) {
            Log2.d("imsdk-message", "ChatManager#deleteMessages deleteAll");
            ChatManager.resetState(chatManager);
            boolean deleted = DatabaseUtils2.deleteAllMessages(MessageIpcUtils.getContext(), chatManager.chatCache.currentUid);
            if (deleted) {
                chatManager.chatCache.clearAll();
            }
            return;
        }
        if (messages == null || messages.isEmpty()) {
            Log2.e("imsdk-message", "ChatManager#deleteMessages messages is empty.");
            return;
        }
        MessageThreads.runOnImThread(new RevokeMessagesTask(chatManager, messages));
        // delete in batches of at most 100 messages
        int limit = 100;
        ArrayList<BigoMessage> collect = new ArrayList<>();
        int messagesSize = messages.size();
        for (int i = 0; i < messagesSize; i++) {
            collect.add(((BigoMessage)this.messages.get(i)));
            // With 150 messages the batches flush at i = 99 and i = 149, holding 100 and 50
            // messages.
            if (i != messagesSize - 1 && collect.size() != limit) {
                continue;
            }
            // Elements must be BigoMessage or the cast above throws; the cache is touched only for
            // a batch the helper reports as deleted.
            boolean deleted = DatabaseUtils2.deleteMessages(MessageIpcUtils.getContext(), chatManager.chatCache.currentUid, collect);
            if (deleted) {
                ChatCache chatCache = chatManager.chatCache;
                MessageThreads.assertOnImThread();
                if (collect.isEmpty()) {
                    Log2.e("imsdk-message", "ChatCache#deleteMessages messages is null or empty.");
                } else {
                    ArrayList<BigoMessage> removedMessages = new ArrayList<>();
                    LongSparseArray<Pair<BigoMessage, Object>> lastChanges = new LongSparseArray<>();
                    LongSparseArray<Pair<BigoMessage, Object>> firstChanges = new LongSparseArray<>();
                    LongSparseArray<Integer> remainingCounts = new LongSparseArray<>();
                    for (BigoMessage message : collect) {
                        LinkedList<BigoMessage> chatMessages = chatCache.chatMessages.get(message.chatId);
                        if (chatMessages == null || chatMessages.isEmpty()) {
                            continue;
                        }
                        // The ends are captured before the removal so that a change at either end
                        // can be detected afterwards.
                        BigoMessage last = chatMessages.getLast();
                        BigoMessage first = chatMessages.getFirst();
                        BigoMessage removed = null;
                        Iterator<BigoMessage> iterator = chatMessages.iterator();
                        // Only the first cached message equal to the target is removed; a message
                        // absent from the cache leaves the list and the counts unchanged.
                        while (iterator.hasNext()) {
                            BigoMessage cached = iterator.next();
                            if (cached.equals(message)) {
                                removedMessages.add(cached);
                                removed = cached;
                                break;
                            }
                        }
                        if (removed != null) {
                            chatMessages.remove(removed);
                            // Keyed by chat, so with several deletions in one chat the count from
                            // the latest one wins, which is the list's actual remaining size.
                            remainingCounts.put(removed.chatId, chatMessages.size());
                        }
                        BigoMessage newLast;
                        BigoMessage newFirst;
                        if (!AppUtils2.isEmpty(chatMessages)) {
                            newLast = chatMessages.getLast();
                            newFirst = chatMessages.getFirst();
                        } else {
                            newLast = null;
                            newFirst = null;
                        }
                        // newLast is null once the list empties, which counts as a change and
                        // records a null pair. Example: deleting C then A from [A, B, C] stores
                        // last B from the first step and first B from the second, with a remaining
                        // count of 1.
                        if (!last.equals(newLast)) {
                            lastChanges.put(message.chatId, Pair.create(newLast, null));
                        }
                        if (!first.equals(newFirst)) {
                            firstChanges.put(message.chatId, Pair.create(newFirst, null));
                        }
                        BigoMessage lastMessage = chatCache.lastMessages.get(message.chatId);
                        // The chat's stored last message is dropped only if it equals a deleted
                        // message, so item.lastMessage below becomes null in that case.
                        if (lastMessage != null && lastMessage.equals(message)) {
                            chatCache.lastMessages.remove(message.chatId);
                        }
                    }
                    // Only chats where a cached message was actually removed are revisited; chat
                    // id 0 is skipped and the count is clamped at 0.
                    for (int j = 0; j < remainingCounts.size(); j++) {
                        Long chatId = remainingCounts.keyAt(j);
                        Integer count = remainingCounts.valueAt(j);
                        if (chatId != null && chatId != 0L) {
                            if (count == 0 || count < 0) {
                                count = 0;
                            }
                            // state takes the remaining cached count. draftMessage changes only
                            // when the first message changed, and update runs before any
                            // last-message change is applied. A changed last message sets
                            // latestMessage and alone triggers a reorder.
                            Draft item = chatCache.chatItems.get(chatId);
                            if (item != null) {
                                item.state = count;
                                item.lastMessage = chatCache.lastMessages.get(chatId);
                                Pair firstChange = firstChanges.get(chatId);
                                if (firstChange != null) {
                                    item.draftMessage = (BigoMessage) firstChange.first;
                                }
                                chatCache.chatItems.update(item, 0);
                                Pair lastChange = lastChanges.get(chatId);
                                if (lastChange != null) {
                                    item.latestMessage = (BigoMessage) lastChange.first;
                                    chatCache.chatItems.reorder(chatId, -1);
                                }
                            }
                        }
                    }
                    // Listeners get the removed cached instances through onMessagesSaved, once per
                    // batch, and only if at least one was found in the cache.
                    if (!removedMessages.isEmpty()) {
                        MessageNotifier notifier = MessageNotifier.INSTANCE;
                        notifier.onMessagesSaved(removedMessages);
                    }
                }
            }
            // Clearing the buffer starts the next batch.
            collect.clear();
        }
    }
}
