/*
 * Turns the media-proxy reply for startVideo into a PYYMediaServerInfo and decides whether to
 * start video. The source id, uid and proxy lists come from the reply, while cookie and timestamp
 * are kept from the room entity's current server info. A zero sid or an empty video proxy list
 * schedules a retry and emits an error. A session no longer preparing, or one now in another room,
 * ends with just(1). Otherwise StartVideoTask is posted at the front of the main handler queue.
 */
package app.room.service;

import android.os.SystemClock;

import app.logging.Logger;
import app.media.proto.server.GetMediaProxyInfo;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;

import com.yy.sdk.proto.call.PYYMediaServerInfo;

import io.reactivex.Observable;

public final class RegetMediaChannelFunc implements io.reactivex.functions.Function {
  public final RoomServiceImpl service;
  public final int uid;
  public final long roomId;

  public final Object apply(Object obj) {
    GetMediaProxyInfo res = (GetMediaProxyInfo) obj;
    RoomServiceImpl service = this.service;
    int uid = this.uid;
    long roomId = this.roomId;

    Logger.e("RoomServiceImpl", "startVideo PReGetMediaServerRes:" + res);
    PYYMediaServerInfo serverInfo = new PYYMediaServerInfo();
    serverInfo.mSrcId = res.srcId;
    serverInfo.mPipUid = res.uid;
    // Cookie and timestamp are read from roomEntity.mediaServerInfo, so that field must already be
    // set, or this dereference throws NullPointerException.
    serverInfo.mCookie = service.roomSession.roomEntity.mediaServerInfo.mCookie;
    serverInfo.mTimestamp = service.roomSession.roomEntity.mediaServerInfo.mTimestamp;
    serverInfo.mMediaProxyInfo = res.mediaProxyInfo;
    serverInfo.mVideoProxyInfo = res.videoProxyInfo;
    // A zero sid counts as a failed reply: retryStartVideo is called and the error goes downstream
    // instead of a value.
    if (res.sid == 0) {
      service.retryStartVideo(uid);
      return Observable.error(new Exception("In startVideo regetMediaChannel, sid is 0"));
    } else if (res.videoProxyInfo.size() == 0) {
      service.retryStartVideo(uid);
      return Observable.error(new Exception("In startVideo regetMediaChannel, proxyInfo is null"));
    } else if (!service.roomSession.isPreparing()) {
      return Observable.just(1);
    } else if (service.roomSession.roomEntity.roomId != roomId) {
      return Observable.just(1);
    } else {
      RoomStat roomStat = RoomStatManager.getInstance().currentStat;
      // Only the first ack is timed, as milliseconds since baseTs divided by 10 and cast to short;
      // for example, 1234 ms stores 123, and anything above 327670 ms wraps.
      if (roomStat.roomStat.vsInfoAckTs == 0) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - roomStat.baseTs;
        roomStat.roomStat.vsInfoAckTs = (short) ((int) (elapsedRealtime / 10));
      }
      // postAtFrontOfQueue runs StartVideoTask ahead of other main-thread messages already
      // waiting.
      service.mainHandler.postAtFrontOfQueue(new StartVideoTask(service, uid, serverInfo));
      return Observable.just(1);
    }
  }

  public RegetMediaChannelFunc(RoomServiceImpl service, int uid, long roomId) {
    this.service = service;
    this.uid = uid;
    this.roomId = roomId;
  }
}
