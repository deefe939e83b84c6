/*
 * Keeps the client-side game lab state: match status, the current GameInfo, invite messages, game
 * lists and the stored unread-invite count. The constructor builds the push handlers for matched,
 * invite, check-user-state and message-state notifies, a linkd connection listener and
 * statusRefreshTask. Request methods send through ProtoSourceHelper with a fresh seqId. Their
 * answers and the pushes update gameStatus, messageList and the unread count in AppConfigUtil,
 * then fan out to listeners held by weak reference. statusRefreshTask reports gameStatus every 10
 * seconds once StartMatchCallback or a successful matched notify posts it.
 */
package com.yy.huanju.gamelab.model;

import android.util.SparseArray;

import com.draravik.MyApplication;
import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.gamelab.model.game.GameInfo;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.protocol.gamelab.GameItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.yy.huanju.gamelab.listener.GameInviteListener;
import com.yy.huanju.gamelab.listener.GameMatchListener;
import com.yy.huanju.gamelab.model.state.AcceptedMessageState;
import com.yy.huanju.gamelab.model.state.CanceledMessageState;
import com.yy.huanju.gamelab.model.state.InactiveMessageState;
import com.yy.huanju.gamelab.model.state.PendingMessageState;
import com.yy.huanju.gamelab.model.state.ReceivedMessageState;
import com.yy.huanju.gamelab.model.state.RefusedMessageState;
import main.app.core.config.AppConfigUtil;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import com.yy.huanju.gamelab.model.proto.CancelMatchReq;
import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateAck;
import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateNotify;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;
import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;
import com.yy.huanju.gamelab.model.proto.GameLabMessageStateNotify;
import com.yy.huanju.gamelab.model.proto.GameListReq;
import com.yy.huanju.gamelab.model.proto.GameMatchedAck;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;
import com.yy.huanju.gamelab.model.proto.GameStatusReportReq;
import com.yy.huanju.gamelab.model.proto.OperateGameLabMessageReq;
import com.yy.huanju.gamelab.model.proto.OperateGameLabMessageRes;
import com.yy.huanju.gamelab.model.proto.PullGameLabMessageReq;
import com.yy.huanju.gamelab.model.proto.PullGameLabMessageRes;
import com.yy.huanju.gamelab.model.proto.StartMatchReq;
import app.core.MainThreadHandler;
import app.login.YYGlobals;

import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import net.renvatec.listener.LinkdConnListener;

import sg.bigo.svcapi.RequestUICallback;

public class GLDataSource {
    /**
     * One GameStatusReportReq reused by every status report; statusRefreshTask creates it on its
     * first run and refills every field, including a new seqId, before each send.
     */
    public GameStatusReportReq matchReq;
    /**
     * Last invite from gameInfo.opUid in state 1 seen by inviteNotifyCallback; the shown code only
     * writes it.
     */
    public GameLabMessageInfo myItem;
    /**
     * Set only by TotalGameListCallback on resCode 200 and null until then; a failed answer keeps
     * the previous list.
     */
    public List<GameItem> totalGameList;
    public int pendingCount;
    /**
     * Changed in the shown code only through setGameStatus; its integer value is what each status
     * report sends.
     */
    public GAME_STATUS gameStatus = GAME_STATUS.NONE;
    /**
     * Filled by applyGameItem before startMatch, overwritten from a matched notify by
     * convertGameInfo, and its opUid is set by operateOne2OneMatch.
     */
    public GameInfo gameInfo = new GameInfo();
    public List<GameItem> gameItems = new ArrayList<>();
    /**
     * Set only by TotalGameItemsCallback on resCode 200.
     */
    public List<GameItem> totalGameItems = new ArrayList<>();
    /**
     * Its notifyIdRecords map holds the match ids already seen, used to drop repeated matched
     * notifies.
     */
    public GameStateHolder gameStateHolder;
    public List<GameLabMessage> messageList;
    public List<WeakReference<GameMatchListener>> gameMatchListeners;
    /**
     * Weak references, so registering a listener does not keep it alive; every loop over these
     * lists skips references that have been cleared.
     */
    public List<WeakReference<GameInviteListener>> gameInviteListeners;
    /**
     * Receives both onMatchError and onGameMatchedNotify, from the matched push and from
     * StartMatchCallback.
     */
    public List<WeakReference<GameMatchListener>> gameMatchedListeners;
    public PushUICallBack gameMatchedCallback;
    public Runnable statusRefreshTask;
    public PushUICallBack inviteNotifyCallback;
    public PushUICallBack checkUserStateCallback;
    public PushUICallBack messageStateCallback;
    public LinkdConnListener linkdConnStatListener;
    /**
     * Seconds the match screen waits for a random match before it gives up; 0 leaves the wait to
     * the server (its matched notify or start-match error). No answer in the tree carries it yet.
     */
    public int defaultTimeout;

    public GLDataSource() {
        new ArrayList<>();
        gameStateHolder = new GameStateHolder();
        // Copy-on-write lists let the loops over messages and listeners run while other code adds
        // to or clears the same list, because each loop iterates over a snapshot.
        messageList = new CopyOnWriteArrayList<>();
        gameMatchListeners = new CopyOnWriteArrayList<>();
        gameInviteListeners = new CopyOnWriteArrayList<>();
        gameMatchedListeners = new CopyOnWriteArrayList<>();
        // Handles a matched notify in order: drop repeats, report a non-200 result as a match
        // error, otherwise ack the match and enter the gaming state once.
        gameMatchedCallback = new PushUICallBack<GameMatchedNotify>() {
            @Override
            public void onPushOnUIThread(GameMatchedNotify notify) {
                Logger.info("game-labGLDataSource", "receive gameMatchedNotify:" + notify);
                GameStateHolder holder = gameStateHolder;
                // A matchId of 0 skips the repeat check, so such notifies are always processed.
                long matchId = notify.matchId;
                boolean duplicate = false;
                // Remembers the last 50 match ids to drop repeated notifies.
                if (matchId != 0L) {
                    synchronized (holder.notifyIdRecords) {
                        // All ids go into one list stored under the fixed key 211337 in
                        // notifyIdRecords, and the list is guarded by synchronizing on the map.
                        ArrayList<Long> ids = holder.notifyIdRecords.get(211337);
                        if (ids == null) {
                            ArrayList<Long> newIds = new ArrayList<>();
                            newIds.add(Long.valueOf(matchId));
                            holder.notifyIdRecords.put(211337, newIds);
                        } else if (ids.contains(matchId)) {
                            duplicate = true;
                        } else {
                            if (ids.size() >= 50) {
                                // Ids are appended in arrival order, so index 0 is the oldest;
                                // with 50 stored, a new id drops that one before being added and
                                // the list stays at 50.
                                ids.remove(0);
                            }
                            ids.add(Long.valueOf(matchId));
                        }
                    }
                }
                if (duplicate) {
                    Logger.error("game-labGLDataSource", "receive duplicate gameMatchedNotify");
                } else if (notify.resCode != 200) {
                    for (WeakReference<GameMatchListener> reference : gameMatchedListeners) {
                        GameMatchListener listener = reference.get();
                        if (listener != null) {
                            // Listeners get notify.errorCode, not resCode; resCode only goes to
                            // the log.
                            listener.onMatchError(notify.errorCode);
                        }
                    }
                    Logger.error("game-labGLDataSource", "gameMatchedNotify error, resCode:" + notify.resCode);
                } else {
                    // The ack echoes gameId, gameNameId, matchId, msgId and matchToken from the
                    // notify and is sent with no callback.
                    GameMatchedAck ack = new GameMatchedAck();
                    ack.gameId = notify.gameId;
                    ack.gameNameId = notify.gameNameId;
                    ack.matchId = notify.matchId;
                    ack.msgId = notify.msgId;
                    ack.matchToken = notify.matchToken;
                    Logger.info("game-labGLHelper", "sendGameMatchedAck: " + ack);
                    // The ack goes out before the status check, so a new match notify that arrives
                    // while already gaming is still acked but changes nothing else.
                    ProtoSourceHelper.getInstance().send(ack, null);
                    GAME_STATUS gaming = GAME_STATUS.STATUS_GAMING;
                    if (gameStatus != gaming) {
                        setGameStatus(gaming);
                        // The stored unread count drops by one but never goes below 0.
                        int unreadCount = AppConfigUtil.getUnreadGameMessageCount(MyApplication.instance);
                        if (unreadCount > 0) {
                            unreadCount--;
                            AppConfigUtil.setUnreadGameMessageCount(MyApplication.instance, unreadCount);
                        }
                        gameInfo.convertGameInfo(notify);
                        for (WeakReference<GameMatchListener> reference : gameMatchedListeners) {
                            GameMatchListener listener = reference.get();
                            if (listener != null) {
                                listener.onGameMatchedNotify(notify);
                            }
                        }
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("game_name", String.valueOf(notify.gameName));
                        hashMap.put("game_id", String.valueOf(gameInfo.localGameId));
                        // Masking reports the int uid as unsigned: an opUid of -1 is reported as
                        // 4294967295.
                        hashMap.put("game_uid", String.valueOf(gameInfo.opUid & 0xffffffffL));
                        int matchMethod = notify.matchMethod;
                        // matchMethod 0 gives "1" when matchingType is 1 and "2" otherwise;
                        // matchMethod 1 gives "3"; any other value gives "".
                        hashMap.put("match_method",
                                matchMethod == 0 ? gameInfo.matchingType == 1 ? "1" : "2" : matchMethod == 1 ? "3" : "");
                        StatisManager.instance.report("0105048", hashMap);
                        // Removing before posting leaves exactly one pending run of the task, so a
                        // notify that restarts the loop does not double the report rate.
                        MainThreadHandler.getMainHandler().removeCallbacks(statusRefreshTask);
                        MainThreadHandler.getMainHandler().postDelayed(statusRefreshTask, 10000L);
                    }
                }
            }
        };
        // Reports the current game status and reschedules itself every 10 seconds.
        statusRefreshTask = new Runnable() {
            @Override
            public void run() {
                // Once started, the loop keeps posting itself until CancelMatchCallback removes it.
                if (gameInfo == null) {
                    return;
                }
                if (matchReq == null) {
                    matchReq = new GameStatusReportReq();
                }
                // Each report takes a new seqId even though the request object is reused.
                matchReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                matchReq.localGameId = gameInfo.localGameId;
                matchReq.msgId = gameInfo.msgId;
                matchReq.thirdPartyGameId = gameInfo.thirdPartyGameId;
                matchReq.status = gameStatus.value;
                matchReq.gameNameId = gameInfo.gameNameId;
                matchReq.matchingType = gameInfo.matchingType;
                // mMatchSeqId is the seqId that startMatch used, which ties each report to that
                // match request.
                matchReq.matchSeqId = gameInfo.mMatchSeqId;
                ProtoSourceHelper.getInstance().send(matchReq, null);
                // The task posts itself again after every send and does not look at gameStatus, so
                // it goes on reporting, even NONE, until something removes it from the main
                // handler.
                MainThreadHandler.getMainHandler().postDelayed(statusRefreshTask, 10000L);
            }
        };
        inviteNotifyCallback = new PushUICallBack<GameLabInviteNotify>() {
            @Override
            public void onPushOnUIThread(GameLabInviteNotify notify) {
                Logger.info("game-labGLDataSource", "PGameLabMessageNotify : " + notify);
                if (notify != null) {
                    List<GameLabMessageInfo> messages = notify.messages;
                    // A null or empty message list changes nothing and notifies no listener.
                    if (messages != null && !messages.isEmpty()) {
                        int unreadCount = AppConfigUtil.getUnreadGameMessageCount(MyApplication.instance);
                        for (GameLabMessageInfo info : notify.messages) {
                            GameLabMessage message = new GameLabMessage();
                            message.fromInfo(info);
                            // Messages are appended without checking msgId, so a message pushed
                            // twice is stored twice and findMessageById returns the earlier copy.
                            messageList.add(message);
                            // Compares against the singleton's gameInfo, not this instance's.
                            if (info.fromUid == InstanceHolder.instance.gameInfo.opUid && info.state == 1) {
                                myItem = info;
                            }
                            // Each state-2 message adds one to the stored count: 3 stored plus a
                            // notify with two state-2 messages writes 5.
                            if (info.state == 2) {
                                unreadCount++;
                            }
                        }
                        AppConfigUtil.setUnreadGameMessageCount(MyApplication.instance, unreadCount);
                        for (WeakReference<GameInviteListener> reference : gameInviteListeners) {
                            GameInviteListener listener = reference.get();
                            if (listener != null) {
                                listener.onGLInviteNotify(notify);
                            }
                        }
                    }
                }
            }
        };
        checkUserStateCallback = new PushUICallBack<GameLabCheckUserStateNotify>() {
            @Override
            public void onPushOnUIThread(GameLabCheckUserStateNotify notify) {
                Logger.info("game-labGLDataSource", "mGLCheckUserStateNotify : " + notify);
                // Only forwards the notify to invite listeners; the answer to the server is sent
                // through ackCheckUserState.
                for (WeakReference<GameInviteListener> reference : gameInviteListeners) {
                    GameInviteListener listener = reference.get();
                    if (listener != null) {
                        listener.onGLCheckUserStateNotify(notify);
                    }
                }
            }
        };
        messageStateCallback = new PushUICallBack<GameLabMessageStateNotify>() {
            @Override
            public void onPushOnUIThread(GameLabMessageStateNotify notify) {
                Logger.info("game-labGLDataSource", "PGameLabUpdateMessageStateNotify : " + notify);
                if (notify == null) {
                    return;
                }
                // An unknown msgId ends handling here, so listeners are not told about state
                // changes for messages not in messageList.
                GameLabMessage message = findMessageById(notify.msgId);
                if (message == null) {
                    return;
                }
                // The new state is stored first; states with no case, such as 4, keep the previous
                // stateHandler, yet listeners are still notified below.
                switch (message.state = notify.state) {
                    case 1:
                        message.stateHandler = new PendingMessageState();
                        break;
                    case 2:
                        // A state-2 message with direction 1 gets the inactive handler; any other
                        // direction gets the received handler.
                        if (message.direction == 1) {
                            message.stateHandler = new InactiveMessageState();
                            break;
                        }
                        message.stateHandler = new ReceivedMessageState();
                        break;
                    case 3:
                    case 8:
                        message.stateHandler = new InactiveMessageState();
                        break;
                    case 5:
                        message.stateHandler = new CanceledMessageState();
                        break;
                    case 6:
                        message.stateHandler = new RefusedMessageState();
                        break;
                    case 7:
                        message.stateHandler = new AcceptedMessageState();
                        break;
                    default:
                        break;
                }
                for (WeakReference<GameInviteListener> reference : gameInviteListeners) {
                    GameInviteListener listener = reference.get();
                    if (listener != null) {
                        listener.onUpdateMessageState(notify.msgId, notify.state);
                    }
                }
            }
        };
        linkdConnStatListener = new LinkdConnListener() {
            @Override
            public void onLinkdConnStat(int state) {
                Logger.info("game-labGLDataSource", "onLinkdConnStat reload. " + state);
                // Only state 2 triggers a reload, and it is an offline fetch, so the stored unread
                // count is rebuilt from the server's answer.
                if (state == 2) {
                    pullMessageList(true);
                }
            }

            @Override
            public void onLinkdConnCookieChanged(int i, byte[] bArr) {
            }
        };
    }

    /**
     * No duplicate check: adding the same listener twice makes it receive each event twice.
     */
    public void addMatchedListener(GameMatchListener listener) {
        this.gameMatchedListeners.add(new WeakReference<>(listener));
    }

    public void addInviteListener(GameInviteListener listener) {
        this.gameInviteListeners.add(new WeakReference<>(listener));
    }

    /**
     * Leaves the current room for a game; the room session ends the room (and its foreground
     * service) as on the user's own leave.
     */
    public void leaveRoom(int reason, String extra) {
        // reason and extra are only logged; the leave itself takes no arguments.
        Logger.info("game-labGLDataSource", "leaveRoom reason: " + reason + ", extra: " + extra);
        RoomSessionManager.getInstance().leaveRoom();
    }

    /**
     * Linear scan that returns the first message with that msgId, or null when there is none.
     */
    public GameLabMessage findMessageById(long msgId) {
        for (GameLabMessage message : this.messageList) {
            if (message.msgId == msgId) {
                return message;
            }
        }
        return null;
    }

    /**
     * Does nothing for an unknown msgId; otherwise it sends the request through the singleton with
     * the message's opUid, gameId and msgId.
     */
    public void updateMessageAction(long msgId, byte action) {
        GameLabMessage message = findMessageById(msgId);
        if (message == null) {
            return;
        }
        InstanceHolder.instance.operateOne2OneMatch(message.opUid, action, message.gameId, message.msgId);
    }

    public void operateOne2OneMatch(int opUid, final byte action, int gameId, final long msgId) {
        // For action 4 the unread count drops by one, never below 0, before any request is made,
        // so it drops even when the network is unavailable.
        if (action == 4) {
            int unreadCount = AppConfigUtil.getUnreadGameMessageCount(MyApplication.instance);
            if (unreadCount > 0) {
                unreadCount--;
                AppConfigUtil.setUnreadGameMessageCount(MyApplication.instance, unreadCount);
            }
        }
        // gameInfo.opUid is set before the network check, so it changes even when no request is
        // sent.
        this.gameInfo.setOpUid(opUid);
        // Action 1 sends msgId 0, but the callbacks below still look up the msgId that was passed
        // in.
        long reqMsgId = action == 1 ? 0L : msgId;
        RequestUICallback<OperateGameLabMessageRes> callback = new RequestUICallback<OperateGameLabMessageRes>() {
            @Override // sg.bigo.svcapi.RequestUICallback
            public void onUITimeout() {
                Logger.error("game-labGLDataSource", "operateGameLabMessage time out item :  action : " + action);
                GameLabMessage message = findMessageById(msgId);
                if (message != null) {
                    // On timeout the action is still applied to the message's state handler, and
                    // listeners receive result code 13 with no reason.
                    message.stateHandler.onAction(message, action);
                }
                for (WeakReference<GameInviteListener> reference : gameInviteListeners) {
                    GameInviteListener listener = reference.get();
                    if (listener != null) {
                        listener.onOperateMessageResult(action, 13, null);
                    }
                }
            }

            @Override // sg.bigo.svcapi.RequestUICallback
            public void onUIResponse(OperateGameLabMessageRes res) {
                Logger.info("game-labGLDataSource", "operateOne2OneMatch res " + res);
                // A null response is only logged; no listener hears about it.
                if (res == null) {
                    Logger.error("game-labGLDataSource", "operateOne2OneMatch res is null  action : " + action);
                    return;
                }
                GameLabMessage message = findMessageById(msgId);
                // Only resCode 200 changes the message's state, but listeners receive every
                // resCode together with its reason.
                if (message != null && res.resCode == 200) {
                    message.stateHandler.onAction(message, action);
                }
                for (WeakReference<GameInviteListener> reference : gameInviteListeners) {
                    GameInviteListener listener = reference.get();
                    if (listener != null) {
                        listener.onOperateMessageResult(action, res.resCode, res.reason);
                    }
                }
            }
        };
        MyApplication application = MyApplication.instance;
        // Without network nothing is sent and no callback ever runs, so listeners get no result
        // for this action.
        if (NetworkUtils2.isNetworkAvailable()) {
            OperateGameLabMessageReq req = new OperateGameLabMessageReq();
            req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            req.msgId = reqMsgId;
            req.gameId = gameId;
            req.opUid = opUid;
            req.action = action;
            req.clientType = 1;
            // Each request carries a new random UUID as its traceId.
            req.traceId = UUID.randomUUID().toString();
            Logger.info("game-labGLHelper", " operateOne2OneMatch req : " + req);
            ProtoSourceHelper.getInstance().send(req, callback);
        }
    }

    public void pullMessageList(final boolean isOfflineFetch) {
        // When visitor mode is on, no request is sent and the list stays as it is.
        if (VisitorStateManager.isEnabled("GLDataSource#pullMessageList")) {
            return;
        }
        RequestUICallback<PullGameLabMessageRes> callback = new RequestUICallback<PullGameLabMessageRes>() {
            @Override // sg.bigo.svcapi.RequestUICallback
            public void onUITimeout() {
                Logger.error("game-labGLDataSource", "pullMessageList message time out");
            }

            @Override // sg.bigo.svcapi.RequestUICallback
            public void onUIResponse(PullGameLabMessageRes res) {
                if (res == null) {
                    Logger.error("game-labGLDataSource", "pullMessageList res is null ");
                    return;
                }
                // A null or non-200 answer leaves messageList untouched.
                if (res.resCode != 200) {
                    Logger.error("game-labGLDataSource", "pullMessageList fail res : " + res);
                    return;
                }
                // The list is rebuilt from scratch, so messages added by earlier pushes are
                // replaced by the server's list.
                messageList.clear();
                // An offline fetch rebuilds the unread count from the answer's unread invites; other
                // fetches leave the stored count unchanged.
                int unreadCount = 0;
                for (GameLabMessageInfo info : res.messages) {
                    GameLabMessage message = new GameLabMessage();
                    message.fromInfo(info);
                    messageList.add(message);
                    // Example: an offline fetch returning three messages, two with unread 1 and
                    // state 2, stores an unread count of 2.
                    if (isOfflineFetch && info.unread == 1 && info.state == 2) {
                        unreadCount++;
                    }
                }
                if (isOfflineFetch) {
                    AppConfigUtil.setUnreadGameMessageCount(MyApplication.instance, unreadCount);
                }
                for (WeakReference<GameInviteListener> reference : gameInviteListeners) {
                    GameInviteListener listener = reference.get();
                    if (listener != null) {
                        listener.onMessageListPulled();
                    }
                }
            }
        };
        PullGameLabMessageReq req = new PullGameLabMessageReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        Logger.info("game-labGLHelper", "pullMessageList req is " + req);
        ProtoSourceHelper.getInstance().send(req, callback);
    }

    /**
     * Must run before startMatch, which reads gameNameId and matchingType from gameInfo.
     */
    public void applyGameItem(GameItem gameItem) {
        GameInfo gameInfo = this.gameInfo;
        gameInfo.matchingType = gameItem.type;
        gameInfo.gameNameId = gameItem.gameNameId;
        gameInfo.localGameName = gameItem.localGameName;
        gameInfo.gameVersion = gameItem.versionCode;
        gameInfo.gameZipUrl = gameItem.resourceUrl;
    }

    /** Asks for the game list; the answer goes to callback through TotalGameListCallback. */
    public void getTotalGameList(GameListCallback callback) {
        GameListReq req = new GameListReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        Logger.info("game-labGLHelper", "getTotalGameList req : " + req);
        ProtoSourceHelper.getInstance().send(req, new TotalGameListCallback(this, callback));
    }

    /** Starts matching for the game of gameInfo (set by applyGameItem); see StartMatchCallback. */
    public void startMatch() {
        StartMatchReq req = new StartMatchReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.gameNameId = gameInfo.gameNameId;
        req.matchingType = gameInfo.matchingType;
        // The seqId is saved in gameInfo before sending so that status reports can carry it as
        // matchSeqId.
        gameInfo.mMatchSeqId = req.seqId;
        Logger.info("game-labGLHelper", "startMatch req : " + req);
        ProtoSourceHelper.getInstance().send(req, new StartMatchCallback(this));
    }

    /** Cancels the match; any answer resets the status (CancelMatchCallback). */
    public void cancelMatch(long matchId, int gameNameId) {
        CancelMatchReq req = new CancelMatchReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        // matchId and gameNameId come from the caller, not from gameInfo.
        req.matchId = matchId;
        req.gameNameId = gameNameId;
        Logger.info("game-labGLHelper", "cancelMatch req : " + req);
        ProtoSourceHelper.getInstance().send(req, new CancelMatchCallback(this));
    }

    /** Answers a check-user-state push with the same seqId, type and match id and the given state. */
    public void ackCheckUserState(GameLabCheckUserStateNotify notify, int state) {
        GameLabCheckUserStateAck ack = new GameLabCheckUserStateAck();
        ack.seqId = notify.seqId;
        ack.type = notify.type;
        ack.matchId = notify.matchId;
        ack.state = state;
        Logger.info("game-labGLHelper", "ackCheckUserState: " + ack);
        ProtoSourceHelper.getInstance().send(ack, null);
    }

    /**
     * Only stores the new value; no listener is told about status changes.
     */
    public void setGameStatus(GAME_STATUS status) {
        if (this.gameStatus != status) {
            this.gameStatus = status;
        }
    }

    public interface GameListCallback {
    }

    /**
     * Each constant carries the integer that statusRefreshTask sends as status.
     */
    public enum GAME_STATUS {
        NONE(1),
        STATUS_MATCHING(2),
        STATUS_GAMING(3);

        private static final SparseArray<GAME_STATUS> intToTypeMap = new SparseArray<>();
        private int value;

        static {
            // Enum constants are built before this static block runs, so values() already holds
            // all three here.
            for (GAME_STATUS status : values()) {
                intToTypeMap.put(status.value, status);
            }
        }

        GAME_STATUS(int value) {
            this.value = value;
        }

        public static GAME_STATUS fromInt(int value) {
            // SparseArray.get gives null for any value other than 1, 2 or 3.
            return intToTypeMap.get(value);
        }
    }

    public static class InstanceHolder {
        /**
         * Created on first access to InstanceHolder; several callbacks use this singleton instead
         * of the instance they were given.
         */
        public static GLDataSource instance = new GLDataSource();
    }
}
