/*
 * Keeps the current room's attributes in the shared entity at host.roomEntity in step with the
 * server. Outgoing requests for stereo mode, the audience seat switch, KTV binding, the topic and
 * the lock go through ProtoSourceHelper. Their replies, like most callback classes in this
 * package, end in the static handle methods, which update the entity and report through attrHost
 * cast to RoomServiceImpl. A modify request leaves its kind in opType and its value in
 * pendingValue; handleModifyAttrResult applies both and resets them. Topic changes run check, then
 * modifyTopic, then handleUpdateTopicResult, which commits pendingTopic.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import q.y.a.mic.SessionEventHandler;
import app.outline.Outlines;
import app.core.AppVersion2;
import app.room.call.MediaStateListener;
import app.room.service.RoomServiceImpl;
import app.room.module.RoomModuleBase;
import app.room.module.listener.AttrUpdateTask;
import app.room.module.listener.Callback;
import app.room.module.listener.Observer2;
import app.room.pcs.HelloGetRoomMicCloseSwitchReq;
import app.room.pcs.HelloGetRoomMicCloseSwitchRes;
import app.room.pcs.HelloRoomMicCloseSwitchChange;
import app.room.pcs.HelloSetRoomMicCloseSwitchReq;
import app.room.pcs.HelloSetRoomMicCloseSwitchRes;
import app.room.pcs.KtvBindInfoReq;
import app.room.pcs.KtvBindInfoRes;
import app.room.pcs.MusicModeChangeReq;
import app.room.pcs.MusicModeChangeRes;
import app.room.pcs.PUpdateGroupExtension;
import app.room.pcs.PUpdateGroupExtensionRes;
import app.room.entity.RoomEntity;
import app.room.entity.RoomProperty;
import app.room.entity.RoomSession;
import app.room.pkstat.RoomStatManager;
import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;

import sg.bigo.hello.room.impl.stat.PropertyStat;
import sg.bigo.hello.room.impl.utils.PushUICallBack;
import sg.bigo.svcapi.RequestUICallback;

public class RoomAttrController extends RoomModuleBase implements Observer2 {

    private static final String TAG = "RoomAttrController";
    /**
     * Every use casts this to RoomServiceImpl, so the callback given to the constructor has to be
     * one.
     */
    public Callback attrHost;
    /**
     * Kind of the modify request awaiting a reply: 1 name, 2 topic, 3 lock, 4 unlock, 7 tag, or 0
     * when none. It is read and cleared by handleModifyAttrResult.
     */
    public int opType;
    /**
     * Topic awaiting the check-and-update round trip. handleCheckTopicResult sends it, and
     * handleUpdateTopicResult stores it on code 0.
     */
    public String pendingTopic;
    /**
     * Value paired with opType; it is applied on success and reset to empty afterwards.
     */
    public String pendingValue;
    public PushUICallBack attrUpdatePushCallback;
    public PushUICallBack<HelloRoomMicCloseSwitchChange> audienceSeatPushCallback;
    public PushUICallBack highQualityVersionPushCallback;
    public PushUICallBack roomFlagPushCallback;
    public PushUICallBack roomLockPushCallback;
    public PushUICallBack userCountPushCallback;
    public PushUICallBack voiceQualityPushCallback;

    public RoomAttrController(Callback callback) {
        String versionName = AppVersion2.versionName;
        this.attrHost = callback;
    }

    /**
     * Completes the modify request named by opType. On success, it copies pendingValue or the lock
     * state into the entity and posts an AttrUpdateTask with the matching bit to mainHandler.
     * Success or not, it reports through notifyRoomEvent, then clears the pending state so the
     * next request starts clean.
     */
    public static void handleModifyAttrResult(RoomAttrController controller, boolean success, int resultCode) {
        Objects.requireNonNull(controller);
        Outlines.logResult(TAG, String.format(Locale.ENGLISH, "onModifyChatRoomAttr. success: %b, opType: %d, resCode: %d", new Object[]{Boolean.valueOf(success), Integer.valueOf(controller.opType), Integer.valueOf(resultCode)}), success);
        int notifyType = 0;
        if (success) {
            // Bits match the attribute push: 1 name, 8 topic, 2 lock.
            if (controller.opType == 1) {
                notifyType = 1;
                controller.host.roomEntity.name = controller.pendingValue;
            } else if (controller.opType == 2) {
                notifyType = 8;
                controller.host.roomEntity.topic = controller.pendingValue;
            } else if (controller.opType == 3) {
                notifyType = 2;
                controller.host.roomEntity.isLocked = true;
            } else if (controller.opType == 4) {
                notifyType = 2;
                controller.host.roomEntity.isLocked = false;
            } else if (controller.opType == 7) {
                try {
                    controller.host.roomEntity.tag = (byte) Integer.parseInt(controller.pendingValue);
                } catch (ClassCastException | NumberFormatException e) {
                    controller.host.roomEntity.tag = (byte) 0;
                }
                RoomStatManager.getInstance().currentStat.roomStat.roomTag = (byte) controller.host.roomEntity.tag;
            }
            if (notifyType != 0) {
                // Queued on mainHandler instead of called inline, unlike the pushes, which call
                // onRoomAttrChanged directly.
                controller.mainHandler.post(new AttrUpdateTask(controller, notifyType));
            }
        }
        ((RoomServiceImpl) controller.attrHost).notifyRoomEvent(success, controller.opType, resultCode);
        controller.opType = 0;
        controller.pendingValue = "";
    }

    /**
     * Stores the audience seat status in lastVersion and calls onVideoToggled on each live
     * listener only when the status changed. A push and a pull reporting the same status therefore
     * fire once. pushNotify tells listeners whether a push or a local reply caused the change.
     */
    public static void notifyModeChanged(RoomAttrController controller, int status, boolean pushNotify) {
        if (controller.host.roomEntity.lastVersion != status) {
            controller.host.roomEntity.lastVersion = status;
            for (WeakReference<MediaStateListener> ref : ((RoomServiceImpl) controller.attrHost).mediaListeners) {
                MediaStateListener listener = ref.get();
                if (listener != null) {
                    listener.onVideoToggled(status, pushNotify);
                }
            }
        }
    }

    /**
     * Finishes a topic update for the current room: code 0 commits pendingTopic, and any code is
     * then passed on as a warning. The timeout path passes gid 0, which this room check drops
     * unless the room id is also 0.
     */
    public static void handleUpdateTopicResult(RoomAttrController controller, long gid, int resCode) {
        if (gid != controller.host.roomEntity.roomId) {
            Logger.error(TAG, String.format(Locale.ENGLISH, "onUpdateChatRoomTopicRes. but room not match. %d|%s", new Object[]{Long.valueOf(gid), controller.host.roomEntity}));
            return;
        }
        Logger.info(TAG, String.format(Locale.ENGLISH, "onUpdateChatRoomTopicRes. resCode: %d", new Object[]{Integer.valueOf(resCode)}));
        if (resCode == 0) {
            controller.host.roomEntity.topic = controller.pendingTopic;
        }
        // The warning carries the topic now held by the entity: the new one on success (told as
        // 200, the code the topic dialog takes for done), the old one on failure.
        try {
            ((RoomServiceImpl) controller.attrHost).notifyMediaWarning(resCode == 0 ? 200 : resCode, controller.host.roomEntity.topic, 0);
        } catch (IncompatibleClassChangeError e) {
            Objects.requireNonNull((SessionEventHandler) controller.registry);
            StatisManager.INSTANCE.reportEvent("0301025", new HashMap<>());
            Logger.error(TAG, "onUpdateChatRoomTopicRes IncompatibleClassChangeError");
        }
    }

    /**
     * Applies a pulled room snapshot to the entity; failures only log the code. Otherwise it sets
     * sid, owner and name, and lets userCountStat accept or refuse the count under change type 4.
     * It then sets the lock and KTV state, puts the owner in seat 0 when resCode is 0, and reports
     * 19 = 16|2|1, that is, the KTV, lock and name bits.
     */
    public static void handlePullPrescribedRoomResult(RoomAttrController controller, boolean success, int resCode, long gid, int sid, int ownerUid, String roomName, int userCount, int viewerCount, boolean isLocked, int lockType, boolean isSing, Map honorMap) {
        Objects.requireNonNull(controller);
        if (!success) {
            Logger.error(TAG, String.format(Locale.ENGLISH, "onPullPrescribedRoom fail. error: %d", new Object[]{Integer.valueOf(resCode)}));
            return;
        } else if (gid != controller.host.roomEntity.roomId) {
            Logger.error(TAG, String.format(Locale.ENGLISH, "onPullPrescribedRoom. but room not match. %d|%s", new Object[]{Long.valueOf(gid), controller.host.roomEntity}));
            return;
        } else {
            RoomEntity roomEntity = controller.host.roomEntity;
            roomEntity.sid = sid;
            roomEntity.ownerUid = ownerUid;
            roomEntity.name = roomName;
            RoomProperty userCountStat = roomEntity.userCountStat;
            // honorMap must hold a Long under key 2. The failure path passes null, but it returns
            // before this line.
            long transId = ((Long) honorMap.get(Integer.valueOf(2))).longValue();
            PropertyStat.RoomPropertyChangeSource source = PropertyStat.RoomPropertyChangeSource.SetResponse;
            // The viewer count is stored and reported only if the user count is accepted. The lock
            // and KTV fields below are set either way.
            if (userCountStat.update(Integer.valueOf(userCount), transId, 4)) {
                controller.host.roomEntity.moderatorCount = viewerCount;
                ((RoomServiceImpl) controller.attrHost).notifyMediaEvent(userCount, viewerCount);
            }
            controller.host.roomEntity.isLocked = isLocked;
            controller.host.roomEntity.lockType = lockType;
            controller.host.roomEntity.isKTV = isSing;
            Logger.info(TAG, String.format(Locale.ENGLISH, "onPullPrescribedRoom success. %s", new Object[]{controller.host.roomEntity}));
            RoomServiceImpl service = (RoomServiceImpl) controller.attrHost;
            Objects.requireNonNull(service);
            // The callback in this package passes 0 on every success, so seat 0 always gets the
            // owner uid.
            if (resCode == 0) {
                RoomSession session = service.roomSession;
                session.seats[0].uid = session.roomEntity.ownerUid;
            }
            ((RoomServiceImpl) controller.attrHost).onRoomAttrChanged(19, false);
            return;
        }
    }

    /**
     * Stores a fetched topic and reports bit 8, but only for the current room and code 200;
     * anything else is logged.
     */
    public static void handleGetTopicResult(RoomAttrController controller, long gid, int resCode, String topic) {
        if (gid != controller.host.roomEntity.roomId) {
            Logger.error(TAG, String.format(Locale.ENGLISH, "onGetChatRoomTopicRes. but room not match. %d|%s", new Object[]{Long.valueOf(gid), controller.host.roomEntity}));
        } else if (resCode != 200) {
            Logger.error(TAG, String.format(Locale.ENGLISH, "onGetChatRoomTopicRes fail. %d", new Object[]{Integer.valueOf(resCode)}));
        } else {
            Logger.info(TAG, String.format(Locale.ENGLISH, "onGetChatRoomTopicRes. gid:%d, resCode:%d, topic:%s", new Object[]{Long.valueOf(gid), Integer.valueOf(resCode), topic}));
            controller.host.roomEntity.topic = topic;
            ((RoomServiceImpl) controller.attrHost).onRoomAttrChanged(8, false);
        }
    }

    /**
     * Decides whether a checked topic may be sent. Code 200 with isLegal 0 passes, and so does
     * code 30 whatever isLegal is. Every other result goes to notifyMediaWarning with its message
     * and isLegal, and the topic is not sent; a timeout arrives here as code 0.
     */
    public static void handleCheckTopicResult(RoomAttrController controller, int resCode, String message, String checkTopic, int isLegal) {
        Objects.requireNonNull(controller);
        Logger.info(TAG, String.format(Locale.ENGLISH, "onCheckTopicRes. res: %d, isLegal: %d, message: %s, checkString: %s", new Object[]{Integer.valueOf(resCode), Integer.valueOf(isLegal), message, checkTopic}));
        if (resCode != 200 || isLegal != 0) {
            if (resCode != 30) {
                ((RoomServiceImpl) controller.attrHost).notifyMediaWarning(resCode, message, isLegal);
                return;
            }
        }
        // Sends pendingTopic, not checkTopic from the reply.
        controller.modifyTopic(controller.pendingTopic);
    }

    /**
     * Asks the server to switch music mode to type while host.isPreparing() holds. The reply goes
     * to handleModifyAttrResult under whatever opType is pending. A null reply or a timeout counts
     * as failure with code 13, and any non-zero opRes is passed on as the code.
     */
    public final void changeStereoMode(int type) {
        if (!this.host.isPreparing()) {
            Logger.error(TAG, "changeStereoMode. but not in room.");
            return;
        }
        MusicModeChangeReq req = new MusicModeChangeReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = this.host.roomEntity.roomId;
        req.operType = type;
        req.reserve = 0;
        ProtoSourceHelper.getInstance().removeSendWithoutSeq(207241);
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<MusicModeChangeRes>() {
            @Override
            public void onUIResponse(MusicModeChangeRes res) {
                boolean success = false;
                if (res == null) {
                    RoomAttrController.handleModifyAttrResult(RoomAttrController.this, false, 13);
                    return;
                }
                RoomAttrController controller = RoomAttrController.this;
                if (res.opRes == 0) {
                    success = true;
                }
                RoomAttrController.handleModifyAttrResult(controller, success, res.opRes);
            }

            @Override
            public void onUITimeout() {
                RoomAttrController.handleModifyAttrResult(RoomAttrController.this, false, 13);
            }
        });
    }

    /**
     * Sets the audience seat switch. On code 200, it stores newStatus through notifyModeChanged as
     * a local change. On any other code, it pulls the server's status when
     * needPullWhenModifyFailed is set, so the local value can be brought back in line.
     * notifyMediaReady gets the outcome either way; a timeout reports code 13 without pulling.
     */
    public final void modifyAudienceSeatStatus(int newStatus, boolean needPullWhenModifyFailed) {
        HelloSetRoomMicCloseSwitchReq req = new HelloSetRoomMicCloseSwitchReq();
        req.roomId = this.host.roomEntity.roomId;
        req.micCloseSwitch = newStatus;
        req.isNewVersion = 1;
        Logger.info(TAG, "modifyAudienceSeatStatus, req = " + req + ", needPullWhenModifyFailed = " + needPullWhenModifyFailed);
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<HelloSetRoomMicCloseSwitchRes>() {
            @Override
            public void onUIResponse(HelloSetRoomMicCloseSwitchRes res) {
                Logger.info(RoomAttrController.TAG, "modifyAudienceSeatStatus res, res = " + res);
                boolean success = res.resCode == 200;
                if (success) {
                    RoomAttrController.notifyModeChanged(RoomAttrController.this, newStatus, false);
                } else if (needPullWhenModifyFailed) {
                    RoomAttrController.this.pullAudienceSeatStatus();
                }
                ((RoomServiceImpl) RoomAttrController.this.attrHost).notifyMediaReady(success, res.resCode);
            }

            @Override
            public void onUITimeout() {
                Logger.error(RoomAttrController.TAG, "modifyAudienceSeatStatus timeout.");
                ((RoomServiceImpl) RoomAttrController.this.attrHost).notifyMediaReady(false, 13);
            }
        });
    }

    /**
     * Fetches the audience seat switch and, for the current room and code 200, passes it to
     * notifyModeChanged. A timeout only logs.
     */
    public final void pullAudienceSeatStatus() {
        HelloGetRoomMicCloseSwitchReq req = new HelloGetRoomMicCloseSwitchReq();
        req.roomId = this.host.roomEntity.roomId;
        Logger.info(TAG, "pullAudienceSeatStatus, req = " + req);
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<HelloGetRoomMicCloseSwitchRes>() {
            @Override
            public void onUIResponse(HelloGetRoomMicCloseSwitchRes res) {
                if (res.roomId != RoomAttrController.this.host.roomEntity.roomId) {
                    Logger.info(RoomAttrController.TAG, "pullAudienceSeatStatus res but roomId not match, ignore.");
                    return;
                }
                Logger.info(RoomAttrController.TAG, "pullAudienceSeatStatus res, res = " + res);
                boolean success = res.resCode == 200;
                if (success) {
                    RoomAttrController.notifyModeChanged(RoomAttrController.this, res.micCloseSwitch, false);
                }
            }

            @Override
            public void onUITimeout() {
                Logger.error(RoomAttrController.TAG, "pullAudienceSeatStatus timeout.");
            }
        });
    }

    /**
     * Fetches the KTV binding, but only while in a room whose flag is 1.
     */
    public void pullRoomKtvInfo() {
        if (!this.host.isPreparing()) {
            Logger.error(TAG, "pullRoomKTVInfo. but not in room.");
        } else if (this.host.roomEntity.flag != (byte) 1) {
            Logger.error(TAG, "pullRoomKTVInfo. but not KTV room. flag: " + this.host.roomEntity.flag);
        } else {
            Logger.info(TAG, "pullRoomKTVInfo");
            KtvBindInfoReq req = new KtvBindInfoReq();
            req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            req.roomId = this.host.roomEntity.roomId;
            ProtoSourceHelper.getInstance().send(req, new RequestUICallback<KtvBindInfoRes>() {
                @Override
                public void onUIResponse(KtvBindInfoRes res) {
                    Logger.info(RoomAttrController.TAG, "pullRoomKTVInfo rsp: " + res);
                    if (res != null && res.resCode == 200) {
                        // Checked again on reply, since the room may have been left or changed
                        // while the request was pending.
                        if (!RoomAttrController.this.host.isPreparing() || res.roomId != RoomAttrController.this.host.roomEntity.roomId) {
                            Logger.error(RoomAttrController.TAG, String.format(Locale.ENGLISH, "pullRoomKTVInfo rsp. but room not match. %d|%s", new Object[]{Long.valueOf(res.roomId), RoomAttrController.this.host.roomEntity}));
                            return;
                        }
                        // Only code 200 stores kuid and owner; other replies and timeouts leave
                        // them unchanged.
                        RoomAttrController.this.host.roomEntity.ktvUid = res.kuid;
                        RoomAttrController.this.host.roomEntity.ktvOwner = res.owner;
                    }
                }

                @Override
                public void onUITimeout() {
                }
            });
        }
    }

    /**
     * Sends topic as the new group extension for the current room. The reply, and a timeout as gid
     * 0, both end in handleUpdateTopicResult.
     */
    public final void modifyTopic(String topic) {
        PUpdateGroupExtension req = new PUpdateGroupExtension();
        req.gid = this.host.roomEntity.roomId;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.extension = topic;
        req.version = 1;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PUpdateGroupExtensionRes>() {
            @Override
            public void onUIResponse(PUpdateGroupExtensionRes res) {
                RoomAttrController.handleUpdateTopicResult(RoomAttrController.this, res.gid, res.resCode);
            }

            @Override
            public void onUITimeout() {
                RoomAttrController.handleUpdateTopicResult(RoomAttrController.this, 0L, 0);
            }
        });
    }

    /**
     * Locks the room (lockType not 1) or unlocks it (lockType 1) with the password and whitelist;
     * the reply goes through LockStatusCallback, which applies opType 3 (lock) or 4 (unlock).
     */
    public final void setRoomLock(int lockType, String password, java.util.List<Integer> whitelist) {
        // Set before sending, since handleModifyAttrResult reads it when the reply arrives.
        this.opType = lockType != 1 ? 3 : 4;
        app.room.pcs.UpdateRoomLockStatusReq req = new app.room.pcs.UpdateRoomLockStatusReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = this.host.roomEntity.roomId;
        req.lockType = lockType;
        req.password = password;
        req.whitelist = whitelist;
        // The callback keeps lockType so it can be stored once the server accepts the request.
        ProtoSourceHelper.getInstance().send(req, new RoomAttrController$LockStatusCallback(this, lockType));
    }
}
