/*
 * Runs game matchmaking of two kinds, dorvoTorType 1 and 2, as a message-driven state machine kept
 * in one process-wide instance. Server pushes, request callbacks, a link listener and a kickoff
 * broadcast turn events into numbered messages. The current state decides the next state and posts
 * notifier runnables to the UI thread. All of them share dorvoTorType, dorvoTorId (the seqId of
 * the last start request), gameId and requestTime, and most results are checked against type and
 * id so that late replies for an older match are dropped. Type 2 moves Idle → Requesting → Pending
 * → MatchCanceling, and type 1 moves Idle → Waiting → Starting → Canceling, with both returning to
 * Idle. Every entry point dereferences stateMachine, so it has to be assigned before any of them
 * runs.
 */
package com.yy.huanju.dorvotor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import solrilin.AppUtils;
import app.config.uidcache.ConfigUidCache;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.room.tag.model.RoomTagInfo;
import app.client.main.common.statemachine.State;
import app.client.main.common.statemachine.StateMachine;
import app.dorvotor.StopNotifier;
import app.dorvotor.NotifyDelegateRunnable;
import app.dorvotor.StateNotifier;
import app.dorvotor.AlertShower;
import app.dorvotor.EnterRoomTask;
import app.dorvotor.DorvoTorErrorDialogRunnable;
import app.dorvotor.DorvoTorListenerNotifyStart;
import app.dorvotor.MatchSuccessNotifier;
import app.dorvotor.StartNotifier;
import app.dorvotor.ReadyNotifier;
import app.dorvotor.NotifyListenersRunnable;
import app.dorvotor.TimeoutNotifier;
import app.dorvotor.CloseNotifier;
import app.dorvotor.CancelNotifier;
import app.dorvotor.ShowCancelToastRunnable;
import app.dorvotor.ShowGameResultToastRunnable;
import app.dorvotor.ShowMatchResultDefaultToastRunnable;
import app.dorvotor.ShowMatchResultToastRunnable;
import app.dorvotor.ShowMatchToastRunnable;
import app.dorvotor.ShowRetryToastRunnable;
import app.dorvotor.ShowRoomNameToastRunnable;
import app.dorvotor.ShowRoomStatusToastRunnable;
import app.dorvotor.ErrorNotifier;
import app.dorvotor.ShowToastRunnable;
import app.dorvotor.UpdateSecondaryTagAction;
import app.dorvotor.config.GameItemConfig;
import app.dorvotor.config.GameMatchConfig;
import app.dorvotor.callback.DorvotorRoomListener;
import app.dorvotor.callback.DorvotorUiListener;
import app.dorvotor.proto2.GameDorvotorCanceledNotify;
import app.dorvotor.proto2.GameDorvotorMatchedNotify;
import app.dorvotor.proto2.GameDorvotorMatchedNotifyAck;
import app.dorvotor.proto2.GameDorvotorReq;
import app.dorvotor.proto2.GameDorvotorRes;
import app.dorvotor.proto2.GameStopDorvotorReq;
import app.dorvotor.proto2.GameStopDorvotorRes;
import app.dorvotor.match.DorvoTorStatCollector;
import app.dorvotor.match.DorvoTorStatReport;
import app.client.main.gangup.state.BaseGangUpState;
import app.dorvotor.info.Counter;
import app.dorvotor.info.DorvoTorInfo;
import app.client.main.gangup.state.data.GangUpResult;
import app.dorvotor.info.Point2;
import app.dorvotor.info.Size2;
import app.dorvotor.info.StatusPullObject;
import app.room.session.RoomCreateResultHolder;
import app.room.session.RoomSessionManager;
import app.jaldevik.session.SessionState;
import app.logging.Logger;

import com.google.gson.Gson;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.dorvotor.config.data.GameMatchInfo;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.GsonUtils;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.core.AppState;
import app.apm.util.AppUtils2;
import net.renvatec.listener.LinkdConnListener;
import app.ipc.client.ProtoSourceHelper;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.service.ServiceLocator;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class DorvoTorDataSource {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance once it is
     * published.
     */
    public static volatile DorvoTorDataSource instance;

    /**
     * Every callback, receiver and public entry point posts into this machine, so it must be set
     * before any of them fires.
     */
    public DorvoTorStateMachine stateMachine;
    /**
     * Game type of the current match, used for the timeout lookup, the matching tip and error
     * notifiers; reset sets it back to 0.
     */
    public int gameId;
    /**
     * Config item id mapped to the chosen values. startMatch stores info.gameConfig here by
     * reference, so reset clearing this map also empties that same map object.
     */
    public Map<Integer, List<String>> configParams;
    /**
     * Last match info. reset leaves it alone, so checkLatestDorvoTorInfo can start the same match
     * again; matched pushes and status pulls update it.
     */
    public DorvoTorInfo dorvoTorInfo;
    public RoomSessionManager.RoomEnterCallback roomEnterListener;
    /**
     * Kept behind WeakReference, so registering here does not keep a listener reachable on its
     * own.
     */
    public List<WeakReference<DorvotorRoomListener>> listeners = new ArrayList<>();
    public List<WeakReference<DorvotorUiListener>> stateListeners = new ArrayList<>();
    /**
     * 0 means no match is active, which requestCancel checks before it sends anything; 1 and 2
     * select the two flows.
     */
    public int dorvoTorType = 0;
    /**
     * seqId of the latest start request, compared with response, push and local-timeout payloads;
     * reset sets it to 0.
     */
    public int dorvoTorId = 0;
    /**
     * Set by the pause message in Requesting and Pending. While it is true, Idle.enter skips reset
     * so that message 3 can still offer a rematch.
     */
    public boolean paused = false;
    public long pauseTime = 0L;
    public boolean flag = false;
    public int lastState = -1;
    public GameItemConfig matchCache = null;

    /**
     * Only connection state 0 acts. It posts message 26, which Requesting, Pending and
     * MatchCanceling treat as a lost link that ends the match with stat step 7.
     */
    public LinkdConnListener linkdListener = new LinkdConnListener() {
        @Override
        public void onLinkdConnStat(int stat) {
            if (stat == 0) {
                StateMachine machine = DorvoTorDataSource.this.stateMachine;
                machine.sendMessage(machine.obtainMessage(26));
            }
        }

        @Override
        public void onLinkdConnCookieChanged(int connStat, byte[] newCookie) {
        }
    };

    public BroadcastReceiver kickoffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction can be null, and calling equals on it would throw, so such intents are
            // ignored.
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("dora.voice.changer.action.KICKOFF")
                    || intent.getAction().equals("dora.voice.changer.action.REPORT_KICKOFF")) {
                Logger.info("DorvoTorDataSource", "forceCancelMatch");
                StateMachine machine = DorvoTorDataSource.this.stateMachine;
                // Message 22 is handled only by Requesting, Pending and MatchCanceling; the type 1
                // states and Idle leave it unhandled.
                machine.sendMessage(machine.obtainMessage(22));
            }
        }
    };

    /**
     * The matched push goes to the state machine before the ack is sent. Each state decides
     * whether the notify belongs to its current dorvoTorId.
     */
    public PushCallBack<GameDorvotorMatchedNotify> matchedNotifyCallback = new PushCallBack<GameDorvotorMatchedNotify>() {
        @Override
        public void onPush(GameDorvotorMatchedNotify res) {
            Logger.info("DorvoTorDataSource", "PGameDorvotorMatchedNotify : " + res);
            StateMachine machine = DorvoTorDataSource.this.stateMachine;
            machine.sendMessage(machine.obtainMessageWithObject(8, res));

            // acknowledge the matched notify
            int seqId = res.seqId;
            // ackNotifyId carries the push's own seqId, while the ack request takes a fresh seqId
            // from the same counter as other requests.
            GameDorvotorMatchedNotifyAck request = new GameDorvotorMatchedNotifyAck();
            request.ackNotifyId = seqId;
            request.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            // Sent with a null callback, so no reply to the ack is processed here.
            ProtoSourceHelper.getInstance().send(request, null);
            // When the match put the current user in a room of type 3 that they own, their own
            // room info is fetched again.
            if (res.roomType == 3 && res.roomOwnerId == ConfigUidCache.getInstance().getUid()) {
                RoomCreateResultHolder.Holder.INSTANCE.fetchMyRoom();
            }
        }
    };

    /**
     * The cancel push is routed by type: type 2 becomes message 25 and type 1 becomes message 17.
     * Any other type is dropped. Both carry a GangUpResult, so the receiving state can compare
     * dorvoTorType and dorvoTorId with the current match before acting.
     */
    public PushCallBack<GameDorvotorCanceledNotify> canceledNotifyCallback = new PushCallBack<GameDorvotorCanceledNotify>() {
        @Override
        public void onPush(GameDorvotorCanceledNotify res) {
            Logger.info("DorvoTorDataSource", "PGameDorvotorCanceledNotify : " + res);
            int type = res.dorvotorType;
            if (type == 2) {
                StateMachine machine = DorvoTorDataSource.this.stateMachine;
                machine.sendMessage(machine.obtainMessageWithObject(25,
                        new GangUpResult(type, res.dorvotorId, res.cancelReason, res.toast, res.strategy, res.startGameDeepLink)));
            } else if (type == 1) {
                StateMachine machine = DorvoTorDataSource.this.stateMachine;
                machine.sendMessage(machine.obtainMessageWithObject(17,
                        new GangUpResult(type, res.dorvotorId, res.cancelReason, res.toast, res.strategy, res.startGameDeepLink)));
            }
        }
    };

    /**
     * elapsedRealtime stamp taken when a start request goes out. Most end paths clear it to 0, and
     * handleMatchedNotify reads it before clearing so EnterRoomTask gets the original send time.
     */
    public long requestTime = 0L;

    /**
     * Builds and sends the start request, then records its seqId as the current dorvoTorId. The
     * seqId is also sent as the request's dorvoTorId, so the response and later pushes can be
     * matched back to this attempt.
     */
    public static void startMatch(DorvoTorDataSource dorvoTorDataSource, DorvoTorInfo info) {
        GameDorvotorReq req = new GameDorvotorReq();
        // This seqId is the value later stored into dorvoTorId and info.dorvoTorId.
        int seqId = req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.dorvotorType = info.dorvoTorType;
        req.dorvotorId = seqId;
        req.gameId = info.gameTypeId;
        req.personNum = info.personNum;

        Map<Integer, List<String>> configParams = info.gameConfig;
        // Both option maps are filled only when options is non-null. For config {3: [a, b]},
        // multipleOptions receives the whole list and options receives 3 → a. Entries whose list
        // AppUtils2.isEmpty reports as empty get no single value.
        if (req.options != null) {
            req.multipleOptions.putAll(configParams);
            // only the first value of each config item is sent as single value
            for (Map.Entry<Integer, List<String>> item : configParams.entrySet()) {
                List<String> values = item.getValue();
                if (!AppUtils2.isEmpty(values)) {
                    req.options.put(item.getKey(), values.get(0));
                }
            }
        }

        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        // roomId is attached only while the user is in a room, and the session is cast to
        // RoomEntity to read it.
        if (roomSession != null) {
            req.roomId = ((RoomEntity) roomSession).roomId;
        }

        Logger.info("DorvoTorDataSource", "reqStartMatch req is " + req);

        // Stamped before the send, so it covers the full round trip of the request.
        dorvoTorDataSource.requestTime = SystemClock.elapsedRealtime();
        ProtoSourceHelper.getInstance().send(
            req,
            new RequestCallback<GameDorvotorRes>() {
                @Override
                public void onTimeout() {
                    Logger.info("DorvoTorDataSource", "reqStartMatch onTimeout");
                    int type = req.dorvotorType;
                    if (type == 1) {
                        StateMachine machine = dorvoTorDataSource.stateMachine;
                        machine.sendMessage(machine.obtainMessage(13));
                    } else if (type == 2) {
                        DorvoTorStatCollector.getInstance().reportStep(6, 0);
                        StateMachine machine = dorvoTorDataSource.stateMachine;
                        machine.sendMessage(machine.obtainMessage(5));
                    }
                }

                @Override
                public void onResponse(GameDorvotorRes res) {
                    Logger.info("DorvoTorDataSource", "PCS_GameDorvotorRes res : " + res);
                    // A response for an older attempt is dropped. dorvoTorId has already moved on to
                    // the newer request's seqId, so the ids no longer agree.
                    if (res.dorvoTorId != dorvoTorDataSource.dorvoTorId) {
                        Logger.error(
                            "DorvoTorDataSource",
                            "PCS_GameDorvotorRes dorvoTorId not match, current dorvoTorId :"
                                    + dorvoTorDataSource.dorvoTorId);
                        return;
                    }

                    if (res.resCode == 200) {
                        // promptUserToMatch travels in a Counter; Waiting treats a count of
                        // exactly 1 as the needUpdateVip flag for StateNotifier.
                        if (res.dorvoTorType == 1) {
                            Counter result = new Counter();
                            result.count = res.promptUserToMatch;

                            boolean isEnterBianliao = info.isGangUping;
                            RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
                            GroupChatPanel roomController = ServiceLocator.get(GroupChatPanel.class);

                            // In a fully flagged room whose tag is 1, and only when
                            // info.isGangUping is set, the panel's flags are turned off. With no
                            // room, or a room that is not fully flagged, the panel is switched to
                            // mode 1 instead.
                            if (session != null && ((RoomEntity) session).isFullyFlagged()) {
                                if (roomController != null) {
                                    RoomTagInfo tagInfo = roomController.getState();
                                    if (tagInfo != null && tagInfo.roomTag == 1 && isEnterBianliao) {
                                        roomController.onFlagsChanged(false, null);
                                    }
                                }
                            } else {
                                if (roomController != null) {
                                    roomController.setMode((byte) 1);
                                }
                            }
                            StateMachine machine = dorvoTorDataSource.stateMachine;
                            machine.sendMessage(machine.obtainMessageWithObject(14, result));
                        } else if (res.dorvoTorType == 2) {
                            // Message 6 moves Requesting to Pending, whose enter() schedules the
                            // local match timeout.
                            StateMachine machine = dorvoTorDataSource.stateMachine;
                            machine.sendMessage(machine.obtainMessage(6));
                        }
                    } else {
                        if (res.dorvoTorType == 1) {
                            StateMachine machine = dorvoTorDataSource.stateMachine;
                            // Message 13 is posted before the UI reaction is chosen, so Waiting
                            // returns to Idle whatever the code. Then 502 and 503 show fixed
                            // toasts, 511 and 512 show a dialog with a formatted count, 501 and
                            // 504 show resToast only if it is non-empty, and any other code shows
                            // ShowMatchToastRunnable.
                            machine.sendMessage(machine.obtainMessage(13));

                            int code = res.resCode;
                            if (code == 502) {
                                AppUtils2.runOnUiThread(ShowRetryToastRunnable.INSTANCE);
                            } else if (code == 503) {
                                AppUtils2.runOnUiThread(ShowCancelToastRunnable.INSTANCE);
                            } else if (code != 501 && code != 504) {
                                if (code == 511) {
                                    String body = AppUtils2.formatString(R.string.dorvotor_limit_dialog_content,
                                            SessionState.getCloseLimit());
                                    String button = AppUtils2.getString(R.string.dorvotor_limit_dialog_button);
                                    AppUtils2.runOnUiThread(
                                        new DorvoTorErrorDialogRunnable(
                                            dorvoTorDataSource,
                                            body,
                                            button));
                                } else if (code == 512) {
                                    String body = AppUtils2.formatString(R.string.dorvotor_rob_sing_dialog_content,
                                            RennoRexHelperKt.getRennoRexCount());
                                    String button = AppUtils2.getString(R.string.dorvotor_rob_sing_dialog_button);
                                    AppUtils2.runOnUiThread(
                                        new DorvoTorErrorDialogRunnable(
                                            dorvoTorDataSource,
                                            body,
                                            button));
                                } else {
                                    AppUtils2.runOnUiThread(new ShowMatchToastRunnable(res));
                                }
                            } else {
                                // 501 and 504 show the message only when there is one
                                if (!TextUtils.isEmpty(res.resToast)) {
                                    AppUtils2.runOnUiThread(
                                        new ShowRoomStatusToastRunnable(res));
                                }
                            }
                        } else if (res.dorvoTorType == 2) {
                            // Type 2 failures report stat step 1 with the server code before
                            // message 5 sends Requesting back to Idle.
                            DorvoTorStatCollector.getInstance().reportStep(1, res.resCode);
                            StateMachine machine = dorvoTorDataSource.stateMachine;
                            machine.sendMessage(machine.obtainMessage(5));

                            int code = res.resCode;
                            if (code == 502) {
                                // For type 2, 502 gets a fixed toast, 501 and 504 show the
                                // room-name toast only when resToast is non-empty, and every other
                                // code goes to ShowGameResultToastRunnable.
                                AppUtils2.runOnUiThread(ShowToastRunnable.INSTANCE);
                            } else if (code != 501 && code != 504) {
                                AppUtils2.runOnUiThread(new ShowGameResultToastRunnable(res));
                            } else {
                                if (!TextUtils.isEmpty(res.resToast)) {
                                    AppUtils2.runOnUiThread(new ShowRoomNameToastRunnable(res));
                                }
                            }
                        }
                    }
                }
            });

        // the request seq id is used as gang up id
        int newDorvoTorId = dorvoTorDataSource.dorvoTorId = req.seqId;
        // configParams shares the info.gameConfig map object, so a later reset clearing
        // configParams also clears that map.
        dorvoTorDataSource.configParams = info.gameConfig;
        dorvoTorDataSource.gameId = info.gameTypeId;
        dorvoTorDataSource.dorvoTorType = info.dorvoTorType;

        info.dorvoTorId = newDorvoTorId;
        // dorvoTorInfo keeps a copy built after info.dorvoTorId was set, so the stored info carries
        // the new id.
        dorvoTorDataSource.dorvoTorInfo = new DorvoTorInfo(info);

        // Only type 2 gets stat timing. startTime later gives the matched duration, and
        // gameConfigMap is a HashMap copy, so Idle.enter clearing it does not touch
        // info.gameConfig.
        if (dorvoTorDataSource.dorvoTorType == 2) {
            DorvoTorStatCollector collector = DorvoTorStatCollector.getInstance();
            Map<Integer, List<String>> params = info.gameConfig;
            collector.startTime = SystemClock.elapsedRealtime();
            // The start stat is reported with room type -1; the matched stat in
            // handleMatchedNotify passes the real roomType.
            collector.reportStat(0, 0, 0, 0L, params, -1);
            collector.gameConfigMap = new HashMap<>(params);
        }
    }

    /**
     * Clears requestTime and runs StopNotifier (room listeners: onFinish) on the UI thread. This
     * shared end path is used when a match stops without an error dialog.
     */
    public static void postReset(DorvoTorDataSource dorvoTorDataSource) {
        dorvoTorDataSource.requestTime = 0L;
        AppUtils2.runOnUiThread(new StopNotifier(dorvoTorDataSource));
    }

    /**
     * Sends a stop request for the current dorvoTorId. When dorvoTorType is 0 nothing is active, so
     * only an error is logged and nothing is sent.
     */
    public static void requestCancel(DorvoTorDataSource dorvoTorDataSource) {
        if (dorvoTorDataSource.dorvoTorType == 0) {
            Logger.error("DorvoTorDataSource", "reqCancel but dorvoTorType NONE");
        } else {
            GameStopDorvotorReq req = new GameStopDorvotorReq();
            req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            req.dorvotorType = dorvoTorDataSource.dorvoTorType;
            req.dorvotorId = dorvoTorDataSource.dorvoTorId;

            Logger.info("DorvoTorDataSource", "reqCancel PCS_GameStopDorvotor is " + req);

            ProtoSourceHelper.getInstance().send(
                req,
                new RequestCallback<GameStopDorvotorRes>() {
                    @Override
                    public void onTimeout() {
                        // A timed-out stop leaves the match running. Type 2 posts 23, which takes
                        // MatchCanceling back to Pending, and type 1 posts 24, which takes
                        // Canceling back to Starting.
                        Logger.info("DorvoTorDataSource", "reqCancel onTimeout");
                        int type = req.dorvotorType;
                        if (type == 2) {
                            StateMachine machine = dorvoTorDataSource.stateMachine;
                            machine.sendMessage(machine.obtainMessage(23));
                        } else if (type == 1) {
                            StateMachine machine = dorvoTorDataSource.stateMachine;
                            machine.sendMessage(machine.obtainMessage(24));
                        }
                    }

                    @Override
                    public void onResponse(GameStopDorvotorRes res) {
                        Logger.info("DorvoTorDataSource", "PCS_GameStopDorvotorRes res " + res);
                        // A stop response is used only when both dorvoTorType and dorvoTorId still
                        // equal the current ones. A late reply for an older match changes nothing.
                        if (res.dorvoTorType == dorvoTorDataSource.dorvoTorType
                                && res.dorvoTorId == dorvoTorDataSource.dorvoTorId) {
                            // Success posts 11 for type 2 and 20 for type 1; failure posts 10 and
                            // 19. MatchCanceling ends the match on either 10 or 11, while
                            // Canceling returns to Starting on 19 and stays put on 20.
                            if (res.resCode == 200) {
                                int type = req.dorvotorType;
                                if (type == 2) {
                                    StateMachine machine = dorvoTorDataSource.stateMachine;
                                    machine.sendMessage(machine.obtainMessage(11));
                                } else if (type == 1) {
                                    StateMachine machine = dorvoTorDataSource.stateMachine;
                                    machine.sendMessage(machine.obtainMessage(20));
                                }
                            } else {
                                int type = req.dorvotorType;
                                if (type == 2) {
                                    StateMachine machine = dorvoTorDataSource.stateMachine;
                                    machine.sendMessage(machine.obtainMessage(10));
                                } else if (type == 1) {
                                    StateMachine machine = dorvoTorDataSource.stateMachine;
                                    machine.sendMessage(machine.obtainMessage(19));
                                }
                            }
                        }
                    }
                });
        }
    }

    /**
     * Clears requestTime and runs MatchSuccessNotifier on the UI thread with the error code,
     * message, id, game and action link. The two type 1 states use it with 100 for the local
     * timeout, 102 for message 16, or the resCode carried by a cancel push.
     */
    public static void postError(DorvoTorDataSource dorvoTorDataSource,
                                 int dorvoTorError,
                                 String msg,
                                 int errorDorvoTorId,
                                 int errorGameId,
                                 String action,
                                 String actionAppLink) {
        dorvoTorDataSource.requestTime = 0L;
        AppUtils2.runOnUiThread(new MatchSuccessNotifier(
            dorvoTorDataSource,
            dorvoTorError,
            msg,
            errorDorvoTorId,
            errorGameId,
            action,
            actionAppLink));
    }

    /**
     * Formats the start-fail text with the name of the current gameId. It is used as the
     * ErrorNotifier message for a type 2 local timeout and for cancel result code 0.
     */
    public static String getMatchingTip(DorvoTorDataSource dorvoTorDataSource) {
        return AppUtils2.formatString(R.string.dorvotor_match_start_fail,
                GameConfigDataManager.getInstance().getGameName(dorvoTorDataSource.gameId));
    }

    /**
     * Double-checked locking. The volatile field is read once into a local on the fast path and
     * read again under the class lock before a new instance is created.
     */
    public static DorvoTorDataSource getInstance() {
        DorvoTorDataSource inst = instance;
        if (inst == null) {
            synchronized (DorvoTorDataSource.class) {
                inst = instance;
                if (inst == null) {
                    inst = new DorvoTorDataSource();
                    instance = inst;
                }
            }
        }
        return inst;
    }

    /**
     * The argument is compared with dorvotor types, not ids: 2 sends message 9 and 1 sends message
     * 18. Any other value does nothing.
     */
    public void onCancelResult(int dorvoTorId) {
        if (dorvoTorId == 2) {
            // Type 2 reports stat step 2, then posts 9, which only Pending handles: it sends the
            // stop request and moves to MatchCanceling.
            DorvoTorStatCollector.getInstance().reportStep(2, 0);
            StateMachine machine = this.stateMachine;
            machine.sendMessage(machine.obtainMessage(9));
        } else if (dorvoTorId == 1) {
            // Message 18 is handled only by Starting, which sends the stop request and moves to
            // Canceling.
            StateMachine machine = this.stateMachine;
            machine.sendMessage(machine.obtainMessage(18));
        }
    }

    /**
     * Posts the start message first, so the match starts even when the game has no entry in
     * GameConfigDataManager and the stat report below is skipped.
     */
    public final void fireMatch(DorvoTorInfo info) {
        Logger.info("DorvoTorDataSource", "fireMatch DorvoTorInfo : " + info);
        StateMachine machine = this.stateMachine;
        machine.sendMessage(machine.obtainMessageWithObject(4, info));

        GameMatchInfo matchInfo = GameConfigDataManager.getInstance().getGameInfo(info.gameTypeId);
        if (matchInfo != null) {
            HashMap<Object, String> dataMap = new HashMap<>();
            for (GameMatchConfig config : matchInfo.mConfigList) {
                // Values are looked up by configId and keyed by the config's name, joined with
                // "|". For name X with values [1, 2] the entry is X → "1|2"; configs with no
                // chosen values are left out.
                List<String> values = info.gameConfig.get(config.configId);
                if (values != null) {
                    dataMap.put(config.name, CollectionsKt.joinToString(values, "|", "", "", -1, "", null));
                }
            }
            DorvoTorStatReport report = new DorvoTorStatReport(21, null);
            report.gameName = matchInfo.mName;
            report.matchFrom = info.name;
            report.gameInfo = GsonUtils.toJson(dataMap);
            report.report();
        }
    }

    /**
     * Returns the game id that handleMatchInfo last stored under "game_cache_id_" plus the current
     * uid, or -1 if none was stored.
     */
    public int getCacheId() {
        int myId = ConfigUidCache.getInstance().getUid();
        return AppState.getContext().getSharedPreferences("game_config", 0)
                .getInt("game_cache_id_" + myId, -1);
    }

    @Nullable
    public GameItemConfig loadMatchCache(int newCacheId) {
        String cache = SharePrefManager.getGameMatchCache(
            ConfigUidCache.getInstance().getUid(),
            newCacheId);
        if (cache == null) {
            return null;
        }
        return AppUtils.fromJsonOrNull(new Gson(), cache, GameItemConfig.class);
    }

    /**
     * True only in Waiting, Starting and Canceling, the three type 1 states. Requesting, Pending
     * and MatchCanceling do not count here.
     */
    public boolean isMatching() {
        DorvoTorStateMachine machine = this.stateMachine;
        State state = machine.getCurrentState();
        return state == machine.waitingState || state == machine.startingState || state == machine.cancelingState;
    }

    /**
     * Clears only the match identity and options. dorvoTorInfo, paused and requestTime are left as
     * they are, so a later rematch can still use the kept info.
     */
    public final void reset() {
        Logger.info("DorvoTorDataSource", "reset");

        dorvoTorId = 0;
        dorvoTorType = 0;
        gameId = 0;

        Map<Integer, List<String>> params = this.configParams;
        if (params != null) {
            params.clear();
            this.configParams = null;
        }
    }

    /**
     * Type 1 first goes through the panel's confirmAction with UpdateSecondaryTagAction, and
     * nothing happens when no GroupChatPanel is registered. Other types go straight to
     * handleMatchInfo with save false, and the second argument becomes its gameId.
     */
    public void requestMatch(int dorvotorType, int accessTime, int timeout, Map<Integer, List<String>> configParams, List<Integer> roomTagIds, String widgetInfo) {
        if (dorvotorType == 1) {
            GroupChatPanel panel = ServiceLocator.get(GroupChatPanel.class);
            if (panel != null) {
                panel.confirmAction(accessTime, new UpdateSecondaryTagAction(this, dorvotorType, accessTime, timeout, configParams, roomTagIds, widgetInfo), false);
            }
        } else {
            handleMatchInfo(dorvotorType, accessTime, timeout, configParams, roomTagIds, false, widgetInfo);
        }
    }

    public final void handleMatchInfo(int dorvotorType, int gameId, int mTimeout, Map<Integer, List<String>> configParams, List<Integer> roomTagIds, boolean save, String widgetInfo) {
        // mTimeout is narrowed to a byte, so values above 127 wrap, for example 200 becomes -56.
        DorvoTorInfo info = new DorvoTorInfo(dorvotorType, gameId, (byte) mTimeout, configParams, roomTagIds, save, widgetInfo);
        // Any other type starts nothing, but the cache below is still written.
        if (dorvotorType == 2) {
            fireMatch(info);
        } else if (dorvotorType == 1) {
            StateMachine machine = this.stateMachine;
            machine.sendMessage(machine.obtainMessageWithObject(12, info));
        }

        int newCacheId = GameConfigDataManager.getInstance().getVersion();

        int myId = ConfigUidCache.getInstance().getUid();
        int gameKindId = info.gameTypeId;
        int gangType = info.dorvoTorType;

        // Records which game was chosen last; getCacheId reads this key back.
        AppState.getContext().getSharedPreferences("game_config", 0)
            .edit()
            .putInt("game_cache_id_" + myId, gameKindId).apply();
        GameItemConfig item = new GameItemConfig(info, newCacheId);

        String cacheConfig =
            SharePrefManager.getGameMatchCache(
                myId,
                gameKindId);
        GameItemConfig cacheItem = AppUtils.fromJsonOrNull(new Gson(), cacheConfig, GameItemConfig.class);
        // With nothing cached, or a cache string that does not parse, the fresh item is written.
        // Otherwise the cached entry is updated only when its configVersion is not newer: cached 3
        // against current 5 is updated to 5, while cached 7 against current 5 is left unchanged
        // and nothing is written.
        if (cacheConfig == null || cacheItem == null) {
            SharePrefManager.saveGameMatchCache(myId, gameKindId, new Gson().toJson(item));
        } else if (cacheItem.configVersion <= item.configVersion) {
            // version high will replace.
            cacheItem.config = info.gameConfig;
            cacheItem.multipleOptions = info.players;
            cacheItem.configVersion = item.configVersion;
            // personNum is copied into the cached entry only for type 1.
            if (gangType == 1) {
                cacheItem.personNum = item.personNum;
            }
            SharePrefManager.saveGameMatchCache(myId, gameKindId, new Gson().toJson(cacheItem));
        }
    }

    /**
     * Non-static inner class, so every state reads and writes the outer source's fields directly.
     */
    public class DorvoTorStateMachine extends StateMachine {

        public IdleState idleState;

        public RequestingState requestingState;

        public PendingState pendingState;

        public MatchCancelingState matchCancelingState;

        public WaitingState waitingState;

        public StartingState startingState;

        public CancelingState cancelingState;

        /**
         * Creates all seven states and registers them. idleState goes through handler.addState
         * with a null second argument, and the others through addState.
         */
        public DorvoTorStateMachine(String name) {
            super(name);

            IdleState initialState = idleState = new IdleState();
            requestingState = new RequestingState();
            pendingState = new PendingState();
            matchCancelingState = new MatchCancelingState();
            waitingState = new WaitingState();
            startingState = new StartingState();
            cancelingState = new CancelingState();

            handler.addState(initialState, null);
            addState(requestingState);
            addState(pendingState);
            addState(matchCancelingState);
            addState(waitingState);
            addState(startingState);
            addState(cancelingState);
        }

        /**
         * Shared by Pending and MatchCanceling for message 25. Code 0 reports step 5 and shows the
         * matching tip, 2 runs StopNotifier, 9 with a non-empty message shows the default toast,
         * and anything else, including 9 with an empty message, shows the result toast. A result
         * for another type or id returns false and leaves the state unchanged.
         */
        public boolean handleDorvoTorResult(Message message) {
            Object payload = message.obj;
            if (payload instanceof GangUpResult) {
                GangUpResult result = (GangUpResult) payload;
                DorvoTorDataSource source = DorvoTorDataSource.this;
                if (result.dorvoTorType == source.dorvoTorType && result.dorvoTorId == source.dorvoTorId) {
                    int resCode = result.resCode;
                    if (resCode == 0) {
                        DorvoTorStatCollector.getInstance().reportStep(5, 0);
                        String tip = DorvoTorDataSource.getMatchingTip(source);
                        int errorGameId = source.gameId;
                        source.requestTime = 0L;
                        AppUtils2.runOnUiThread(new ErrorNotifier(source, tip, errorGameId));
                    } else if (resCode == 2) {
                        source.requestTime = 0L;
                        AppUtils2.runOnUiThread(new StopNotifier(source));
                    } else if (resCode == 9 && !TextUtils.isEmpty(result.message)) {
                        AppUtils2.runOnUiThread(new ShowMatchResultDefaultToastRunnable(result));
                    } else {
                        AppUtils2.runOnUiThread(new ShowMatchResultToastRunnable(result));
                    }

                    handler.destState = idleState;
                    return true;
                }
            }
            return false;
        }

        /**
         * Message 7 carries Size2 with width as the type and height as the id. If Pending
         * scheduled it for id 40 and the current id is now 41, it does not match and is ignored.
         */
        public boolean handleMatchTimeout(Message message) {
            Object payload = message.obj;
            if (payload instanceof Size2) {
                Size2 point = (Size2) payload;
                DorvoTorDataSource source = DorvoTorDataSource.this;
                if (point.width == source.dorvoTorType && point.height == source.dorvoTorId) {
                    DorvoTorStatCollector.getInstance().reportStep(4, 0);
                    handler.destState = idleState;

                    String tip = DorvoTorDataSource.getMatchingTip(source);
                    int errorGameId = source.gameId;
                    source.requestTime = 0L;
                    AppUtils2.runOnUiThread(new ErrorNotifier(source, tip, errorGameId));
                    return true;
                }
            }
            return false;
        }

        public boolean handleMatchedNotify(Message message) {
            DorvoTorDataSource source = DorvoTorDataSource.this;
            // Read before requestTime is cleared below, so EnterRoomTask receives the original
            // send time.
            long rt = source.requestTime;
            Object payload = message.obj;
            if (payload instanceof GameDorvotorMatchedNotify) {
                GameDorvotorMatchedNotify matchedNotify = (GameDorvotorMatchedNotify) payload;
                // Only the id is compared here; the push's type is not checked.
                if (matchedNotify.dorvotorId == source.dorvoTorId) {
                    DorvoTorStatCollector collector = DorvoTorStatCollector.getInstance();
                    byte roomType = matchedNotify.roomType;
                    collector.reportStat(1, 0, 0, SystemClock.elapsedRealtime() - collector.startTime,
                            collector.gameConfigMap, roomType);
                    // Drops any pending local timeout (message 7), so it cannot fire after the
                    // match has succeeded.
                    handler.removeMessages(7);
                    handler.destState = idleState;

                    source.requestTime = 0L;
                    AppUtils2.runOnUiThread(new TimeoutNotifier(source, matchedNotify.matchedRoomId));

                    int mGameId = source.gameId;
                    DorvoTorInfo info = source.dorvoTorInfo;
                    // The kept info takes the room owner, room type and toast from the push, so a
                    // rematch or room entry can use them.
                    if (info != null) {
                        info.extraFlags = matchedNotify.roomOwnerId;
                        info.status = matchedNotify.roomType;
                        info.extraInfo = matchedNotify.matchToast;
                        info.isRandom = true;
                    }

                    AppUtils2.runOnUiThread(new EnterRoomTask(this, matchedNotify, mGameId, rt));
                    return true;
                }
            }
            return false;
        }

        /**
         * A type 1 stop request is in flight. The match is still live, so a cancel push and the
         * local timeout are still acted on.
         */
        public class CancelingState extends BaseGangUpState {
            private CancelingState() {
            }

            @Override
            public boolean processMessage(Message message) {
                int what = message.what;
                DorvoTorStateMachine machine = DorvoTorStateMachine.this;

                if (what == 2) {
                    machine.handler.destState = machine.idleState;
                    return true;
                }

                if (what == 17) {
                    Object payload = message.obj;
                    if (payload instanceof GangUpResult) {
                        GangUpResult result = (GangUpResult) payload;
                        DorvoTorDataSource source = DorvoTorDataSource.this;
                        if (result.dorvoTorType == source.dorvoTorType && result.dorvoTorId == source.dorvoTorId) {
                            machine.handler.destState = machine.idleState;
                            DorvoTorDataSource.postError(source, result.resCode, result.message, source.dorvoTorId,
                                    source.gameId, result.action, result.actionLink);
                            return true;
                        }
                    }
                    return false;
                }

                // A failed stop (19) or a timed-out stop (24) returns to Starting with
                // CancelNotifier, so the match keeps running.
                if (what == 19 || what == 24) {
                    machine.handler.destState = machine.startingState;
                    DorvoTorDataSource source = DorvoTorDataSource.this;
                    source.requestTime = 0L;
                    AppUtils2.runOnUiThread(new CancelNotifier(source));
                    return true;
                }

                // A successful stop runs CloseNotifier but sets no destination here.
                if (what == 20) {
                    DorvoTorDataSource source = DorvoTorDataSource.this;
                    source.requestTime = 0L;
                    AppUtils2.runOnUiThread(new CloseNotifier(source));
                    return true;
                }

                // Message 21 carries Point2 with x as the type and y as the id, scheduled by
                // Waiting or by a status restore. A timeout for an older match does not match and
                // is ignored.
                if (what == 21) {
                    Object payload = message.obj;
                    if (payload instanceof Point2) {
                        Point2 point2 = (Point2) payload;
                        DorvoTorDataSource source = DorvoTorDataSource.this;
                        if (point2.x == source.dorvoTorType && point2.y == source.dorvoTorId) {
                            machine.handler.destState = machine.idleState;
                            String errorMsg = AppState.getContext().getString(R.string.dorvotor_match_timeout);
                            DorvoTorDataSource.postError(source, 100, errorMsg, source.dorvoTorId, source.gameId, null, null);
                            return true;
                        }
                    }
                    return false;
                }

                return false;
            }

            @Override
            public void enter() {
            }
        }

        /**
         * A type 1 match has been accepted by the server and waits for a result; it leaves on a
         * timeout, an error, a cancel push or a user cancel.
         */
        public class StartingState extends BaseGangUpState {
            private StartingState() {
            }

            @Override
            public boolean processMessage(Message message) {
                int what = message.what;
                DorvoTorStateMachine machine = DorvoTorStateMachine.this;

                if (what == 2) {
                    machine.handler.destState = machine.idleState;
                    return true;
                }

                if (what == 21) {
                    Object payload = message.obj;
                    if (payload instanceof Point2) {
                        Point2 point = (Point2) payload;
                        DorvoTorDataSource source = DorvoTorDataSource.this;
                        if (point.x == source.dorvoTorType && point.y == source.dorvoTorId) {
                            machine.handler.destState = machine.idleState;
                            String errorMsg = AppState.getContext().getString(R.string.dorvotor_match_timeout);
                            DorvoTorDataSource.postError(source, 100, errorMsg, source.dorvoTorId, source.gameId, null, null);
                            return true;
                        }
                    }
                    return false;
                }

                // Message 16 ends the match with error code 102 and no message text.
                if (what == 16) {
                    DorvoTorDataSource source = DorvoTorDataSource.this;
                    DorvoTorDataSource.postError(source, 102, null, source.dorvoTorId, source.gameId, null, null);
                    machine.handler.destState = machine.idleState;
                    return true;
                }

                if (what == 17) {
                    Object payload = message.obj;
                    if (payload instanceof GangUpResult) {
                        GangUpResult result = (GangUpResult) payload;
                        DorvoTorDataSource source = DorvoTorDataSource.this;
                        if (result.dorvoTorType == source.dorvoTorType && result.dorvoTorId == source.dorvoTorId) {
                            machine.handler.destState = machine.idleState;
                            DorvoTorDataSource.postError(source, result.resCode, result.message, source.dorvoTorId,
                                    source.gameId, result.action, result.actionLink);
                            return true;
                        }
                    }
                    return false;
                }

                if (what == 18) {
                    // The stop is sent before the state changes, and its reply later arrives in
                    // Canceling as 19, 20 or 24.
                    DorvoTorDataSource.requestCancel(DorvoTorDataSource.this);
                    machine.handler.destState = machine.cancelingState;
                    return true;
                }

                return false;
            }
        }

        /**
         * A type 1 start request is in flight and waits for message 13 (failure or timeout) or 14
         * (accepted).
         */
        public class WaitingState extends BaseGangUpState {
            private WaitingState() {
            }

            @Override
            public boolean processMessage(Message message) {
                int what = message.what;
                DorvoTorStateMachine machine = DorvoTorStateMachine.this;

                if (what == 2) {
                    machine.handler.destState = machine.idleState;
                    return true;
                }

                if (what == 13) {
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource source = DorvoTorDataSource.this;
                    source.requestTime = 0L;
                    AppUtils2.runOnUiThread(new NotifyListenersRunnable(source));
                    return true;
                }

                if (what == 14) {
                    Object payload = message.obj;
                    boolean needUpdateVip = payload instanceof Counter && ((Counter) payload).count == 1;
                    machine.handler.destState = machine.startingState;

                    DorvoTorDataSource source = DorvoTorDataSource.this;
                    // The timeout from getTimeout is used as milliseconds. With 30000, message 21
                    // fires 30 s later, carrying the current type and id so that Starting can drop
                    // it if the match has changed meanwhile.
                    int matchTime = GameConfigDataManager.getInstance().getTimeout(source.gameId, source.dorvoTorType);
                    Message getTimeOutMsg =
                        machine.obtainMessageWithObject(21, new Point2(source.dorvoTorType, source.dorvoTorId));
                    machine.sendMessageDelayed(getTimeOutMsg, matchTime);
                    Logger.info("DorvoTorState", "set dorvoTor local timeout : " + matchTime);

                    // Cleared before StateNotifier runs, because the request phase is over once
                    // the server has accepted the match.
                    source.requestTime = 0L;
                    AppUtils2.runOnUiThread(new StateNotifier(source, needUpdateVip));
                    return true;
                }

                return false;
            }

            @Override
            public void enter() {
            }
        }

        /**
         * A type 2 stop request is in flight. Message 7 is still handled here, and a matched push
         * is not.
         */
        public class MatchCancelingState extends BaseGangUpState {
            private MatchCancelingState() {
            }

            @Override
            public boolean processMessage(Message message) {
                int what = message.what;
                DorvoTorStateMachine machine = DorvoTorStateMachine.this;

                if (what == 7) {
                    return machine.handleMatchTimeout(message);
                }

                // Either stop reply code ends the match the same way.
                if (what == 10 || what == 11) {
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource.postReset(DorvoTorDataSource.this);
                    return true;
                }

                if (what == 22) {
                    DorvoTorStatCollector.getInstance().reportStep(2, 0);
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource.postReset(DorvoTorDataSource.this);
                    return true;
                }

                // A timed-out stop returns to Pending. Entering Pending again runs its enter(),
                // which schedules another message 7 timeout.
                if (what == 23) {
                    machine.handler.destState = machine.pendingState;
                    DorvoTorDataSource source = DorvoTorDataSource.this;
                    source.requestTime = 0L;
                    AppUtils2.runOnUiThread(new NotifyDelegateRunnable(source));
                    return true;
                }

                if (what == 25) {
                    return machine.handleDorvoTorResult(message);
                }

                if (what == 26) {
                    DorvoTorStatCollector.getInstance().reportStep(7, 0);
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource.postReset(DorvoTorDataSource.this);
                    return true;
                }

                return false;
            }

            @Override
            public void enter() {
            }
        }

        /**
         * A type 2 match has been accepted and waits for the matched push, its local timeout, a
         * cancel push or a user cancel.
         */
        public class PendingState extends BaseGangUpState {
            private PendingState() {
            }

            @Override
            public void enter() {
                // Schedules message 7 with Size2 holding the current type and id, which
                // handleMatchTimeout checks before acting; the delay is getTimeout in
                // milliseconds.
                DorvoTorDataSource source = DorvoTorDataSource.this;
                int matchTime = GameConfigDataManager.getInstance().getTimeout(source.gameId, source.dorvoTorType);
                DorvoTorStateMachine machine = DorvoTorStateMachine.this;
                Message timeoutMsg = machine.obtainMessageWithObject(7, new Size2(source.dorvoTorType, source.dorvoTorId));
                machine.sendMessageDelayed(timeoutMsg, matchTime);
                Logger.info("DorvoTorState", "set match local timeout : " + matchTime);
            }

            @Override
            public boolean processMessage(Message message) {
                int what = message.what;
                DorvoTorStateMachine machine = DorvoTorStateMachine.this;

                if (what == 1) {
                    // paused is set before the move to Idle, so Idle.enter skips reset and the ids
                    // survive for a resume through message 3. The stop request is still sent to
                    // the server.
                    DorvoTorDataSource.this.paused = true;
                    DorvoTorDataSource.this.pauseTime = System.currentTimeMillis();
                    DorvoTorStatCollector.getInstance().reportStep(3, 0);
                    DorvoTorDataSource.requestCancel(DorvoTorDataSource.this);
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource.postReset(DorvoTorDataSource.this);
                    return true;
                }

                // Kickoff reports step 2, sends the stop request, and ends locally at once without
                // waiting for the reply.
                if (what == 22) {
                    DorvoTorStatCollector.getInstance().reportStep(2, 0);
                    DorvoTorDataSource.requestCancel(DorvoTorDataSource.this);
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource.postReset(DorvoTorDataSource.this);
                    return true;
                }

                if (what == 7) {
                    return machine.handleMatchTimeout(message);
                }

                if (what == 8) {
                    return machine.handleMatchedNotify(message);
                }

                // User cancel of type 2. The stop reply decides the outcome in MatchCanceling
                // through 10, 11 or 23.
                if (what == 9) {
                    DorvoTorDataSource.requestCancel(DorvoTorDataSource.this);
                    machine.handler.destState = machine.matchCancelingState;
                    return true;
                }

                if (what == 25) {
                    return machine.handleDorvoTorResult(message);
                }

                if (what == 26) {
                    DorvoTorStatCollector.getInstance().reportStep(7, 0);
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource.postReset(DorvoTorDataSource.this);
                    return true;
                }

                return false;
            }
        }

        /**
         * A type 2 start request is in flight. Pause, kickoff and link loss cancel the pending
         * request by command 5523 and the current dorvoTorId. A matched push that arrives before the
         * response is still accepted.
         */
        public class RequestingState extends BaseGangUpState {
            private RequestingState() {
            }

            @Override
            public boolean processMessage(Message message) {
                int what = message.what;
                DorvoTorStateMachine machine = DorvoTorStateMachine.this;

                // The unsent request is removed by command and the current id, then the pause is
                // recorded as in Pending. No stop request is sent, since the server has not
                // accepted the match yet.
                if (what == 1) {
                    ProtoSourceHelper.getInstance().removeSendWithSeq(5523, DorvoTorDataSource.this.dorvoTorId);
                    DorvoTorDataSource.this.paused = true;
                    DorvoTorDataSource.this.pauseTime = System.currentTimeMillis();
                    DorvoTorStatCollector.getInstance().reportStep(3, 0);
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource.postReset(DorvoTorDataSource.this);
                    return true;
                }

                if (what == 8) {
                    return machine.handleMatchedNotify(message);
                }

                if (what == 22) {
                    ProtoSourceHelper.getInstance().removeSendWithSeq(5523, DorvoTorDataSource.this.dorvoTorId);
                    DorvoTorStatCollector.getInstance().reportStep(2, 0);
                    machine.handler.destState = machine.idleState;
                    return true;
                }

                if (what == 26) {
                    ProtoSourceHelper.getInstance().removeSendWithSeq(5523, DorvoTorDataSource.this.dorvoTorId);
                    DorvoTorStatCollector.getInstance().reportStep(7, 0);
                    machine.handler.destState = machine.idleState;
                    return true;
                }

                // Start failure or timeout returns to Idle with StartNotifier.
                if (what == 5) {
                    machine.handler.destState = machine.idleState;
                    DorvoTorDataSource source = DorvoTorDataSource.this;
                    source.requestTime = 0L;
                    AppUtils2.runOnUiThread(new StartNotifier(source));
                    return true;
                }

                // Accepted. requestTime is not cleared here; it lasts until the matched push or
                // another end path.
                if (what == 6) {
                    machine.handler.destState = machine.pendingState;
                    AppUtils2.runOnUiThread(new ReadyNotifier(DorvoTorDataSource.this));
                    return true;
                }

                return false;
            }

            @Override
            public void enter() {
            }
        }

        /**
         * No match is active. Only messages 3, 4, 12 and 15 are handled here.
         */
        public class IdleState extends BaseGangUpState {
            private IdleState() {
            }

            @Override
            public void enter() {
                DorvoTorDataSource source = DorvoTorDataSource.this;
                // A paused match keeps its type, id and options, so message 3 can offer a rematch.
                if (!source.paused) {
                    source.reset();
                }

                source.requestTime = 0L;
                AppUtils2.runOnUiThread(new DorvoTorListenerNotifyStart(source));

                // Clears the stat timing that startMatch set for type 2, so the next match starts
                // a new measurement.
                DorvoTorStatCollector collector = DorvoTorStatCollector.getInstance();
                collector.startTime = 0L;
                Map<Integer, List<String>> params = collector.gameConfigMap;
                if (params != null) {
                    params.clear();
                }
            }

            @Override
            public boolean processMessage(Message message) {
                int what = message.what;
                DorvoTorStateMachine machine = DorvoTorStateMachine.this;
                DorvoTorDataSource source = DorvoTorDataSource.this;

                if (what == 3) {
                    // With no pause recorded, the message is still consumed but nothing happens.
                    if (source.paused) {
                        // a paused match can only be resumed within one minute
                        boolean canRematch = System.currentTimeMillis() - source.pauseTime < 60000L;
                        Logger.info("DorvoTorDataSource", "handlePauseMatch canRematch " + canRematch);
                        source.pauseTime = 0L;
                        source.paused = false;
                        if (canRematch) {
                            AppUtils2.runOnUiThread(new AlertShower(source));
                        } else {
                            HelloToast.showToast(R.string.dorvotor_rematch_expired);
                            source.reset();
                        }
                    }
                    return true;
                }

                // Message 4 is a type 2 start and moves to requesting; message 12 is a type 1
                // start and moves to waiting. A message whose obj is not a DorvoTorInfo is left
                // unhandled.
                if (what == 4) {
                    Object payload = message.obj;
                    if (payload instanceof DorvoTorInfo) {
                        DorvoTorDataSource.startMatch(source, (DorvoTorInfo) payload);
                        machine.handler.destState = machine.requestingState;
                        return true;
                    }
                    return false;
                }

                if (what == 12) {
                    Object payload = message.obj;
                    if (payload instanceof DorvoTorInfo) {
                        DorvoTorDataSource.startMatch(source, (DorvoTorInfo) payload);
                        machine.handler.destState = machine.waitingState;
                        return true;
                    }
                    return false;
                }

                // Restores a type 1 match reported by a status pull and goes straight to Starting
                // without sending a request.
                if (what == 15) {
                    Object payload = message.obj;
                    if (payload instanceof StatusPullObject) {
                        StatusPullObject object = (StatusPullObject) payload;
                        source.dorvoTorType = object.dorvoTorType;
                        int restoredId = source.dorvoTorId = object.dorvoTorId;
                        source.gameId = object.gameTypeId;
                        source.configParams = object.gameOptions;

                        DorvoTorInfo info = source.dorvoTorInfo;
                        if (info != null) {
                            // If the kept info belongs to another match, all its fields are
                            // cleared before copyFrom, so nothing from the old match survives
                            // unless the object overwrites it.
                            if (restoredId != info.dorvoTorId) {
                                info.dorvoTorId = 0;
                                info.dorvoTorType = 0;
                                info.gameTypeId = 0;
                                info.personNum = 0;
                                Map<Integer, List<String>> params = info.gameConfig;
                                if (params != null) {
                                    params.clear();
                                }
                                List<Integer> tagIds = info.players;
                                if (tagIds != null) {
                                    tagIds.clear();
                                }
                                info.extraFlags = 0;
                                info.status = 0;
                                info.extraInfo = null;
                                info.isRandom = false;
                            }
                            info.copyFrom(object);
                        } else {
                            source.dorvoTorInfo = new DorvoTorInfo(object);
                        }

                        machine.handler.destState = machine.startingState;

                        int matchTime = GameConfigDataManager.getInstance().getTimeout(source.gameId, source.dorvoTorType);
                        // elapsedTime is taken as seconds. With a 60000 ms timeout and 20 s
                        // elapsed, 40000 ms remain; with 70 s elapsed the result is -10000 and no
                        // local timeout is scheduled.
                        int localTimeOut = matchTime - object.elapsedTime * 1000;
                        Logger.info("DorvoTorState", "restore dorvoTor Timeout is " + localTimeOut + "ms");
                        if (localTimeOut > 0) {
                            Message getTimeOutMsg =
                                machine.obtainMessageWithObject(21, new Point2(source.dorvoTorType, source.dorvoTorId));
                            machine.sendMessageDelayed(getTimeOutMsg, localTimeOut);
                        }
                        return true;
                    }
                    return false;
                }

                return false;
            }
        }
    }

    /** Set when the user leaves a matched room asking for a new quick match. */
    public boolean reQuickMatch;

    /**
     * Only sets the flag; checkLatestDorvoTorInfo consumes it.
     */
    public final void markReQuickMatch() {
        Logger.log("DorvoTorDataSource", "markReQuickMatch");
        this.reQuickMatch = true;
    }

    /**
     * Starts the match again with the last match info when the user left the matched room asking
     * for a new quick match (reQuickMatch). The flag is cleared first, so each request matches
     * once; nothing happens while a match is already running or no match info is kept.
     */
    public final void checkLatestDorvoTorInfo() {
        if (!this.reQuickMatch) {
            return;
        }
        this.reQuickMatch = false;
        DorvoTorInfo info = this.dorvoTorInfo;
        if (info == null || isMatching()) {
            return;
        }
        Logger.info("DorvoTorDataSource", "checkLatestDorvoTorInfo rematch: " + info);
        // Dispatches like handleMatchInfo but does not rewrite the cache. Type 2 goes through
        // fireMatch, so it also emits the start stat report.
        if (info.dorvoTorType == 2) {
            fireMatch(info);
        } else if (info.dorvoTorType == 1) {
            StateMachine machine = this.stateMachine;
            machine.sendMessage(machine.obtainMessageWithObject(12, info));
        }
    }
}
