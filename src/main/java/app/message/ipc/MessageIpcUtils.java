/*
 * Static helpers connect the in-process chat manager, content providers reached by URI, a per-user
 * SQLite database and files in app storage. Many entry points first assert they run in the main
 * process and then return false, null, zero or an empty list when ChatManager has no instance.
 * Otherwise they read the chat cache or post a task to the IM thread. Provider helpers share one
 * pattern: build a URI for a uid, acquire a client through DatabaseUtils2.ensureProvider, query,
 * insert or update, record an acquire failure with DbErrorHandler when the client is missing or
 * the call throws, and release the client in a finally block. Static fields hold the registered
 * message context and two handler threads that are created lazily.
 */
package app.message.ipc;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.draravik.sdk.message.database.content.MessageProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;
import app.chat.AddListenerTask;
import app.chat.BaseMessageManager;
import app.sdk.im.chat.DispatchCallbackTask;
import app.chat.MessageListener;
import app.chat.MessageNotifier;
import app.sdk.im.chat.MessagePriority;
import im.sdk.base.ImManager;
import im.sdk.base.MessageContext;
import app.chat.cache.RevokeChatMessagesTask;
import app.chat.cache.ChatCache;
import app.chat.cache.ChatItemStore;
import app.chat.cache.ChatManager;
import app.chat.cache.ClearChatMessagesTask;
import app.chat.cache.CollectLeafConsumer;
import app.chat.cache.DeleteChatsTask;
import app.sdk.im.chat.cache.SetupTask;
import im.sdk.db.DatabaseFactory;
import im.sdk.db.SQLiteDatabaseWrapper;
import imsdk.db.error.DbErrorHandler;
import sdk.core.message.impl.chat.Draft;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;
import k0.a.x.c.constants.IntervalConfig;
import app.info.AppInfoHolder;
import log.util.LogDispatcher;
import k0.a.x.f.overwall.OverwallCallback;
import app.log.Log2;
import app.util.CommonUtils;
import q.y.a.msg.share.ChatMessageWrapper;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.service.ServiceCommonProvider;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity;

/** Static helpers for the message SDK: IPC buffers, provider queries, local packet files. */
public class MessageIpcUtils {

    public static int currentUid;
    public static long lastTimestamp;
    public static String currentAccount;
    public static int retryCount;
    /**
     * Written by registerManager; getMessageCreator and getEntityCreator read it to pick creators,
     * so its null state decides which copier is in use.
     */
    public static MessageContext messageManager;
    /**
     * Created on the first getCallbackHandler call and reused afterwards; the worker pair below
     * follows the same rule through getWorkerHandler.
     */
    public static HandlerThread callbackThread;
    public static Handler callbackHandler;
    public static HandlerThread workerThread;
    public static Handler workerHandler;

    /**
     * When no ChatManager exists, the uid comes from the service provider (state 1, column
     * "key_uid") and is cut to an int; otherwise the chat cache's current uid is returned.
     */
    public static int getCurrentUid() {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            return getServiceUid();
        }
        return ChatManager.getInstance().chatCache.currentUid;
    }

    /**
     * Every "connected" check in this class means only that the ChatManager singleton exists; no
     * network state is consulted.
     */
    public static boolean isConnected() {
        return ChatManager.getInstance() != null;
    }

    @UiThread
    public static boolean dispatchCallbackDefault(MessageListener listener) {
        MessageThreads.assertOnMainProcess();
        return dispatchCallbackWithFlag(listener, false);
    }

    @UiThread
    public static boolean dispatchCallback(MessageListener listener) {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        if (listener == null) {
            Log2.warn("", "");
            return false;
        }
        MessageNotifier notifier = MessageNotifier.INSTANCE;
        AppUtils2.runOnUiThread(new DispatchCallbackTask(notifier, listener));
        return true;
    }

    @UiThread
    public static boolean dispatchCallbackWithFlag(MessageListener listener, boolean asap) {
        MessageThreads.assertOnMainProcess();

        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        if (listener == null) {
            Log2.warn("", "");
            return false;
        }
        MessageNotifier notifier = MessageNotifier.INSTANCE;
        AppUtils2.runOnUiThread(new AddListenerTask(notifier, listener, asap));
        return true;
    }

    public static Context getContext() {
        MessageThreads.assertOnMainProcess();
        return ChatManager.getContext();
    }

    // Layout: total length, entity type code, then the marshalled parcel (little-endian).
    public static ByteBuffer toIpcBuffer(Parcelable parcelable) {
        // Entity types not listed below keep -1000, so any other Parcelable is still framed and
        // sent with that code.
        int msgCode = -1000;
        if (parcelable instanceof IPCPushEntity) {
            msgCode = -1001;
        } else if (parcelable instanceof IPCRegPushEntity) {
            msgCode = -1002;
        } else if (parcelable instanceof IPCRemoveSendEntity) {
            msgCode = -1003;
        } else if (parcelable instanceof IPCRequestEntity) {
            msgCode = -1004;
        } else if (parcelable instanceof IPCResponseEntity) {
            msgCode = -1005;
        } else if (parcelable instanceof IPCUnRegPushEntity) {
            msgCode = -1006;
        }

        // The marshalled bytes are copied out before the parcel is recycled, so the recycled
        // parcel is never read again.
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        // The 8 header bytes are the two ints. A 120-byte parcel gives a 128-byte buffer whose
        // first int is 128. After the puts the position equals the capacity, so a reader must flip
        // the buffer or use array().
        ByteBuffer bb = ByteBuffer.allocate(8 + bytes.length);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(8 + bytes.length);
        bb.putInt(msgCode);
        bb.put(bytes);
        return bb;
    }

    public static String sanitize(String s) {
        // A null input gives null back; only non-null strings go through the replacement.
        if (s != null) {
            return s.replace("", "");
        }
        return null;
    }

    @WorkerThread
    public static List<Draft> getAllConversations() {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            // A new empty list is returned rather than null, so callers can iterate without a null
            // check.
            return new ArrayList<>();
        }
        ChatCache chatCache = ChatManager.getInstance().chatCache;
        MessageThreads.assertOnImThread();
        ChatItemStore store = chatCache.chatItems;
        ArrayList<Draft> conversations = new ArrayList<>();
        ImManager.checkInitialized();
        store.queryAll(new CollectLeafConsumer(store, 2, conversations));
        return conversations;
    }

    /**
     * Despite the two names, both methods return the "send_time" column of the service provider
     * row for state 2, or 0 when that read fails.
     */
    public static long getServiceTime() {
        MessageThreads.assertOnMainProcess();
        return getServiceCount();
    }

    public static long getServiceCount() {
        long servicePeerCount = queryServiceLong(2, "send_time");
        Log2.debug("", "" + servicePeerCount);
        return servicePeerCount;
    }

    /**
     * Asserts the main process, then reads "send_seq" for state 3 through getPeerTimestamp.
     */
    public static long fetchPeerTimestamp() {
        MessageThreads.assertOnMainProcess();
        return getPeerTimestamp();
    }

    /**
     * Hands the chat id to updateChatStatus with true and a zero byte; the result reports only
     * that a manager existed, not whether any row changed.
     */
    public static boolean markAsRead(long chatId) {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        ChatManager.getInstance().updateChatStatus(chatId, true, (byte) 0);
        return true;
    }

    @WorkerThread
    public static Draft getConversation(long chatId) {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return null;
        }
        ChatCache chatCache = ChatManager.getInstance().chatCache;
        return chatCache.getChatItem(chatId);
    }

    @WorkerThread
    public static List<BigoMessage> getMessageList(long chatId) {
        BigoMessage.MessageCreator messageCreator = BigoMessage.DEFAULT_CREATOR;
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return new ArrayList<>();
        }
        ChatCache chatCache = ChatManager.getInstance().chatCache;
        return chatCache.getChatMessages(chatId, messageCreator);
    }

    @NonNull
    public static BigoMessage.MessageCreator getMessageCreator() {
        MessageContext context = messageManager;
        if (context != null) {
            BigoMessage.MessageCreator<BigoMessage> creator = BigoMessage.DEFAULT_CREATOR;
            if (creator != null) {
                return creator;
            }
        }
        return BigoMessage.DEFAULT_CREATOR;
    }

    @NonNull
    public static Draft.Copier getEntityCreator() {
        MessageContext context = messageManager;
        Draft.Copier<Draft> copier;
        if (context != null) {
            context.getMessageBundle();
            copier = ChatMessageWrapper.FACTORY;
            messageManager.getMessageBundle();
        } else {
            copier = Draft.IDENTITY_COPIER;
        }
        return copier;
    }

    /**
     * Runs the ImManager checks first, then decides whether a SetupTask is needed before storing
     * the new manager.
     */
    public static void registerManager(@NonNull BaseMessageManager manager) {
        MessageThreads.assertOnMainProcess();
        Log2.debug("", "");
        ImManager.checkMessageCreator();
        ImManager.checkEntityCreator();
        ImManager.checkState();
        ImManager.checkInitialized();

        // needSetup starts true and is cleared only when the priority is default, the message
        // creator is the default and the entity creator is the wrapper FACTORY.
        boolean needSetup = true;

        // Setup can be skipped only when nothing differs from the current configuration.
        boolean changed = ImManager.getDefaultPriority() != MessagePriority.DEFAULT;
        if (!changed) {
            changed = getMessageCreator() != BigoMessage.DEFAULT_CREATOR;
        }
        if (!changed) {
            // getEntityCreator reads messageManager, so this test must run before the assignment
            // below. The first registration sees a null context and IDENTITY_COPIER, which keeps
            // needSetup true; a later one with default settings sees FACTORY and skips setup.
            Draft.Copier myCreator = getEntityCreator();
            manager.getMessageBundle();
            if (myCreator == ChatMessageWrapper.FACTORY) {
                needSetup = false;
            }
        }

        ImManager.messageManager = manager;
        messageManager = manager;
        Log2.debug("", "" + needSetup);
        // Setup is posted to the IM thread only when a ChatManager already exists; otherwise only
        // the fields are updated.
        if (needSetup && ChatManager.getInstance() != null) {
            ChatManager chatManager = ChatManager.getInstance();
            MessageThreads.runOnImThread(new SetupTask(chatManager));
        }
    }

    /**
     * Builds the action-4 URI for the uid and turns only the first row of the cursor into a
     * message. An empty cursor, an exception or a missing client gives null, and the last two also
     * record an acquire failure for the uid.
     */
    public static BigoMessage queryMessage(Context ctx, int uid) {
        if (ctx == null) {
            Log2.warn("", "");
            return null;
        }
        if (uid == 0) {
            Log2.warn("", "");
            return null;
        }
        Uri queryUri = MessageProvider.getServicePsContentUriWithAction(uid, 4);
        if (queryUri == null) {
            Log2.warn("", "");
            return null;
        }
        BigoMessage bm = null;
        ContentProviderClient client = DatabaseUtils2.ensureProvider(ctx, queryUri);
        if (client != null) {
            Cursor cursor = null;
            try {
                cursor = client.query(queryUri, null, null, null, "");
                if (cursor != null && cursor.moveToFirst()) {
                    bm = DatabaseUtils2.messageFromCursor(cursor);
                }
            } catch (Exception e) {
                Log2.error("", "", e);
                DbErrorHandler.recordAcquireFailure(uid);
            } finally {
                // The cursor is closed and the client released in finally, so both are freed on
                // the success and exception paths alike.
                if (cursor != null) {
                    cursor.close();
                }
                client.release();
            }
        } else {
            Log2.warn("", "");
            DbErrorHandler.recordAcquireFailure(uid);
        }
        return bm;
    }

    /**
     * When b is null or empty, a is returned unchanged; otherwise the result is built from b, a
     * fixed middle piece and a, in that order.
     */
    public static String appendIfPresent(String a, String b) {
        return TextUtils.isEmpty(b) ? a : CommonUtils.concatThree(b, "", a);
    }

    /**
     * Returns the row count reported by the provider's bulkInsert. It returns 0 for a null
     * context, a zero uid, a null or empty list, a null URI, a missing client, or an exception
     * during the insert.
     */
    public static int bulkInsertMessages(Context context, int peerUid, List<BigoMessage> bigoMsgs) {
        int count = 0;
        if (context == null) {
            Log2.warn("", "");
            return 0;
        }
        if (peerUid == 0) {
            Log2.warn("", "");
            return 0;
        }
        if (bigoMsgs == null || bigoMsgs.isEmpty()) {
            Log2.warn("", "");
            return 0;
        }
        Uri insertUri = MessageProvider.getServicePsContentUriWithAction(peerUid, 5);
        if (insertUri == null) {
            Log2.warn("", "");
            return 0;
        }

        ContentProviderClient client = DatabaseUtils2.ensureProvider(context, insertUri);
        if (client != null) {
            // Each message becomes one ContentValues via genSimpleContentValues, at the same
            // index, so the insert keeps the list order.
            ContentValues[] valuesArray = new ContentValues[bigoMsgs.size()];
            for (int i = 0; i < bigoMsgs.size(); i++) {
                valuesArray[i] = bigoMsgs.get(i).genSimpleContentValues();
            }

            try {
                count = client.bulkInsert(insertUri, valuesArray);
            } catch (Exception e) {
                Log2.error("", "", e);
                DbErrorHandler.recordAcquireFailure(peerUid);
            } finally {
                client.release();
            }
            CommonUtils.logWarnStr("", count, "");
        } else {
            Log2.warn("", "");
            DbErrorHandler.recordAcquireFailure(peerUid);
        }

        return count;
    }

    public static long getPeerTimestamp() {
        long peerTimestamp = queryServiceLong(3, "send_seq");
        Log2.debug("", "" + peerTimestamp);
        return peerTimestamp;
    }

    /**
     * The state selects the provider URI, and the named column of the first row is read as a long.
     * It returns 0 when there is no URI, no client, no rows, or an exception.
     */
    public static long queryServiceLong(int state, String column) {
        Log2.debug("", "" + state + "" + column);
        Uri queryBuild = ServiceCommonProvider.buildUri(state);
        if (queryBuild == null) {
            Log2.warn("", "");
            return 0;
        }
        long res = 0;
        // getContext asserts the main process, so this read can only run there.
        ContentProviderClient client = DatabaseUtils2.ensureProvider(getContext(), queryBuild);
        if (client != null) {
            Cursor cursor = null;
            try {
                cursor = client.query(queryBuild, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        res = cursor.getLong(cursor.getColumnIndex(column));
                    }
                    // The cursor is closed early on the normal path; the finally block closes it
                    // only if it is still open, which covers the exception path without a second
                    // close.
                    cursor.close();
                }
            } catch (Exception e) {
                Log2.error("", "", e);
                // A failure is recorded against the cache's current uid when a manager exists,
                // otherwise against 0.
                DbErrorHandler.recordAcquireFailure(isConnected() ? ChatManager.getInstance().chatCache.currentUid : 0);
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                client.release();
            }
        } else {
            Log2.warn("", "");
            DbErrorHandler.recordAcquireFailure(isConnected() ? ChatManager.getInstance().chatCache.currentUid : 0);
        }
        return res;
    }

    public static int getServiceUid() {
        // The stored long is cast to int, keeping the low 32 bits. A stored 4294967295 becomes -1,
        // the reverse of toUnsignedLong.
        long serviceUid = queryServiceLong(1, "key_uid");
        Log2.debug("", "" + serviceUid);
        return (int) serviceUid;
    }

    /**
     * Synchronized on the class, so this getter and getWorkerHandler share one lock and each
     * thread and handler is created at most once. The thread is started before getLooper, which
     * waits until the looper is ready.
     */
    public static synchronized Handler getCallbackHandler() {
        if (callbackThread == null) {
            callbackThread = new HandlerThread("");
            callbackThread.start();
        }
        if (callbackHandler == null) {
            callbackHandler = new Handler(callbackThread.getLooper());
        }
        return callbackHandler;
    }

    /**
     * Same lazy pattern as getCallbackHandler, with its own thread and handler.
     */
    public static synchronized Handler getWorkerHandler() {
        if (workerThread == null) {
            workerThread = new HandlerThread("");
            workerThread.start();
        }
        if (workerHandler == null) {
            workerHandler = new Handler(workerThread.getLooper());
        }
        return workerHandler;
    }

    /**
     * The mask drops the sign extension, so -1 becomes 4294967295 and 5 stays 5.
     */
    public static long toUnsignedLong(int v) {
        return v & 0xFFFFFFFFL;
    }

    /** The chat id of the one-to-one chat with a user: the uid as an unsigned number. */
    public static long uidToChatId(int uid) {
        return toUnsignedLong(uid);
    }

    public static boolean updateDrafts(@NonNull @Size(max = 50L, min = 0L) List<? extends Draft> conversations) {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        if (conversations.isEmpty()) {
            Log2.warn("", "");
            return false;
        }

        ChatManager manager = ChatManager.getInstance();
        if (manager == null) {
            Log2.warn("", "");
            return false;
        }
        if (conversations.isEmpty()) {
            Log2.warn("", "");
            return false;
        }
        // The database is chosen by the cache's current uid, so drafts go to the signed-in user's
        // store.
        SQLiteDatabaseWrapper sqLiteDatabase = DatabaseFactory.getDatabase(manager.chatCache.currentUid);
        if (sqLiteDatabase == null) {
            Log2.warn("", "");
            return false;
        }
        boolean result = false;
        int count = 0;
        // All inserts share one transaction. An exception midway skips setTransactionSuccessful,
        // so endTransaction rolls back every insert and result stays false.
        try {
            sqLiteDatabase.beginTransaction();
            for (Draft entity : conversations) {
                ContentValues values = entity.toContentValues();
                // One key is stripped from the values before the insert, so the stored row never
                // carries that column from the draft.
                if (values.containsKey("")) {
                    values.remove("");
                }
                long ret = sqLiteDatabase.insert("", null, values, null);
                // Only positive row ids are counted, and the count is only logged; result reflects
                // whether the transaction finished, not how many rows were inserted.
                if (ret > 0) {
                    count++;
                }
            }
            sqLiteDatabase.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            Log2.error("", "", e);
        } finally {
            try {
                sqLiteDatabase.endTransaction();
            } catch (Exception e) {
                Log2.error("", "", e);
                // A failure while ending the transaction overrides an earlier success, so true
                // means the commit itself returned normally.
                result = false;
            }
        }
        CommonUtils.logWarnStr("", count, "");
        return result;
    }

    /**
     * Uses the same per-user, single-transaction insert as updateDrafts, but on message objects.
     */
    public static boolean updateMessages(@NonNull @Size(max = 50L, min = 0L) List<? extends BigoMessage> msgs) {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        if (msgs.isEmpty()) {
            Log2.warn("", "");
            return false;
        }

        ChatManager manager = ChatManager.getInstance();
        if (manager == null) {
            Log2.warn("", "");
            return false;
        }
        if (msgs.isEmpty()) {
            Log2.warn("", "");
            return false;
        }
        SQLiteDatabaseWrapper sqLiteDatabase = DatabaseFactory.getDatabase(manager.chatCache.currentUid);
        if (sqLiteDatabase == null) {
            Log2.warn("", "");
            return false;
        }
        boolean result = false;
        int count = 0;
        try {
            sqLiteDatabase.beginTransaction();
            for (BigoMessage entity : msgs) {
                // Statuses 1 and 2 are stored as 4 and status 5 as 7. The caller's objects are
                // changed in place, and a message set to 4 here is not touched by the second test.
                if (entity.status == 1 || entity.status == 2) {
                    entity.status = 4;
                }
                if (entity.status == 5) {
                    entity.status = 7;
                }
                // genAllContentValues is used here, unlike the simple values in
                // bulkInsertMessages, so every column the message provides is written.
                ContentValues values = entity.genAllContentValues();
                if (values.containsKey("")) {
                    values.remove("");
                }
                long ret = sqLiteDatabase.insert("", null, values, null);
                if (ret > 0) {
                    count++;
                }
            }
            sqLiteDatabase.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            Log2.error("", "", e);
        } finally {
            try {
                sqLiteDatabase.endTransaction();
            } catch (Exception e) {
                Log2.error("", "", e);
                result = false;
            }
        }
        CommonUtils.logWarnStr("", count, "");
        return result;
    }

    /**
     * Replaces each null value with an empty string, then drops any null key.
     */
    public static void replaceNullValues(Map<String, String> map) {
        if (map.containsValue(null)) {
            // Replacing the value of a key already present is not a structural change for HashMap,
            // so the loop over entrySet continues without a ConcurrentModificationException.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null) {
                    map.put(key, "");
                }
            }
        }
        map.remove(null);
    }

    /**
     * Same as replaceNullValues, but logs each key whose value is replaced.
     */
    public static void replaceNullValuesWithLog(Map<String, String> map) {
        if (map.containsValue(null)) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null) {
                    LogDispatcher.verbose("", "");
                    LogDispatcher.verbose("", "" + entry.getKey());
                    map.put(key, "");
                }
            }
        }
        map.remove(null);
    }

    /**
     * Nulls are replaced first, so length() cannot meet a null value. The loop checks every entry
     * rather than stopping at the first match, and logs each one over 65535 characters. One
     * 70000-character value makes the result true.
     */
    public static boolean checkValueLengths(String bigOpKey, HashMap<String, String> map) {
        boolean res = false;
        replaceNullValues(map);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue().length() > 65535) {
                res = true;
                LogDispatcher.verbose("", "");
                LogDispatcher.verbose("", "" + bigOpKey + "" + entry.getKey());
            }
        }
        return res;
    }

    /**
     * Keys with null values are gathered first and removed afterwards, because removing during the
     * keySet loop would break the iteration. A null map is ignored.
     */
    public static void removeNullValues(Map map) {
        if (map == null) {
            return;
        }
        List<Object> removeKeys = null;
        for (Object key : map.keySet()) {
            if (map.get(key) == null) {
                if (removeKeys == null) {
                    removeKeys = new ArrayList<>(1);
                }
                removeKeys.add(key);
            }
        }
        if (removeKeys != null && removeKeys.size() > 0) {
            for (Object key : removeKeys) {
                map.remove(key);
            }
        }
    }

    /**
     * The uid string is parsed to a long and cut to an int, with 0 as the fallback. Either the
     * device id or the unsigned uid is returned, and an empty string when neither is usable.
     */
    public static String getDeviceId() {
        int uid = (int) MiscUtils.toLongOrDefault(AppInfoHolder.getProvider().getInfo().getUid(), 0L, 1);
        String deviceId = AppInfoHolder.getProvider().getInfo().getDeviceId();
        // For these five interval values a non-empty device id wins over the uid; for all other
        // values the uid is tried first.
        if (IntervalConfig.intervalSeconds == 62 || IntervalConfig.intervalSeconds == 77 || IntervalConfig.intervalSeconds == 86 || IntervalConfig.intervalSeconds == 93 || IntervalConfig.intervalSeconds == 82) {
            Objects.requireNonNull(AppInfoHolder.getProvider().getInfo());
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
            if (uid != 0) {
                return String.valueOf(toUnsignedLong(uid));
            }
        } else {
            if (uid != 0) {
                return String.valueOf(toUnsignedLong(uid));
            }
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
        }
        return "";
    }

    /**
     * Returns true once the peer uid passes the zero check. The clearing runs later as a
     * ClearChatMessagesTask on the IM thread, so the result says nothing about its outcome.
     */
    public static boolean syncMessageIds(long peerUid) {
        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        if (peerUid == 0) {
            return false;
        }
        final List<Long> ids = new ArrayList<>();
        ids.add(peerUid);
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
        } else {
            ChatManager manager = ChatManager.getInstance();
            MessageThreads.runOnImThread(new ClearChatMessagesTask(manager, false, ids));
        }
        return true;
    }

    /**
     * Same pattern as syncMessageIds, but posts a DeleteChatsTask for the single chat id.
     */
    public static boolean cancelSessionIds(long chatId) {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        if (chatId == 0) {
            return false;
        }
        final List<Long> ids = new ArrayList<>();
        ids.add(chatId);
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
        } else {
            ChatManager manager = ChatManager.getInstance();
            MessageThreads.runOnImThread(new DeleteChatsTask(manager, false, ids));
        }
        return true;
    }

    /**
     * Same pattern, posting a RevokeChatMessagesTask for the single server id.
     */
    public static boolean cancelByIds(long serverId) {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        if (serverId == 0) {
            return false;
        }
        final List<Long> ids = new ArrayList<>();
        ids.add(serverId);
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
        } else {
            ChatManager manager = ChatManager.getInstance();
            MessageThreads.runOnImThread(new RevokeChatMessagesTask(manager, ids));
        }
        return true;
    }

    /**
     * Requires a non-zero uid and chat id and a positive message id, then targets the action-3 URI
     * for that message. Returns true only when the provider reports at least one updated row; an
     * exception leaves ret at 0 and gives false.
     */
    public static boolean updateMessageRecord(Context context, int uid, long chatId, long msgId, byte status, long timestamp) {
        if (context == null) {
            Log2.warn("", "");
            return false;
        }
        if (uid == 0) {
            Log2.warn("", "");
            return false;
        }
        if (chatId == 0) {
            Log2.warn("", "");
            return false;
        }
        if (msgId <= 0) {
            Log2.warn("", "" + msgId);
            return false;
        }
        Uri cancelUri = MessageProvider.getServerPsContentUriWithMsgIdAndAction(uid, 3, msgId);
        if (cancelUri == null) {
            Log2.warn("", "");
            return false;
        }
        ContentProviderClient client = DatabaseUtils2.ensureProvider(context, cancelUri);
        if (client == null) {
            Log2.warn("", "");
            DbErrorHandler.recordAcquireFailure(uid);
            return false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("", chatId);
        contentValues.put("", status);
        contentValues.put("", timestamp);
        int ret = 0;
        try {
            ret = client.update(cancelUri, contentValues, null, null);
        } catch (Exception e) {
            Log2.error("", "", e);
            DbErrorHandler.recordAcquireFailure(uid);
        } finally {
            client.release();
        }
        CommonUtils.logWarnStr("", ret, "");
        return ret > 0;
    }

    /**
     * When unread is true the chat id is passed to updateChatStatus; when false, 0 is passed
     * instead of the chat id. Both calls use false and a zero byte.
     */
    public static boolean updateMessageStatus(long chatId, boolean unread) {
        MessageThreads.assertOnMainProcess();
        if (!isConnected()) {
            Log2.warn("", "");
            return false;
        }
        if (unread) {
            ChatManager manager = ChatManager.getInstance();
            manager.updateChatStatus(chatId, false, (byte) 0);
        } else {
            ChatManager manager = ChatManager.getInstance();
            manager.updateChatStatus(0, false, (byte) 0);
        }
        return true;
    }

    /**
     * Like updateMessageRecord, but on the action-2 URI, with a non-zero cancelTime required and
     * written with category and chatTime.
     */
    public static boolean updateSessionRecord(Context context, int uid, long cancelTime, long msgId, byte category, long chatTime) {
        if (context == null) {
            Log2.warn("", "");
            return false;
        }
        if (uid == 0) {
            Log2.warn("", "");
            return false;
        }
        if (cancelTime == 0) {
            Log2.warn("", "");
            return false;
        }
        if (msgId <= 0) {
            Log2.warn("", "" + msgId);
            return false;
        }
        Uri cancelUri = MessageProvider.getServerPsContentUriWithMsgIdAndAction(uid, 2, msgId);
        if (cancelUri == null) {
            Log2.warn("", "");
            return false;
        }
        ContentProviderClient client = DatabaseUtils2.ensureProvider(context, cancelUri);
        if (client == null) {
            Log2.warn("", "");
            DbErrorHandler.recordAcquireFailure(uid);
            return false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("", cancelTime);
        contentValues.put("", category);
        contentValues.put("", chatTime);
        int ret = 0;
        try {
            ret = client.update(cancelUri, contentValues, null, null);
        } catch (Exception e) {
            Log2.error("", "", e);
            DbErrorHandler.recordAcquireFailure(uid);
        } finally {
            client.release();
        }
        CommonUtils.logWarnStr("", ret, "");
        return ret > 0;
    }

    public static boolean updateMessageItem(Context context, int uid, long cancelTimestamp, int msgid, long msgItem, int msgCategory, long statusFlags) {
        if (context == null) {
            Log2.warn("", "");
            return false;
        }
        if (uid == 0) {
            Log2.warn("", "");
            return false;
        }
        String authority = MessageProvider.getAuthority();
        Uri queryUri;
        if (uid == 0) {
            Log2.warn("", "");
            queryUri = null;
        } else {
            // The path alternates fixed segments with values: cancelTimestamp, statusFlags, the
            // unsigned msgid, msgItem and msgCategory, in that order. A null base builder makes
            // the method return false.
            Uri.Builder builder = MessageProvider.getBaseUriBuilder(uid);
            if (builder != null) {
                builder.appendPath("");
                builder.appendPath("");
                builder.appendPath(String.valueOf(cancelTimestamp));
                builder.appendPath("");
                builder.appendPath(String.valueOf(statusFlags));
                builder.appendPath("");
                builder.appendPath(String.valueOf(toUnsignedLong(msgid)));
                builder.appendPath("");
                builder.appendPath(String.valueOf(msgItem));
                builder.appendPath("");
                builder.appendPath(String.valueOf(msgCategory));
                queryUri = builder.build();
            } else {
                queryUri = null;
            }
        }
        if (queryUri == null) {
            Log2.warn("", "");
            return false;
        }
        ContentProviderClient client = DatabaseUtils2.ensureProvider(context, queryUri);
        if (client == null) {
            Log2.warn("", "");
            DbErrorHandler.recordAcquireFailure(uid);
            return false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("", Integer.valueOf(msgCategory));
        int res = 0;
        try {
            // The selection string uses the signed msgid while the path uses its unsigned form. A
            // msgid of -1 appears as 4294967295 in the path and as -1 in the selection.
            res = client.update(queryUri, contentValues, "" + msgid + "" + msgItem, null);
        } catch (Exception e) {
            Log2.error("", "", e);
            DbErrorHandler.recordAcquireFailure(uid);
        } finally {
            client.release();
        }
        CommonUtils.logWarnStr("", res, "");
        return res > 0;
    }

    public static boolean updateResultCode(Context context, int status, int uid, long timestamp) {
        if (context == null) {
            Log2.warn("", "");
            return false;
        }
        if (uid == 0) {
            Log2.warn("", "");
            return false;
        }
        String authority = MessageProvider.getAuthority();
        Uri queryUri;
        if (uid == 0) {
            Log2.warn("", "");
            queryUri = null;
        } else {
            Uri.Builder builder = MessageProvider.getBaseUriBuilder(uid);
            if (builder != null) {
                builder.appendPath("");
                queryUri = builder.build();
            } else {
                queryUri = null;
            }
        }
        if (queryUri == null) {
            Log2.warn("", "");
            return false;
        }
        ContentProviderClient client = DatabaseUtils2.ensureProvider(context, queryUri);
        if (client == null) {
            Log2.warn("", "");
            DbErrorHandler.recordAcquireFailure(uid);
            return false;
        }
        CommonUtils.logWarnStr("", status, "");
        // Map the server result code to the stored message status; -1 means no update.
        int ss;
        // Several codes share a status: 200 and 202 both store 3, and 360 and 1304 both store 26.
        // Codes not listed here store 4.
        switch (status) {
            case 200:
            case 202:
                ss = 3;
                break;
            case 201:
                ss = -1;
                break;
            case 301:
                ss = 9;
                break;
            case 302:
                ss = 10;
                break;
            case 303:
                ss = 13;
                break;
            case 304:
                ss = 14;
                break;
            case 305:
                ss = 15;
                break;
            case 306:
                ss = 20;
                break;
            case 310:
                ss = 19;
                break;
            case 311:
                ss = 18;
                break;
            case 313:
                ss = 21;
                break;
            case 314:
                ss = 22;
                break;
            case 331:
                ss = 40;
                break;
            case 360:
            case 1304:
                ss = 26;
                break;
            case 361:
            case 1307:
                ss = 27;
                break;
            case 362:
            case 1308:
                ss = 28;
                break;
            case 400:
                ss = 16;
                break;
            case 401:
                ss = 17;
                break;
            case 402:
                ss = 23;
                break;
            case 1302:
                ss = 24;
                break;
            case 1303:
                ss = 25;
                break;
            case 1309:
                ss = 29;
                break;
            case 1311:
                ss = 34;
                break;
            default:
                ss = 4;
                break;
        }
        if (ss == -1) {
            Log2.warn("", "");
            return false;
        }
        ContentValues contentValues = new ContentValues();
        // Every mapped status fits in a byte, so the cast does not change the value written.
        contentValues.put("", Byte.valueOf((byte) ss));
        int result = 0;
        try {
            // Rows are matched by a selection built from the uid and the timestamp; the updated
            // row count is only logged.
            result = client.update(queryUri, contentValues, "" + uid + "" + timestamp, null);
        } catch (Exception e) {
            Log2.error("", "", e);
            DbErrorHandler.recordAcquireFailure(uid);
        } finally {
            client.release();
        }
        Log2.debug("", "" + result);
        return true;
    }

    public static void reportFailure(Context context, String reason, OverwallCallback callback) {
        try {
            throw null;
        } catch (Exception e) {
            Log2.error("", "", e);
        }
    }

    // Each record is written as a 4-byte big-endian length followed by the payload.
    public static void savePacketsToFile(Context context, CopyOnWriteArrayList<byte[]> packets, String fileName, boolean reset) {
        if (context == null || packets == null || TextUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(context.getFilesDir(), fileName);
        OutputStream fos = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // The reset flag is passed as FileOutputStream's append argument, so true appends to
            // an existing file and false truncates it.
            fos = new FileOutputStream(file.getAbsolutePath(), reset); // if append true then no replace for file
            // Iterating a CopyOnWriteArrayList walks a snapshot, so packets added by other threads
            // during the write are not included.
            Iterator<byte[]> iterator = packets.iterator();
            int totalSize = 0;
            while (iterator.hasNext()) {
                byte[] entity = iterator.next();
                int entityLength = entity.length;
                fos.write(intToBytes(entityLength));
                fos.write(entity);
                totalSize += 4 + entityLength;
                // The stream is flushed whenever more than 16384 bytes have been written since the
                // last flush. Packets of 6000 bytes add 6004 each, so the running total reaches
                // 18012 on the third packet, which triggers a flush and resets it to 0.
                if (totalSize > 0x4000) {
                    fos.flush();
                    totalSize = 0;
                }
            }
            fos.flush();
        } catch (Exception e) {
            // Errors are printed and not rethrown, so a failed write can leave a partial file
            // behind without the caller knowing.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Produces the length prefix used by the packet files. 300 becomes the bytes 00 00 01 2C.
     */
    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(value).array();
    }

    /**
     * Reads the length-prefixed records written by savePacketsToFile. A null context or a missing
     * file gives an empty list.
     */
    public static CopyOnWriteArrayList<byte[]> loadPacketsFromFile(Context context, String fileName) {
        CopyOnWriteArrayList<byte[]> packets = new CopyOnWriteArrayList<>();
        if (context == null) {
            return packets;
        }
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return packets;
        }
        InputStream fis = null;
        boolean needClean = false;
        try {
            fis = new FileInputStream(file.getAbsolutePath());
            // size tracks the bytes not yet consumed. After each header, re is what remains, and a
            // record is accepted only when its length is positive and fits in re. A 10-byte file
            // whose header says 6 yields one packet and leaves size 0.
            long size = file.length();
            byte[] payload = null;
            boolean needRead = true;
            while (needRead) {
                byte[] length = new byte[4];
                int ret = fis.read(length, 0, 4);
                if (ret != -1) {
                    int byteSize = ByteBuffer.wrap(length, 0, 4).order(ByteOrder.BIG_ENDIAN).getInt();
                    long re = size - 4;
                    if (byteSize > 0 && re >= byteSize) { // valid length
                        // A record longer than 5 MiB (5242880 bytes) stops reading and marks the
                        // file for deletion; packets read before it are still returned.
                        if (byteSize > 1024 * 1024 * 5) { // too large, make file invalid
                            needClean = true;
                            break;
                        } else {  // read entry content
                            payload = new byte[byteSize];
                            ret = fis.read(payload, 0, byteSize);
                            if (ret != -1 && ret == byteSize) {
                                packets.add(payload);
                            } else {
                                // A short payload read ends the loop, and that partial payload is
                                // not added.
                                needRead = false;
                            }
                            size = re - byteSize;
                        }
                    } else {
                        needRead = false;
                    }
                } else {
                    needRead = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The file is deleted only after the stream is closed in the finally block.
        if (needClean) {
            file.delete();
            LogDispatcher.verbose("", "");
        }
        return packets;
    }

    /**
     * Runs two statements in sequence with no transaction, so a failure in the second leaves the
     * first applied.
     */
    public static void clearEntries(SQLiteDatabaseWrapper sqLiteDatabase) {
        sqLiteDatabase.execSQL("");
        sqLiteDatabase.execSQL("");
    }

    public static void deleteOneEntry(SQLiteDatabaseWrapper sqLiteDatabase) {
        sqLiteDatabase.execSQL("");
    }

    /**
     * Both status updates run in one transaction: the first sets status 4 and the second status 7,
     * so they commit together.
     */
    public static void resetMessageStatus(SQLiteDatabaseWrapper sqLiteDatabase) {
        sqLiteDatabase.beginTransaction();
        ContentValues value = new ContentValues();
        value.put("", Byte.valueOf((byte) 4));
        sqLiteDatabase.update("", value, "", null);
        value.clear();
        value.put("", Byte.valueOf((byte) 7));
        sqLiteDatabase.update("", value, "", null);
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * If the file is missing, parent directories are created first and then the file. Empty
     * content is only logged, so an existing file keeps its old contents and a new one stays
     * empty.
     */
    public static void writeStringToFile(Context ctx, String content, String fileName) {
        File file = new File(ctx.getFilesDir(), fileName);
        if (file.exists()) {
            file.isFile();
        } else {
            File parent = file.getParentFile();
            if (AppUtils2.ensureDirectory(parent)) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.isEmpty(content)) {
            LogDispatcher.verbose("", "" + fileName + "");
        } else {
            AppUtils2.writeString(file, content);
        }
    }

    /**
     * Delegates unchanged to parseLongFromPath, as does getIdFromUri.
     */
    public static long parseLongFromUri(Uri uri, String key) {
        return parseLongFromPath(uri, key);
    }

    public static long getIdFromUri(Uri uri, String key) {
        return parseLongFromPath(uri, key);
    }

    /**
     * Returns 0 for a null URI, an empty key, a missing key, a non-numeric segment, or a number
     * too large for a long, which is caught. Negative numbers are not digits only, so they also
     * give 0.
     */
    public static long parseLongFromPath(Uri uri, String key) {
        long value = 0L;
        if (uri == null) {
            Log2.warn("", "");
            return 0L;
        }
        if (TextUtils.isEmpty(key)) {
            Log2.warn("", "");
            return 0L;
        }
        List<String> pathSegments = uri.getPathSegments();
        String segment = null;
        // For "uid" with at least two segments, the second segment is taken directly. Given the
        // path /x/42/msgid/7, key "uid" yields 42 and key "msgid" yields 7.
        if (!key.equals("uid") || pathSegments.size() < 2) {
            // The value is the segment right after the matching key.
            for (int i = 0; i < pathSegments.size(); i++) {
                if (key.equals(pathSegments.get(i)) && i + 1 < pathSegments.size()) {
                    segment = pathSegments.get(i + 1);
                    break;
                }
            }
        } else {
            segment = pathSegments.get(1);
        }
        if (!TextUtils.isEmpty(segment) && TextUtils.isDigitsOnly(segment)) {
            try {
                value = Long.valueOf(segment);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static Uri.Builder newUriBuilder(String scheme, String authority, String path, int uid) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(scheme);
        builder.authority(authority);
        builder.appendPath(path);
        builder.appendPath(String.valueOf(toUnsignedLong(uid)));
        return builder;
    }

    /** The peer timestamp used as a new message's send sequence. */
    public static long getPeerTimestampValue() {
        // Asserts the main process and then reads the "send_seq" column of the state-3 service
        // row, which is 0 on any failure.
        return fetchPeerTimestamp();
    }
}
