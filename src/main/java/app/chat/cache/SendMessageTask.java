/*
 * Prepares an outgoing message and sends it on. It fills in a missing sendSeq and uid, sets status
 * 1 and sanitized content, and inserts the row through the content provider when the id is not
 * positive. It then adds the message to the ChatCache and refreshes the chat item, and notifies
 * listeners on the UI thread. Message types 2, 3, 4 and 30 are offered to the UploadManager queue,
 * marked status 30, and an idle check is posted. Every other case, including type 127 and a
 * rejected offer, is posted to InternalSendTask for a direct send.
 */
package app.chat.cache;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.draravik.sdk.message.database.content.MessageProvider;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.chat.MessageNotifier;
import app.chat.NotifyMessagesReceived;
import sdk.core.message.impl.chat.Draft;
import im.sdk.base.ImManager;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import app.log.Log2;
import app.message.ipc.MessageIpcUtils;
import app.util.CommonUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class SendMessageTask implements Runnable {
    public final ChatManager manager;
    public final BigoMessage message;
    public final byte priority;

    public SendMessageTask(ChatManager manager, BigoMessage message, byte priority) {
        this.manager = manager;
        this.message = message;
        this.priority = priority;
    }

    @Override
    public void run() {
        // Becomes true only when the upload queue accepts the message; at the end it chooses
        // between waiting for the upload and sending directly.
        boolean result = false;
        if (message == null) {
            Log2.error("imsdk-message", "ChatManager#sendMessage error. message is null.");
        } else {
            // The insert below rejects a zero sendSeq, so it must be filled before the id check.
            if (message.sendSeq == 0) {
                message.sendSeq = MessageIpcUtils.getPeerTimestamp();
            }

            BigoMessage localMessage = message;
            // A zero uid would also make the insert fail, so it takes the cache's current uid.
            if (localMessage.uid == 0) {
                localMessage.uid = manager.chatCache.currentUid;
            }

            message.status = 1;
            message.content = MessageIpcUtils.sanitize(message.content);

            BigoMessage curTimeMessage = message;
            // On any failed guard result2 stays 0, so id becomes 0 and the id check further down
            // logs an error and stops all caching and sending.
            if (curTimeMessage.id <= 0) {
                long result2 = 0L;
                Context context = MessageIpcUtils.getContext();
                int currentUid = manager.chatCache.currentUid;
                String chatListQuery = DatabaseUtils2.chatListQuery;
                if (context == null) {
                    Log2.error("imsdk-db", "DatabaseUtils#createMessage error, context is null.");
                } else if (currentUid == 0) {
                    Log2.error("imsdk-db", "DatabaseUtils#createMessage error, uid is 0.");
                } else if (message == null) {
                    Log2.error("imsdk-db", "DatabaseUtils#createMessage error, message is null.");
                } else if (message.uid == 0) {
                    Log2.error("imsdk-db", "DatabaseUtils#createMessage error, uid is 0.");
                } else if (message.sendSeq == 0) {
                    Log2.error("imsdk-db", "DatabaseUtils#createMessage error, sendSeq is 0.");
                } else {

                    Uri contentUri = MessageProvider.getContentUri(currentUid);
                    if (contentUri == null) {
                        Log2.error("imsdk-db", "DatabaseUtils#createMessage error, uri is null.");
                    } else {
                        // ContentUris.parseId reads the new row id from the last path segment of
                        // the returned uri; a null uri leaves the id at 0.
                        ContentValues contentValues = message.genAllContentValues();

                        Uri resultUri = context.getContentResolver().insert(contentUri, contentValues);
                        if (resultUri != null) {
                            result2 = ContentUris.parseId(resultUri);
                            message.id = result2;
                            Log2.info("imsdk-db", "DatabaseUtils#createMessage msgId=" + result2);
                        } else {
                            Log2.error("imsdk-db", "DatabaseUtils#createMessage error, resultUri is null.");
                        }
                    }
                }
                curTimeMessage.id = result2;
            }

            // From here the message has a database id, which addMessage and the upload and send
            // steps rely on.
            if (message.id > 0L) {
                ChatCache cache = manager.chatCache;
                BigoMessage message = this.message;
                MessageThreads.assertOnImThread();
                // The label lets a missing chat item break out of the caching block while still
                // falling through to the upload or send step below.
                addSavedMessage:
                if (message.id <= 0L) {
                    Log2.error("imsdk-message", "ChatCache#addSavedMessage, message need insert to database.");
                } else if (message.chatId == 0L) {
                    Log2.error("imsdk-message", "ChatCache#addSavedMessage, chatId is 0.");
                } else {
                    // 加入缓存
                    cache.addMessage(message);
                    // A cached chat item is used as it is; only on a cache miss is it loaded from
                    // the database or created, refreshed and stored.
                    Draft draft = cache.chatItems.get(message.chatId);
                    if (draft == null) {
                        Context context = MessageIpcUtils.getContext();
                        int uid = MessageIpcUtils.getCurrentUid();
                        draft = DatabaseUtils2.queryChat(context, uid, message.chatId);
                        if (draft == null) {
                            Draft item = null;
                            context = MessageIpcUtils.getContext();
                            uid = MessageIpcUtils.getCurrentUid();
                            item = DatabaseUtils2.createChat(context, uid, message.chatId, message.chatType);
                            draft = item;
                        }

                        if (draft == null) {
                            Log2.error("imsdk-message", "ChatCache#addSavedMessage, chatItem is null.");
                            break addSavedMessage;
                        }
                        LinkedList<BigoMessage> pageCache = cache.chatMessages.get(message.chatId);
                        // With a cached page, the item gets the page's first message as
                        // draftMessage, its last as latestMessage, the chat's last message, and
                        // the page size as state.
                        if (!CommonUtils.isCollectionEmpty(pageCache)) {
                            draft.draftMessage = pageCache.getFirst();
                            draft.latestMessage = pageCache.getLast();
                            draft.lastMessage = cache.lastMessages.get(message.chatId);
                            draft.state = pageCache.size();
                        }

                        cache.chatItems.put(message.chatId, draft);
                        cache.syncCurrentChat(draft);
                    }

                    List<BigoMessage> messages = new ArrayList<>();
                    messages.add(message);
                    // Listeners are called on the UI thread with a one-message list, after the
                    // cache is already updated.
                    CommonUtils.runOnUiThread(new NotifyMessagesReceived(MessageNotifier.INSTANCE, messages));

                    // The chat id is added first and then tested, so scheduleTrim with 10 runs
                    // only when the debouncer does not report the id as contained after the add.
                    cache.debouncer.add(message.chatId);
                    if (!cache.debouncer.contains(message.chatId)) {
                        long chatId = message.chatId;
                        cache.scheduleTrim(chatId, 10);
                    }
                }

                UploadManager uploader = manager.uploadManager;
                MessageThreads.assertOnImThread();

                byte msgType = message.msgType;
                // Type 127 is stored as type 2 without being uploaded; result stays false, so the
                // message is then sent directly.
                if (msgType == 127) {
                    message.msgType = 2;
                    Log2.info("imsdk-message", "UploadManager#shouldUpload message is picture url, return");
                    Context context = MessageIpcUtils.getContext();
                    int uid = message.uid;
                    long id = message.id;
                    ContentValues contentValues = message.genAllContentValues();
                    DatabaseUtils2.updateMessage(context, uid, id, contentValues);
                } else {
                    boolean isNeedUpload = false;
                    // 2, 3, 4 and 30 are the types that the UploadManager's picture, voice, video
                    // and file getters accept.
                    if (msgType == 2 ||
                            msgType == 4 ||
                            msgType == 3 ||
                            msgType == 30) {
                        isNeedUpload = true;
                    }

                    if (isNeedUpload) {
                        MessageThreads.assertOnImThread();

                        // UploadElement is an inner class, so it must be created through the
                        // uploader instance that owns the queue.
                        UploadManager.UploadElement element = uploader.new UploadElement(message, priority);
                        // Status 30 and the wake-up are posted only when the offer returns true;
                        // otherwise result stays false and the message goes to direct send.
                        result = uploader.queue.offer(element);
                        if (result) {
                            // 添加成功, 更新状态;
                            ChatManager.getInstance().updateMessageStatus(message.chatId, message.id, (byte) 30);
                            // 唤醒消息上传;
                            MessageThreads.runOnImThread(new StartUploadIfIdleTask(uploader));
                        }
                    }
                }

                // 消息存储、上传结束;
                if (result) {
                    // 已加入上传队列,等待上传完毕发送;
                    Log2.info("imsdk-message", "ChatManager#sendMessage do upload. message.senseq is " + message.sendSeq);
                } else {
                    // 不需要上传(如文本消息),直接发送;
                    ChatManager chatManager = manager;
                    // Direct send runs as a separate task on the IM thread, after this task has
                    // returned.
                    MessageThreads.runOnImThread(new InternalSendTask(chatManager, message, priority));
                }
            } else {
                Log2.error("imsdk-message", "ChatManager#sendMessage error. message.id is " + message.id);
            }
        }
    }
}
