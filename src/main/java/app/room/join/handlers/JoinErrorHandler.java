/*
 * Handles an error from the room-join stream for one join attempt captured at construction, and
 * ignores errors for a room that is no longer the session's current room. A RoomException moves
 * the room state machine to Error. Unless the session's joinCount is 2, it then records stats,
 * leaves the room and reports a failed join through handleJoinResult. With joinCount 2 it acts
 * only on code 43, by logging out and notifying path listeners. Any other Throwable is reported
 * with stat reason 16, leaves the room and reports a failure with code 0.
 */
package app.room.join.handlers;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.logging.Logger;
import app.room.call.RoomEventListener;
import app.room.entity.RoomEntity;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.room.service.RoomServiceImpl;
import app.state.machine.Event2;
import app.util.CommonUtils;

import sg.bigo.hello.room.impl.controllers.join.IJoinCallback;
import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.join.RoomState;
import sg.bigo.hello.room.impl.controllers.join.error.RoomErrorCode;
import sg.bigo.hello.room.impl.controllers.join.error.RoomException;
import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class JoinErrorHandler implements io.reactivex.functions.Consumer {

    public final RoomJoinController controller;
    public final boolean autoLogin;
    public final RoomEntity joinState;
    public final PathFrom pathFrom;
    public final PathTo pathTo;


    public JoinErrorHandler(RoomJoinController roomJoinController, boolean autoLogin, RoomEntity roomEntity, PathFrom pathFrom, PathTo pathTo) {
        this.controller = roomJoinController;
        this.autoLogin = autoLogin;
        this.joinState = roomEntity;
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
    }

    @Override
    public final void accept(Object value) {
        RoomJoinController roomJoinController = this.controller;
        boolean autoLogin = this.autoLogin;
        RoomEntity roomEntity = this.joinState;
        PathFrom pathFrom = this.pathFrom;
        PathTo pathTo = this.pathTo;
        Throwable error = (Throwable) value;
        Objects.requireNonNull(roomJoinController);
        Logger.info("RoomJoinController", "handleException() pathFrom = " + pathFrom + ", pathTo = " + pathTo);
        long joinRoomId = roomEntity.roomId;
        long currentRoomId = roomJoinController.host.roomEntity.roomId;
        // A late error whose roomId differs from the session's current room is dropped with no
        // state change.
        if (joinRoomId == currentRoomId) {
            String message = error.getMessage();
            // Whether flag 1 is set on the joining entity; this is passed to leaveRoom in both
            // failure paths.
            boolean flagSet = roomEntity.hasFlag((byte) 1);
            if (error instanceof RoomException) {
                roomJoinController.host.roomState.dispatch(new Event2<>(RoomState.EVENT.Error.id));
                RoomException roomException = (RoomException) error;
                long roomId = roomException.getRoomId();
                int resCode = roomException.getResCode();
                int reason = roomException.getReason();
                int code = resCode;
                // Example: resCode 2 with a null or empty password is reported as 47. Code 47
                // later selects the stat-reset branch instead of stopAndReport.
                if (TextUtils.isEmpty(roomEntity.password) && code == 2) {
                    code = 47;
                }
                Logger.error("RoomJoinController", message + " ResCode: " + code + " RoomId: " + roomId);
                int joinCount = roomJoinController.host.joinCount;
                // A joinCount of 2 takes the auto-login branch below; any other value is handled
                // as a normal join failure.
                if (joinCount != 2) {
                    IJoinCallback.GroupCallEnd groupCallEnd = IJoinCallback.GroupCallEnd.JOIN_FAIL;
                    int endCode = 1;
                    // Reason 7 changes the end code passed to leaveRoom from 1 to 9. If the code
                    // is also 111, the stat reason becomes 12.
                    if (reason == 7) {
                        if (code == 111) {
                            reason = 12;
                        }
                        endCode = 9;
                        groupCallEnd = IJoinCallback.GroupCallEnd.START_SDK_FAIL;
                    }
                    // A reason of -1 is refined for the three timeout error codes (to 17, 18 or
                    // 19). Any other error code leaves it at -1, which skips stat reporting
                    // entirely.
                    if (reason == -1) {
                        RoomErrorCode errorCode = (RoomErrorCode) roomException.getErrorCode();
                        if (errorCode == RoomErrorCode.IN_LOGIN_ROOM_TIMEOUT) {
                            reason = 17;
                        } else if (errorCode == RoomErrorCode.IN_JOINMEDIAGROUP_TIMEOUT) {
                            reason = 18;
                        } else if (errorCode == RoomErrorCode.IN_JOINMEDIACHANNEL_TIMEOUT) {
                            reason = 19;
                        }
                    }
                    if (reason != -1) {
                        if (code == 47) {
                            // For code 47, under the RoomStatManager class lock, the current stat
                            // is replaced by a fresh RoomStat and a report is scheduled, instead
                            // of stopping with a reason.
                            RoomStatManager statManager = RoomStatManager.getInstance();
                            synchronized (RoomStatManager.class) {
                                statManager.currentStat = new RoomStat();
                                statManager.refreshing = false;
                                statManager.scheduleReport();
                            }
                        } else {
                            RoomStatManager.getInstance().stopAndReport(reason);
                        }
                    }
                    LogoutReason logoutReason = LogoutReason.Exception;
                    // Only a transition from a slide to a slide uses the slide-specific logout
                    // reason.
                    if (pathFrom == PathFrom.Slidable && pathTo == PathTo.Slidable) {
                        logoutReason = LogoutReason.Exception_In_SlideToNext;
                    }
                    // Leaves the room first, then reports the failure with the possibly remapped
                    // code and the exception's roomId.
                    roomJoinController.leaveRoom(roomEntity.roomId, endCode, flagSet, logoutReason);
                    roomJoinController.handleJoinResult(false, code, roomId, autoLogin, roomJoinController.host.counter, pathFrom, pathTo);
                    return;
                }
                CommonUtils.debugLogStr("auto login error eResCode : ", code, "RoomJoinController");
                // In the auto-login branch only code 43 triggers a logout. Every other code is
                // logged and ignored, and the room state stays at Error.
                if (code != 43) {
                    Logger.info("RoomJoinController", "auto login error, ignore");
                    return;
                }
                Logger.info("RoomJoinController", "auto login error, do logoutRoom");
                // joinCallback must be a RoomServiceImpl. Path listeners receive the entity after
                // logoutRoom has been called.
                RoomServiceImpl roomServiceImpl = (RoomServiceImpl) roomJoinController.joinCallback;
                Objects.requireNonNull(roomServiceImpl);
                roomServiceImpl.logoutRoom(LogoutReason.AutoLoginLeaveRoom);
                for (WeakReference<RoomEventListener> weakReference : roomServiceImpl.pathListeners) {
                    RoomEventListener roomEventListener = weakReference.get();
                    if (roomEventListener != null) {
                        roomEventListener.onRoomInfo(roomEntity);
                    }
                }
                return;
            }
            // For errors that are not a RoomException, stats stop with reason 16 before the state
            // machine moves to Error, and the failure is reported with code 0 and roomId 0.
            Logger.error("RoomJoinController", message);
            RoomStatManager.getInstance().stopAndReport(16);
            roomJoinController.host.roomState.dispatch(new Event2<>(RoomState.EVENT.Error.id));
            LogoutReason logoutReason2 = LogoutReason.Exception;
            if (pathFrom == PathFrom.Slidable && pathTo == PathTo.Slidable) {
                logoutReason2 = LogoutReason.Exception_In_SlideToNext;
            }
            roomJoinController.leaveRoom(roomEntity.roomId, 1, flagSet, logoutReason2);
            roomJoinController.handleJoinResult(false, 0, 0L, autoLogin, roomJoinController.host.counter, pathFrom, pathTo);
        }
    }
}
