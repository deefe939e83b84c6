/*
 * Runs a one-time background migration of chat history into the message SDK. Building an upgrader
 * starts an UpgradeTask at once. The task checks and clears a preference flag, waits up to about
 * five seconds for the SDK link, and loads the chat list through loadChats. It then converts each
 * chat's type 0 messages with toBigoMessage and pushes them, and pushes one Draft per chat with
 * its unread count. Sequence numbers for the converted messages come from lastUpdateTime, one
 * counter shared by every conversion. The task ends by scheduling CancelTimerTask when the SDK is
 * connected and broadcasting a finished action.
 */
package chat.message.upgrade;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;

import com.draravik.content.provider.ChatProvider;
import com.draravik.content.provider.HistoryProvider;
import app.AppUtils;
import app.threading.SdkHelper;
import app.contact.db.BlackListDao;
import app.contact.db.MessageUtils;
import app.logging.Logger;
import q.y.a.msg.MessageStub;
import com.yy.huanju.datatypes.YYExpandMessage;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.datatypes.YYPictureMessage;
import com.yy.huanju.datatypes.YYVoiceMessage;

import app.message.ipc.MessageIpcUtils;
import app.chat.cache.CancelTimerTask;
import app.chat.cache.ChatManager;
import sdk.core.message.impl.chat.Draft;
import app.message.sync.MessageThreads;
import app.log.Log2;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoPictureMessage;
import sg.bigo.sdk.message.datatype.BigoVoiceMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ChatMessageUpgrader {
    public static ChatMessageUpgrader instance;
    public Context context;
    public ContentResolver contentResolver;
    /**
     * Counter behind every sequence number that toBigoMessage assigns; it starts at the time this
     * object was built, in milliseconds.
     */
    public Long lastUpdateTime = new Date().getTime();
    /**
     * Callback given at construction, used only by onPostExecute.
     */
    public UpgradeCallback listener;

    public interface UpgradeCallback {
    }

    /**
     * One entry of the chat list built by loadChats: the chat's last message and its count of
     * unread messages.
     */
    public static class ChatSummary {
        public int unreadNum;
        public YYHistoryItem chat;

        public ChatSummary() {
        }
    }

    /**
     * Runs all migration work on a background thread; its single parameter is the upgrader whose
     * resolver and context loadChats uses.
     */
    public class UpgradeTask extends AsyncTask<ChatMessageUpgrader, Void, Void> {
        /**
         * Shared by loadChats and closeCursor so the cursor can be closed on cancel, on error and
         * in finally.
         */
        public Cursor cursor;
        /**
         * Poll budget for the link wait in doInBackground; it ends at -1 when the wait runs out.
         */
        public int maxCount = 10;

        public UpgradeTask() {
        }

        /**
         * Returns chats newest first by last_active_time, or an empty list when the query fails or
         * has no rows; a cancel during the scan returns the chats gathered so far.
         */
        public final List<ChatSummary> loadChats(ChatMessageUpgrader upgrader) {
            try {
                this.cursor = upgrader.contentResolver.query(ChatProvider.chatsUri, null, null, null, "last_active_time DESC");
                // requery refreshes the cursor before moveToFirst; a false result here, or a null
                // or closed cursor, gives an empty list.
                if (this.cursor != null && !this.cursor.isClosed() && this.cursor.requery() && this.cursor.moveToFirst()) {
                    List<ChatSummary> chatSummaryList = new ArrayList<>();
                    Context context = upgrader.context;
                    HashSet<Integer> blackList = new HashSet<>();
                    List<Integer> uids = BlackListDao.getBlackListUids(context);
                    if (uids != null && uids.size() > 0) {
                        blackList.addAll(uids);
                    }
                    while (!this.cursor.isClosed() && !this.cursor.isAfterLast()) {
                        if (isCancelled()) {
                            Log2.i("bigo_im", "doInBackground: task is cancel 1");
                            closeCursor();
                            return chatSummaryList;
                        }
                        long contentId;
                        int type;
                        long chatId;
                        try {
                            contentId = this.cursor.getLong(this.cursor.getColumnIndex("last_content_id"));
                            type = this.cursor.getInt(this.cursor.getColumnIndex("last_content_type"));
                            // Rows with no last content (id 0) or with type -1 are skipped without
                            // building a summary.
                            if (contentId == 0 || type == -1) {
                                this.cursor.moveToNext();
                                continue;
                            }
                            chatId = this.cursor.getLong(this.cursor.getColumnIndex("chat_id"));
                            // single chats with a blacklisted uid are skipped
                            if (!AppUtils.isGroupChat(chatId)) {
                                // For a single chat, the chat id is narrowed to an int and used as
                                // the peer uid; uid 0 is never treated as blacklisted.
                                int uid = (int) chatId;
                                if (uid != 0 && blackList.contains(uid)) {
                                    this.cursor.moveToNext();
                                    continue;
                                }
                            }
                        } catch (Exception e2) {
                            // A row that fails to read is logged and stepped over; if the cursor
                            // was closed meanwhile, the loop condition ends the scan.
                            Log2.w("bigo_im", "doInBackground: " + e2);
                            if (!this.cursor.isClosed()) {
                                this.cursor.moveToNext();
                            }
                            continue;
                        }
                        ChatSummary summary = new ChatSummary();
                        // Only type 0 rows whose message loads by contentId become summaries; an
                        // exception while filling one in drops that row.
                        if (type == 0) {
                            summary.chat = MessageUtils.messageById(context, contentId);
                            if (summary.chat != null) {
                                try {
                                    summary.unreadNum = ChatMessageUpgrader.getUnreadMessageCount(context, chatId);
                                    this.cursor.getString(this.cursor.getColumnIndex("chat_name"));
                                    chatSummaryList.add(summary);
                                } catch (Exception e) {
                                    Log2.w("bigo_im", "doInBackground: " + e);
                                }
                            }
                        }
                        if (!this.cursor.isClosed()) {
                            this.cursor.moveToNext();
                        }
                    }
                    return chatSummaryList;
                }
                return new ArrayList<>();
            } catch (Exception e3) {
                Log2.e("bigo_im", "query CHAT_CONTENT_URI error", e3);
            } finally {
                // Runs on every exit. After the cancel path has already closed and nulled the
                // cursor, this second call does nothing.
                closeCursor();
            }
            return new ArrayList<>();
        }

        /**
         * Closes and clears the cursor only when it is open, so calling it again afterwards has no
         * effect.
         */
        public final void closeCursor() {
            if (this.cursor != null && !this.cursor.isClosed()) {
                this.cursor.close();
                this.cursor = null;
            }
        }

        /**
         * Returns true only the first time for a given setting_pref store: a true read writes
         * false back at once, before any migration step, so later calls return false whatever the
         * outcome.
         */
        public final synchronized boolean needsUpgrade() {
            boolean ret;
            ret = AppUtils.getSharedPreferences(ChatMessageUpgrader.this.context, "setting_pref", 0).getBoolean("need_upgrade_im", true);
            if (ret) {
                SharedPreferences.Editor editor = AppUtils.getSharedPreferences(ChatMessageUpgrader.this.context, "setting_pref", 0).edit();
                editor.putBoolean("need_upgrade_im", false);
                editor.apply();
            }
            return ret;
        }

        /**
         * Returns null for a message it does not convert, and doInBackground drops it; each
         * converted message draws fresh numbers from the shared counter.
         */
        public final BigoMessage toBigoMessage(YYMessage src) {
            BigoMessage message;
            if (src instanceof YYPictureMessage) {
                BigoPictureMessage message2 = new BigoPictureMessage();
                message = message2;
                message.chatId = src.chatId;
                message.chatType = 1;
                message.sendSeq = ChatMessageUpgrader.incrementLastUpdateTime(ChatMessageUpgrader.this);
                message.time = src.time;
                message.status = AppUtils.convertStatus(src.status, src.direction);
                // Every converted picture gets the fixed size 480 by 960.
                message2.setSize(480, 960);
                message2.setPath(src.path);
                message2.setUrlAndThumb(((YYPictureMessage) src).getUrl(), ((YYPictureMessage) src).getThumbUrl());
            } else if (src instanceof YYVoiceMessage) {
                BigoVoiceMessage message3 = new BigoVoiceMessage();
                message = message3;
                message.chatId = src.chatId;
                message.chatType = 1;
                message.sendSeq = ChatMessageUpgrader.incrementLastUpdateTime(ChatMessageUpgrader.this);
                message.time = src.time;
                message.status = AppUtils.convertStatus(src.status, src.direction);
                message.readStatus = ((YYVoiceMessage) src).isRead() ? (byte) 1 : (byte) 0;
                message3.setUrl(((YYVoiceMessage) src).getUrl());
                message3.setPath(src.path);
                message3.setDuration(((YYVoiceMessage) src).getDuration());
            } else if (src instanceof YYExpandMessage) {
                message = new BigoMessage((byte) 18);
                message.chatId = src.chatId;
                message.chatType = 1;
                message.sendSeq = ChatMessageUpgrader.incrementLastUpdateTime(ChatMessageUpgrader.this);
                message.time = src.time;
                message.status = AppUtils.convertStatus(src.status, src.direction);
                message.content = src.content;
            } else if (src.content != null && !src.content.startsWith("/{rm")) {
                message = new BigoMessage((byte) 1);
                message.chatId = src.chatId;
                message.chatType = 1;
                message.content = src.content;
                // Three counter draws in a row: with lastUpdateTime at T, sendSeq is T+1,
                // serverSeq is T+2 and sendReadSeq is T+3.
                message.sendSeq = ChatMessageUpgrader.incrementLastUpdateTime(ChatMessageUpgrader.this);
                message.serverSeq = ChatMessageUpgrader.incrementLastUpdateTime(ChatMessageUpgrader.this);
                message.status = AppUtils.convertStatus(src.status, src.direction);
                message.time = src.time;
                message.sendReadSeq = ChatMessageUpgrader.incrementLastUpdateTime(ChatMessageUpgrader.this);
                message.sendReadTime = src.time;
            } else {
                return null;
            }
            // Direction 0 takes the uid from MessageIpcUtils.getCurrentUid(); any other direction
            // keeps the stored uid.
            if (src.direction == 0) {
                message.uid = MessageIpcUtils.getCurrentUid();
            } else {
                message.uid = src.uid;
            }
            return message;
        }

        @Override
        public Void doInBackground(ChatMessageUpgrader... params) {
            try {
                if (!needsUpgrade()) {
                    return null;
                }
                // Polls every 500 ms while the link state is 0. With maxCount 10, the checks see i
                // from 10 down to 0; the eleventh check finds i at 0, leaves maxCount at -1 and
                // breaks after about 5 s of sleep.
                while (SdkHelper.getLinkState() == 0) {
                    int i = this.maxCount;
                    this.maxCount = i - 1;
                    if (i <= 0) {
                        break;
                    }
                    Thread.sleep(500);
                }
                // maxCount is negative only when the poll budget ran out, so in that case the
                // upgrade is abandoned.
                if (this.maxCount < 0) {
                    return null;
                }
                List<ChatSummary> list = loadChats(params[0]);
                List<Draft> drafts = new ArrayList<>();
                // An empty chat list ends the task here, so no drafts are written and no finished
                // broadcast is sent.
                if (list.size() <= 0) {
                    return null;
                }
                Iterator<ChatSummary> it = list.iterator();
                while (it.hasNext()) {
                    ChatSummary chatSummary = it.next();
                    YYHistoryItem chat = chatSummary.chat;
                    if (chat != null) {
                        // Reads every type 0 message of the chat with _id above 0, oldest first;
                        // each item is cast to YYMessage for conversion.
                        List<YYHistoryItem> items = ChatMessageUpgrader.queryMessagesAfter(ChatMessageUpgrader.this, chat.chatId);
                        List<BigoMessage> messages = new ArrayList<>();
                        for (YYHistoryItem item : items) {
                            BigoMessage msg = toBigoMessage((YYMessage) item);
                            if (msg != null) {
                                messages.add(msg);
                                msg.toString();
                            }
                        }
                        // Each chat's messages are pushed in one updateMessages call; a chat with
                        // nothing convertible sends none.
                        if (messages.size() > 0) {
                            messages.size();
                            MessageIpcUtils.updateMessages(messages);
                        }
                        // Each chat with a loaded last message gets a draft with empty content,
                        // time 0 and the unread count gathered in loadChats.
                        Draft draft = new Draft();
                        draft.chatId = chatSummary.chat.chatId;
                        draft.chatType = 1;
                        draft.unreadCount = chatSummary.unreadNum;
                        draft.time = 0;
                        draft.content = "";
                        drafts.add(draft);
                        draft.toString();
                    }
                }
                // All drafts go in one call; a failure here is logged and does not stop the
                // finishing steps.
                if (drafts.size() > 0) {
                    drafts.size();
                    try {
                        MessageIpcUtils.updateDrafts(drafts);
                    } catch (Exception e) {
                        Log2.w("bigo_im", "transferChats exception");
                    }
                }
                try {
                    // An exception from any call in this block, assertOnMainProcess included,
                    // skips the remaining steps and the broadcast and is only logged.
                    MessageThreads.assertOnMainProcess();
                    if (MessageIpcUtils.isConnected()) {
                        ChatManager chatManager = ChatManager.getInstance();
                        MessageThreads.runOnImThread(new CancelTimerTask(chatManager));
                    } else {
                        Log2.w("imsdk-message", "BigoMessageSDK#rePrepare error, sdk not initialized.");
                    }
                    // The broadcast is sent whether or not the SDK was connected above.
                    ChatMessageUpgrader.this.context.sendBroadcast(new Intent("dora.voice.changer.action.ACTION_IM_UPGRADE_FINIDHED"));
                    return null;
                } catch (Exception e2) {
                    Log2.w("bigo_im", "upgrade im exception!!");
                    return null;
                }
            } catch (Exception e3) {
                Log2.w("bigo_im", "upgrade im exception!!");
                return null;
            }
        }

        /**
         * Runs on the main thread after doInBackground; it only requires listener to be a non-null
         * MessageStub and throws a cast or null exception otherwise.
         */
        @Override
        public void onPostExecute(Void result) {
            Objects.requireNonNull((MessageStub) ChatMessageUpgrader.this.listener);
        }
    }

    /**
     * The task starts as soon as the object is built, with this upgrader as its only argument, so
     * context and contentResolver are assigned first.
     */
    public ChatMessageUpgrader(Context context, UpgradeCallback listener) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        this.listener = listener;
        new UpgradeTask().execute(new ChatMessageUpgrader[]{this});
    }

    // next sequence number, seeded with the creation time
    public static long incrementLastUpdateTime(ChatMessageUpgrader upgrader) {
        // Pre-increments, so on an upgrader created at T the first draw returns T+1 and each later
        // draw returns one more.
        upgrader.lastUpdateTime = upgrader.lastUpdateTime + 1L;
        return upgrader.lastUpdateTime;
    }

    /**
     * Counts the messages of chatId with status 8 and type 0 through a COUNT(_id) projection;
     * returns 0 when the cursor is null, has no row, or any step throws.
     */
    public static int getUnreadMessageCount(Context context, long chatId) {
        int i = 0;
        try {
            Cursor cursor = context.getContentResolver().query(HistoryProvider.messagesUri, new String[]{"COUNT(_id)"}, "chat_id = ? AND status = ? AND type = ?", new String[]{String.valueOf(chatId), String.valueOf(8), String.valueOf(0)}, null);
            if (cursor == null) {
                return 0;
            }
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            cursor.close();
            return i;
        } catch (Exception e) {
            Logger.error("bigo_im", "unReadMessageNum exception", e);
            return 0;
        }
    }

    /**
     * Returns the type 0 messages of chatId with _id above 0 in ascending _id order and closes the
     * cursor on every path; after an exception, the rows already read are returned.
     */
    public static List<YYHistoryItem> queryMessagesAfter(ChatMessageUpgrader upgrader, long chatId) {
        List<YYHistoryItem> items = new ArrayList<>();
        Cursor c = null;
        try {
            c = upgrader.contentResolver.query(HistoryProvider.messagesUri, null, "chat_id = ? AND _id > ? AND type = ?", new String[]{String.valueOf(chatId), String.valueOf(0), String.valueOf(0)}, "_id ASC");
            if (c != null) {
                while (c.moveToNext()) {
                    items.add(MessageUtils.messageFromCursor(c));
                }
            }
            if (c != null) {
                c.close();
            }
        } catch (Exception e1) {
            Log2.e("bigo_im", "reloadData() query error", e1);
            if (c != null) {
                c.close();
            }
        } catch (Throwable th) {
            if (c != null) {
                c.close();
            }
            throw th;
        }
        return items;
    }
}
