/*
 * Wraps a single HLS player behind the IBigoPlayer interface. It forwards the player's callbacks
 * to a primary listener and a MultiPlayerListener, and it keeps playback statistics in several
 * shared stat helpers. prepare binds an HlsPlayer to the callback and a URL. start and resume
 * begin playback and post a progress task on a main-thread handler; pause and stop cancel that
 * task. stop also saves the position and buffered length and closes the current stat session.
 * Quality URLs reported by the player are keyed by their "lv" query parameter in streamUrls, which
 * switchStream uses to change level.
 */
package app.video.preload.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.lanvimex.goose.util.GooseConstant$PLAYER_SHOW_MODE;
import com.yy.sdk.call.IPlayer;
import com.yy.sdk.call.LocalPlayerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.player.stat.PlayerStatBase;
import app.player.stat.PlayerStatCounter;
import nerv.upload.UploadController;
import app.branelor.wrapper.NervWrapper;
import app.proxy.NetworkProxy;
import app.push.util.PushHelper;
import app.localplayer.AppLogger;
import app.localplayer.LocalPlayerSdk;
import app.localplayer.LongVideoConfig;
import app.player.hls.HlsPlayer;
import app.player.hls.MediaSdkPlayer;
import app.player.hls.HlsPlayer2;
import app.video.stats.PlayStats;
import player.stats.PlayerStat;
import player.stats.PlayerStatHelper;
import k0.a.player.MultiPlayerListener;

import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore;
import sg.bigo.nerv.Nerv;
import sg.bigo.nerv.PlayStat;
import sg.bigo.nerv.PlayStatMap;
import sg.bigo.sdkvideoplayer.IBigoPlayer;
import sg.bigo.sdkvideoplayer.PlayerManagerListener;

/**
 * Every player-specific call casts player to HlsPlayer, so player must hold an HlsPlayer; the
 * constructor and prepare only ever assign one.
 */
public class BigoHlsPlayerManager implements IBigoPlayer {

    public IPlayer player;
    /**
     * Handler on the main looper that runs progressRunnable; start and resume post the task here,
     * and pause and stop remove it.
     */
    public Handler handler;
    // url of the current video
    public String playUrl;
    public PlayerManagerListener listener;
    /**
     * Becomes true on the first prepare; after that, every further prepare replaces player with a
     * new HlsPlayer.
     */
    public boolean prepared = false;
    /**
     * Keys of the callers that hold audio focus. Focus on the player is turned on only when the
     * set goes from empty to one key, and turned off only when the last key leaves.
     */
    public Set<Object> audioFocusOwners;
    /**
     * True from start or resume until stopPositionUpdates clears it.
     */
    public boolean running;
    public String resolution; // current played resolution
    public Runnable progressRunnable;
    /**
     * Set from startPosition in prepare and from the player's own position in stop.
     */
    public long position; // last position for resume preload
    /**
     * Copied from the player's retryCount in stop. It is set back to zero when playback ends or
     * when prepare receives a different URL.
     */
    public long cacheBuffDuration; // cached buffer duration, saved on stop
    /**
     * checkStatusBeforePrepare reads this to decide whether stop must run before a new prepare.
     */
    public boolean startRequested; // between start and stop

    /**
     * Maps a quality label to its URL and is rebuilt on each track change, with "Auto" mapped to
     * playUrl. It stays null until the first onTracksChanged, and while it is null switchStream
     * does nothing.
     */
    public HashMap<String, String> streamUrls;
    /**
     * When false, reaching the end of playback also stops position updates.
     */
    public boolean repeat = true;

    /**
     * Private, so the only instance is the one created in InstanceHolder.
     */
    private BigoHlsPlayerManager() {
        player = new HlsPlayer();
        audioFocusOwners = new HashSet<>();
        handler = new Handler(Looper.getMainLooper());
        progressRunnable = new PlayProgressTask(this);
    }

    /**
     * Holder-class idiom: the JVM creates the instance once, when this nested class is first
     * loaded.
     */
    public static class InstanceHolder {
        public static final BigoHlsPlayerManager instance = new BigoHlsPlayerManager();
    }

    /**
     * Secondary listener. Each callback below forwards to it only inside the check that the
     * primary listener is not null.
     */
    public final MultiPlayerListener multiPlayerListener = new MultiPlayerListener();

    /**
     * Passed to each HlsPlayer in prepare. It reads the manager's listener at call time, so a
     * listener swapped in by a later prepare receives the events.
     */
    public IPlayer.PlayerCallback playerCallback = new IPlayer.PlayerCallback() {
        @Override
        public void onPlayError(PlayerManagerListener.playErrorCode errorCode) {
            PushHelper.logWarning("BigoHlsPlayerManager", BigoHlsPlayerManager.this.hashCode() + " onPlayError");
            PlayerManagerListener listener = BigoHlsPlayerManager.this.listener;
            if (listener != null) {
                listener.onPlayError(errorCode);
                multiPlayerListener.onPlayError(errorCode);
            }
            // The play end is marked even when no listener is set.
            PlayerStatHelper.getInstance().markPlayEnd("null");
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            PushHelper.logWarning("BigoHlsPlayerManager", BigoHlsPlayerManager.this.hashCode() + " onVideoSizeChanged " + width + " : " + height);
            PlayerManagerListener listener = BigoHlsPlayerManager.this.listener;
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
                multiPlayerListener.onVideoSizeChanged(width, height);
            }
        }

        @Override
        public void onPlayerStateChanged(@NonNull IPlayer.PlayState state, boolean playReady) {
            PushHelper.logWarning("BigoHlsPlayerManager", BigoHlsPlayerManager.this.hashCode() + " onPlayerStateChanged");
            // Only BUFFERING and READY update the sub-session stats. ENDED only marks the play
            // end.
            if (state == IPlayer.PlayState.BUFFERING || state == IPlayer.PlayState.READY) {
                PlayerStatHelper statHelper = PlayerStatHelper.getInstance();
                boolean buffering = state == IPlayer.PlayState.BUFFERING;
                // curStat is shared with resume, stop and seek, which all change it under the same
                // lock.
                synchronized (statHelper) {
                    PlayerStat stat = statHelper.curStat;
                    PushHelper.logWarning("ExoPlayerStatHelper", "markPlayStateChange " + playReady + ", " + buffering
                            + ", mCurPlayStat null?" + (stat == null) + ", hasSubSessionStarted? "
                            + (stat != null ? (Object) Boolean.valueOf(stat.subSessionId != -1) : "null"));
                    // A subSessionId of -1 means no sub-session has started, so the state change
                    // is not recorded.
                    if (stat != null && stat.subSessionId != -1) {
                        if (playReady) {
                            // The first ready state in a session opens a sub-session with reason 5
                            // and copies in the last known resolution.
                            if (stat.sessionStartTime == -1L) {
                                stat.markSubSessionStart((byte) 5);
                                stat.setResolution(statHelper.bitrate, statHelper.width, statHelper.height,
                                        statHelper.trackFlag, statHelper.resolutionName);
                            }
                            stat.subSessionStartTime = SystemClock.elapsedRealtime();
                        }
                        if (!playReady) {
                            // close the running segment when playback stops
                            if (stat.subSessionStartTime != -1L) {
                                stat.markSubSessionEnd("");
                            }
                        } else if (!buffering) {
                            stat.markBufferReadyChanged(true);
                        } else {
                            stat.markBufferReadyChanged(false);
                        }
                    }
                }
                // The first frame counts only when the player is READY and also set to play.
                if (playReady && state == IPlayer.PlayState.READY) {
                    PlayStats.INSTANCE.markFirstFrame();
                }
            } else if (state == IPlayer.PlayState.ENDED) {
                PlayerStatHelper.getInstance().markPlayEnd("");
            }
            final PlayerManagerListener listener = BigoHlsPlayerManager.this.listener;
            if (listener != null) {
                PushHelper.logWarning("BigoHlsPlayerManager", BigoHlsPlayerManager.this.hashCode() + " onPlayerStateChanged:" + state + " : " + playReady);
                // Buffering is reported as a pause, along with how much has downloaded.
                if (state == IPlayer.PlayState.BUFFERING) {
                    listener.onPlayPause(true);
                    multiPlayerListener.onPlayPause(true);
                    long percent = 0;
                    HlsPlayer hlsPlayer = (HlsPlayer) player;
                    int duration = hlsPlayer.duration;
                    if (duration <= 0) {
                        PushHelper.logError("BigoHlsPlayerManager",
                                "invalid duration of " + ((HlsPlayer) player).sdkWrapper.sessionId, null);
                    } else {
                        // Worked example: retryCount 30 and duration 120 give 3000 / 120 = 25, so
                        // onDownloadProcess(25) is sent; a retryCount of 120 gives 100 and sends
                        // onDownloadSuccess instead. Multiplying by 100L keeps the product in long
                        // arithmetic. When duration is 0 or less, percent stays 0.
                        percent = hlsPlayer.retryCount * 100L / duration;
                    }
                    if(percent >= 100) {
                        listener.onDownloadSuccess();
                        multiPlayerListener.onDownloadSuccess();
                    }else{
                        listener.onDownloadProcess((int) percent);
                        multiPlayerListener.onDownloadProcess((int) percent);
                    }
                } else if (state == IPlayer.PlayState.READY) {
                    listener.onPlayPrepared();
                    multiPlayerListener.onPlayPrepared();
                    if (playReady) {
                        listener.onPlayStarted();
                        multiPlayerListener.onPlayStarted();
                    } else {
                        listener.onPlayPause(false);
                        multiPlayerListener.onPlayPause(false);
                    }
                } else if (state == IPlayer.PlayState.ENDED) {
                    // At the end the saved buffer length is cleared. Position updates keep running
                    // only when looping.
                    resetCacheBuffDuration();
                    if (!repeat) {
                        stopPositionUpdates();
                    }
                    listener.onPlayComplete();
                    multiPlayerListener.onPlayComplete();
                }
            }
        }

        @Override
        public void onSurfaceTextureAvailable() {
            PushHelper.logWarning("BigoHlsPlayerManager", BigoHlsPlayerManager.this.hashCode() + " onSurfaceTextureAvailable:" + BigoHlsPlayerManager.this.listener);
            PlayerManagerListener listener = BigoHlsPlayerManager.this.listener;
            if (listener != null) {
                listener.onSurfaceAvailable();
                multiPlayerListener.onSurfaceAvailable();
            }
        }

        @Override
        public void onTracksChanged(@NonNull List<?> qualityList) {
            // The URLs are visited from last to first, so the label list is in reverse order. URLs
            // without an "lv" value are skipped, and for a repeated label the URL with the lower
            // index ends up in the map.
            List<String> list = new ArrayList<>();
            streamUrls = new HashMap<>();
            streamUrls.put("Auto", playUrl);
            for (int i = qualityList.size() - 1; i >= 0; i--) {
                String url = (String) qualityList.get(i);
                String quality = Uri.parse(url).getQueryParameter("lv");
                if (quality != null && quality.length() > 0) {
                    list.add(quality);
                    streamUrls.put(quality, url);
                }
            }
            PushHelper.logWarning("BigoHlsPlayerManager", BigoHlsPlayerManager.this.hashCode() + " onQualityList " + list);
            PlayerManagerListener listener = BigoHlsPlayerManager.this.listener;
            if (listener != null) {
                listener.onStreamList(list);
                multiPlayerListener.onStreamList(list);
                // If the chosen resolution is no longer among the offered labels, the proxy is
                // reset and playback falls back to Auto. An empty list leaves the resolution as it
                // is.
                if (resolution != null && !resolution.equals("Auto")
                    && !list.contains(resolution) && list.size() > 0) {
                    PushHelper.logWarning("BigoHlsPlayerManager", BigoHlsPlayerManager.this.hashCode() + " reset to auto");
                    NetworkProxy.instance.reset();
                    switchStream("Auto");
                }
            }
        }

        @Override
        public void onAutoSelectedChanged(@NonNull String url) {
            PushHelper.logWarning("BigoHlsPlayerManager", BigoHlsPlayerManager.this.hashCode() + " onAutoStreamSelected " + url);
            PlayerManagerListener listener = BigoHlsPlayerManager.this.listener;
            if (listener != null) {
                // The label is null when the selected URL has no "lv" parameter, and that null is
                // passed on as is.
                String resolution = Uri.parse(url).getQueryParameter("lv");
                listener.onStreamSelected(resolution);
                multiPlayerListener.onStreamSelected(resolution);
            }
        }
    };

    /**
     * Called from the ENDED callback and from prepare when the URL changes.
     */
    public final void resetCacheBuffDuration() {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " resetCacheBuffDuration " + cacheBuffDuration);
        cacheBuffDuration = 0;
    }

    @Override
    public void prepare(String videoPath, int startPosition, PlayerManagerListener listener, boolean repeat, final boolean autoPlay, Map<Integer, String> requestVideoInfoMap) {
        // This overload starts playback at the Auto resolution of the longer overload.
        prepare(videoPath, startPosition, listener, repeat, autoPlay, requestVideoInfoMap, "Auto");
    }
    
    @Override
    public void prepare(String videoPath, final int startPosition, PlayerManagerListener listener, boolean repeat, final boolean autoPlay, Map<Integer, String> requestVideoInfoMap, String resolution) {
        // A repeat prepare always builds a new HlsPlayer. The saved buffer length survives only
        // when the URL is the same as before. For example, preparing "a" twice keeps it, while
        // preparing "b" after "a" clears it.
        if (player != null && prepared) {
            if (videoPath == null || !videoPath.equals(playUrl)) {
                resetCacheBuffDuration();
            }
            player = new HlsPlayer();
        }
        prepared = true;
        position = startPosition;
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " prepare " + position + " : " + startPosition + " : " + videoPath);
        playUrl = videoPath;
        this.listener = listener;
        this.resolution = resolution;
        // The callback is attached before setVideoURL, so events raised while loading already
        // reach this manager.
        IPlayer player = this.player;
        IPlayer.PlayerCallback playerCallback = this.playerCallback;
        HlsPlayer hlsPlayer = (HlsPlayer) player;
        hlsPlayer.listener = playerCallback;
        hlsPlayer.setVideoURL(videoPath, position, resolution);
        // This runs after setVideoURL, so the id read here belongs to the player just prepared.
        SDKVideoPlayerStatHelperCore.getInstance().markMediaOnStartPrepare(getPlayId());
    }

    @Override
    public int getPlayId() {
        // The id is the session id of the player's SDK wrapper and changes when prepare creates a
        // new HlsPlayer.
        return ((HlsPlayer) player).sdkWrapper.sessionId;
    }

    /** The same id under the name MomentBridge reads. */
    public final int getPlayerId() {
        return getPlayId();
    }

    /** The url is taken by prepare; this only records it as the current video. */
    @Override
    public void setDataSource(String url) {
        playUrl = url;
    }

    @Override
    public void setSurface(Surface surface, int width, int height) {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " setSurface:" + playUrl + " resolution:" + resolution);
        HlsPlayer2 holder = ((HlsPlayer) player).sdkWrapper;
        // If the wrapper has no inner player yet, the surface is dropped and not kept for later;
        // the two view setters below work the same way.
        if (holder.hasPlayer()) {
            holder.player.setSurface(surface, width, height);
        }
    }

    @Override
    public void setShowSurfaceView(SurfaceView surfaceView) {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " setShowSurfaceView:" + playUrl + " resolution:" + resolution);
        HlsPlayer2 holder = ((HlsPlayer) player).sdkWrapper;
        if (holder.hasPlayer()) {
            holder.player.setShowSurfaceView(surfaceView);
        }
    }

    @Override
    public void setShowView(TextureView textureView) {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " setShowView:" + playUrl + " resolution:" + resolution);
        HlsPlayer2 holder = ((HlsPlayer) player).sdkWrapper;
        if (holder.hasPlayer()) {
            holder.player.setShowView(textureView);
        }
    }

    @Override
    public void setPlayerShowMode(GooseConstant$PLAYER_SHOW_MODE mode) {
    }

    @Override
    public void start() {
        // Marks that a start is pending, so checkStatusBeforePrepare will call stop before the
        // next prepare.
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " start ");
        startRequested = true;
        IPlayer player = this.player;
        HlsPlayer hlsPlayer = (HlsPlayer) player;
        hlsPlayer.play();

        // The task is removed before it is posted, so repeated start or resume calls leave only
        // one progress task in the queue.
        handler.removeCallbacks(progressRunnable);
        running = true;
        handler.post(progressRunnable);
    }

    @Override
    public void pause() {
        IPlayer player = this.player;
        HlsPlayer hlsPlayer = (HlsPlayer) player;
        PushHelper.logWarning("BigoHlsPlayer", "pause");
        // The flag is cleared before postStateChanged so that the state sent to the callback shows
        // the pause. Audio focus is turned off directly here, and audioFocusOwners is left
        // unchanged.
        hlsPlayer.playing = false;
        HlsPlayer2 holder = hlsPlayer.sdkWrapper;
        if (holder.hasPlayer()) {
            holder.player.pause();
            holder.player.enableAudioFocus(false);
        }
        hlsPlayer.postStateChanged();

        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " pause " + position);
        stopPositionUpdates();
    }

    @Override
    public void resume() {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " resume ");
        // If stop has closed the stat session, resume opens a new PlayerStat with sub-session
        // reason 2. The resolution fields are set to -1 and an empty name until the player reports
        // real ones.
        PlayerStatHelper statHelper = PlayerStatHelper.getInstance();
        String url = playUrl;
        if (url == null) {
            url = "";
        }
        synchronized (statHelper) {
            PushHelper.logWarning("ExoPlayerStatHelper", "markStartByResume " + url + ", mCurPlayStat null?"
                    + (statHelper.curStat == null));
            if (statHelper.curStat == null) {
                statHelper.curStat = new PlayerStat(url, PlayerStatHelper.sessionIdSeed.incrementAndGet());
                statHelper.curStat.markSubSessionStart((byte) 2);
                statHelper.curStat.setResolution(-1, -1, -1, false, "");
                statHelper.bitrate = -1;
                statHelper.width = -1;
                statHelper.height = -1;
                statHelper.trackFlag = false;
                statHelper.resolutionName = "";
                PushHelper.logWarning("ExoPlayerStatHelper", "markStartByResume width:-1 height:-1");
            }
        }
        IPlayer player = this.player;
        HlsPlayer hlsPlayer = (HlsPlayer) player;
        hlsPlayer.play();

        handler.removeCallbacks(progressRunnable);
        running = true;
        handler.post(progressRunnable);
    }

    @Override
    public void stop() {
        // The position and retryCount are read before the inner player is stopped, and the media
        // stop is recorded under the id of the current player.
        startRequested = false;
        SDKVideoPlayerStatHelperCore.getInstance().markMediaStop(getPlayId(), PlayerStatCounter.INSTANCE.stuckTimes);
        IPlayer currentPlayer = player;
        position = ((HlsPlayer) currentPlayer).position;
        cacheBuffDuration = ((HlsPlayer) currentPlayer).retryCount;

        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " stop " + position + ":"+ cacheBuffDuration);
        stopPositionUpdates();
        IPlayer player = this.player;
        HlsPlayer hlsPlayer = (HlsPlayer) player;
        PushHelper.logWarning("BigoHlsPlayer", "release");
        HlsPlayer2 holder = hlsPlayer.sdkWrapper;
        if (holder.hasPlayer()) {
            holder.player.stop();
            holder.player.setShowView(null);
            // Clears the static current reference together with the inner player it belongs to.
            HlsPlayer2.current = null;
        }
        hlsPlayer.qualityIds.clear();
        hlsPlayer.urlParams.clear();
        // A value of -1 means no Nerv play was recorded, so this block is skipped. It is set back
        // to -1 at the end, so a second stop skips it too.
        int nervPlayId = hlsPlayer.playStartMark;
        if (nervPlayId != -1) {
            NervWrapper nervWrapper = UploadController.instance;
            nervWrapper.ensureInitialized();
            Nerv nerv = nervWrapper.nerv;
            PlayStatMap statMap;
            if (nerv == null) {
                statMap = null;
            } else {
                statMap = nerv.getPlayStat(nervPlayId);
            }
            if (statMap != null) {
                // Stats are looked up by the URL actually playing. playUrl is used when the player
                // has no current URL.
                String statKey = TextUtils.isEmpty(hlsPlayer.currentUrl) ? playUrl : hlsPlayer.currentUrl;
                PlayStat stat = (PlayStat) statMap.getStats().get(statKey);
                if (stat != null) {
                    SDKVideoPlayerStatHelperCore core = SDKVideoPlayerStatHelperCore.getInstance();
                    long taskId = stat.getTaskid();
                    PlayerStatBase playerStat = core.getPlayerStat(hlsPlayer.sdkWrapper.sessionId);
                    if (playerStat != null) {
                        // Either way the slot index, count and tick are reset. When a slot was
                        // open (index not -1), a new TaskSlot is appended to the list first.
                        int segmentType = playerStat.slotIndex;
                        if (segmentType == -1) {
                            playerStat.slotIndex = -1;
                            playerStat.slotCount = 0;
                            playerStat.lastTick = SystemClock.elapsedRealtime();
                        } else {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            PlayerStatBase.TaskSlot segment = new PlayerStatBase.TaskSlot();
                            playerStat.slotList.add(segment);
                            playerStat.slotIndex = -1;
                            playerStat.slotCount = 0;
                            playerStat.lastTick = elapsedRealtime;
                        }
                        playerStat.stuckCount = 0;
                        // The task id becomes the start time unless Nerv reports -1.
                        if (taskId != -1L) {
                            playerStat.startTime = taskId;
                        }
                    }
                    SDKVideoPlayerStatHelperCore statCore = SDKVideoPlayerStatHelperCore.getInstance();
                    int sessionId = hlsPlayer.sdkWrapper.sessionId;
                    int firstPkgTime = stat.getFirstPkgTime();
                    PlayerStatBase sessionStat = statCore.getPlayerStat(sessionId);
                    if (sessionStat != null) {
                        // The first-package time from Nerv is stored in the session stat's
                        // taskType field.
                        sessionStat.taskType = firstPkgTime;
                    }
                    PlayerStatHelper statHelper = PlayerStatHelper.getInstance();
                    String mode = stat.getMode();
                    synchronized (statHelper) {
                        PlayerStat curPlayStat = statHelper.curStat;
                        if (curPlayStat != null) {
                            // transport protocol: tcp 0, quic 1, tfrc 2, other 3
                            switch (mode) {
                                case "tcp":
                                    curPlayStat.playerType = 0;
                                    break;
                                case "quic":
                                    curPlayStat.playerType = 1;
                                    break;
                                case "tfrc":
                                    curPlayStat.playerType = 2;
                                    break;
                                default:
                                    curPlayStat.playerType = 3;
                                    break;
                            }
                        }
                    }
                }
            }
            // The Nerv play is ended even when no stat map or entry was found.
            int playId = hlsPlayer.playStartMark;
            nervWrapper.ensureInitialized();
            Nerv currentNerv = nervWrapper.nerv;
            if (currentNerv != null) {
                currentNerv.markPlayEnd(playId);
            }
            hlsPlayer.playStartMark = -1;
        }
        // Closing the session leaves curStat null. A later resume then opens a new one, and state
        // changes are not recorded until then.
        PlayerStatHelper statHelper = PlayerStatHelper.getInstance();
        synchronized (statHelper) {
            PushHelper.logWarning("ExoPlayerStatHelper", "markEnd");
            PlayerStat curPlayStat = statHelper.curStat;
            if (curPlayStat != null) {
                curPlayStat.sessionEnd = true;
                curPlayStat.markSubSessionEnd("");
                curPlayStat.extraMessages.clear();
                statHelper.curStat = null;
            } else {
                PushHelper.logError("ExoPlayerStatHelper", "markEnd met null mCurPlayStat", null);
            }
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void seek(long position) {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " seek " + position);
        ((HlsPlayer)player).seekTo(position);
        // A seek opens a new sub-session with reason 3 and the last known resolution.
        PlayerStatHelper statHelper = PlayerStatHelper.getInstance();
        synchronized (statHelper) {
            PushHelper.logWarning("ExoPlayerStatHelper", "markSeek mCurPlayStat " + false + " null? "
                    + (statHelper.curStat == null));
            PlayerStat stat = statHelper.curStat;
            if (stat != null) {
                stat.markSubSessionStart((byte) 3);
                statHelper.curStat.setResolution(statHelper.bitrate, statHelper.width, statHelper.height,
                        statHelper.trackFlag, statHelper.resolutionName);
                PushHelper.logWarning("ExoPlayerStatHelper", "markSeek width:" + statHelper.width + " height:" + statHelper.height);
            }
        }
    }

    /**
     * Requesting the resolution already selected, or a label not in streamUrls, does nothing.
     * Otherwise this.resolution is updated as soon as the label is found, before the URL and level
     * checks.
     */
    public void switchStream(String resolution) {
        if (this.resolution != null && this.resolution.equals(resolution)) {
            PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " no need to switch stream: " + resolution);
            return;
        }
        if (streamUrls != null && streamUrls.containsKey(resolution)) {
            String switchQuality = streamUrls.get(resolution);
            PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " stream:" + resolution + " switchQuality: " + switchQuality);
            this.resolution = resolution;
            HlsPlayer hlsPlayer = (HlsPlayer) player;
            if (switchQuality == null) {
                PushHelper.logError("BigoHlsPlayer", "switch quality to null!", null);
            } else if (!switchQuality.equals(hlsPlayer.currentUrl)) {
                PushHelper.logWarning("BigoHlsPlayer", "switch quality " + switchQuality);
                Integer level = hlsPlayer.qualityIds.get(switchQuality);
                if (level != null) {
                    // The assignment sets autoQuality to whether the level equals MAX_PRIORITY. If
                    // it does, the current URL is reloaded at the current position in Auto mode.
                    // Otherwise the player is shown as buffering while the quality switches.
                    if (hlsPlayer.autoQuality = HlsPlayer.MAX_PRIORITY.equals(level)) {
                        hlsPlayer.setVideoURL(hlsPlayer.currentUrl, hlsPlayer.position, "Auto");
                    } else {
                        hlsPlayer.switchingQuality = true;
                        hlsPlayer.playState = IPlayer.PlayState.BUFFERING;
                        hlsPlayer.playing = false;
                        hlsPlayer.postStateChanged();
                    }
                    HlsPlayer2 holder = hlsPlayer.sdkWrapper;
                    int qualityLevel = level;
                    if (holder.hasPlayer()) {
                        MediaSdkPlayer mediaSdkPlayer = holder.player;
                        PushHelper.logWarning("MediaSdkPlayer", "setResolution");
                        LocalPlayerWrapper wrapper = mediaSdkPlayer.localPlayer;
                        if (wrapper != null) {
                            wrapper.logDebug("mPlayerType=" + wrapper.playerType
                                    + " setVideoQualityLevel() called with: i = [" + qualityLevel + "]");
                            wrapper.checkPlayerType();
                            // With ordinal 2 the level is passed to the native long-video call;
                            // ordinal 1 only logs, and other values do nothing.
                            int ordinal = wrapper.playerType.ordinal();
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    LongVideoConfig longVideoPlayer = wrapper.longVideoPlayer;
                                    AppLogger.debug("LocalPlayerLongVideo", "setVideoQualityLevel " + qualityLevel);
                                    longVideoPlayer.jniProxy.nativeSetVideoQualityLevel_longvideo(qualityLevel);
                                }
                            } else {
                                AppLogger.debug("LocalPlayer", "setVideoQualityLevel " + qualityLevel);
                            }
                        }
                    }
                    // Stored only after the level is found, so calling again with the same URL
                    // stops at the equality check above.
                    hlsPlayer.currentUrl = switchQuality;
                } else {
                    PushHelper.logError("BigoHlsPlayer", "not found quality " + switchQuality, null);
                }
            }
        }
    }

    @Override
    public void releaseAudioFocus(Object key) {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " releaseAudioFocus");
        // Example: with owners {A, B}, releasing A leaves one owner and nothing changes; releasing
        // B empties the set and turns focus off. Releasing a key that is not in the set does
        // nothing.
        int size = audioFocusOwners.size();
        if (audioFocusOwners.remove(key) && size > 0 && (audioFocusOwners.size() == 0) && player != null) {
            PushHelper.logDebug("BigoHlsPlayerManager", "enableAudioFocus(false): ");
            IPlayer player = this.player;
            HlsPlayer hlsPlayer = (HlsPlayer) player;
            PushHelper.logWarning("BigoHlsPlayer", "enableAudioFocus");
            HlsPlayer2 holder = hlsPlayer.sdkWrapper;
            if (holder != null) {
                MediaSdkPlayer mediaSdkPlayer = holder.player;
                if (mediaSdkPlayer != null) {
                    mediaSdkPlayer.enableAudioFocus(false);
                }
            }
        }
    }

    @Override
    public void requestAudioFocus(Object key) {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " requestAudioFocus");
        int size = audioFocusOwners.size();
        // Only the first key added to an empty set turns focus on. Adding a key that is already
        // present returns false and does nothing.
        if (audioFocusOwners.add(key) && size == 0 && audioFocusOwners.size() > 0 && player != null) {
            PushHelper.logDebug("BigoHlsPlayerManager", "enableAudioFocus(true): ");
            IPlayer player = this.player;
            HlsPlayer hlsPlayer = (HlsPlayer) player;
            PushHelper.logWarning("BigoHlsPlayer", "enableAudioFocus");
            HlsPlayer2 holder = hlsPlayer.sdkWrapper;
            if (holder != null) {
                MediaSdkPlayer mediaSdkPlayer = holder.player;
                if (mediaSdkPlayer != null) {
                    mediaSdkPlayer.enableAudioFocus(true);
                }
            }
        }
    }

    @Override
    public void mute(boolean mute) {
        PushHelper.logWarning("BigoHlsPlayerManager", hashCode() + " mute:" + mute);
        // Muting goes to the shared MediaSdkPlayer instance, not through player, so it does not
        // depend on prepare having run.
        MediaSdkPlayer.getInstance();
        MediaSdkPlayer.instance.setMute(mute);
    }

    @Override
    public void setLooping(boolean repeat) {
        // Also decides, when playback ends, whether position updates stop.
        this.repeat = repeat;
        IPlayer player = this.player;
        HlsPlayer hlsPlayer = (HlsPlayer) player;
        hlsPlayer.playMode = repeat ? IPlayer.PlayMode.REPEAT : IPlayer.PlayMode.NO_REPEAT;
    }

    /**
     * Used by pause, stop and the ENDED callback to cancel the queued progress task.
     */
    public final void stopPositionUpdates() {
        running = false;
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void cancelPrefetch() {
        HlsPlayer hlsPlayer = (HlsPlayer) player;
        PushHelper.logDebug("BigoHlsPlayer", "cancelPrefetch");
        // Dropped while the holder is not ready, as in the other methods.
        HlsPlayer2 holder = hlsPlayer.sdkWrapper;
        if (holder.hasPlayer()) {
            holder.player.cancelPrefetch();
        }
    }

    @Override
    public void resumeDownload(String extraInfo) {
        PushHelper.logWarning("BigoHlsPlayerManager", "resumeDownload " + extraInfo);
        HlsPlayer hlsPlayer = (HlsPlayer) player;
        PushHelper.logWarning("BigoHlsPlayer", "setNetworkAvailable true");
        // Runs only when the player had marked the network as unavailable. The flag is set to true
        // even when there is no inner player to notify.
        if (!hlsPlayer.networkAvailable) {
            hlsPlayer.networkAvailable = true;
            HlsPlayer2 holder = hlsPlayer.sdkWrapper;
            if (holder.hasPlayer()) {
                MediaSdkPlayer mediaSdkPlayer = holder.player;
                PushHelper.logWarning("MediaSdkPlayer", "setNetworkStatus true");
                LocalPlayerWrapper wrapper = mediaSdkPlayer.localPlayer;
                if (wrapper != null) {
                    wrapper.logDebug("mPlayerType=" + wrapper.playerType + " setNetworkStatus " + true);
                    wrapper.checkPlayerType();
                    int ordinal = wrapper.playerType.ordinal();
                    // Ordinal 1 sends the status through the helper's native call, ordinal 2
                    // through the long-video native call, and other values send nothing.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LongVideoConfig longVideoPlayer = wrapper.longVideoPlayer;
                            AppLogger.debug("LocalPlayerLongVideo", "setNetworkStatus true");
                            longVideoPlayer.jniProxy.nativeSetNetworkStatus_longvideo(true);
                        }
                    } else {
                        LocalPlayerSdk localPlayer = wrapper.helper;
                        AppLogger.debug("LocalPlayer", "setNetworkStatustrue");
                        localPlayer.jniProxy.nativeSetNetworkStatus(true);
                    }
                }
            }
        }
    }

    /**
     * Stops the previous playback first, but only if a start has not yet been followed by a stop.
     */
    public void checkStatusBeforePrepare() {
        PushHelper.logWarning("BigoHlsPlayerManager", "checkStatusBeforePrepare: " + startRequested);
        if(startRequested) {
            stop();
        }
    }
}
