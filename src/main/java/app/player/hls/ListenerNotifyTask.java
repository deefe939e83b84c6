/*
 * Runnable that passes one decode event and its info map to the player's status listener. The
 * listener is read when the task runs, so one cleared after posting receives nothing.
 */
package app.player.hls;

import app.localplayer.ConfigMap;

public class ListenerNotifyTask implements Runnable {

  public final MediaSdkPlayer player;
  public final int event;
  public final ConfigMap info;

  public ListenerNotifyTask(MediaSdkPlayer player, int event, ConfigMap info) {
    this.player = player;
    this.event = event;
    this.info = info;
  }

  @Override
  public void run() {
    MediaSdkPlayer.PlayerEventListener listener = player.statusListener;
    if (listener != null) {
      listener.onDecodeEvent(event, info);
    }
  }
}
