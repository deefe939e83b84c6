/*
 * Runnable that attaches an extras map to the stat record of the player's play id, which is read
 * when the task runs. If no record exists for that id, the extras are dropped.
 */
package app.player.hls;

import java.util.Map;

import lib.base.player.report.info.stat.VideoPlayStat;
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore;

public class StatsExtrasTask implements Runnable {

  public final MediaSdkPlayer player;
  public final Map extras;

  public StatsExtrasTask(MediaSdkPlayer player, Map extras) {
    this.player = player;
    this.extras = extras;
  }

  @Override
  public void run() {
    SDKVideoPlayerStatHelperCore core = SDKVideoPlayerStatHelperCore.getInstance();
    int playId = player.playId;
    Map extras = this.extras;
    VideoPlayStat stat = core.getStat(playId);
    if (stat != null) {
      stat.extraInfo = extras;
    }
  }
}
