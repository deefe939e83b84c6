package lib.core.hello.room.impl.controller.join;

import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.logging.Logger;
import app.media.proto.server.RoomJoinRes;
import app.room.entity.RoomEntity;

import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.join.error.RoomErrorCode;
import sg.bigo.hello.room.impl.controllers.join.error.RoomException;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Takes the room login reply into the joining entity (owner, flags, sid, media token) and marks
 * the login step, or fails the join chain.
 */
public final class LoginRoomResHandler implements Function<RoomJoinRes, Observable<Integer>> {

    public final RoomJoinController controller;
    public final RoomEntity roomEntity;
    public final boolean isHost;
    public final PathFrom pathFrom;
    public final PathTo pathTo;

    public LoginRoomResHandler(RoomJoinController controller, RoomEntity roomEntity, boolean isHost, PathFrom pathFrom, PathTo pathTo) {
        this.controller = controller;
        this.roomEntity = roomEntity;
        this.isHost = isHost;
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
    }

    @Override
    public Observable<Integer> apply(RoomJoinRes res) {
        Logger.info("RoomJoinController", "reqLoginRoom res -> " + res + ", pathFrom = " + pathFrom + ", pathTo = " + pathTo);
        RoomEntity entity = roomEntity;
        if (res.roomId != entity.roomId) {
            return Observable.error(new RoomException(RoomErrorCode.IN_LOGIN_ROOM_ROOMID_NOT_MATCH, res.opRes, entity.roomId));
        }
        if (res.opRes != 0) {
            return Observable.error(new RoomException(RoomErrorCode.IN_LOGIN_ROOM_RES_ERROR, res.opRes, res.roomId, 1));
        }
        entity.ownerUid = res.ownerUid;
        entity.isOwnerIn = res.ownerInRoom != 0;
        entity.isHighQ = res.highQuality != 0;
        entity.flag = res.roomFlag;
        if (res.sid != 0) {
            entity.sid = res.sid;
        }
        entity.extra = res.token == null ? "" : new String(res.token, StandardCharsets.ISO_8859_1);
        entity.addFlag((byte) 1);
        return Observable.just(1);
    }
}
