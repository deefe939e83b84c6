/*
 * Service-side message manager built on one connection listener set. It creates a sequence
 * manager, a reader, a sender and a checker, then registers itself for connection-state callbacks.
 * Send, read-mark, delete and cancel calls go to MessageSender and its lock-guarded send queue;
 * inserts are posted to the worker handler as MessageNotifyTask. Two worker-handler tasks use the
 * shared context and uid provider. uidUpdateTask writes the current uid to a content provider at
 * construction and on every connection change. failedReadTask runs 5 seconds after a stat of 2 and
 * passes each message whose read status is 4 or 3 back through markMessageRead.
 */
package k0.a.x.e.message;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import app.util.CommonUtils;
import com.yy.sdk.config2.RequestParams;

import com.draravik.sdk.message.BigoProvider;
import com.draravik.sdk.message.database.content.MessageProvider;

import java.util.ArrayList;
import java.util.HashMap;

import platform.sdk.common.AppInfo;
import app.message.ipc.MessageIpcUtils;
import app.chat.IMessageListener;
import app.message.sync.DatabaseUtils2;
import imsdk.db.error.DbErrorHandler;
import app.log.Log2;
import net.renvatec.listener.LinkdConnListener;
import net.renvatec.listener.LinkdListenerSet;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.service.Reader;

/**
 * Message send/receive logic
 */
public class MessageController extends IServiceMessageManager.Stub implements LinkdConnListener {
    /**
     * The constructor copies a freshly created empty HashMap into this map, so it starts empty.
     */
    public final androidx.collection.ArrayMap<String, IBinder> binderMap;
    /**
     * Taken from the constructor's type byte and handed to MessageSender. The sequence manager and
     * reader receive the same byte directly.
     */
    public byte connType;
    public final Context context;
    /**
     * Handed to MessageSender at construction. Later changes here do not reach the sender's copy
     * of the boolean.
     */
    public boolean enableCache;

    /**
     * Posted to the worker handler as a Runnable. onLinkdConnStat schedules it on stat 2, and on
     * stat 0 removes it and resets its counter.
     */
    public MessageChecker checker;

    /**
     * Written only by MainMessageController's constructor, never by this class.
     */
    public static MainMessageController instance;

    /**
     * Reposted with a 5-second delay on each stat of 2. Any earlier pending copy is removed first,
     * so at most one waits.
     */
    public Runnable failedReadTask;
    public final RequestParams uidProvider;
    public final LinkdListenerSet linkdConnection;
    public Reader reader;
    public MessageSender sender;
    /**
     * The same SendSeqManager object is given to the sender, and getSequence draws from it as
     * well.
     */
    public SendSeqManager seqHolder;

    /**
     * The two Runnables are built first but read the fields only when they run. The fields are
     * assigned before the constructor posts uidUpdateTask, so they are in place when it runs.
     */
    public MessageController(Context context, RequestParams uidProvider, LinkdListenerSet pushListenerSet,
                             MessageCallback messageListener, byte desiredType, boolean shouldOptimize, byte flags) {
        this.failedReadTask = new Runnable() {
            @Override
            public void run() {
                // Skips the whole pass while disconnected. The next stat of 2 posts the task
                // again.
                if (!MessageController.this.linkdConnection.isConnected()) {
                    return;
                }
                Context context = MessageController.this.context;
                int uid = MessageController.this.uidProvider.getUid();
                ArrayList<BigoMessage> messageList = new ArrayList<>();
                // Each failure branch below only logs, leaving the list empty, so nothing is
                // resent on that run.
                if (context == null) {
                    Log2.logError("imsdk-db", "DatabaseOperator#queryAllFailedReadMessages error, context is null.");
                } else if (uid == 0) {
                    Log2.logError("imsdk-db", "DatabaseOperator#queryAllFailedReadMessages error, uid is 0.");
                } else {
                    Uri servicePsContentUriWithAction = MessageProvider.getServicePsContentUriWithAction(uid, 4);
                    if (servicePsContentUriWithAction == null) {
                        Log2.logError("imsdk-db", "DatabaseOperator#queryAllFailedReadMessages error, uri is null.");
                    } else {
                        // A null client counts as an acquire failure for this uid, as does a query
                        // exception further down.
                        ContentProviderClient ensureProvider = DatabaseUtils2.ensureProvider(context, servicePsContentUriWithAction);
                        if (ensureProvider == null) {
                            Log2.logError("imsdk-db", "DatabaseOperator#queryAllFailedReadMessages error, providerClient is null.");
                            DbErrorHandler.recordAcquireFailure(uid);
                        } else {
                            Cursor cursor = null;
                            try {
                                // Selects rows whose read_status is 4 or 3. The value 4 is also
                                // what markMessageRead sets on a message before enqueuing its read
                                // mark.
                                cursor = ensureProvider.query(servicePsContentUriWithAction, null, "read_status = ? OR read_status = ? ", new String[]{String.valueOf(4), String.valueOf(3)}, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    do {
                                        messageList.add(DatabaseUtils2.messageFromCursor(cursor));
                                    }
                                    while (cursor.moveToNext());
                                }
                            } catch (Exception e) {
                                // Rows added before the exception stay in the list and are still
                                // resent below.
                                Log2.logException("imsdk-db", "queryAllFailedReadMessages error", e);
                                DbErrorHandler.recordAcquireFailure(uid);
                            } finally {
                                // The cursor and the provider client are both released in finally,
                                // whether the query succeeds, returns null, or throws.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                ensureProvider.release();
                            }
                        }
                    }
                }
                // Each message goes through markMessageRead, which drops it with an error log when
                // its id is 0 or less or its sendReadSeq is 0.
                if (messageList.size() > 0) {
                    messageList.size();
                    for (BigoMessage bigoMessage : messageList) {
                        String resendLog = "resend: " + bigoMessage;
                        MessageController.this.markMessageRead(bigoMessage);
                    }
                }
            }
        };
        this.uidUpdateTask = new Runnable() {
            @Override
            public void run() {
                int rows;

                Uri uri;
                Context context = MessageController.this.context;
                int uid = MessageController.this.uidProvider.getUid();

                if (context == null) {
                    Log2.logError("imsdk-db", "DatabaseOperator#updateUid error, context is null.");
                } else {
                    if (uid == 0) {
                        Log2.logError("imsdk-db", "DatabaseOperator#updateUid error, uid is 0.");
                    } else {
                        // The authority is a shared static. It is filled with the package name
                        // plus a fixed suffix only when it is still empty, so any value already
                        // set is kept.
                        if (TextUtils.isEmpty(BigoProvider.authority)) {
                            BigoProvider.authority = AppInfo.getPackageName() + ".content.provider.initializer";
                        }
                        uri = MessageIpcUtils.newUriBuilder("content", BigoProvider.authority, "type", 1).build();
                        if (uri == null) {
                            Log2.logError("imsdk-db", "DatabaseOperator#updateUid error, uri is null.");
                        } else {
                            ContentProviderClient ensureProvider = DatabaseUtils2.ensureProvider(context, uri);
                            if (ensureProvider == null) {
                                Log2.logError("imsdk-db", "DatabaseOperator#updateUid error, providerClient is null.");
                                DbErrorHandler.recordAcquireFailure(uid);
                            } else {
                                // Starts at 0, so a failed update is still logged below as rows=0.
                                rows = 0;

                                ContentValues contentValues = new ContentValues();
                                contentValues.put("uid", Integer.valueOf(uid));

                                try {
                                    rows = ensureProvider.update(uri, contentValues, null, null);
                                } catch (Exception e) {
                                    Log2.logException("imsdk-db", "updateUid error", e);
                                    DbErrorHandler.recordAcquireFailure(uid);
                                } finally {
                                    ensureProvider.release();
                                }
                                CommonUtils.logWarnStr("DatabaseOperator#updateUid rows=", rows, "imsdk-db");
                            }
                        }
                    }
                }
            }
        };
        this.context = context;
        this.uidProvider = uidProvider;
        this.linkdConnection = pushListenerSet;
        this.connType = desiredType;
        this.enableCache = shouldOptimize;
        // The sequence manager must exist before the sender, which receives it. The reader must
        // exist before the checker, which wraps it.
        this.seqHolder = new SendSeqManager(context, uidProvider, desiredType);
        this.reader = new Reader(context, uidProvider, pushListenerSet, messageListener, desiredType, flags);
        this.sender = new MessageSender(context, uidProvider, pushListenerSet, this.seqHolder, this.connType, this.enableCache);
        this.checker = new MessageChecker(this.reader, pushListenerSet);
        // Registration comes after every component is built, so a connection callback never finds
        // a null reader, sender or checker.
        pushListenerSet.setConnListener(this);
        // Removing before posting keeps at most one pending copy of the uid update on the worker
        // handler.
        MessageIpcUtils.getWorkerHandler().removeCallbacks(this.uidUpdateTask);
        MessageIpcUtils.getWorkerHandler().post(this.uidUpdateTask);
        DbErrorHandler.reportStoredErrors(uidProvider.getUid());
        this.binderMap = new androidx.collection.ArrayMap<>();
        this.binderMap.putAll(new HashMap<>());
    }

    /**
     * Returns false and logs when the message id is 0 or less or its sendReadSeq is 0. Otherwise
     * it sets readStatus to 4 and updates the session record. It then enqueues a SendInfo of
     * infoType 1 that reuses sendReadSeq as its send seq, with zero retries, no last send time and
     * an elapsedRealtime creation stamp. Finally it posts a timeout check and returns true. For
     * example, id 7 with sendReadSeq 0 returns false and enqueues nothing.
     */
    public final boolean markMessageRead(BigoMessage message) {
        MessageSender messageSender = this.sender;
        long id = message.id;
        boolean result = false;
        if (id <= 0L) {
            Log2.logError("imsdk-message", "Sender, readMsg error. msgId is 0.");
        } else if (message.sendReadSeq == 0L) {
            Log2.logError("imsdk-message", "Sender, readMsg error. sendReadSeq is 0.");
        } else {
            message.readStatus = 4;
            MessageIpcUtils.updateSessionRecord(messageSender.context, messageSender.config.getUid(), message.chatId,
                    message.id, message.readStatus, message.sendReadTime);
            MessageSender.SendInfo request = new MessageSender.SendInfo();
            request.sendSeq = message.sendReadSeq;
            request.message = message;
            request.infoType = 1;
            request.retryCount = 0;
            request.lastSendTime = 0L;
            request.createdTime = SystemClock.elapsedRealtime();
            request.senderUid = messageSender.config.getUid();
            messageSender.enqueue(request);
            MessageIpcUtils.getWorkerHandler().post(() -> MessageSender.scheduleTimeoutCheck(messageSender));
            result = true;
        }
        return result;
    }

    /**
     * Drops every queued SendInfo under the sender's queue lock. Nothing queued is sent
     * afterwards.
     */
    @Override
    public final void flush() {
        MessageSender messageSender = this.sender;
        synchronized (messageSender.queueLock) {
            messageSender.sendQueue.clear();
        }
    }

    public final long getSequence() {
        return this.seqHolder.nextSendSeq();
    }

    /**
     * A null message is ignored. A non-null one is wrapped in a one-element array, and the task
     * captures the uid when it is constructed here.
     */
    @Override
    public final void insertMessage(BigoMessage message) {
        if (message != null) {
            BigoMessage[] messages = {message};
            MessageIpcUtils.getWorkerHandler().post(new MessageNotifyTask(this, messages));
        }
    }

    /**
     * Same path as sendMessageWithListener, but with no listener and the final flag false.
     */
    @Override
    public final boolean sendMessage(BigoMessage bigoMessage, byte b2) {
        return this.sender.sendMessage(bigoMessage, b2, null, false);
    }

    @Override
    public final boolean sendMessageWithListener(BigoMessage msg, byte attempt, IMessageListener listener,
                                                 boolean shouldEncrypt) {
        return this.sender.sendMessage(msg, attempt, listener, shouldEncrypt);
    }

    public int getUid() {
        return this.uidProvider.getUid();
    }

    /**
     * Matches are collected first and removed in one removeAll, so the queue is not changed while
     * it is iterated. For chatIds {5, 0}, queued entries for chat 5 are removed and the 0 is
     * logged and skipped. A null or empty array only logs.
     */
    @Override
    public final void deleteMessages(long[] chatIds) {
        MessageSender messageSender = this.sender;
        if (chatIds != null && chatIds.length > 0) {
            for (long chatId : chatIds) {
                if (chatId == 0L) {
                    Log2.logError("imsdk-message", "Sender, revokeChatMsgs error. chatId is 0.");
                } else {
                    ArrayList<MessageSender.SendInfo> removed = new ArrayList<>();
                    synchronized (messageSender.queueLock) {
                        for (MessageSender.SendInfo request : messageSender.sendQueue) {
                            if (request.message.chatId == chatId) {
                                removed.add(request);
                            }
                        }
                        messageSender.sendQueue.removeAll(removed);
                    }
                }
            }
        } else {
            Log2.logError("imsdk-message", "Sender, revokeChatMsgs error. chatIds is null or empty.");
        }
    }

    /**
     * Each nonzero value is passed to the sender's takeSendInfo as a send seq. Zero values are
     * logged and skipped, and a null or empty array only logs.
     */
    @Override
    public final void markRead(long[] messageIds) {
        MessageSender messageSender = this.sender;
        if (messageIds == null || messageIds.length <= 0) {
            Log2.logError("imsdk-message",
                    "Sender, revokeMsgs error. sendSeqs is null or empty");
            return;
        }
        for (long sendSeqId : messageIds) {
            if (sendSeqId == 0) {
                Log2.logError("imsdk-message", "Sender, revokeMsgs error. sendSeq is 0.");
            } else {
                messageSender.takeSendInfo(sendSeqId);
            }
        }
    }

    /**
     * Every state change reposts the uid update. A stat of 2 requests a reader sync, schedules the
     * failed-read resend after 5000 ms and starts the checker. A stat of 0 clears the reader's
     * current and pending requests, removes the checker from the handler and resets its check
     * count. Other stats only trigger the uid update.
     */
    @Override
    @CallSuper
    public void onLinkdConnStat(int stat) {
        int uid = this.uidProvider.getUid();
        MessageIpcUtils.getWorkerHandler().removeCallbacks(this.uidUpdateTask);
        MessageIpcUtils.getWorkerHandler().post(this.uidUpdateTask);
        if (stat == 2) {
            this.reader.requestSync(0L, 2);
            MessageIpcUtils.getWorkerHandler().removeCallbacks(this.failedReadTask);
            MessageIpcUtils.getWorkerHandler().postDelayed(this.failedReadTask, 5000L);
        } else if (stat == 0) {
            Reader reader2 = this.reader;
            reader2.currentReq = null;
            reader2.pendingReq = null;
        }
        MessageChecker messageChecker = this.checker;
        Log2.logInfo("imsdk-message",
                "MessageChecker#onLinkdConnStat, stat=" + stat);
        if (stat == 2) {
            messageChecker.scheduleCheck();
        } else if (stat == 0) {
            MessageIpcUtils.getWorkerHandler().removeCallbacks(messageChecker);
            messageChecker.checkTimes = 0L;
        }
    }

    @Override
    @CallSuper
    public void onLinkdConnCookieChanged(int cookie, byte[] cookieBytes) {

    }

    /**
     * Assigned in the constructor, before it is first posted there and again on each
     * connection-state change.
     */
    public Runnable uidUpdateTask;
}
