package lib.core.hello.room.impl.controller.join;

import com.yy.sdk.proto.call.PYYMediaServerInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.logging.Logger;
import app.media.proto.server.ProxyInfoRes;
import app.room.entity.RoomEntity;

import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;
import sg.bigo.hello.room.impl.controllers.join.error.RoomErrorCode;
import sg.bigo.hello.room.impl.controllers.join.error.RoomException;

/**
 * Takes the media channel reply: its proxies become the room's media server info, the service
 * hears of the joined channel, and the media server step is marked.
 */
public final class JoinChannelMapper implements Function<ProxyInfoRes, Observable<Integer>> {

    public final RoomJoinController controller;
    public final RoomEntity roomEntity;

    public JoinChannelMapper(RoomJoinController controller, RoomEntity roomEntity) {
        this.controller = controller;
        this.roomEntity = roomEntity;
    }

    @Override
    public Observable<Integer> apply(ProxyInfoRes res) {
        Logger.info("RoomJoinController", "reqJoinMediaChannel res -> " + res);
        RoomEntity entity = roomEntity;
        if (res.sid != entity.sid) {
            return Observable.error(new RoomException(RoomErrorCode.IN_JOINMEDIACHANNEL_ROOMID_NOT_MATCH, res.resCode, entity.roomId));
        }
        if (res.mediaProxyInfo.isEmpty()) {
            return Observable.error(new RoomException(RoomErrorCode.IN_JOINMEDIACHANNEL_FAILED, res.resCode, entity.roomId));
        }
        PYYMediaServerInfo info = new PYYMediaServerInfo();
        info.mCookie = res.cookie;
        info.mSrcId = res.srcId;
        info.mPipUid = res.uid;
        info.mTimestamp = res.timestamp;
        info.mMediaProxyInfo = res.mediaProxyInfo;
        info.mVideoProxyInfo = res.videoProxyInfo;
        entity.mediaServerInfo = info;
        entity.addFlag((byte) 4);
        controller.onJoinChannelRes(true, entity.roomId, res.sid, info);
        return Observable.just(4);
    }
}
