/*
 * Keeps the message timeline of the current chat room. Server pushes, history replies, send echoes
 * and local room events each become a ChatRoomTxtMsgItem, and all of them enter through
 * addMessage. addMessage queues the item in pendingMsgQueue under that queue's lock, counts it as
 * unread, and posts refreshRunnable only after history loading has ended. History pulled by reset
 * collects in historyQueue until the entry flagged last, or a failure, calls scheduleRefresh. Room
 * id and sid are read from RoomSessionManager on every call, so pushes whose roomId differs from
 * the current room are dropped. The callback classes in this package read and write the
 * controller's public fields directly.
 */
package com.yy.huanju.chatroom.presenter;

import android.content.BroadcastReceiver;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import app.AppUtils;
import app.config.uidcache.ConfigUidCache;
import at.user.AtUserRunnable;
import at.model.AtUserModel;
import app.media.transfer.ExtraMsgConverter;
import app.core.main.chatmsg.MsgNotifyChecker;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.core.main.chatroom.ForbidChatNotify;
import app.chatroom.gift.HelloHistoryTextChatReq;
import app.core.main.chatroom.RoomChatChangeNotify;
import app.chatroom.gift.TextChatReq;
import app.chatroom.gift.TextChatRes;
import app.chatroom.msg.ChatMsgHandler;
import app.chatroom.msg.ChatRoomManager;
import app.chatroom.msg.ChatRoomResetTask;
import app.chatroom.msg.ChatRoomStopTask;
import app.chatroom.msg.LocalUserMsgParam;
import app.chatroom.msg.AddMsgRunnable;
import app.chatroom.msg.NobleOpenPushHandler;
import app.chatroom.msg.ResetRunnable;
import app.chatroom.msg.ResendPendingRunnable;
import app.chatroom.msg.ChatRoomQueueTask;
import app.chatroom.msg.ChatRoomResumeTask;
import app.roominfo.UserFollowInfo;
import app.core.main.chatroom.push.rich.RichGiftItem;
import app.core.main.chatroom.push.rich.RichGiftNotify;
import app.spantext.SpannableTextFormat;
import app.timeline2.ChatInputViewModel;
import app.chatroom.effect.ChatTargetView;
import app.chatroom.effect.ChatErrorView;
import app.chatroom.welcome.RoomWelcomeTextShowConfig;
import app.chatroom.welcome.contract.WelcomeViewModelContract;
import app.chatroom.welcome.protocol.WelcomeTextTypes;
import q.y.a.sparse.KeyedSparseArray;
import app.download2.StringUtils;
import app.avatarbox.holder.AvatarFrameHolder;
import q.y.a.eventcenter.EventCenter;
import app.lordanor.GameOpResult;
import app.solritix.info.SolriTixInfoHolder;
import app.solritix.pcs.SolriTixMemberYY;
import solritix.nameplate.NameplateInfo;
import app.logging.Logger;
import q.y.a.t1.dorvotor2.DorvoTorMsgInfo;
import app.pref.Preferences;
import app.room.session.RoomSessionManager;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.livestats.StatisManager;
import app.net.info.NetworkUtils2;
import app.core.AppState;
import app.login.dispatch.ProtoHelper;
import app.callbacks.RennoRexUtils;
import app.callbacks.UserInfoPuller;
import vip.privilege.cache.VipPrivilegeCache;
import app.threading.SdkHelper;
import com.yy.sdk.config2.IConfig;
import app.login.YYGlobals;
import app.main.common.json.JsonUtils;
import kotlin.collections.SetsKt;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.at.AtUserManager;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.model.ActivityMedal;
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil;
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.commonModel.kt.SpannableStringBuilderEx;
import com.yy.huanju.component.common.CommonPushController;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.person.data.VipPrivilegeInfo;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.util.GsonUtils;
import com.yy.sdk.jsoncheck.JsonStrNullException;
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields;

import dora.voice.changer.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.apm.util.AppUtils2;

import app.ipc.client.ProtoSourceHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestUICallback;

/**
 * The controller for one room's chat timeline; its fields are shared with the callback classes and
 * runnables that take it as a constructor argument.
 */
public class CRIMCtrl extends ChatMsgHandler<ChatTargetView> {
    /**
     * When true, handleTextChatMessage drops incoming type 11 messages; reset sets it back to
     * false.
     */
    public boolean blockRoomNoticeOnce;
    /**
     * Set after the first type 11 item is marked to be closed; from then on, every later type 11
     * item gets extra TRUE without another frequency check. reset clears it.
     */
    public boolean roomFlagSent;
    public boolean historyPulled;
    /**
     * Makes type 127 local events show at most once until reset clears it.
     */
    public boolean roomClosed;
    public Runnable pendingRunnable;
    public BroadcastReceiver receiver;
    /**
     * Keyed by uid as a decimal string; TextChatSendCallback copies a hit into the sent request's
     * customNick.
     */
    public ConcurrentHashMap<String, String> nicknameCache = new ConcurrentHashMap<>();
    /**
     * When non-empty, TextChatSendCallback stores it under the tc_card extra of each sent request;
     * reset sets it to null.
     */
    public String activityMedalInfo = null;
    /**
     * Extras per uid, keyed by decimal string, that TextChatSendCallback merges into each sent
     * request.
     */
    public ConcurrentHashMap<String, Map<String, String>> extraParamsCache = new ConcurrentHashMap<>();
    /**
     * Keyed by int uid, unlike the two string-keyed caches above; on a miss, sending falls back to
     * RennoRexUtils.getAvatarUrl.
     */
    public ConcurrentHashMap<Integer, String> avatarCache = new ConcurrentHashMap<>();
    /**
     * Coalesces refresh posts: only a caller whose getAndSet(true) sees false posts
     * refreshRunnable, and later callers skip while the flag stays true.
     */
    public final AtomicBoolean refreshScheduled = new AtomicBoolean(false);
    /**
     * Last value stored by setConnectionState, which ignores a repeated state 1.
     */
    public byte connectionState = 0;
    public boolean autoScroll = true;
    public boolean loadingHistory = false;
    /**
     * Incremented once per added item; scrollListToBottom and reset set it to zero, and
     * updateUnreadHint shows it capped at 999+.
     */
    public int unreadCount = 0;
    /**
     * The displayed list. It is copy-on-write, so the scans in isFrequentMessage,
     * markMessagesFlagged and onRoomEvent can copy it without a lock.
     */
    public final CopyOnWriteArrayList<ChatRoomTxtMsgItem> msgList = new CopyOnWriteArrayList<>();
    /**
     * Items added but not yet shown; every access in this class synchronizes on the queue itself.
     */
    public final LinkedList<ChatRoomTxtMsgItem> pendingMsgQueue = new LinkedList<>();
    /**
     * History items in arrival order, guarded by their own monitor, until the entry flagged last
     * calls scheduleRefresh.
     */
    public final LinkedList<ChatRoomTxtMsgItem> historyQueue = new LinkedList<>();
    /**
     * Its input-visible flag follows the room's chat switch: the push and pull callbacks set it
     * false when chat is off and true when chat is on, and isHistoryLoading returns it.
     */
    public ChatInputViewModel historyLoader = new ChatInputViewModel();
    /**
     * Per welcome_type counters and timestamps that decide when a type 134 item is added. It is a
     * plain HashMap, read and written only inside handleTextChatMessage.
     */
    public Map<String, RoomWelcomeTextShowConfig> welcomeRecords = new HashMap<>();
    /**
     * While TRUE, addMessage queues items but posts no refresh. The history callbacks set it to
     * FALSE on empty, failed or timed-out pulls, and handleTextChatMessage sets it when a filtered
     * or malformed message arrives.
     */
    public Boolean hasMoreHistory = Boolean.TRUE;
    public Boolean announcementShown;
    /**
     * The chained assignment starts both flags as FALSE, and reset repeats the same chain;
     * addJoinRoomMessage later sets hasJoinedRoom to TRUE.
     */
    public Boolean hasJoinedRoom = announcementShown = Boolean.FALSE;
    public String lastTcCard = null;
    public Runnable scrollRunnable = new ChatRoomResumeTask(this);
    /**
     * Forbid-chat push. It is ignored for another room or another user; for the current user it
     * toasts bzk when forbidType is 0, otherwise bzc, with the uid formatted in.
     */
    public PushUICallBack<ForbidChatNotify> pushRoomCallBack = new PushUICallBack<ForbidChatNotify>() {
        @Override
        public void onPushOnUIThread(ForbidChatNotify notify) {
            if (notify != null) {
                if (!CRIMCtrl.isCurrentRoom(CRIMCtrl.this, notify.roomId)) {
                    Logger.w("CRIMCtrl", "notifyForbidUserChat. different notify roomId with cur roomId. cur roomId:" + CRIMCtrl.this.getRoomId() + ", notify roomId:" + notify.roomId);
                    return;
                }
                if (notify.uid == CRIMCtrl.this.getMyUid()) {
                    if (notify.forbidType == 0) {
                        ChatRoomManager.getInstance().toastDispatcher.showToastText(solrilin.AppUtils.formatString(CRIMCtrl.this.context.getString(R.string.bzk), notify.uid));
                    } else {
                        ChatRoomManager.getInstance().toastDispatcher.showToastText(solrilin.AppUtils.formatString(CRIMCtrl.this.context.getString(R.string.bzc), notify.uid));
                    }
                }
            }
        }
    };
    public PushCallBack<TextChatReq> pushTextCallBack = new TextChatPushCallback(this);
    /**
     * Turns a rich gift push into one type 132 item. The item names are joined as name*count,
     * separated by 、 and ending with ！, and the four inserted values are colored.
     */
    public PushCallBack<RichGiftNotify> pushRichCallBack = new PushUICallBack<RichGiftNotify>() {
        @Override
        public void onPushOnUIThread(RichGiftNotify notify) {
            // Null or empty values become "" so that the length arithmetic for the span offsets
            // below always has a string to measure.
            String senderName = !TextUtils.isEmpty(notify.senderName) ? notify.senderName : "";
            String receiverName = !TextUtils.isEmpty(notify.receiverName) ? notify.receiverName : "";
            String roomName = !TextUtils.isEmpty(notify.roomName) ? notify.roomName : "";
            List<RichGiftItem> list = notify.items;
            StringBuilder sb = new StringBuilder();
            // Example: items A×2 and B×1 give "A*2、B*1！"; an empty list leaves the gift part
            // empty.
            for (int i = 0; i < list.size(); i++) {
                RichGiftItem item = list.get(i);
                sb.append(item.name);
                sb.append("*");
                sb.append(item.count);
                if (i < list.size() - 1) {
                    sb.append("、");
                } else {
                    sb.append("！");
                }
            }
            int highlightColor = AppUtils2.getColor2(R.color.oo);
            String text = AppUtils2.getFormattedString(R.string.c08, senderName, receiverName, roomName, sb.toString());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // Each inserted part is highlighted; the offsets follow the fixed text around it in the template.
            SpannableStringBuilderEx.setSpanSafely(spannableStringBuilder, new ForegroundColorSpan(highlightColor), 2, senderName.length() + 2, 34);
            // Worked offsets: sender "Ann" spans 2..5 and the receiver starts at 3+1+2 = 6. With
            // receiver "Bo" the room starts at 2+3+6 = 11, and with room "R1" the gift text starts
            // at 2+3+11 = 16.
            int length = senderName.length() + 1 + 2;
            SpannableStringBuilderEx.setSpanSafely(spannableStringBuilder, new ForegroundColorSpan(highlightColor), length, receiverName.length() + length, 34);
            int length2 = receiverName.length() + 3 + length;
            SpannableStringBuilderEx.setSpanSafely(spannableStringBuilder, new ForegroundColorSpan(highlightColor), length2, roomName.length() + length2, 34);
            int length3 = roomName.length() + 3 + length2;
            SpannableStringBuilderEx.setSpanSafely(spannableStringBuilder, new ForegroundColorSpan(highlightColor), length3, sb.toString().length() + length3, 34);
            ChatRoomTxtMsgItem msgItem = new ChatRoomTxtMsgItem(132);
            msgItem.msg = spannableStringBuilder;
            CRIMCtrl.this.addMessage(msgItem);
        }
    };
    /**
     * Room chat switch push. State 0 turns chat off and schedules a delayed clear; any other state
     * turns chat on, cancels a pending clear and adds a connection line.
     */
    public PushUICallBack<RoomChatChangeNotify> pushChatChangeCallBack = new PushUICallBack<RoomChatChangeNotify>() {
        @Override
        public void onPushOnUIThread(RoomChatChangeNotify notify) {
            if (notify == null) {
                return;
            }
            if (!CRIMCtrl.isCurrentRoom(CRIMCtrl.this, notify.roomId)) {
                Logger.w("CRIMCtrl", "notifyRoomChatChange. different notify roomId with cur roomId. cur roomId:" + CRIMCtrl.this.getRoomId() + ", notify roomId:" + notify.roomId);
                return;
            }
            // On state 0, the flag goes false first so that handleTextChatMessage starts dropping
            // most live types right away.
            if (notify.chatState == 0) {
                CRIMCtrl.this.historyLoader.setInputVisible(false);
                Logger.i("CRIMCtrl", "clearMsgList");
                // postAtFrontOfQueue makes the reset run ahead of any runnables already queued on
                // mainHandler.
                CRIMCtrl.this.mainHandler.postAtFrontOfQueue(new ChatRoomResetTask(CRIMCtrl.this));
                for (ChatTargetView listener : ChatRoomManager.getInstance().toastDispatcher.targets) {
                    if (listener instanceof ChatErrorView) {
                        ((ChatErrorView) listener).hideRoomKeyboard();
                    }
                }
                CRIMCtrl ctrl = CRIMCtrl.this;
                // The clear runs 1 s later; an open push inside that second cancels it below.
                ctrl.mainHandler.postDelayed(ctrl.delayedClearRunnable, 1000L);
            } else {
                CRIMCtrl ctrl2 = CRIMCtrl.this;
                // Cancels a clear left by an earlier close push, so a quick close then open keeps
                // the list.
                ctrl2.mainHandler.removeCallbacks(ctrl2.delayedClearRunnable);
                CRIMCtrl.this.setConnectionState((byte) 1);
                // The announcement is re-added only on a change from off to on, because the flag
                // is read before it is set true on the next line.
                if (!CRIMCtrl.this.historyLoader.isInputVisible()) {
                    CRIMCtrl.this.addAnnouncementIfNeeded();
                }
                CRIMCtrl.this.historyLoader.setInputVisible(true);
            }
            // Runs for both states, so the gift switch is refreshed on every accepted push.
            EventCenter.publish(WelcomeViewModelContract.class).refreshGiftSwitch();
        }
    };
    /**
     * Posted 1 s after chat is switched off, and removed when it is switched on again.
     */
    public Runnable delayedClearRunnable = new ChatRoomStopTask(this);
    public CommonPushController.NobleListener pushListener = NobleOpenPushHandler.INSTANCE;
    /**
     * setConnectionState posts it 500 ms after state 2 for as long as no join message has been
     * added.
     */
    public final Runnable reconnectRunnable = new ResendPendingRunnable(this);
    public Runnable scrollToBottomRunnable = this::scrollListToBottom;
    /**
     * Posted by scheduleRefresh and addMessage; removeCallbacks runs before each post, so at most
     * one copy waits in the queue.
     */
    public Runnable refreshRunnable = new ChatRoomQueueTask(this);
    /**
     * Shared send-result handler that TextChatSendCallback calls after its own work. A timeout
     * reports result 13 and shows a toast; a response first passes resCode to onSendResult, then
     * maps specific codes to toasts or ChatErrorView calls.
     */
    public RequestUICallback<TextChatRes> sendCallBack = new RequestUICallback<TextChatRes>() {
        @Override
        public void onUITimeout() {
            ChatRoomManager.getInstance().toastDispatcher.onSendResult(13);
            ChatRoomManager.getInstance().toastDispatcher.showToastText(StringUtils.getStringRes(R.string.bxm));
        }

        @Override
        public void onUIResponse(TextChatRes res) {
            // Codes 504, 509 and 200 get nothing beyond onSendResult, while any code not listed
            // here gets the generic bzp toast.
            if (res != null) {
                ChatRoomManager.getInstance().toastDispatcher.onSendResult(res.resCode);
                int resCode = res.resCode;
                if (resCode == 502) {
                    ChatRoomManager.getInstance().toastDispatcher.showToastText(CRIMCtrl.this.context.getString(R.string.bzd));
                } else if (resCode == 501) {
                    ChatRoomManager.getInstance().toastDispatcher.showToastText(CRIMCtrl.this.context.getString(R.string.bzj));
                } else if (resCode == 503) {
                    ChatRoomManager.getInstance().toastDispatcher.showToastText(CRIMCtrl.this.context.getString(R.string.bzh));
                } else if (resCode == 432) {
                    for (ChatTargetView listener : ChatRoomManager.getInstance().toastDispatcher.targets) {
                        if (listener instanceof ChatErrorView) {
                            ((ChatErrorView) listener).needHumanMachineVerifyByCRIM();
                        }
                    }
                } else if (resCode != 504) {
                    if (resCode == 2) {
                        ChatRoomManager.getInstance().toastDispatcher.showToastRes(R.string.lp);
                    } else if (resCode == 507) {
                        ChatRoomManager.getInstance().toastDispatcher.showToastRes(R.string.lo);
                    } else if (resCode != 509) {
                        if (resCode == 46) {
                            for (ChatTargetView listener : ChatRoomManager.getInstance().toastDispatcher.targets) {
                                if (listener instanceof ChatErrorView) {
                                    ((ChatErrorView) listener).needRealNameAuthByCRIM();
                                }
                            }
                        } else if (resCode == 500) {
                            ChatRoomManager.getInstance().toastDispatcher.showToastRes(R.string.ln);
                        } else if (resCode == 511) {
                            for (ChatTargetView listener : ChatRoomManager.getInstance().toastDispatcher.targets) {
                                if (listener instanceof ChatErrorView) {
                                    ((ChatErrorView) listener).forbidNoRechargeUserSendChat();
                                }
                            }
                        } else if (resCode == 59) {
                            for (ChatTargetView listener : ChatRoomManager.getInstance().toastDispatcher.targets) {
                                if (listener instanceof ChatErrorView) {
                                    ((ChatErrorView) listener).sendChatBannedByOrder();
                                }
                            }
                        } else if (resCode == 403) {
                            ChatRoomManager.getInstance().toastDispatcher.showToastRes(R.string.lm);
                            // Code 403 also reports the failed @-send with AtUserManager's pending
                            // index and count.
                            ChatRoomStatReport.SEND_AT_PEOPLE_FAIL.reportSendAt(AtUserManager.pendingAtIndex, AtUserManager.pendingAtCount);
                        } else if (resCode != 200) {
                            ChatRoomManager.getInstance().toastDispatcher.showToastText(CRIMCtrl.this.context.getString(R.string.bzp));
                        }
                    }
                }
            }
        }
    };
    /**
     * reset posts it 1 s after sending the history request, and HistoryChatPullCallback removes it
     * when a response arrives, so it runs only when no response came in time.
     */
    public final Runnable pullHistoryRunnable = new ResetRunnable(this);

    /**
     * Returns the "m" field of a message body in JSON, or "" when content is null or empty.
     */
    public static String parseMessageText(CRIMCtrl ctrl, String content) {
        return TextUtils.isEmpty(content) ? "" : JsonUtils.toJsonObjectSafe(content).optString("m");
    }

    /**
     * With no current room, getRoomId returns 0, so only a notify carrying roomId 0 matches.
     */
    public static boolean isCurrentRoom(CRIMCtrl ctrl, long roomId) {
        return ctrl.getRoomId() == roomId;
    }

    /**
     * Turns the optional "h" array of {pos, len, color} entries into color spans over text. An
     * entry is dropped when the text is empty, the color is empty, len is not positive, pos is
     * negative, or pos+len passes the text's UTF-8 byte length.
     */
    public static List<SpannableTextFormat> parseColorSpans(JSONObject json, String text) {
        ArrayList<SpannableTextFormat> arrayList = new ArrayList<>();
        if (json.isNull("h")) {
            return arrayList;
        }
        JSONArray optJSONArray = json.optJSONArray("h");
        if (optJSONArray == null) {
            return arrayList;
        }
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            SpannableTextFormat colorSpan = null;
            if (optJSONObject != null && !TextUtils.isEmpty(text)) {
                SpannableTextFormat candidate = new SpannableTextFormat();
                int pos = optJSONObject.optInt("pos");
                int len = optJSONObject.optInt("len");
                String optString = optJSONObject.optString("color");
                if (!TextUtils.isEmpty(optString)) {
                    candidate.color = AppUtils.parseColor(optString);
                    if (len > 0 && pos >= 0) {
                        try {
                            // "pos" and "len" count UTF-8 bytes; map them onto char indexes.
                            int end = len + pos;
                            if (end <= text.getBytes("utf-8").length) {
                                char[] charArray = text.toCharArray();
                                int length2 = charArray.length;
                                int byteCount = 0;
                                // Walks chars while adding up their UTF-8 sizes. Example: for
                                // "a中b" (1, 3 and 1 bytes) with pos 1 and len 3, end is 4; after
                                // 'a' the total is 1, which is ≤ 1, so position is 0. After '中'
                                // the total is 4, which is ≥ 4, so length = 1 − 0 = 1 and position
                                // = 1, covering '中'.
                                for (int charIndex = 0; charIndex < length2; charIndex++) {
                                    byteCount += String.valueOf(charArray[charIndex]).getBytes("utf-8").length;
                                    if (byteCount <= pos) {
                                        candidate.position = charIndex;
                                    } else if (byteCount >= end) {
                                        int start = candidate.position;
                                        candidate.length = charIndex - start;
                                        candidate.position = start + 1;
                                        break;
                                    }
                                }
                                colorSpan = candidate;
                            }
                        } catch (UnsupportedEncodingException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
            if (colorSpan != null) {
                arrayList.add(colorSpan);
            }
        }
        return arrayList;
    }

    /**
     * Returns the controller to a fresh-room state and starts a history pull. It clears the
     * targets, counters, both queues and msgList, re-adds the announcement, then sends
     * HelloHistoryTextChatReq, whose reply goes to HistoryChatPullCallback.
     */
    public void reset() {
        clearTargets();
        this.unreadCount = 0;
        this.hasMoreHistory = Boolean.TRUE;
        this.autoScroll = true;
        this.loadingHistory = false;
        this.hasJoinedRoom = this.announcementShown = Boolean.FALSE;
        this.lastTcCard = null;
        // Each queue is cleared under its own lock, the same one addMessage and the history path
        // hold.
        synchronized (this.pendingMsgQueue) {
            this.pendingMsgQueue.clear();
        }
        synchronized (this.historyQueue) {
            this.historyQueue.clear();
        }
        this.msgList.clear();
        // Added after the clears, so the announcement becomes the first pending item;
        // hasMoreHistory is TRUE at this point, so no refresh is posted for it yet.
        addAnnouncementIfNeeded();
        this.blockRoomNoticeOnce = false;
        this.roomFlagSent = false;
        this.historyPulled = false;
        this.activityMedalInfo = null;
        this.roomClosed = false;
        // Removing before posting keeps only one fallback pending, even when reset runs twice in a
        // row.
        AppUtils2.getUiHandler().removeCallbacks(this.pullHistoryRunnable);
        AppUtils2.getUiHandler().postDelayed(this.pullHistoryRunnable, 1000L);
        AvatarFrameHolder.getInstance();
        long roomId = getRoomId();
        HistoryChatPullCallback callback = new HistoryChatPullCallback(this);
        HelloHistoryTextChatReq req = new HelloHistoryTextChatReq();
        req.simpleRoomId = roomId;
        req.seq = ProtoSourceHelper.getInstance().nextSeqId();
        ProtoSourceHelper.getInstance().send(req, callback);
    }

    /**
     * Returns historyLoader's input-visible flag, which is true while the room's chat is switched
     * on.
     */
    public boolean isHistoryLoading() {
        return this.historyLoader.inputVisible.get();
    }

    /**
     * Zeroes the unread count, turns auto-scroll back on, cancels a pending scrollRunnable, then
     * refreshes the hint and the views from msgList before telling every target to scroll.
     */
    public void scrollListToBottom() {
        this.unreadCount = 0;
        this.autoScroll = true;
        this.mainHandler.removeCallbacks(this.scrollRunnable);
        updateUnreadHint();
        refreshTargetViews(this.msgList);
        // The targets lock is held while iterating, so the set cannot change during the loop.
        synchronized (this.targets) {
            for (Iterator iterator = this.targets.iterator(); iterator.hasNext();) {
                ChatTargetView listener = (ChatTargetView) iterator.next();
                listener.scrollToBottom();
            }
        }
    }

    /**
     * Posts refreshRunnable right away unless a refresh is already scheduled.
     */
    public final void scheduleRefresh() {
        if (!this.refreshScheduled.getAndSet(true)) {
            AppUtils2.getUiHandler().removeCallbacks(this.refreshRunnable);
            AppUtils2.getUiHandler().post(this.refreshRunnable);
        }
    }

    /**
     * Parses one TextChatReq (a live push, a sent message echoed back, or a history entry) into an
     * item and routes it. History items are queued and flushed after the entry flagged last; other
     * items go through addMessage, the @ handling and welcome-text counting.
     */
    public final void handleTextChatMessage(TextChatReq msg, int msgType, Boolean isHistory, Boolean isLast) {
        Boolean bool3 = Boolean.FALSE;
        // While chat is switched off, only types 13, 14, 16, 17 and 137 pass; a history entry
        // filtered out here also marks history as finished.
        if (!isHistoryLoading() && msgType != 14 && msgType != 13 && msgType != 137 && msgType != 17 && msgType != 16) {
            if (isHistory) {
                this.hasMoreHistory = bool3;
            }
            return;
        }
        ChatRoomTxtMsgItem msgItem = null;
        try {
            JSONObject content = SdkHelper.parseJson("im_msg_content", msg.content);
            // The item type comes from the body's "s" key when present, otherwise 0; a non-numeric
            // "s" drops the message.
            if (hasKeyS(content.keys())) {
                try {
                    msgItem = new ChatRoomTxtMsgItem(Integer.parseInt(content.optString("s", "")));
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                    return;
                }
            } else {
                msgItem = new ChatRoomTxtMsgItem(0);
            }
            // Types missing from ChatRoomTxtMsgItem.msgTypes are dropped, and so are type 16
            // history entries and type 11 while blockRoomNoticeOnce is set.
            if (!ChatRoomTxtMsgItem.msgTypes.contains(msgItem.msgType)) {
                return;
            }
            if (isHistory && msgItem.msgType == 16) {
                return;
            }
            if (11 == msgItem.msgType && this.blockRoomNoticeOnce) {
                return;
            }
            msgItem.uid = msg.uid;
            // The "nick" extra wins, and the body's "n" field fills in when the extra is missing
            // or empty.
            if (msg.extras.containsKey("nick")) {
                msgItem.nickname = msg.extras.get("nick");
            }
            if (TextUtils.isEmpty(msgItem.nickname)) {
                msgItem.nickname = content.optString("n", "");
            }
            // Each optional extra below is parsed on its own, and a failure only leaves that field
            // unset instead of dropping the message.
            if (msg.extras.containsKey("at_user_info")) {
                String atUserJson = msg.extras.get("at_user_info");
                try {
                    msgItem.atUserList = (ArrayList) GsonUtils.gson.fromJson(atUserJson, new TypeToken<ArrayList<AtUserModel>>() {
                    }.getType());
                } catch (Exception e2) {
                    Logger.e("CRIMCtrl", "parse AtUserModel error:" + e2);
                }
            }
            if (msg.extras.containsKey("tc_card")) {
                try {
                    msgItem.activityMedal = GsonUtils.fromJson(msg.extras.get("tc_card"), ActivityMedal.class);
                } catch (Exception e3) {
                    Logger.e("CRIMCtrl", "parse activityMedal info error: " + e3);
                }
            }
            NameplateInfo nameplateInfo = null;
            // When guard_group is present, nameplateInfo is always assigned: a built value, or
            // null when the feature is off or the JSON fails to parse.
            if (msg.extras.containsKey("guard_group")) {
                String guardGroupJson = msg.extras.get("guard_group");
                if (ProtoHelper.isSolriTixEnabled()) {
                    try {
                        JSONObject guardJson = SdkHelper.parseJson("", guardGroupJson);
                        String labelImg = guardJson.optString("labelImg");
                        int level = guardJson.optInt("level");
                        String groupName = guardJson.optString("groupName");
                        String labelStatus = guardJson.optString("labelStatus");
                        SolriTixBaseInfoYY solriTixBaseInfoYY = new SolriTixBaseInfoYY();
                        solriTixBaseInfoYY.setGroupName(groupName);
                        SolriTixMemberYY solriTixMemberInfo = new SolriTixMemberYY();
                        solriTixMemberInfo.level = level;
                        solriTixMemberInfo.labelImg = labelImg;
                        solriTixMemberInfo.labelStatus = AppUtils2.parseIntOrDefault(labelStatus, 0);
                        nameplateInfo = new NameplateInfo(solriTixBaseInfoYY, solriTixMemberInfo);
                    } catch (Exception e4) {
                        // Malformed guard group data: no nameplate is shown.
                    }
                }
                msgItem.nameplateInfo = nameplateInfo;
            }
            if (msg.extras.containsKey("vip_privilege_info")) {
                try {
                    msgItem.vipInfo = GsonUtils.fromJson(msg.extras.get("vip_privilege_info"), VipPrivilegeInfo.class);
                } catch (Exception e5) {
                    Logger.e("CRIMCtrl", "parse vip privilege info error: " + e5);
                }
            }
            if (msg.extras.containsKey("user_type_info")) {
                msgItem.accountTypeInfo = ExtraMsgConverter.INSTANCE.parseAccountTypeInfo(msg.extras.get("user_type_info"), true);
            }
            // Null when the avatar extra is absent.
            msgItem.avatar = msg.extras.get("avatar");
            msgItem.timestamp = msg.timestamp;
            msgItem.msgSeq = msg.msgSeq;
            msgItem.msg = new SpannableStringBuilder().append(toSpannable(content.optString("m", "")));
            msgItem.isOfficial = msg.roleType == 1;
            msgItem.nobilityLevel = msg.nobleLevel;
            msgItem.nobilityMedalId = msg.medalId;
            msgItem.customNick = msg.customNick;
            msgItem.kingTitle = StringUtils.emptyIfNull(msg.kingTitle);
            // Span offsets are computed against the plain text of "m"; toSpannable has already
            // turned a missing value into "".
            msgItem.spannableTextFormatList = parseColorSpans(content, msgItem.msg.toString());
            msgItem.extraInfo = msg.extras;
            int type = msgItem.msgType;
            // Type-specific payloads. Type 8 reads body fields "a" and "b" through
            // parseAndroidConfig. Type 15 parses game_role_info and leaves extra null on bad JSON.
            // Types 17 to 20 hand the item to helpers, and type 18 with show equal to "0" is
            // dropped.
            if (type == 8) {
                String options = content.optString("a");
                String multipleOptions = content.optString("b");
                msgItem.extra = new DorvoTorMsgInfo(parseAndroidConfig(options), parseAndroidConfig(multipleOptions));
            } else if (type == 15) {
                String gameRoleJson = msg.extras.get("game_role_info");
                GameOpResult gameOpResult = null;
                if (!TextUtils.isEmpty(gameRoleJson)) {
                    try {
                        gameOpResult = GsonUtils.fromJson(gameRoleJson, GameOpResult.class);
                    } catch (JsonSyntaxException e6) {
                        Logger.e("LordaNorGameRoleInfo", "unmarshall game role info error", e6);
                    }
                }
                msgItem.extra = gameOpResult;
            } else if (type == 17) {
                RennoRexHelperKt.parseRennoRexAppraiseMsg(msgItem);
            } else if (type == 19) {
                msgItem.extraStyle = ExtraMsgConverter.INSTANCE.convertExtraInfoMessage(msgItem);
            } else if (type == 18) {
                String show = msg.extras.get("show");
                if (show == null || !TextUtils.equals("0", show)) {
                    msgItem.extraStyle = ExtraMsgConverter.INSTANCE.convertExtraInfoMessage(msgItem);
                } else {
                    return;
                }
            } else if (type == 20) {
                // For type 20 the converted message replaces msg itself, not extraStyle.
                msgItem.msg = ExtraMsgConverter.INSTANCE.convertExtraInfoMessage(msgItem).message;
            }
        } catch (JsonStrNullException e9) {
            e9.printStackTrace();
            return;
        } catch (JSONException e10) {
            e10.printStackTrace();
            this.hasMoreHistory = bool3;
            return;
        }
        // History entries only wait in historyQueue; scheduleRefresh is called when the entry
        // flagged last gets queued.
        if (isHistory) {
            if (msgItem != null) {
                synchronized (this.historyQueue) {
                    this.historyQueue.add(msgItem);
                }
                if (isLast) {
                    scheduleRefresh();
                }
            }
        } else {
            addMessage(msgItem);
            AppUtils2.runOnUiThread(new AtUserRunnable(msgItem));
            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            if (currentRoom != null) {
                RoomEntity roomEntity = (RoomEntity) currentRoom;
                // Welcome-text counting runs only for the room owner, while chat is on, for type
                // 12 messages.
                if (roomEntity.isSelfOwner() && isHistoryLoading() && msgItem.msgType == 12) {
                    String welcomeUid = msgItem.extraInfo.get("welcome_uid");
                    String welcomeType = msgItem.extraInfo.get("welcome_type");
                    int uid = 0;
                    byte typeValue;
                    // A missing or non-numeric value throws: typeValue becomes 0, and uid keeps
                    // whatever parsed before the failure, which is 0 when welcome_uid itself
                    // failed.
                    try {
                        // The cast keeps only the low 32 bits of the parsed long.
                        uid = (int) Long.parseLong(welcomeUid);
                        typeValue = Byte.parseByte(welcomeType);
                    } catch (NumberFormatException e7) {
                        Logger.e("CRIMCtrl", "checkNeedAddRoomWelcomeTextCloseMsg NumberFormatException error:" + e7);
                        typeValue = 0;
                    }
                    SpannableStringBuilder text = msgItem.msg;
                    ChatRoomStatReport.reportRoomWelcomeTextSendSuccess(roomEntity.roomId, Integer.valueOf(uid), Byte.valueOf(typeValue), text != null ? text.toString() : "");
                    long currentTimeMillis = System.currentTimeMillis();
                    // Only welcome types listed in WelcomeTextTypes are counted, keyed by the raw
                    // string.
                    if (WelcomeTextTypes.types.indexOf(welcomeType) >= 0) {
                        if (this.welcomeRecords.containsKey(welcomeType)) {
                            RoomWelcomeTextShowConfig showConfig = this.welcomeRecords.get(welcomeType);
                            int count = showConfig.showWelcomeTextCount;
                            // Welcome texts of one type within 10 minutes are counted together.
                            if (currentTimeMillis - showConfig.showWelcomeTextTimestamp <= 600000L) {
                                // The 10-minute window runs from the previous message of this
                                // type, because showWelcomeTextTimestamp is updated on every one.
                                showConfig.showWelcomeTextCount = count + 1;
                            } else {
                                showConfig.showWelcomeTextCount = 1;
                            }
                            int showCount = showConfig.showCloseTextCount;
                            if (currentTimeMillis - showConfig.showCloseTextTimestamp > 3600000L) {
                                showConfig.showCloseTextCount = 0;
                            }
                            showConfig.showWelcomeTextTimestamp = currentTimeMillis;
                            // Example: the 10th message within the window, with no close item in
                            // the last hour, adds one type 134 item and raises the close count
                            // from 0 to 1. That blocks another close item until an hour has passed
                            // since it was added.
                            if (showConfig.showWelcomeTextCount >= 10 && showConfig.showCloseTextCount < 1) {
                                // The close counters update even when chat is off, but the item is
                                // added only while chat is on.
                                if (isHistoryLoading()) {
                                    addMessage(new ChatRoomTxtMsgItem(134));
                                    ChatRoomStatReport.reportRoomWelcomeTextEntranceShow(RoomSessionManager.getInstance().getCurrentRoomId(), 0);
                                }
                                showConfig.showCloseTextTimestamp = currentTimeMillis;
                                showConfig.showCloseTextCount = showCount + 1;
                            }
                        } else {
                            // The first message of a type only starts its record, with a count of
                            // 1.
                            RoomWelcomeTextShowConfig showConfig2 = new RoomWelcomeTextShowConfig();
                            showConfig2.showWelcomeTextTimestamp = currentTimeMillis;
                            showConfig2.showWelcomeTextCount = 1;
                            this.welcomeRecords.put(welcomeType, showConfig2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks as done every displayed item from uid whose type is in list, giving it a new
     * UserFollowInfo when extra holds anything else. Pending items are not scanned. It returns
     * true when any item matched, so callers refresh only on a change.
     */
    public boolean markMessagesFlagged(@NonNull List<Integer> list, int uid) {
        if (this.msgList.isEmpty()) {
            return false;
        }
        boolean flagged = false;
        // The copy is for iteration only; the items inside are the same objects as in msgList, so
        // changes to them show up there.
        ArrayList arrayList = new ArrayList(this.msgList);
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ChatRoomTxtMsgItem msgItem = (ChatRoomTxtMsgItem) arrayList.get(size);
            if (uid == msgItem.uid && list.contains(Integer.valueOf(msgItem.msgType))) {
                Object extra = msgItem.extra;
                if (extra instanceof UserFollowInfo) {
                    ((UserFollowInfo) extra).haveDone = true;
                } else {
                    msgItem.extra = new UserFollowInfo(null, true, false, 0, 8);
                }
                flagged = true;
            }
        }
        return flagged;
    }

    /**
     * Adds an item with an empty nickname; type 0 is ignored, and null text becomes "".
     */
    public final void addSystemMessage(CharSequence charSequence, int uid, int type) {
        if (type == 0) {
            return;
        }
        ChatRoomTxtMsgItem msgItem = new ChatRoomTxtMsgItem(type);
        msgItem.msg = new SpannableStringBuilder().append(toSpannable(charSequence));
        msgItem.uid = uid;
        msgItem.nickname = "";
        addMessage(msgItem);
    }

    /**
     * A type 16 item with no uid set, carrying the given color spans and extras.
     */
    public void addTextMessage(String text, String nickname, String avatar, List<SpannableTextFormat> colorSpans, Map<String, String> map) {
        ChatRoomTxtMsgItem msgItem = new ChatRoomTxtMsgItem(16);
        msgItem.msg = new SpannableStringBuilder(text);
        msgItem.nickname = nickname;
        msgItem.avatar = avatar;
        msgItem.spannableTextFormatList = colorSpans;
        msgItem.extraInfo = map;
        addMessage(msgItem);
    }

    public void addNoticeMessage(String notice) {
        // Notices are type 2 with uid 0.
        addSystemMessage(notice, 0, 2);
    }

    public void addWarningMessage(String warning) {
        // Warnings are type 137, a type that handleTextChatMessage also lets through while chat is
        // off.
        ChatRoomTxtMsgItem msgItem = new ChatRoomTxtMsgItem(137);
        msgItem.msg = new SpannableStringBuilder().append(toSpannable(warning));
        addMessage(msgItem);
    }

    /**
     * Builds a local event item whose text puts nickname into a string resource: b2k for 127, lj
     * for 128, li for any other type. It then pulls the user's MOE_NEW field and adds the item
     * only from the pull's success callback.
     */
    public void onRoomEvent(LocalUserMsgParam localUserMsgParam) {
        int type = localUserMsgParam.msgType;
        int uid = localUserMsgParam.uid;
        String nickname = localUserMsgParam.nickName;
        if (127 == type) {
            if (this.roomClosed) {
                return;
            }
            this.roomClosed = true;
        }
        // Types 128 and 129 are skipped when the same type from the same uid is already shown or
        // pending. They are also skipped when recent 128/129 items reach the configured count,
        // which reports event 0103160 with filter_type 0 for 128 and 1 for 129.
        if (128 == type || 129 == type) {
            ArrayList arrayList = new ArrayList(this.msgList);
            synchronized (this.pendingMsgQueue) {
                arrayList.addAll(this.pendingMsgQueue);
            }
            if (!arrayList.isEmpty()) {
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    ChatRoomTxtMsgItem msgItem = (ChatRoomTxtMsgItem) arrayList.get(size);
                    if (msgItem.msgType == type && msgItem.uid == uid) {
                        return;
                    }
                }
                ArrayList<Integer> types = new ArrayList<>(2);
                types.add(128);
                types.add(129);
                // countNew is false, so the new event itself is not counted. Example: with a limit
                // of 3, two recent 128/129 items let it through and three filter it.
                if (isFrequentMessage(System.currentTimeMillis(), types, false, Preferences.appStatus.roomFollowNotifyTimeSpan.get(), Preferences.appStatus.roomFollowNotifyCountLimit.get())) {
                    HashMap<String, String> hashMap = new HashMap<>(2);
                    hashMap.put("roomid", String.valueOf(getRoomId()));
                    hashMap.put("filter_type", String.valueOf(128 == type ? 0 : 1));
                    StatisManager.instance.reportEvent("0103160", hashMap);
                    return;
                }
            }
        }
        String stringRes = StringUtils.getStringRes(127 == type ? R.string.b2k : 128 == type ? R.string.lj : R.string.li);
        // indexOf runs on the raw template, so the colored range starts where %s sits before
        // formatting. Example: "%s x" colors chars 0 to nickname.length().
        int indexOf = stringRes.indexOf("%s");
        SpannableString spannable = toSpannable(solrilin.AppUtils.formatString(stringRes, nickname));
        if (indexOf >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.ri)), indexOf, nickname.length() + indexOf, 33);
        }
        final ChatRoomTxtMsgItem localMsgItem = new ChatRoomTxtMsgItem(type);
        localMsgItem.msg = new SpannableStringBuilder().append(spannable);
        localMsgItem.uid = uid;
        localMsgItem.nickname = nickname;
        localMsgItem.extra = new UserFollowInfo(null, localUserMsgParam.isHaveDone, false, localUserMsgParam.sourceType);
        // On error the event is never added; when the result lacks this uid, it is added without a
        // new_user extra.
        UserInfoPuller.getInstance().pullUserExtraInfos(new int[]{uid}, Collections.singletonList(UserExtraInfoFields.MOE_NEW), new UserInfoPuller.PullCallback() {
            @Override
            public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
                if (keyedSparseArray.contains(localMsgItem.uid)) {
                    ChatRoomTxtMsgItem msgItem = localMsgItem;
                    boolean isMoeNew = keyedSparseArray.get(msgItem.uid).isMoeNew;
                    Map<String, String> map = msgItem.extraInfo;
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.put("new_user", isMoeNew ? "1" : "0");
                    msgItem.extraInfo = map;
                }
                CRIMCtrl.this.addMessage(localMsgItem);
            }

            @Override
            public void onError(int code) {
                Logger.w("", "addLocalUserMsg unable to pull user info");
            }
        });
    }

    /**
     * Single entry for new items. It queues the item and counts it unread under the
     * pendingMsgQueue lock, and posts AddMsgRunnable when MsgNotifyChecker returns 0. It applies
     * type 11 marking and reporting, and once history is done it schedules a refresh.
     */
    public final void addMessage(ChatRoomTxtMsgItem msgItem) {
        // A null item (for example from a failed parse) is ignored.
        if (msgItem == null) {
            return;
        }
        synchronized (this.pendingMsgQueue) {
            this.pendingMsgQueue.add(msgItem);
            this.unreadCount++;
            if (MsgNotifyChecker.INSTANCE.check(msgItem.msgType, msgItem.isOfficial) == 0) {
                AppUtils2.runOnUiThread(new AddMsgRunnable(this, msgItem));
            }
        }
        int type = msgItem.msgType;
        if (type != 11) {
            if (type == 20) {
                ChatRoomStatReport.ONE_KEY_INTERACTION_ADD_TIMELINE_MSG.reportOneKeyInteraction();
            }
        } else {
            // Type 11 items are marked to be closed once the frequency check, with countNew true
            // against the lottery preferences, trips; every later one is marked without checking.
            // to_be_closed in the report is 1 only when extra is TRUE.
            Boolean closed = Boolean.TRUE;
            if (this.roomFlagSent) {
                msgItem.extra = closed;
            } else if (isFrequentMessage(msgItem.createMsgTime, Collections.singletonList(11), true, Preferences.appStatus.lotteryNotifyTimeSpan.get(), Preferences.appStatus.lotteryNotifyCountLimit.get())) {
                msgItem.extra = closed;
                this.roomFlagSent = true;
            }
            long roomId = getRoomId();
            HashMap<String, String> map = new HashMap<>(4);
            map.put("roomid", String.valueOf(roomId));
            map.put("messageid", String.valueOf(msgItem.createMsgTime));
            map.put("is_true", String.valueOf(1));
            Object extra = msgItem.extra;
            map.put("to_be_closed", String.valueOf(extra instanceof Boolean && ((Boolean) extra).booleanValue() ? 1 : 0));
            StatisManager.instance.reportEvent("0103061", map);
        }
        if (!this.hasMoreHistory) {
            // The user's own messages turn auto-scroll back on and post a refresh at once,
            // ignoring refreshScheduled; other items post one 500 ms later unless one is already
            // scheduled.
            if (msgItem.uid == getMyUid()) {
                this.autoScroll = true;
                AppUtils2.getUiHandler().removeCallbacks(this.refreshRunnable);
                AppUtils2.getUiHandler().post(this.refreshRunnable);
                return;
            }
            if (!this.refreshScheduled.getAndSet(true)) {
                AppUtils2.getUiHandler().removeCallbacks(this.refreshRunnable);
                AppUtils2.getUiHandler().postDelayed(this.refreshRunnable, 500L);
            }
        }
    }

    /**
     * Adds a type 3 system line for states 1 and 2, then stores the state. A repeated 1 is
     * ignored, but a repeated 2 adds another line and, before the join message exists, posts
     * reconnectRunnable 500 ms later again.
     */
    public final void setConnectionState(byte state) {
        byte current = this.connectionState;
        if (state == current && current == 1) {
            return;
        }
        if (state == 1) {
            addSystemMessage(this.context.getString(R.string.bzi), 0, 3);
        } else if (state == 2) {
            addSystemMessage(this.context.getString(R.string.bzg), 0, 3);
            if (!this.hasJoinedRoom) {
                this.mainHandler.removeCallbacks(this.reconnectRunnable);
                this.mainHandler.postDelayed(this.reconnectRunnable, 500L);
            }
        }
        this.connectionState = state;
    }

    public void addRichMessage(SpannableStringBuilder content, Object extra) {
        // Empty content adds nothing; otherwise the item is type 133 and carries extra as given.
        if (content.length() != 0) {
            ChatRoomTxtMsgItem msgItem = new ChatRoomTxtMsgItem(133);
            msgItem.msg = content;
            msgItem.extra = extra;
            addMessage(msgItem);
        }
    }

    /**
     * Marks the room as joined here and in RoomSessionManager, which stops state 2 from scheduling
     * reconnectRunnable, then adds a type 130 item.
     */
    public final void addJoinRoomMessage(String text) {
        this.hasJoinedRoom = Boolean.TRUE;
        RoomSessionManager.getInstance().joinMsgAdded = true;
        ChatRoomTxtMsgItem msgItem = new ChatRoomTxtMsgItem(130);
        msgItem.msg = new SpannableStringBuilder(text);
        addMessage(msgItem);
    }

    public void addAnnouncementIfNeeded() {
        // Reads key_chatroom_announcement from the chatroom_info preferences; a non-empty value
        // becomes a type 3 item with uid 0 and sets announcementShown.
        if (AppUtils.getSharedPreferences(this.context, "chatroom_info", 0).getString("key_chatroom_announcement", "").length() > 0) {
            String string = AppUtils.getSharedPreferences(this.context, "chatroom_info", 0).getString("key_chatroom_announcement", "");
            ChatRoomTxtMsgItem msgItem = new ChatRoomTxtMsgItem(3);
            msgItem.msg = new SpannableStringBuilder().append(toSpannable(string));
            msgItem.uid = 0;
            msgItem.nickname = "";
            addMessage(msgItem);
            this.announcementShown = Boolean.TRUE;
        }
    }

    /**
     * Counts items of the listed types among msgList plus the pending ones, walking from newest to
     * oldest. It returns true once that count, plus one when countNew is set, reaches limit. A
     * limit of 0 or less never trips.
     */
    public final boolean isFrequentMessage(long time, @NonNull List<Integer> list, boolean countNew, int windowSeconds, int limit) {
        if (limit <= 0) {
            return false;
        }
        ArrayList arrayList = new ArrayList(this.msgList);
        synchronized (this.pendingMsgQueue) {
            arrayList.addAll(this.pendingMsgQueue);
        }
        // A shortcut for when even counting one extra item the list is too short; example: a limit
        // of 5 with 3 items gives 3+1 < 5.
        if (arrayList.size() + 1 < limit) {
            return false;
        }
        int count = countNew ? 1 : 0;
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            ChatRoomTxtMsgItem msgItem = (ChatRoomTxtMsgItem) arrayList.get(index);
            // The walk stops at the first item more than windowSeconds from time. Example: with 60
            // s and an item 61 000 ms away, nothing older is looked at.
            if (Math.abs(msgItem.createMsgTime - time) > windowSeconds * 1000) {
                break;
            }
            if (list.contains(Integer.valueOf(msgItem.msgType))) {
                count++;
            }
        }
        if (count < limit) {
            return false;
        }
        return true;
    }

    /**
     * With nothing unread it shows n0 only when auto-scroll is off, passing false. A pending @
     * item shows mz; otherwise n1 shows the count, so 1200 unread shows "999+".
     */
    @UiThread
    public void updateUnreadHint() {
        int count = this.unreadCount;
        if (count <= 0) {
            updateBottomButtons(!this.autoScroll ? AppUtils2.getString2(R.string.n0) : null, false);
        } else if (AtUserManager.INSTANCE.getPendingMsgItem() != null) {
            updateBottomButtons(AppUtils2.getString2(R.string.mz), true);
        } else if (count <= 999) {
            updateBottomButtons(AppUtils2.getFormattedString(R.string.n1, String.valueOf(count)), true);
        } else {
            updateBottomButtons(AppUtils2.getFormattedString(R.string.n1, String.valueOf(999) + "+"), true);
        }
    }

    /**
     * Builds an outgoing TextChatReq for the current user and room. Its extras carry client IP,
     * security packet, encodeType "3" and device id, plus optional @, guard group, VIP and account
     * type data.
     */
    public final TextChatReq createSendRequest(String content, List<AtUserModel> atUsers, int msgType) {
        TextChatReq req = new TextChatReq();
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.uid = getMyUid();
        req.roomId = getRoomId();
        int roleType = 0;
        req.sendStatus = 0;
        req.content = content;
        req.type = msgType;
        // flag starts at 1 and later gains bits 2 and 4, ending at 7.
        req.flag = 1;
        IConfig config = YYGlobals.getConfigManager();
        if (config != null) {
            // roleType stays 0 when there is no config or the remote call fails.
            try {
                roleType = config.getOfficialFlag();
            } catch (RemoteException e2) {
                e2.printStackTrace();
            }
        }
        req.roleType = roleType;
        req.flag = req.flag | 2 | 4;
        int ip = RennoRexUtils.getClientIp();
        String clientIp = NetworkUtils2.ipToString(ip);
        // This is the uid as unsigned 32-bit, encoded with Base64 flag 2 (NO_WRAP). With no cks the packet stays empty.
        byte[] cks = sdk.bio.BioReporter.INSTANCE.computeCks(String.valueOf(Preferences.environment.uid.get() & 0xffffffffL));
        String securityPacket = cks == null ? "" : Base64.encodeToString(cks, 2);
        String deviceId = DeviceId.getDeviceId(AppState.getContext());
        SolriTixInfoHolder solriTixInfoHolder = SolriTixInfoHolder.INSTANCE;
        SolriTixBaseInfoYY solriTixBaseInfoYY = solriTixInfoHolder.baseInfo;
        SolriTixMemberYY solriTixMemberInfo = solriTixInfoHolder.memberList;
        String solriTix = "";
        // Guard group JSON is added only when both holder parts exist, the feature is on and the
        // member's label is 1. Its keys are the ones handleTextChatMessage reads back.
        if (solriTixBaseInfoYY != null && solriTixMemberInfo != null && ProtoHelper.isSolriTixEnabled() && solriTixMemberInfo.label == 1) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("labelImg", solriTixMemberInfo.labelImg);
                jSONObject.put("level", solriTixMemberInfo.level);
                jSONObject.put("groupName", solriTixBaseInfoYY.getGroupName());
                jSONObject.put("labelStatus", solriTixMemberInfo.labelStatus);
                solriTix = jSONObject.toString();
            } catch (Exception e3) {
                // The message is sent without guard group info.
            }
        }
        // hashMapOf returns a mutable HashMap, so the puts below work.
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("clientIp", clientIp), new kotlin.Pair<>("securityPacket", securityPacket));
        map.put("encodeType", "3");
        map.put("deviceid", deviceId);
        // A null or empty @ list adds no at_user_info key.
        if (atUsers != null && atUsers.size() > 0) {
            map.put("at_user_info", GsonUtils.toJson(atUsers));
        }
        if (!TextUtils.isEmpty(solriTix) && ProtoHelper.isSolriTixEnabled()) {
            map.put("guard_group", solriTix);
        }
        VipPrivilegeInfo vipPrivilegeInfo = VipPrivilegeCache.currentPrivilege;
        if (vipPrivilegeInfo != null) {
            map.put("vip_privilege_info", GsonUtils.toJson(vipPrivilegeInfo));
        }
        UserAccountTypeInfo userAccountTypeInfo = UserAccountTypeInfoUtil.INSTANCE.getMyAccountTypeInfo();
        // Only special accounts send user_type_info, as JSON with type, weight, name and icon_pic.
        if (userAccountTypeInfo != null && userAccountTypeInfo.isSpecialAccount()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", String.valueOf(userAccountTypeInfo.getType()));
            hashMap.put("weight", String.valueOf(userAccountTypeInfo.getWeight()));
            hashMap.put("name", userAccountTypeInfo.getName());
            hashMap.put("icon_pic", userAccountTypeInfo.getIconUrl());
            map.put("user_type_info", GsonUtils.mapToJson(hashMap));
        }
        req.extras = map;
        return req;
    }

    @Nullable
    public final String parseAndroidConfig(String config) {
        if (TextUtils.isEmpty(config)) {
            return "";
        }
        try {
            return SdkHelper.parseJson("chat_msg_android_config", config).optString("android");
        } catch (JsonStrNullException e2) {
            e2.printStackTrace();
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        return "";
    }

    public int getMyUid() {
        return ConfigUidCache.getInstance().getUid();
    }

    /**
     * Null or empty input gives an empty SpannableString, so callers can always append the result.
     */
    public final SpannableString toSpannable(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence) ? new SpannableString("") : new SpannableString(charSequence);
    }

    /**
     * The media session id of the current room, or 0 when no room is current.
     */
    public int getRoomSid() {
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom == null) {
            return 0;
        }
        return ((RoomEntity) currentRoom).sid;
    }

    /**
     * Returns 0 with no current room; otherwise the session is cast to RoomEntity.
     */
    public long getRoomId() {
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom == null) {
            return 0L;
        }
        return ((RoomEntity) currentRoom).roomId;
    }

    /**
     * Consumes the iterator while looking for the key "s", stopping at the first match.
     */
    public final boolean hasKeyS(Iterator<String> it) {
        while (it.hasNext()) {
            if ("s".equals(it.next())) {
                return true;
            }
        }
        return false;
    }

    /** Set once the greeting @-message for a quick match has been added, so only one is sent. */
    public boolean matchAtMsgSent;

    /** Whether the input is in @ mode, started by "@" on a user's mini card. */
    public static final class AtUserState {
        public boolean isAtEnabled;
    }

    public final AtUserState atUserState = new AtUserState();

    /** Puts "@name" for the user into every target view's input, on the main thread. */
    public void appendAtUserMsg(String atUserName, int uid) {
        mainHandler.post(new app.chatroom.msg.AppendAtUserMsgRunnable(this, atUserName, uid));
    }
}
