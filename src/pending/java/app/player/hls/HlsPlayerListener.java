/*
 * Translates media SDK player callbacks into state on the HLS video player and into playback
 * statistics. onPlayerStatus updates the HlsVideoPlayer reached through the callback owner
 * (playing flag, play state, position, duration and quality bookkeeping) and forwards the raw code
 * to the manager listener. onPlayStatusUpdate feeds the global stat counter and per-session stat
 * records. Both drop notices whose session differs from the wrapper's sessionId, except code 20
 * and what 10 respectively. App listener calls are posted to the player's UI handler.
 */
package app.player.hls;

import android.os.SystemClock;
import android.util.Pair;

import com.yy.sdk.call.IPlayer;

import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;
import app.localplayer.ConfigMap;
import lib.base.network.NetworkStats;
import player.stats.PlayerStatHelper;
import lib.base.player.report.info.stat.BasePlayStat;
import lib.base.player.report.info.stat.DecodeResultStatTask;
import app.player.stat.PlayerStatCounter;
import lib.base.player.report.info.stat.VideoPlayStat;
import lib.base.player.video.core.playback.manager.VideoPlayerManager;
import app.video.stats.PlayStats;
import lib.base.thread.pool.executor.TaskExecutor;
import app.push.util.PushHelper;
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore;
import sg.bigo.sdkvideoplayer.IAppExecutors;
import sg.bigo.sdkvideoplayer.PlayerManagerListener;

public class HlsPlayerListener implements MediaSdkPlayer.PlayerEventListener {

  public final HlsPlayer2 hlsPlayer;
  /**
   * Typed as Callback but cast to HlsVideoPlayer.PlayerCallback in every use, so it must be that
   * type.
   */
  public final HlsPlayer2.Callback owner;

  public HlsPlayerListener(HlsPlayer2 player, HlsPlayer2.Callback callback) {
    hlsPlayer = player;
    owner = callback;
  }

  @Override
  public void onPlayerStatus(int sessionId, int code, int param) {
    // ignore old session notify
    if (hlsPlayer.sessionId == sessionId || code == 20) {
      HlsVideoPlayer.PlayerCallback callback = (HlsVideoPlayer.PlayerCallback) this.owner;
      IPlayer.Listener listener = callback.player.listener;
      if (listener != null) {
        VideoPlayerManager.PlayerListenerImpl managerListener = (VideoPlayerManager.PlayerListenerImpl) listener;
        PlayerManagerListener playerManagerListener = managerListener.manager.playerManagerListener;
        // The manager listener and its status observer get the raw code only when both listeners
        // exist; the switch below runs either way.
        if (playerManagerListener != null) {
          playerManagerListener.onPlayStatus(code, param);
          managerListener.manager.statusObserver.onPlayStatus(code, param);
        }
      }
      switch (code) {
        case 0:
        // Codes 0 and 18 both leave the player ready and not playing.
        case 18: {
          HlsVideoPlayer player = callback.player;
          player.playing = false;
          player.playState = IPlayer.PlayState.READY;
          player.notifyStateChanged();
          break;
        }
        case 1: {
          HlsVideoPlayer player = callback.player;
          player.playing = true;
          player.playState = IPlayer.PlayState.READY;
          player.notifyStateChanged();
          break;
        }
        case 2: {
          // With param 0, tolerated buffering becomes BUFFERING while still counting as playing,
          // and untolerated buffering is reported as an unknown error. Any other param only clears
          // the playing flag and keeps the previous play state.
          if (param == 0) {
            HlsVideoPlayer player = callback.player;
            if (player.bufferingTolerated) {
              player.playState = IPlayer.PlayState.BUFFERING;
              player.playing = true;
              player.notifyStateChanged();
              break;
            }
            HlsVideoPlayer.notifyError(player, PlayerManagerListener.playErrorCode.kUnkonwn);
            break;
          }
          HlsVideoPlayer player = callback.player;
          player.playing = false;
          player.notifyStateChanged();
          break;
        }
        case 3: {
          HlsVideoPlayer player = callback.player;
          player.playing = false;
          player.playState = IPlayer.PlayState.ENDED;
          // Position is pinned to duration so the end shows as complete; in REPEAT mode playback
          // then restarts from 0.
          player.position = player.duration;
          player.notifyStateChanged();
          IPlayer.PlayMode mode = IPlayer.PlayMode.REPEAT;
          HlsVideoPlayer current = callback.player;
          if (mode == current.playMode) {
            current.seekTo(0L);
          }
          break;
        }
        case 4:
          callback.player.bufferProgress = param;
          break;
        case 5: {
          HlsVideoPlayer player = callback.player;
          // A position update clears stuckReported, so a later long stall (code 17) can raise
          // another error.
          player.stuckReported = false;
          // Code 12 can decrement the pending count below zero, so it is reset to 0 before being
          // tested.
          if (player.pendingSeekCount.get() < 0) {
            callback.player.pendingSeekCount.set(0);
          }
          if (callback.player.pendingSeekCount.get() == 0) {
            HlsVideoPlayer current = callback.player;
            if (!current.waitForQualityChanged) {
              // Positions apply only with no pending seek, no awaited quality change and forward
              // movement: at position 8000, a param of 7900 is ignored and 8100 is stored.
              if (param > current.position) {
                current.position = param;
              }
              break;
            }
          }
          PushHelper.logWarning("BigoHlsPlayer",
              CommonUtils.newStringBuilder("waitForSeekCount ")
                  .append(callback.player.pendingSeekCount.get())
                  .append(", waitForQualityChanged ").append(callback.player.waitForQualityChanged)
                  .toString());
          break;
        }
        case 6: {
          HlsVideoPlayer player = callback.player;
          MediaSdkPlayer.getInstance();
          // The SDK error in param is mapped to an app error code by the shared player instance.
          HlsVideoPlayer.notifyError(player, MediaSdkPlayer.instance.toErrorCode(param));
          break;
        }
        case 12:
          callback.player.pendingSeekCount.decrementAndGet();
          break;
        case 13:
          callback.player.waitForQualityChanged = false;
          break;
        case 15:
          callback.player.duration = param;
          break;
        case 17: {
          HlsVideoPlayer player = callback.player;
          // A param of 5000 or more raises at most one error per stuck period, and none while
          // buffering is tolerated.
          if (!player.stuckReported && !player.bufferingTolerated && param >= 5000) {
            player.stuckReported = true;
            HlsVideoPlayer.notifyError(player, PlayerManagerListener.playErrorCode.kUnkonwn);
          }
          break;
        }
        case 20: {
          HlsVideoPlayer player = callback.player;
          IPlayer.Listener playerListener = player.listener;
          if (playerListener != null) {
            player.uiHandler.post(new ListenerEventTask(player, playerListener));
          }
          break;
        }
        default:
          break;
      }

      // Every accepted code, including ones with no case, is logged after handling.
      PushHelper.logWarning("BigoHlsPlayer", "status " + code + " data " + param);
    }
  }

  @Override
  public void onTrackInfo(String[] tracks, String[] resolutions) {
    HlsVideoPlayer.PlayerCallback callback = (HlsVideoPlayer.PlayerCallback) this.owner;
    // Tracks and resolutions are parallel arrays in which index i describes one quality; a null
    // array or a length mismatch is logged, and nothing is stored or announced.
    if (tracks != null && resolutions != null) {
      if (tracks.length != resolutions.length) {
        PushHelper.logException("BigoHlsPlayer",
            CommonUtils.newStringBuilder("onQualityList error, url count:").append(tracks.length)
                .append(", resolution count:").append(resolutions.length).toString(), null);
      } else {
        for (int i = 0; i < tracks.length; i++) {
          PushHelper.logWarning("BigoHlsPlayer",
              CommonUtils.newStringBuilder("quality url: ").append(tracks[i]).append(", resolution:")
                  .append(resolutions[i]).toString());
          callback.player.qualityIndexByUrl.put(tracks[i], i);
          // For a duplicate resolution, the later track overwrites the earlier one in this map.
          callback.player.qualityUrlByResolution.put(resolutions[i], tracks[i]);
        }
        HlsVideoPlayer player = callback.player;
        // The listener receives the track URLs in SDK order, as a fixed-size list view of the
        // array.
        List<String> list = Arrays.asList(tracks);
        IPlayer.Listener listener = player.listener;
        if (listener != null) {
          player.uiHandler.post(new QualityListNotifyTask(player, listener, list));
        }
      }
    } else {
      PushHelper.logException("BigoHlsPlayer", "onQualityList error, url list or resolution list is empty", null);
    }
  }

  @Override
  public void onDecodeResult(int sid, ConfigMap result) {
    SDKVideoPlayerStatHelperCore core = SDKVideoPlayerStatHelperCore.getInstance();
    // Decode results are processed on the IO executor, off the calling thread.
    TaskExecutor.getInstance().execute(IAppExecutors.TaskType.IO, new DecodeResultStatTask(core, sid, result));
  }

  /**
   * Decode events and file download notices are ignored by this listener.
   */
  @Override
  public void onDecodeEvent(int event, ConfigMap extra) {
  }

  @Override
  public void onFileDownloadStart(String url) {
  }

  @Override
  public void onFileDownloadComplete(String url) {
  }

  @Override
  public void onFileDownloadError(String url) {
  }

  @Override
  public void onPlayStatusUpdate(int sid, int what, int extra) {
    PlayerStatCounter stat = PlayerStatCounter.INSTANCE;
    // What 11 is decoded before the session check, so it updates global PlayStats even for old
    // sessions. The low 16 bits times 8 give the bitrate, bits 16 to 22 the frame rate, and bits
    // 23 and up the level. For extra 0x00190064, the bitrate is 100*8 = 800, the frame rate 25 and
    // the level 0.
    if (what == 11) {
      PlayStats stats = PlayStats.INSTANCE;
      stats.bitrate = (0xffff & extra) * 8;
      stats.frameRate = (0x7f0000 & extra) >> 16;
      stats.level = (~0x7fffff & extra) >> 23;
    }
    HlsPlayer2 player = this.hlsPlayer;
    int currentSession = player.sessionId;
    // Only the current session passes, and none while sessionId is -1; what 10 passes regardless.
    if (currentSession != -1 && currentSession == sid || what == 10) {
      switch (what) {
        case 0:
          SDKVideoPlayerStatHelperCore.getInstance().startSession(this.hlsPlayer.sessionId);
          break;
        case 1: {
          // What 1 marks prepared and first frame together and records the current video size. It
          // fills in bandwidth (network value times 8) only when none was recorded.
          SDKVideoPlayerStatHelperCore.getInstance().markPrepared(sid);
          SDKVideoPlayerStatHelperCore.getInstance().markFirstFrame(sid);
          BasePlayStat baseStat = SDKVideoPlayerStatHelperCore.getInstance().getStat(sid);
          if (baseStat != null && baseStat.bandwidth <= 0) {
            baseStat.bandwidth = NetworkStats.INSTANCE.getBandwidth() * 8;
          }
          Pair pair = this.hlsPlayer.player.getVideoSize();
          SDKVideoPlayerStatHelperCore core = SDKVideoPlayerStatHelperCore.getInstance();
          int width = (Integer) pair.first;
          int height = (Integer) pair.second;
          VideoPlayStat videoStat = core.getStat(sid);
          if (videoStat != null) {
            videoStat.videoWidth = width;
            videoStat.videoHeight = height;
            videoStat.firstFrameReported = 1;
          }
          stat.playState = 3;
          // Closes an open pause by adding its length and resetting the start to -1, the closed
          // marker: paused at 10000 ms elapsed and resumed at 12500 adds 2500.
          if (stat.pauseStartTime > 0L) {
            long pausedTime = stat.pausedTime;
            stat.pausedTime = (int) (SystemClock.elapsedRealtime() - stat.pauseStartTime + pausedTime);
            stat.pauseStartTime = -1L;
          }
          break;
        }
        case 2:
          PushHelper.logError("MediaHlsPlayer", CommonUtils.concatStringIntStringInt("onPaused  ", sid, " ", extra), null);
          if (extra == 0) {
            stat.playState = 4;
          }
          // Only the first notice opens a pause, so repeated notices neither move the start nor
          // count twice; only extra 0 increments pauseCount.
          if (stat.pauseStartTime == -1L) {
            stat.pauseStartTime = SystemClock.elapsedRealtime();
            if (extra == 0) {
              stat.pauseCount++;
            }
          }
          break;
        case 3: {
          stat.stallCount++;
          // The wrapper's sessionId is used for the lookup, which equals sid once the session
          // check has passed.
          VideoPlayStat videoStat = SDKVideoPlayerStatHelperCore.getInstance().getStat(this.hlsPlayer.sessionId);
          if (videoStat != null) {
            videoStat.stalled = 1;
          }
          break;
        }
        case 7:
          PushHelper.logWarning("MediaHlsPlayer", "onFastStartStateChanged " + extra);
          break;
        default:
          break;
      }
      return;
    }
    // Notices from other sessions are only logged.
    PushHelper.logWarning("MediaHlsPlayer", "onPlayStatusSync: old notice, drop! " + sid + ", " + what + ", " + extra);
  }

  @Override
  public void onVideoSizeChanged(int width, int height) {
    HlsVideoPlayer.PlayerCallback callback = (HlsVideoPlayer.PlayerCallback) this.owner;
    PushHelper.logWarning("BigoHlsPlayer", "video size " + width + "x" + height);
    HlsVideoPlayer player = callback.player;
    IPlayer.Listener listener = player.listener;
    if (listener != null) {
      player.uiHandler.post(new VideoSizeNotifyTask(player, listener, width, height));
    }
    // The size is recorded as a track change with index -1 before any auto switch.
    PlayerStatHelper.getInstance().markTrackChanged(-1, width, height, player.autoQualityEnabled, "");
    if (callback.player.autoQualityEnabled) {
      // With auto quality on, the size becomes a key such as 1280x720 and is looked up among the
      // resolutions from onTrackInfo. The matching URL, or null if there is no match, goes to
      // switchQuality.
      String size = CommonUtils.concatIntStringInt(width, "x", height);
      HlsVideoPlayer current = callback.player;
      current.switchQuality(current.qualityUrlByResolution.get(size));
    }
  }
}
