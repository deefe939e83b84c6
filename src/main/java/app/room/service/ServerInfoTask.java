/*
 * Runnable that caches the given server info on the service and starts the media SDK with it,
 * using the room id and sid captured at construction. Unlike RoomInfoTask, it does not check the
 * session's current room before acting.
 */
package app.room.service;

import com.yy.sdk.proto.call.PYYMediaServerInfo;

public final class ServerInfoTask implements Runnable {
  public final RoomServiceImpl service;
  public final PYYMediaServerInfo serverInfo;
  public final long roomId;
  public final int sid;

  public final void run() {
    RoomServiceImpl service = this.service;
    PYYMediaServerInfo serverInfo = this.serverInfo;
    long roomId = this.roomId;
    int sid = this.sid;
    service.mediaServerInfo = serverInfo;
    service.startMediaSdk(roomId, sid, serverInfo);
  }

  public ServerInfoTask(RoomServiceImpl service, PYYMediaServerInfo serverInfo, long roomId, int sid) {
    this.service = service;
    this.serverInfo = serverInfo;
    this.roomId = roomId;
    this.sid = sid;
  }
}
