/*
 * Maps the server's join-media-group response into the next step of the join stream. The response
 * is accepted only if its gid equals both the joining entity's roomId and the session's current
 * roomId; otherwise it becomes a room-ID-mismatch RoomException. On resCode 200 it completes the
 * entity and copies it into the session. It then records the user's room role in stats, fires
 * EnterRoomSuccess once all flags are set, reports success and emits 2. Any other resCode is
 * emitted as an error.
 */
package app.room.join.handlers;

import android.os.SystemClock;

import java.util.Objects;

import io.reactivex.Observable;
import app.logging.Logger;
import app.media.proto.server.UserJoinMediaGroupRes;
import app.room.entity.RoomEntity;
import app.room.entity.RoomSession;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.state.machine.Event2;

import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.join.RoomState;
import sg.bigo.hello.room.impl.controllers.join.error.RoomErrorCode;
import sg.bigo.hello.room.impl.controllers.join.error.RoomException;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class JoinMediaGroupMapper implements io.reactivex.functions.Function {

    public final RoomJoinController controller;
    public final RoomEntity joinState;
    public final boolean autoJoin;
    public final PathFrom pathFrom;
    public final PathTo pathTo;

    public JoinMediaGroupMapper(RoomJoinController roomJoinController, RoomEntity roomEntity, boolean autoJoin, PathFrom pathFrom, PathTo pathTo) {
        this.controller = roomJoinController;
        this.joinState = roomEntity;
        this.autoJoin = autoJoin;
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
    }

    @Override
    public final Object apply(Object value) {
        RoomJoinController roomJoinController = this.controller;
        RoomEntity roomEntity = this.joinState;
        boolean autoJoin = this.autoJoin;
        PathFrom pathFrom = this.pathFrom;
        PathTo pathTo = this.pathTo;
        UserJoinMediaGroupRes userJoinMediaGroupRes = (UserJoinMediaGroupRes) value;
        Objects.requireNonNull(roomJoinController);
        Logger.info("RoomJoinController", "reqLoginRoom PCS_UserJoinMediaGroupRes res -> " + userJoinMediaGroupRes.toString());
        // Flag 2 is set before any check, so the joining entity carries it even when the response
        // is rejected.
        roomEntity.addFlag((byte) 2);
        if (userJoinMediaGroupRes.gid == roomEntity.roomId && userJoinMediaGroupRes.gid == roomJoinController.host.roomEntity.roomId) {
            RoomStat stat = RoomStatManager.getInstance().currentStat;
            // Only the first response of a stat session records the login time. Example: 1234 ms
            // after start stores 123. Results above 32767 wrap when cast to short.
            if (stat.roomStat.sessionLoginTs == 0) {
                // stored in units of 10 ms
                long elapsed = SystemClock.elapsedRealtime() - stat.startRealtime;
                stat.roomStat.sessionLoginTs = (short) (int) (elapsed / 10L);
            }
            // A resCode other than 200 fails the stream with a RoomException carrying that
            // resCode, the gid and 5.
            if (userJoinMediaGroupRes.resCode != 200) {
                return Observable.error(new RoomException(RoomErrorCode.IN_JOINMEDIAGROUP_RES_ERROR, userJoinMediaGroupRes.resCode, userJoinMediaGroupRes.gid, 5));
            }
            int sid = userJoinMediaGroupRes.sid;
            // A zero sid keeps the entity's existing sid.
            if (sid != 0) {
                roomEntity.sid = sid;
            }
            roomEntity.isAlive = true;
            // The copy into the session happens after sid and isAlive are set, so the session
            // entity receives them.
            roomJoinController.host.roomEntity.copyFrom(roomEntity);
            // Owner takes precedence over admin: the role is 2 for the owner, 1 for an admin and 0
            // otherwise.
            if (roomJoinController.host.roomEntity.isSelfOwner()) {
                RoomStatManager.getInstance().currentStat.roomStat.roomRole = 2;
            } else if (roomJoinController.host.roomEntity.isSelfAdmin()) {
                RoomStatManager.getInstance().currentStat.roomStat.roomRole = 1;
            } else {
                RoomStatManager.getInstance().currentStat.roomStat.roomRole = 0;
            }
            // EnterRoomSuccess is dispatched only when the copied entity is fully flagged, but
            // handleJoinResult reports success either way.
            if (roomJoinController.host.roomEntity.isFullyFlagged()) {
                roomJoinController.host.roomState.dispatch(new Event2<>(RoomState.EVENT.EnterRoomSuccess.id));
            }
            RoomSession session = roomJoinController.host;
            roomJoinController.handleJoinResult(true, 0, session.roomEntity.roomId, autoJoin, session.counter, pathFrom, pathTo);
            return Observable.just(2);
        }
        // On a gid mismatch, flag 2 on the joining entity is the only change made.
        return Observable.error(new RoomException(RoomErrorCode.IN_JOINMEDIAGROUP_ROOMID_NOT_MATCH_, userJoinMediaGroupRes.resCode, roomEntity.roomId));
    }
}
