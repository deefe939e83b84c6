/*
 * Runnable that releases the service's media manager, the same action as RoomReleaseTask.
 */
package app.room.service;

public final class RoomStopTask implements Runnable {
  public final RoomServiceImpl service;

  public final void run() {
    service.mediaManager.release();
  }

  public RoomStopTask(RoomServiceImpl service) {
    this.service = service;
  }
}
