package lib.core.hello.room.impl.controller.join;

import java.nio.charset.StandardCharsets;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.logging.Logger;
import app.room.entity.RoomEntity;

import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.join.error.RoomErrorCode;
import sg.bigo.hello.room.impl.controllers.join.error.RoomException;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * The join chain of a room: the media SDK's start, room login, then the media channel, then the media group. Each step
 * emits its join flag; the first failure ends the chain with its RoomException.
 */
public final class JoinChannelSource implements ObservableOnSubscribe<Integer> {

    public final RoomJoinController controller;
    public final long roomId;
    public final int flags;
    public final boolean isHost;
    public final String extra;
    public final long statId;
    public final RoomEntity roomEntity;
    public final int sid;
    public final PathFrom pathFrom;
    public final PathTo pathTo;

    public JoinChannelSource(RoomJoinController controller, long roomId, int flags, boolean isHost, String extra, long statId,
                             RoomEntity roomEntity, int sid, PathFrom pathFrom, PathTo pathTo) {
        this.controller = controller;
        this.roomId = roomId;
        this.flags = flags;
        this.isHost = isHost;
        this.extra = extra;
        this.statId = statId;
        this.roomEntity = roomEntity;
        this.sid = sid;
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        RoomJoinController c = controller;
        RoomEntity entity = roomEntity;
        entity.roomId = roomId;
        entity.sid = sid;
        entity.selfUid = c.host.seatIndex;
        entity.password = extra == null ? "" : extra;
        Logger.info("RoomJoinController", "join room. roomId: " + roomId + ", statId: " + statId);
        // The media SDK is bound for the room first; a failed start ends the join (reason 7).
        int started = c.startMediaSdk(sid);
        if (started != 0) {
            emitter.onError(new RoomException(RoomErrorCode.IN_STARTSDK_FAILED, started, roomId, 7));
            return;
        }
        // LoginRoomResHandler keeps the login token in entity.extra for the media group step.
        c.joinDisposable = c.reqLoginRoom(entity, flags, isHost, pathFrom, pathTo)
                .flatMap(step -> c.reqJoinMediaChannel(entity, c.host.joinCount)
                        .flatMap(channelStep -> c.reqJoinMediaGroup(entity, entity.extra.getBytes(StandardCharsets.ISO_8859_1), isHost, pathFrom, pathTo).startWith(channelStep))
                        .startWith(step))
                .subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
    }
}
