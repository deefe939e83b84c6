package app.room.join.handlers;

import io.reactivex.functions.Action;

import java.util.Locale;
import java.util.Objects;

import app.crash.core.MiscUtils;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.media.sdk.YYMediaService;
import app.media.singing.RobSingingController;
import q.y.a.mic.SessionEventHandler;
import app.jaldevik.JaldeVikHolder;
import app.room.attr.proto.GetChatRoomTopicReq;
import app.room.attr.proto.GetStereoModeReq;
import app.room.attr.proto.PullPrescribedRoomReq;
import app.room.entity.JaldeVik;
import app.room.entity.RoomEntity;
import app.room.entity.RoomProperty;
import app.room.entity.RoomSession;
import app.room.module.RoomModuleBase;
import app.room.module.listener.IRoomAttrController;
import app.room.pkstat.RoomStatManager;
import app.room.seat.proto.GetMicSeatsReq;
import app.room.service.RoomServiceImpl;
import app.room.user.proto.PullRoomOwnerReq;
import app.room.util.ApiHelper;
import app.util.CommonUtils;

import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$10;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$12;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$13;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$15;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$4;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$5;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$6;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$7;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$8;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController$9;
import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.seat.RoomSeatController;
import sg.bigo.hello.room.impl.controllers.seat.RoomSeatController$5;
import sg.bigo.hello.room.impl.controllers.user.RoomCommonUserController;
import sg.bigo.hello.room.impl.controllers.user.RoomCommonUserController$1;
import sg.bigo.hello.room.impl.controllers.user.RoomUserController;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.hello.room.impl.stat.PropertyStat;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Finishes a login attempt. On success it primes the session and starts all room info pulls and
 * push handlers. On failure it resets the session.
 */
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
        // A callback for a room the session has since left is ignored entirely, including the path
        // change notification.
        if (roomId != roomJoinController.host.roomEntity.roomId) {
            Logger.info("RoomJoinController", CommonUtils.buildStrLongStr("onLoginRoom roomId not match,callback roomId:", roomId, ", latest roomId:").append(roomJoinController.host.roomEntity.roomId).toString());
            return;
        }
        long statId = RoomStatManager.getInstance().currentStat.roomStat.statId;
        RoomServiceImpl roomServiceImpl = (RoomServiceImpl) roomJoinController.joinCallback;
        Objects.requireNonNull(roomServiceImpl);
        Locale locale = Locale.ENGLISH;
        MiscUtils.compareStrings("RoomServiceImpl", String.format(locale, "on login room. success: %b, failCode: %d, roomId: %d, auto: %b, statId: %d", new Object[]{Boolean.valueOf(success), Integer.valueOf(failCode), Long.valueOf(roomId), Boolean.valueOf(autoLogin), Long.valueOf(statId)}), success);
        RoomModuleBase baseController;
        if (success) {
            // Only the owner marks themselves present in the owner stat before seat 0 is filled
            // from it.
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
            // Seat 0 always belongs to the owner. It is occupied only if the owner is marked
            // present.
            roomSession.seats[0].uid = roomSession.roomEntity.ownerUid;
            roomSession.seats[0].occupied = roomSession.roomEntity.ownerInStat.value.booleanValue();
            roomServiceImpl.roomSession.seats[0].micEnable = true;
            roomServiceImpl.roomSession.seats[0].musicEnable = true;

            RoomAttrController infoController = (RoomAttrController) roomServiceImpl.attrController;
            // Room info requests are sent only while the session is still preparing. Otherwise
            // only an error is logged.
            if (!infoController.host.isPreparing()) {
                Logger.error("RoomAttrController", "pullRoomInfo. but not in room.");
            } else {
                Logger.info("RoomAttrController", "pullRoomInfo.");
                Logger.info("RoomAttrController", "pullPrescribedRoom");
                PullPrescribedRoomReq prescribedReq = new PullPrescribedRoomReq();
                RoomSession attrSession = infoController.host;
                // The request's uid field is filled from seatIndex, as are the seat request below
                // and the self match in the mute loop.
                prescribedReq.uid = attrSession.seatIndex;
                prescribedReq.roomId = attrSession.roomEntity.roomId;
                prescribedReq.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                ProtoSourceHelper.getInstance().send(prescribedReq, new RoomAttrController$12(infoController));
                Logger.info("RoomAttrController", "getChatRoomTopic");
                GetChatRoomTopicReq topicReq = new GetChatRoomTopicReq();
                topicReq.roomId = infoController.host.roomEntity.roomId;
                topicReq.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                ProtoSourceHelper.getInstance().send(topicReq, new RoomAttrController$13(infoController));
            }

            IRoomAttrController attrModule = roomServiceImpl.attrController;
            Objects.requireNonNull((SessionEventHandler) roomServiceImpl.sessionEventHandler);
            // take the pending seat count once and clear it
            Integer pendingSeatCount = JaldeVikHolder.pendingSeatCount;
            JaldeVikHolder.pendingSeatCount = null;
            RoomAttrController seatCountController = (RoomAttrController) attrModule;
            // Only the owner pushes a pending count. Everyone else pulls the current count.
            if (seatCountController.host.roomEntity.isSelfOwner() && pendingSeatCount != null) {
                seatCountController.updateJaldeVikCount(pendingSeatCount, true);
            } else {
                seatCountController.pullJaldeVikCount();
            }

            RoomAttrController pushController = (RoomAttrController) roomServiceImpl.attrController;
            // Each handler is created lazily and reused, so later logins register the same
            // instances again.
            if (pushController.pushHandler4 == null) {
                pushController.pushHandler4 = new RoomAttrController$4(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.pushHandler4);
            if (pushController.pushHandler5 == null) {
                pushController.pushHandler5 = new RoomAttrController$5(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.pushHandler5);
            if (pushController.pushHandler6 == null) {
                pushController.pushHandler6 = new RoomAttrController$6(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.pushHandler6);
            if (pushController.pushHandler7 == null) {
                pushController.pushHandler7 = new RoomAttrController$7(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.pushHandler7);
            if (pushController.pushHandler8 == null) {
                pushController.pushHandler8 = new RoomAttrController$8(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.pushHandler8);
            if (pushController.pushHandler10 == null) {
                pushController.pushHandler10 = new RoomAttrController$10(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.pushHandler10);
            if (pushController.pushHandler9 == null) {
                pushController.pushHandler9 = new RoomAttrController$9(pushController);
            }
            RoomBroadcastNotifyLet.getInstance().register(pushController.pushHandler9);

            RoomAttrController stereoController = (RoomAttrController) roomServiceImpl.attrController;
            if (!stereoController.host.isPreparing()) {
                Logger.error("RoomAttrController", "getStereoMode. but not in room.");
            } else {
                GetStereoModeReq stereoReq = new GetStereoModeReq();
                stereoReq.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                stereoReq.roomId = stereoController.host.roomEntity.roomId;
                stereoReq.type = 0;
                ProtoSourceHelper.getInstance().send(stereoReq, new RoomAttrController$15(stereoController));
            }
            if (roomServiceImpl.roomSession.roomEntity.flag == 1) {
                ((RoomAttrController) roomServiceImpl.attrController).pullRoomKtvInfo();
            }
            RoomSeatController seatController = (RoomSeatController) roomServiceImpl.seatController;
            if (seatController.checkInRoom()) {
                GetMicSeatsReq seatsReq = new GetMicSeatsReq();
                seatsReq.roomId = seatController.host.roomEntity.roomId;
                seatsReq.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                seatsReq.uid = seatController.host.seatIndex;
                ProtoSourceHelper.getInstance().send(seatsReq, new RoomSeatController$5(seatController));
            }
            // Non-owners fetch the owner. The owner may instead update its own presence through
            // the media manager.
            if (!roomServiceImpl.roomSession.roomEntity.isSelfOwner()) {
                RoomCommonUserController ownerController = (RoomCommonUserController) roomServiceImpl.userController;
                if (ownerController.isInRoom()) {
                    PullRoomOwnerReq ownerReq = new PullRoomOwnerReq();
                    ownerReq.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                    ownerReq.roomId = ownerController.host.roomEntity.roomId;
                    ProtoSourceHelper.getInstance().send(ownerReq, new RoomCommonUserController$1(ownerController));
                }
            } else if (ApiHelper.HELLO_FLAG_ARRAY_NOT_CONTAINS(true, true, roomServiceImpl.roomSession.roomEntity.selfUid)) {
                roomServiceImpl.mediaManager.updateOwnerPresence(ApiHelper.currentFlag());
            }
            ((RoomCommonUserController) roomServiceImpl.userController).pullRoomAdmin();
            RoomCommonUserController pushUserController = (RoomCommonUserController) roomServiceImpl.userController;
            if (pushUserController.isInRoom()) {
                RoomUserController roomUserController = (RoomUserController) pushUserController;
                ProtoSourceHelper.getInstance().addPushHandler(roomUserController.pushHandler);
            }
            RoomCommonUserController broadcastUserController = (RoomCommonUserController) roomServiceImpl.userController;
            if (broadcastUserController.isInRoom()) {
                RoomUserController roomUserController = (RoomUserController) broadcastUserController;
                RoomBroadcastNotifyLet.getInstance().register(roomUserController.broadcastListener);
            }
            // The recorder mute state is pushed for the owner, or for a user found on a seat whose
            // mic is enabled.
            if (roomServiceImpl.roomSession.isPreparing()) {
                boolean unmuted = !((RobSingingController) roomServiceImpl.mediaManager.robSinging).isRecorderMuted();
                if (roomServiceImpl.roomSession.roomEntity.isSelfOwner()) {
                    ((RoomSeatController) roomServiceImpl.seatController).updateMute(unmuted, true);
                } else {
                    RoomSession seatSession = roomServiceImpl.roomSession;
                    int length = seatSession.seats.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        JaldeVik jaldeVik = seatSession.seats[index];
                        // Stops at the first matching seat, so updateMute runs at most once.
                        if (jaldeVik != null && jaldeVik.uid == roomServiceImpl.roomSession.seatIndex && jaldeVik.micEnable) {
                            ((RoomSeatController) roomServiceImpl.seatController).updateMute(unmuted, true);
                            break;
                        }
                        index++;
                    }
                }
            }
            YYMediaService mediaService = roomServiceImpl.mediaManager.mediaService;
            // The stat id goes to native media only when the service exists and is ready.
            // Otherwise it is not set here.
            if (mediaService != null && mediaService.isReady()) {
                mediaService.core.nativeMedia.yymedia_set_client_statid(statId);
            }
        } else {
            baseController = roomJoinController;
            Logger.error("RoomServiceImpl", String.format(locale, "on login room fail. failCode: %d, roomId: %d", new Object[]{Integer.valueOf(failCode), Long.valueOf(roomId)}));
            // A failure without a code is reported as 115, so listeners never see a 0 failure.
            if (failCode == 0) {
                failCode = 115;
            }
        }
        // Runs on both paths before the reset, so listeners are notified while the session still
        // holds the room.
        roomServiceImpl.notifyPathChange(failCode, roomId, autoLogin, pathFrom, pathTo, mode);
        if (!success) {
            RoomEntity roomEntity = baseController.host.roomEntity;
            roomEntity.isAlive = false;
            // The session entity is reset and its state cleared only on failure, after listeners
            // have been notified.
            roomEntity.reset();
            baseController.host.roomState.clear();
        }
    }
}
