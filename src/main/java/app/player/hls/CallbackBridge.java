package app.player.hls;

import com.yy.sdk.call.IPlayer;

import java.util.Arrays;

import app.localplayer.ConfigMap;
import app.player.stat.PlayerStatCounter;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.video.stats.PlayStats;
import player.stats.PlayerStatHelper;

/**
 * Carries the native player's events of the current play to an HlsPlayer: play state, progress,
 * buffering, duration, quality list and video size. Events of an older play (another session id)
 * are dropped. The player's listener is told on the main looper.
 */
public class CallbackBridge implements MediaSdkPlayer.PlayerEventListener {
    public final HlsPlayer2 sdkWrapper;
    public final HlsPlayer player;

    public CallbackBridge(HlsPlayer2 sdkWrapper, HlsPlayer player) {
        this.sdkWrapper = sdkWrapper;
        this.player = player;
    }

    @Override
    public void onPlayerStatus(int sessionId, int code, int param) {
        // ignore old session notify; 20 (surface ready) holds for any session
        if (sdkWrapper.sessionId != sessionId && code != 20) {
            return;
        }
        HlsPlayer player = this.player;
        switch (code) {
            case 0:
            case 18:
                player.playing = false;
                player.playState = IPlayer.PlayState.READY;
                player.postStateChanged();
                break;
            case 1:
                player.playing = true;
                player.playState = IPlayer.PlayState.READY;
                player.postStateChanged();
                break;
            case 2:
                // A param of 0 means buffering started; any other value that it ended.
                if (param == 0) {
                    player.playState = IPlayer.PlayState.BUFFERING;
                    player.playing = true;
                } else {
                    player.playing = false;
                }
                player.postStateChanged();
                break;
            case 3: {
                player.playing = false;
                player.playState = IPlayer.PlayState.ENDED;
                // The position is pinned to the duration so progress reads as complete before any
                // repeat seek.
                player.position = player.duration;
                player.postStateChanged();
                IPlayer.PlayerCallback listener = player.listener;
                if (listener != null) {
                    player.handler.post(new CompletionTask(player, listener));
                }
                if (player.playMode == IPlayer.PlayMode.REPEAT) {
                    player.seekTo(0L);
                }
                break;
            }
            case 4:
                // The buffered position, which the manager turns into a download percent of the
                // duration.
                player.retryCount = param;
                break;
            case 5:
                // Progress only moves forward while no seek or quality switch is pending, so stale
                // positions can't pull it back.
                if (player.seekSequence.get() < 0) {
                    player.seekSequence.set(0);
                }
                if (player.seekSequence.get() == 0 && !player.switchingQuality) {
                    if (param > player.position) {
                        player.position = param;
                    }
                } else {
                    PushHelper.logWarning("BigoHlsPlayer", "waitForSeekCount " + player.seekSequence.get()
                            + ", waitForQualityChanged " + player.switchingQuality);
                }
                break;
            case 6:
                HlsPlayer.postError(player, MediaSdkPlayer.getInstance().toErrorCode(param));
                break;
            case 12:
                // A seek has completed; this pairs with the count seekTo raises.
                player.seekSequence.decrementAndGet();
                break;
            case 13:
                player.switchingQuality = false;
                break;
            case 15:
                player.duration = param;
                break;
            case 20: {
                IPlayer.PlayerCallback listener = player.listener;
                if (listener != null) {
                    player.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                listener.onSurfaceTextureAvailable();
                            } catch (Throwable th) {
                                PushHelper.logException("BigoHlsPlayer", th.getMessage(), th);
                            }
                        }
                    });
                }
                break;
            }
            default:
                break;
        }
        PushHelper.logWarning("BigoHlsPlayer", "status " + code + " data " + param);
    }

    @Override
    public void onTrackInfo(String[] tracks, String[] resolutions) {
        if (tracks == null || resolutions == null) {
            PushHelper.logException("BigoHlsPlayer", "onQualityList error, url list or resolution list is empty", null);
            return;
        }
        if (tracks.length != resolutions.length) {
            PushHelper.logException("BigoHlsPlayer", "onQualityList error, url count:" + tracks.length
                    + ", resolution count:" + resolutions.length, null);
            return;
        }
        HlsPlayer player = this.player;
        for (int i = 0; i < tracks.length; i++) {
            PushHelper.logWarning("BigoHlsPlayer", "quality url: " + tracks[i] + ", resolution:" + resolutions[i]);
            // Each url's index is the quality level the native player is switched to.
            player.qualityIds.put(tracks[i], i);
            player.urlParams.put(resolutions[i], tracks[i]);
        }
        IPlayer.PlayerCallback listener = player.listener;
        if (listener != null) {
            player.handler.post(new TrackListTask(player, listener, Arrays.asList(tracks)));
        }
    }

    @Override
    public void onDecodeResult(int sid, ConfigMap result) {
        // This player keeps no decode statistics.
    }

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
        if (what == 11) {
            // The packed value: the low 16 bits times 8 give the bitrate, bits 16 to 22 the frame
            // rate.
            PlayStats stats = PlayStats.INSTANCE;
            stats.bitrateKbps = (0xffff & extra) * 8;
            stats.fpsValue = (0x7f0000 & extra) >> 16;
        }
        int currentSession = sdkWrapper.sessionId;
        if (currentSession == -1 || currentSession != sid) {
            PushHelper.logWarning("MediaHlsPlayer", "onPlayStatusSync: old notice, drop! " + sid + ", " + what + ", " + extra);
            return;
        }
        if (what == 3) {
            PlayerStatCounter.INSTANCE.stuckTimes++;
        } else if (what == 7) {
            PushHelper.logWarning("MediaHlsPlayer", "onFastStartStateChanged " + extra);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        PushHelper.logWarning("BigoHlsPlayer", "video size " + width + "x" + height);
        HlsPlayer player = this.player;
        IPlayer.PlayerCallback listener = player.listener;
        if (listener != null) {
            player.handler.post(new VideoSizeTask(player, listener, width, height));
        }
        PlayerStatHelper.getInstance().markTrackChanged(-1, width, height, player.autoQuality, "");
        // With auto quality on, the url of the track of the new frame size is the one the player
        // picked.
        if (player.autoQuality) {
            player.postUrlChanged(player.urlParams.get(CommonUtils.concatIntStringInt(width, "x", height)));
        }
    }
}
