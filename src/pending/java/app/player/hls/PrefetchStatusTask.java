/*
 * Runnable that delivers one prefetch status from the media player to its hook, treated as a
 * preload prefetch listener. Status 23 starts the next preload task when none is running, 21 and
 * 22 report success and failure, and 24 clears the current task; other statuses do nothing.
 */
package app.player.hls;

import app.util.CommonUtils;
import lib.base.player.video.core.playback.PreloadPrefetchListener;
import app.video.preload.VideoPreloader;
import app.push.util.PushHelper;

public class PrefetchStatusTask implements Runnable {

  public final MediaSdkPlayer player;
  public final int status;

  public PrefetchStatusTask(MediaSdkPlayer player, int status) {
    this.player = player;
    this.status = status;
  }

  @Override
  public void run() {
    PushHelper.logDebug("MediaSdkPlayer", CommonUtils.newStringBuilder("notify PrefetchStatus ")
      .append(status)
      .append(", listener is ")
      .append(player.playerHook)
      .toString());

    // The hook is read at run time, after logging; when it is absent, the status is dropped.
    MediaSdkPlayer.PlayerHook listener = player.playerHook;
    if (listener == null) {
      return;
    }

    try {
      if (23 == status) {
        // The hook must be a PreloadPrefetchListener; a failed cast is caught and logged below.
        PreloadPrefetchListener prefetchListener = (PreloadPrefetchListener) listener;
        PushHelper.logDebug("VideoPreloader", "MediaPlayer.OnPrefetch onIdle");
        VideoPreloader preloader = prefetchListener.preloader;
        // Testing currentTask under the preloader's lock prevents starting a second task when one
        // was set concurrently.
        synchronized (preloader.lock) {
          if (preloader.currentTask == null) {
            preloader.startNext();
          }
        }
      } else if (21 == status) {
        PreloadPrefetchListener prefetchListener = (PreloadPrefetchListener) listener;
        prefetchListener.onPrefetchSuccess();
      } else if (22 == status) {
        PreloadPrefetchListener prefetchListener = (PreloadPrefetchListener) listener;
        prefetchListener.onPrefetchFailure();
      } else if (24 == status) {
        PreloadPrefetchListener prefetchListener = (PreloadPrefetchListener) listener;
        PushHelper.logDebug("VideoPreloader", "MediaPlayer.OnPrefetch onCancel");
        // Taking the same lock keeps the cleared task consistent with the idle check above.
        synchronized (prefetchListener.preloader.lock) {
          prefetchListener.preloader.currentTask = null;
        }
      }
    } catch (Exception e) {
      PushHelper.logException("MediaSdkPlayer", e.getLocalizedMessage(), null);
    }
  }
}
