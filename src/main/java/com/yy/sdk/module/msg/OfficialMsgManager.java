/*
 * Turns official-account messages into local chat messages and inserts a one-time welcome message.
 * Pushes reach the callback registered in the constructor. Each push is acknowledged with
 * OfficialMsgMark and checked against a per-official-uid last id kept in SharedPreferences.
 * parseMsgData then decodes and filters the message and hands it to saveMessage, which inserts it
 * through MainMessageController. The sync callback uses the same parseMsgData and
 * saveLastOfficialMsgId path. welcomePending and the pending welcome uids are shared by the push
 * handler, the sync callback and welcomeRunnable, and each clears welcomePending once it has sent.
 */
package com.yy.sdk.module.msg;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import app.AppUtils;
import app.message.ipc.MessageIpcUtils;
import app.logging.Logger;
import app.pref.Preferences;
import com.yy.sdk.config2.AppConfig;
import app.msg.emoji.ContextHolder;
import app.msg.emoji.MsgManagerImpl;
import info.ExtraInfo;
import q.y.c.s.official.OfficialMsgMark;
import q.y.c.s.official.OfficialMsgPush;
import solrilin.DeviceUtils;
import app.util.CommonUtils;

import async.ScheduledTask;

import com.draravik.content.provider.HistoryProvider;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.datatypes.YYExpandMessage;
import com.yy.huanju.datatypes.YYExpandMessageEntityTextSpansIntent;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.config.AppUserData;

import dora.voice.changer.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.log.Log2;
import k0.a.x.e.message.MainMessageController;
import app.livestats.StatisManager;
import net.renvatec.listener.LinkdListenerSet;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OfficialMsgManager extends ContextHolder {
    /**
     * dailyMsgCount and lastDayOfYear form an in-memory per-day counter for gift-type messages
     * from newly registered users. The counter is reset when a message falls on a different day of
     * year, and it is not persisted.
     */
    public int dailyMsgCount;
    public int lastDayOfYear;
    /**
     * Milliseconds from SystemClock.elapsedRealtime at the last sync reply, written by the sync
     * callback.
     */
    public long lastSyncTime = 0;
    public LinkdListenerSet pushManager;
    public List<Integer> pendingWelcomeUids = null;
    public boolean pendingWelcomeFlag = false;
    public MainMessageController messageSender;
    public String welcomeMsg;

    public boolean welcomePending = false;
    public ScheduledTask timeoutTask = null;

    public AppConfig uidProvider;
    /**
     * Fallback welcome sender. If welcomePending is still set when it runs, it offers the welcome
     * to each pending uid and clears both flags. A null uid list only clears the flags.
     */
    public Runnable welcomeRunnable = new Runnable() {
        public void run() {
            if (welcomePending) {
                Logger.warn("OfficalMsgManager", "run mWelcomeRunnable.");
                if (pendingWelcomeUids != null) {
                    for (int i = 0; i < pendingWelcomeUids.size(); i++) {
                        int intValue = ((Integer) pendingWelcomeUids.get(i)).intValue();
                        if (pendingWelcomeFlag) {
                            sendWelcomeMsg(intValue);
                        } else {
                            sendWelcomeMsg(intValue);
                        }
                    }
                }
                welcomePending = false;
                pendingWelcomeFlag = false;
            }
        }
    };

    public OfficialMsgManager(Context context, LinkdListenerSet linkdListenerSet, AppConfig provider, MsgManagerImpl msgManagerImpl, MainMessageController messageSender) {
        this.context = context;
        this.pushManager = linkdListenerSet;
        this.uidProvider = provider;
        this.messageSender = messageSender;
        PushCallBack<OfficialMsgPush> pushCallBack = new PushCallBack<OfficialMsgPush>() {
            public void onPush(OfficialMsgPush officialMsgPush) {
                boolean saved;
                OfficialMsgManager officialMsgManager = OfficialMsgManager.this;
                Objects.requireNonNull(officialMsgManager);
                // An empty payload returns before any acknowledgement, so no OfficialMsgMark is
                // sent for it.
                if (officialMsgPush == null || officialMsgPush.msgData == null || officialMsgPush.msgData.length == 0) {
                    Logger.warn("OfficalMsgManager", "handleOfficalMsg return for msg == null || msg.msgData == null || msg.msgData.length == 0");
                    return;
                }
                // The acknowledgement goes out before any duplicate check, so the server is marked
                // even for messages already stored locally.
                OfficialMsgMark officialMsgMark = new OfficialMsgMark();
                officialMsgMark.appId = officialMsgManager.uidProvider.getAppId();
                officialMsgMark.msgId = officialMsgPush.msgId;
                officialMsgMark.officialUid = officialMsgPush.officialUid;
                officialMsgMark.lang = DeviceUtils.getLanguageCode();
                officialMsgManager.pushManager.send(officialMsgMark);
                Log2.d("OfficalMsgManager", "#handleOfficalMsg officialUid = " + officialMsgPush.officialUid + ", msgId = " + officialMsgPush.msgId);
                // Only type 1 pushes newer than the stored id advance it. Example: stored 8, push
                // id 9 saves 9, and a repeat of id 9 is not saved and is logged. Other types never
                // move the stored id.
                if (officialMsgPush.type != 1 || officialMsgManager.getLastMsgId(officialMsgPush.officialUid) >= officialMsgPush.msgId) {
                    saved = false;
                } else {
                    officialMsgManager.saveLastOfficialMsgId(officialMsgPush.officialUid, officialMsgPush.msgId);
                    saved = true;
                }
                if (!saved) {
                    StringBuilder newBuilderStr = CommonUtils.newBuilderStr("#handleOfficalMsg msg.type = ");
                    newBuilderStr.append(officialMsgPush.type);
                    newBuilderStr.append(" & (msg.msgId = ");
                    newBuilderStr.append(officialMsgPush.msgId);
                    newBuilderStr.append(") > (lastOfficeMsgId = ");
                    newBuilderStr.append(officialMsgManager.getLastMsgId(officialMsgPush.officialUid));
                    newBuilderStr.append(")");
                    Log2.d("OfficalMsgManager", newBuilderStr.toString());
                }
                byte[] msgData = officialMsgPush.msgData;
                // Parsing runs whether or not the id was saved. Duplicates are caught by the
                // history lookup in parseMsgData.
                officialMsgManager.parseMsgData(officialMsgPush.officialUid, officialMsgPush.msgId, msgData, officialMsgPush.msgTs, officialMsgPush.type);
                // The welcome goes to the official uid that sent this push, not to
                // pendingWelcomeUids, and pendingWelcomeFlag stays set.
                if (officialMsgManager.welcomePending) {
                    officialMsgManager.sendWelcomeMsg(officialMsgPush.officialUid);
                    officialMsgManager.welcomePending = false;
                }
            }
        };
        this.pushManager.registerPush(pushCallBack);
    }

    /**
     * The preferences file is named per logged-in user uid, and the key is the official uid in
     * decimal. A missing key returns 0, so any positive id counts as newer.
     */
    public int getLastMsgId(int officialUid) {
        String uid = Integer.toString(this.uidProvider.getUid());
        return AppUtils.getSharedPreferences(this.context, "official_msg_info_new" + uid, 0).getInt(String.valueOf(officialUid), 0);
    }

    /**
     * Looks up the history table by seq and uid. A failed query is reported and logged, then
     * treated as not found, so the message goes on to be inserted.
     */
    private boolean isMessageExist(int uid, int seq) {
        boolean exists;
        try {
            Cursor cursor = this.context.getContentResolver().query(HistoryProvider.messagesUri, null, "seq = ? AND uid = ?",
                    new String[]{String.valueOf(seq), String.valueOf(uid)}, null);
            exists = cursor != null && cursor.getCount() != 0;
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            DatabaseExReport.MESSAGE_EXCEPTION.new ExceptionReport(e, "isMessageExist", null).report();
            Logger.error("MessageUtils", "isMessageExist exception", e);
            exists = false;
        }
        return exists;
    }

    /**
     * Returns false for null data, a message already in history, an undecodable payload, text that
     * fails validation, or a reward type when getRewardLimitInWhite is 0. Returns true after
     * saving, when a gift-type message is skipped because gift_notify is on or the daily cap is
     * reached, and when any exception occurs after decoding.
     */
    public final boolean parseMsgData(int uid, int seq, byte[] data, int msgTs, byte type) {
        if (data == null) {
            Logger.warn("OfficalMsgManager", "parseMsgData fail for data == null.");
            return false;
        } else if (isMessageExist(uid, seq)) {
            Logger.info("OfficalMsgManager", "parseMsgData fail for isMessageExist() = true.");
            return false;
        } else {
            ExtraInfo extraInfo = new ExtraInfo();
            ByteBuffer wrap = ByteBuffer.wrap(data);
            // The payload is decoded as little-endian.
            wrap.order(ByteOrder.LITTLE_ENDIAN);
            try {
                extraInfo.unmarshall(wrap);
                try {
                    long chatIdByUid = MessageIpcUtils.toUnsignedLong(uid);
                    YYMessage yYMessage = YYMessage.getInstanceAndValidate(extraInfo.secret);
                    if (yYMessage == null) {
                        Logger.warn("OfficalMsgManager", "handleOfficalMsg parse failed:" + extraInfo.secret);
                        return false;
                    }
                    yYMessage.uid = uid;
                    yYMessage.chatId = chatIdByUid;
                    yYMessage.seq = seq;
                    yYMessage.direction = 1;
                    yYMessage.status = 0;
                    yYMessage.content = extraInfo.secret;
                    Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
                    // msgTs is an unsigned count of seconds
                    long msgTime = (((long) msgTs) & 4294967295L) * 1000;
                    new Date(msgTime);
                    yYMessage.time = msgTime;
                    boolean giftNotifyOpen = SharePrefManager.getMultiprocessBoolean(this.context, "gift_notify", false);
                    Logger.info("OfficalMsgManager", "parseMsgData: saveMessage msgId = " + seq + " isGiftNotifyOpen; " + giftNotifyOpen);
                    // Types 2 and 21 are dropped with false when getRewardLimitInWhite returns 0.
                    boolean isRewardType = type == 2 || type == 21;
                    if (isRewardType && SharePrefManager.getRewardLimitInWhite() == 0) {
                        return false;
                    }
                    // Gift types are 2, 20, 21 and 100 to 200 inclusive. Type 1 and all other
                    // types skip both filters and are saved directly.
                    boolean isGiftType = type == 2 || type == 20 || type == 21 || (type >= 100 && type <= 200);
                    if (isGiftType) {
                        if (giftNotifyOpen) {
                            return true;
                        }
                        // If mRegisterTime does not parse, registerTime stays 0. The one-week
                        // window test then fails for any present time, and no cap applies.
                        long registerTime = 0;
                        try {
                            registerTime = Long.valueOf(this.uidProvider.appUserData.mRegisterTime).longValue();
                        } catch (Exception ignored) {
                        }
                        // Users registered within the last week get a daily cap on these messages
                        if (604800 + registerTime >= System.currentTimeMillis() / 1000) {
                            // A limit of 0 or less turns the cap off. Example with limit 3: the
                            // first message of a day sets the count to 1, the next two raise it to
                            // 3, and the fourth returns true without saving.
                            int limit = Preferences.appStatus.officialPushNotifyCountLimit.get();
                            if (limit > 0) {
                                Calendar instance = Calendar.getInstance();
                                instance.setTimeInMillis(yYMessage.time);
                                // Field 6 is Calendar.DAY_OF_YEAR. The day comes from the
                                // message's own timestamp in the default time zone, not from the
                                // current clock.
                                int dayOfYear = instance.get(6);
                                if (dayOfYear != this.lastDayOfYear) {
                                    this.lastDayOfYear = dayOfYear;
                                    this.dailyMsgCount = 1;
                                } else if (this.dailyMsgCount < limit) {
                                    this.dailyMsgCount++;
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                    saveMessage(yYMessage, seq, type);
                    return true;
                } catch (Exception e) {
                    CommonUtils.logExceptionStr("parseMsgData: ", e, "OfficalMsgManager");
                    // Errors after decoding are logged and reported as true, the same as a
                    // successful save.
                    return true;
                }
            } catch (InvalidProtocolData e) {
                e.printStackTrace();
                Logger.warn("OfficalMsgManager", " parseMsgData throwable exception " + e.getMessage());
                // A malformed ExtraInfo payload gives false.
                return false;
            }
        }
    }

    /**
     * Builds a BigoMessage and inserts it, choosing the content one of three ways. Types 2 and 20
     * whose text has message type 0 are wrapped in a new expand message with a display string.
     * Type 21 whose text has message type 8 reuses the parsed object as an expand message and
     * reports a stats event. Everything else stores the raw text.
     */
    public final void saveMessage(YYMessage yYMessage, int seq, byte type) {
        Long time = new Date().getTime();
        BigoMessage bigoMessage = new BigoMessage((byte) 18);
        bigoMessage.chatId = yYMessage.chatId;
        bigoMessage.chatType = 1;
        if ((type == 2 || type == 20) && YYMessage.typeOfMessage(yYMessage.content) == 0) {
            YYExpandMessage yYExpandMessage = new YYExpandMessage();
            yYExpandMessage.setmType(11);
            yYExpandMessage.setmMsg(yYMessage.content);
            yYExpandMessage.setDisplayMsg(this.context.getString(R.string.bxw));
            YYExpandMessageEntityTextSpansIntent yYExpandMessageEntityTextSpansIntent = new YYExpandMessageEntityTextSpansIntent(type);
            yYExpandMessage.setmEntity(yYExpandMessageEntityTextSpansIntent);
            yYExpandMessage.genMessageText();
            bigoMessage.content = yYExpandMessage.content;
        } else if (type != 21 || 8 != YYMessage.typeOfMessage(yYMessage.content)) {
            bigoMessage.content = yYMessage.content;
        } else {
            // The cast requires the object returned by getInstanceAndValidate to be a
            // YYExpandMessage for this content.
            YYExpandMessage yYExpandMessage2 = (YYExpandMessage) yYMessage;
            yYExpandMessage2.setDisplayMsg(this.context.getString(R.string.bxw));
            yYExpandMessage2.genMessageText();
            bigoMessage.content = yYExpandMessage2.content;
            HashMap<String, String> hashMap = new HashMap<>();
            StatisManager.InstanceHolder.instance.reportEvent("0100152", hashMap);
        }
        // sendSeq keeps the server's message id, while serverSeq is derived from the current
        // wall-clock time.
        bigoMessage.sendSeq = seq;
        Long serverSeq = CommonUtils.addLongs(time, 1L);
        bigoMessage.serverSeq = serverSeq;
        bigoMessage.status = 12;
        bigoMessage.time = yYMessage.time;
        bigoMessage.readStatus = 0;
        // sendReadSeq is always one past serverSeq, and sendReadTime equals the message time.
        bigoMessage.sendReadSeq = Long.valueOf(serverSeq.longValue() + 1);
        bigoMessage.sendReadTime = yYMessage.time;
        bigoMessage.uid = yYMessage.uid;
        this.messageSender.insertMessage(bigoMessage);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getLastMsgId call right after sees the new id.
     */
    public void saveLastOfficialMsgId(int officialUid, int msgId) {
        String uid = Integer.toString(this.uidProvider.getUid());
        SharedPreferences.Editor sharedPrefEdit = AppUtils.getSharedPreferences(this.context, "official_msg_info_new" + uid, 0).edit();
        sharedPrefEdit.putInt(String.valueOf(officialUid), msgId);
        sharedPrefEdit.apply();
    }

    /**
     * Does nothing for uid 0 or once mNeedSuggestWelcomeMsg is false. After inserting a message it
     * clears and saves that flag, so repeated calls send at most one welcome. The text is
     * welcomeMsg when it is non-empty, otherwise a string resource.
     */
    public void sendWelcomeMsg(int uid) {
        if (uid != 0 && this.uidProvider.appUserData.mNeedSuggestWelcomeMsg) {
            long chatIdByUid = MessageIpcUtils.toUnsignedLong(uid);
            String string = this.context.getString(R.string.b5v);
            if (!TextUtils.isEmpty(this.welcomeMsg)) {
                string = this.welcomeMsg;
            }
            YYMessage instanceAndValidate = YYMessage.getInstanceAndValidate(string);
            instanceAndValidate.uid = uid;
            instanceAndValidate.chatId = chatIdByUid;
            // The local seq is the current millisecond time truncated to int, so it can be
            // negative.
            instanceAndValidate.seq = (int) System.currentTimeMillis();
            instanceAndValidate.direction = 1;
            instanceAndValidate.status = 1;
            instanceAndValidate.content = string;
            instanceAndValidate.time = System.currentTimeMillis();
            insertGreetMessage(instanceAndValidate);
            AppUserData appUserData = this.uidProvider.appUserData;
            appUserData.mNeedSuggestWelcomeMsg = false;
            appUserData.save();
        }
    }

    private void insertGreetMessage(YYMessage yYMessage) {
        Long time = new Date().getTime();
        BigoMessage bigoMessage = new BigoMessage((byte) 18);
        bigoMessage.chatId = yYMessage.chatId;
        bigoMessage.chatType = 1;
        bigoMessage.content = yYMessage.content;
        // Unlike saveMessage, sendSeq comes from the controller's getSequence because there is no
        // server id.
        bigoMessage.sendSeq = this.messageSender.getSequence();
        Long valueOf = CommonUtils.addLongs(time, 1L);
        bigoMessage.serverSeq = valueOf;
        bigoMessage.status = 12;
        bigoMessage.time = yYMessage.time;
        bigoMessage.readStatus = 0;
        bigoMessage.sendReadSeq = Long.valueOf(valueOf.longValue() + 1);
        bigoMessage.sendReadTime = yYMessage.time;
        bigoMessage.uid = yYMessage.uid;
        this.messageSender.insertMessage(bigoMessage);
    }

    @Override
    public void onPacket(int i, ByteBuffer byteBuffer, int i2) {
    }
}
