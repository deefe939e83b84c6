/*
 * Wraps the shared media player singleton for one playback session and lets only the newest
 * wrapper drive it. The constructor stops the shared player and detaches its view if an earlier
 * wrapper is still registered, then stores itself as the static current wrapper. Later calls check
 * isCurrent first, so a superseded wrapper only logs and does nothing.
 */
package app.player.hls;

import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;
import com.yy.sdk.call.LocalPlayerWrapper;

import app.push.util.PushHelper;

public class HlsPlayer2 {

  public final MediaSdkPlayer player;
  public int sessionId;

  public static HlsPlayer2 current;

  public HlsPlayer2() {
    MediaSdkPlayer.getInstance();
    this.player = MediaSdkPlayer.instance;
    if (current != null) {
      PushHelper.logInfo("MediaHlsPlayer", "previous player not release");
      player.stop();
      player.setShowView(null);
      current = null;
    }
    current = this;
    // -1 means no session yet; the status listener drops session-bound notices while it is -1.
    this.sessionId = -1;
  }

  public final boolean isCurrent() {
    if (this == current) {
      return true;
    }
    // The Throwable is only logged, as its message followed by its toString; nothing is thrown.
    Throwable error = new Throwable("invalid operation");
    PushHelper.logInfo("MediaHlsPlayer", error.getMessage() + error);
    return false;
  }

  /** Whether this is the current player and holds the shared media player. */
  public final boolean hasPlayer() {
    return isCurrent() && player != null;
  }

  public void setInitialPosition(int position) {
    if (!isCurrent()) {
      return;
    }
    MediaSdkPlayer player = this.player;
    PushHelper.logDebug("MediaSdkPlayer", "init position " + position);
    LocalPlayerWrapper localPlayer = player.localPlayer;
    if (localPlayer != null) {
      // The position reaches the native player only when the wrapper holds a local player;
      // otherwise the call just logs.
      LocalPlayerJniProxy.yylocalplayer_setInitialPosMs_longvideo(position);
    }
  }

  public interface Callback {
  }
}
