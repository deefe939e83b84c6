/*
 * MediaHolder implementation that only keeps a reference to the room service.
 */
package app.room.service;

import app.media.monitor.MediaHolder;

public class RoomCallbackAdapter implements MediaHolder {
  public final RoomServiceImpl service;

  public RoomCallbackAdapter(RoomServiceImpl service) {
    this.service = service;
  }
}
