/*
 * Shared consumer that logs each integer it receives at error level under the startVideo tag.
 */
package app.room.service;

import app.logging.Logger;

public final class VideoStartLogger implements io.reactivex.functions.Consumer {
  public static final VideoStartLogger INSTANCE = new VideoStartLogger();

  public final void accept(Object o) {
    // The item is cast to Integer, so any other type throws ClassCastException.
    Logger.e("RoomServiceImpl", "startVideo reqReGetMediaChannel i:" + (Integer) o);
  }
}
