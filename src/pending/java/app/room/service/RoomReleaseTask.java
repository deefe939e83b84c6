/*
 * Runnable that releases the service's media manager when run.
 */
package app.room.service;

public final class RoomReleaseTask implements Runnable {
  public final RoomServiceImpl service;

  public final void run() {
    service.mediaManager.release();
  }

  public RoomReleaseTask(RoomServiceImpl service) {
    this.service = service;
  }
}
