/*
 * Runnable that passes one status code and two data values to the player's status listener, which
 * is read at run time; if no listener is set, the event is dropped.
 */
package app.player.hls;

import app.push.util.PushHelper;

public class StatusNotifyTask implements Runnable {

  public final MediaSdkPlayer player;
  public final int code;
  public final int data1;
  public final int data2;

  public StatusNotifyTask(MediaSdkPlayer player, int code, int data1, int data2) {
    this.player = player;
    this.code = code;
    this.data1 = data1;
    this.data2 = data2;
  }

  @Override
  public void run() {
    MediaSdkPlayer.PlayerEventListener listener = this.player.statusListener;
    if (listener != null) {
      try {
        listener.onPlayerStatus(code, data1, data2);
      } catch (Exception e) {
        PushHelper.logException("MediaSdkPlayer", e.getLocalizedMessage(), null);
      }
    }
  }
}
