/*
 * Completes a room login once the join outcome is known, for one attempt whose roomId, outcome and
 * path were captured at construction. It does nothing if the session has moved to a different
 * room. On success it seeds seat 0 with the owner. It then sends requests for room info, topic,
 * audience seats, music mode, optional KTV info, mic seats, owner and admins, registers push and
 * broadcast handlers, syncs mute state and passes the stat id to the media engine. On failure it
 * logs and replaces code 0 with 115. After notifying path listeners, it resets the session's room
 * entity and state machine.
 */
package app.room.join.handlers;

import io.reactivex.functions.Action;

import java.util.Locale;
import java.util.Objects;

import app.crash.core.MiscUtils;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import media.control.MediaEngine;
import app.player.hls.AudioImpl;
import q.y.a.mic.SessionEventHandler;
import app.jaldevik.JaldeVikHolder;
import app.room.pcs.GetGroupExtension;
import app.room.pcs.GetMusicModeReq;
import app.room.attr.proto.PullPrescribedRoomReq;
import app.room.entity.JaldeVik;
import app.room.entity.RoomEntity;
import app.room.entity.RoomProperty;
import app.room.entity.RoomSession;
import app.room.module.RoomModuleBase;
import app.room.module.listener.Observer2;
import app.room.pkstat.RoomStatManager;
import app.room.seat.proto.GetMicSeatsReq;
import app.room.service.RoomServiceImpl;
import app.room.user.proto.PullRoomOwnerReq;
import k0.a.l.e.n.rxutil.RoomOwnerStateKt;
import app.util.CommonUtils;

import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$UserCountPush;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$PullPrescribedRoomCallback;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$GetTopicCallback;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$MusicModeCallback;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$AttrUpdatePush;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$AudienceSeatPush;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$HighQualityVersionPush;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$RoomFlagPush;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$LockPush;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$VoiceQualityPush;
import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.seat.RoomSeatController;
import sg.bigo.hello.room.impl.controllers.user.RoomCommonUserController;
import sg.bigo.hello.room.impl.controllers.user.RoomUserController;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.hello.room.impl.stat.PropertyStat;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class LoginRoomCallback implements Action {

    public final RoomJoinController controller;
    public final long roomId;
    public final boolean success;
    public final int failCode;
    public final boolean autoLogin;
    public final int mode;
    public final PathFrom pathFrom;
    public final PathTo pathTo;

    public LoginRoomCallback(RoomJoinController roomJoinController, long roomId, boolean success, int failCode, boolean autoLogin, int mode, PathFrom pathFrom, PathTo pathTo) {
        this.controller = roomJoinController;
        this.roomId = roomId;
        this.success = success;
        this.failCode = failCode;
        this.autoLogin = autoLogin;
        this.mode = mode;
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
    }

    @Override
    public final void run() {
        RoomJoinController roomJoinController = this.controller;
        long roomId = this.roomId;
        boolean success = this.success;
        int failCode = this.failCode;
        boolean autoLogin = this.autoLogin;
        int mode = this.mode;
        PathFrom pathFrom = this.pathFrom;
        PathTo pathTo = this.pathTo;
        // A callback for an earlier room is only logged and returns at once, so it cannot touch
        // the session of the room now joined.
        if (roomId != roomJoinController.host.roomEntity.roomId) {
            Logger.info("RoomJoinController", CommonUtils.buildStrLongStr("onLoginRoom roomId not match,callback roomId:", roomId, ", latest roomId:").append(roomJoinController.host.roomEntity.roomId).toString());
            return;
        }
        // Read once and reused for the log line and for the media engine at the end of the success
        // path.
        long statId = RoomStatManager.getInstance().currentStat.roomStat.statId;
        // joinCallback must be a RoomServiceImpl; the rest of the work goes through its session
        // and controllers.
        RoomServiceImpl roomServiceImpl = (RoomServiceImpl) roomJoinController.joinCallback;
        Objects.requireNonNull(roomServiceImpl);
        // Locale.ENGLISH keeps the number and boolean formatting in these log lines independent of
        // the device locale.
        Locale locale = Locale.ENGLISH;
        MiscUtils.compareStrings("RoomServiceImpl", String.format(locale, "on login room. success: %b, failCode: %d, roomId: %d, auto: %b, statId: %d", new Object[]{Boolean.valueOf(success), Integer.valueOf(failCode), Long.valueOf(roomId), Boolean.valueOf(autoLogin), Long.valueOf(statId)}), success);
        RoomModuleBase baseController;
        if (success) {
            // Only the owner has ownerInStat marked as in room, before seat 0 is seeded from it.
            if (roomServiceImpl.roomSession.roomEntity.isSelfOwner()) {
                RoomProperty ownerInStat = roomServiceImpl.roomSession.roomEntity.ownerInStat;
                Boolean inRoom = Boolean.TRUE;
                PropertyStat.RoomPropertyChangeSource source = PropertyStat.RoomPropertyChangeSource.Other;
                baseController = roomJoinController;
                ownerInStat.update(inRoom, 0L, 0);
            } else {
                baseController = roomJoinController;
            }
            RoomSession roomSession = roomServiceImpl.roomSession;
            // Seat 0 gets the owner's uid and is occupied according to ownerInStat's value, which
            // is unboxed and so must be non-null. Mic and music are always enabled on it.
            roomSession.seats[0].uid = roomSession.roomEntity.ownerUid;
            roomSession.seats[0].occupied = roomSession.roomEntity.ownerInStat.value.booleanValue();
            roomServiceImpl.roomSession.seats[0].micEnable = true;
            roomServiceImpl.roomSession.seats[0].musicEnable = true;

            RoomAttrController infoController = (RoomAttrController) roomServiceImpl.attrController;
            // Info and topic requests go out only while the attr controller's session is
            // preparing; otherwise an error is logged and both are skipped.
            if (!infoController.host.isPreparing()) {
                Logger.error("RoomAttrController", "pullRoomInfo. but not in room.");
            } else {
                Logger.info("RoomAttrController", "pullRoomInfo.");
                Logger.info("RoomAttrController", "pullPrescribedRoom");
                PullPrescribedRoomReq prescribedReq = new PullPrescribedRoomReq();
                RoomSession attrSession = infoController.host;
                prescribedReq.uid = attrSession.seatIndex;
                prescribedReq.roomId = attrSession.roomEntity.roomId;
                // Each request takes a new sequence number from ProtoSourceHelper, and its reply
                // goes to the matching RoomAttrController callback.
                prescribedReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                ProtoSourceHelper.getInstance().send(prescribedReq, new RoomAttrController$PullPrescribedRoomCallback(infoController));
                Logger.info("RoomAttrController", "getChatRoomTopic");
                GetGroupExtension topicReq = new GetGroupExtension();
                topicReq.gid = infoController.host.roomEntity.roomId;
                topicReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                ProtoSourceHelper.getInstance().send(topicReq, new RoomAttrController$GetTopicCallback(infoController));
            }

            Observer2 attrModule = roomServiceImpl.attrController;
            Objects.requireNonNull((SessionEventHandler) roomServiceImpl.sdkHost);
            // take the pending seat count once and clear it
            Integer pendingSeatCount = JaldeVikHolder.cachedSeatNum;
            JaldeVikHolder.cachedSeatNum = null;
            RoomAttrController seatCountController = (RoomAttrController) attrModule;
            // An owner with a cached seat count pushes that count. Otherwise the current audience
            // seat status is pulled, including for an owner with no cached value.
            if (seatCountController.host.roomEntity.isSelfOwner() && pendingSeatCount != null) {
                seatCountController.modifyAudienceSeatStatus(pendingSeatCount, true);
            } else {
                seatCountController.pullAudienceSeatStatus();
            }

            RoomAttrController pushController = (RoomAttrController) roomServiceImpl.attrController;
            // Each push callback is created only once and the same object is reused on later
            // logins.
            if (pushController.attrUpdatePushCallback == null) {
                pushController.attrUpdatePushCallback = new RoomAttrController$AttrUpdatePush(pushController);
            }
            // All seven attribute push callbacks are registered with the RoomBroadcastNotifyLet
            // singleton on each successful login.
            RoomBroadcastNotifyLet.getInstance().register(pushController.attrUpdatePushCallback);
            if (pushController.audienceSeatPushCallback == null) {
                pushController.audienceSeatPushCallback = new RoomAttrController$AudienceSeatPush(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.audienceSeatPushCallback);
            if (pushController.highQualityVersionPushCallback == null) {
                pushController.highQualityVersionPushCallback = new RoomAttrController$HighQualityVersionPush(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.highQualityVersionPushCallback);
            if (pushController.roomFlagPushCallback == null) {
                pushController.roomFlagPushCallback = new RoomAttrController$RoomFlagPush(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.roomFlagPushCallback);
            if (pushController.roomLockPushCallback == null) {
                pushController.roomLockPushCallback = new RoomAttrController$LockPush(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.roomLockPushCallback);
            if (pushController.userCountPushCallback == null) {
                pushController.userCountPushCallback = new RoomAttrController$UserCountPush(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.userCountPushCallback);
            if (pushController.voiceQualityPushCallback == null) {
                pushController.voiceQualityPushCallback = new RoomAttrController$VoiceQualityPush(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.voiceQualityPushCallback);

            RoomAttrController stereoController = (RoomAttrController) roomServiceImpl.attrController;
            // Music mode is requested under the same preparing check as the info pull; reserve is
            // sent as 0.
            if (!stereoController.host.isPreparing()) {
                Logger.error("RoomAttrController", "getStereoMode. but not in room.");
            } else {
                GetMusicModeReq stereoReq = new GetMusicModeReq();
                stereoReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                stereoReq.roomId = stereoController.host.roomEntity.roomId;
                stereoReq.reserve = 0;
                ProtoSourceHelper.getInstance().send(stereoReq, new RoomAttrController$MusicModeCallback(stereoController));
            }
            // KTV info is pulled only when the room entity's flag equals 1.
            if (roomServiceImpl.roomSession.roomEntity.flag == 1) {
                ((RoomAttrController) roomServiceImpl.attrController).pullRoomKtvInfo();
            }
            RoomSeatController seatController = (RoomSeatController) roomServiceImpl.seatController;
            // Mic seats are fetched only when checkInRoom passes; uid is filled from seatIndex, as
            // in the prescribed-room request.
            if (seatController.checkInRoom()) {
                GetMicSeatsReq seatsReq = new GetMicSeatsReq();
                seatsReq.roomId = seatController.host.roomEntity.roomId;
                seatsReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                seatsReq.uid = seatController.host.seatIndex;
                ProtoSourceHelper.getInstance().send(seatsReq, new RoomSeatController.SeatsCallback(seatController));
            }
            // A non-owner pulls the owner's state from the server. The owner instead updates the
            // owner status locally and, only if that call returns true, tells the media manager
            // whether an on-mic user is present.
            if (!roomServiceImpl.roomSession.roomEntity.isSelfOwner()) {
                RoomCommonUserController ownerController = (RoomCommonUserController) roomServiceImpl.userController;
                if (ownerController.isInRoom()) {
                    PullRoomOwnerReq ownerReq = new PullRoomOwnerReq();
                    ownerReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                    ownerReq.roomId = ownerController.host.roomEntity.roomId;
                    ProtoSourceHelper.getInstance().send(ownerReq, new RoomCommonUserController.OwnerCallback(ownerController));
                }
            } else if (RoomOwnerStateKt.checkAndUpdateOwnerStatus(true, true, roomServiceImpl.roomSession.roomEntity.selfUid)) {
                roomServiceImpl.mediaManager.setExistOnMicUser(RoomOwnerStateKt.hasOwnerPresence());
            }
            ((RoomCommonUserController) roomServiceImpl.userController).pullRoomAdmin();
            // Admins are pulled for every role. The push handler and broadcast listener are
            // registered only while the user controller reports being in the room, and it must
            // then be a RoomUserController.
            RoomCommonUserController pushUserController = (RoomCommonUserController) roomServiceImpl.userController;
            if (pushUserController.isInRoom()) {
                RoomUserController roomUserController = (RoomUserController) pushUserController;
                ProtoSourceHelper.getInstance().registerPush(roomUserController.pushHandler);
            }
            RoomCommonUserController broadcastUserController = (RoomCommonUserController) roomServiceImpl.userController;
            if (broadcastUserController.isInRoom()) {
                RoomUserController roomUserController = (RoomUserController) broadcastUserController;
                RoomBroadcastNotifyLet.getInstance().register(roomUserController.broadcastListener);
            }
            // Mute state is synced only while preparing. unmuted is the inverse of the recorder's
            // muted flag. The owner always updates it; anyone else updates it only if a seat's uid
            // equals seatIndex and that seat's mic is enabled.
            if (roomServiceImpl.roomSession.isPreparing()) {
                boolean unmuted = !((AudioImpl) roomServiceImpl.mediaManager.audioListener).isRecorderMuted();
                if (roomServiceImpl.roomSession.roomEntity.isSelfOwner()) {
                    ((RoomSeatController) roomServiceImpl.seatController).updateMute(unmuted, true);
                } else {
                    RoomSession seatSession = roomServiceImpl.roomSession;
                    int length = seatSession.seats.length;
                    int index = 0;
                    // Null seats are skipped, and the loop stops at the first match, so updateMute
                    // runs at most once.
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        JaldeVik jaldeVik = seatSession.seats[index];
                        if (jaldeVik != null && jaldeVik.uid == roomServiceImpl.roomSession.seatIndex && jaldeVik.micEnable) {
                            ((RoomSeatController) roomServiceImpl.seatController).updateMute(unmuted, true);
                            break;
                        }
                        index++;
                    }
                }
            }
            MediaEngine mediaService = roomServiceImpl.mediaManager.media;
            // The stat id reaches the native media layer only if the SDK already exists; otherwise
            // it is not set here.
            if (mediaService != null && mediaService.isSdkCreated()) {
                mediaService.sdkHelper.jniProxy.yymedia_set_client_statid(statId);
            }
        } else {
            baseController = roomJoinController;
            Logger.error("RoomServiceImpl", String.format(locale, "on login room fail. failCode: %d, roomId: %d", new Object[]{Integer.valueOf(failCode), Long.valueOf(roomId)}));
            // On failure a code of 0 is reported as 115, so path listeners get a nonzero failCode
            // from this path.
            if (failCode == 0) {
                failCode = 115;
            }
        }
        // Runs for success and failure alike; on success, failCode is passed as it was given.
        roomServiceImpl.notifyPathChange(failCode, roomId, autoLogin, pathFrom, pathTo, mode);
        // The reset comes after notifyPathChange, so listeners are notified while the session
        // still holds the failed room's entity and state.
        if (!success) {
            RoomEntity roomEntity = baseController.host.roomEntity;
            roomEntity.isAlive = false;
            roomEntity.reset();
            baseController.host.roomState.reset();
        }
    }
}
