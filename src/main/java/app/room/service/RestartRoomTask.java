/*
 * Runnable that restarts video for the uid held in retryObsStreamUid, read at run time.
 */
package app.room.service;

public final class RestartRoomTask implements Runnable {
  public final RoomServiceImpl service;

  public final void run() {
    RoomServiceImpl service = this.service;
    service.startVideo(service.retryObsStreamUid);
  }

  public RestartRoomTask(RoomServiceImpl service) {
    this.service = service;
  }
}
