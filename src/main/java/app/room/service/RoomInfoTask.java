/*
 * Runnable that caches the room entity's stored server info on the service and starts the media
 * SDK with it.
 */
package app.room.service;

import app.room.entity.RoomEntity;

import com.yy.sdk.proto.call.PYYMediaServerInfo;

public final class RoomInfoTask implements Runnable {
  public final RoomServiceImpl service;
  public final long roomId;

  public final void run() {
    RoomServiceImpl service = this.service;
    long roomId = this.roomId;
    RoomEntity roomEntity = service.roomSession.roomEntity;
    // The task does nothing if the session's room differs from the one captured at construction.
    if (roomId == roomEntity.roomId) {
      PYYMediaServerInfo serverInfo = roomEntity.mediaServerInfo;
      // Without server info, nothing is started and the service's mediaServerInfo keeps its old
      // value.
      if (serverInfo != null) {
        service.mediaServerInfo = serverInfo;
        service.startMediaSdk(roomId, roomEntity.sid, serverInfo);
      }
    }
  }

  public RoomInfoTask(RoomServiceImpl service, long roomId) {
    this.service = service;
    this.roomId = roomId;
  }
}
