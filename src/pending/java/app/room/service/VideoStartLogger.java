package app.room.service;

import app.logging.Logger;

public final class VideoStartLogger implements a0.b.z.g {
  public static final VideoStartLogger INSTANCE = new VideoStartLogger();

  public final void accept(Object o) {
    // Logs the value emitted by the media channel re-request at error level.
    Logger.e("RoomServiceImpl", "startVideo reqReGetMediaChannel i:" + (Integer) o);
  }
}
