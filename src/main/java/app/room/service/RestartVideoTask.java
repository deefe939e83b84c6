/*
 * Runnable that calls notifyRoomState with state 1 on the service.
 */
package app.room.service;

public final class RestartVideoTask implements Runnable {
  public final RoomServiceImpl service;

  public final void run() {
    service.notifyRoomState(1);
  }

  public RestartVideoTask(RoomServiceImpl service) {
    this.service = service;
  }
}
