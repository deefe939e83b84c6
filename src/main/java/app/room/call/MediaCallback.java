/*
 * Single-method callback that receives a media event as an int code.
 */
package app.room.call;

public interface MediaCallback {
  void onMediaEvent(int event);
}
