package lib.core.hello.room.impl.controller.join;

import com.yy.sdk.proto.call.PYYMediaServerInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.logging.Logger;
import app.media.proto.server.GetMediaProxyInfo;
import app.room.service.RoomServiceImpl;

import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;

/**
 * Hands a re-fetched media server list to the service; a zero sid or an empty proxy list is
 * reported as failure with no info.
 */
public final class RegetMediaServerMapper implements Function<GetMediaProxyInfo, Observable<Integer>> {

    public final RoomJoinController controller;
    public final boolean needAudio;
    public final boolean needVideo;
    public final long gid;

    public RegetMediaServerMapper(RoomJoinController controller, boolean needAudio, boolean needVideo, long gid) {
        this.controller = controller;
        this.needAudio = needAudio;
        this.needVideo = needVideo;
        this.gid = gid;
    }

    @Override
    public Observable<Integer> apply(GetMediaProxyInfo res) {
        Logger.info("RoomJoinController", "reqRegetMediaChannel res -> " + res + ", audio: " + needAudio + ", video: " + needVideo);
        PYYMediaServerInfo info = new PYYMediaServerInfo();
        info.mSrcId = res.sid;
        info.mPipUid = res.uid;
        info.mMediaProxyInfo = res.mediaProxyInfo;
        info.mVideoProxyInfo = res.videoProxyInfo;
        boolean ok = res.sid != 0 && !res.mediaProxyInfo.isEmpty();
        ((RoomServiceImpl) controller.joinCallback).regetMSRes(ok, gid, res.sid, ok ? info : null);
        return Observable.just(res.sid);
    }
}
