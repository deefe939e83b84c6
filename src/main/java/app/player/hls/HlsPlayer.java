/*
 * Implements the player interface on top of an SDK wrapper. setVideoURL resets state, hooks a
 * CallbackBridge onto the SDK player and prepares either a long-video playlist or a regular
 * stream, while play and seekTo drive the prepared player. State such as playState, playing,
 * position and the quality maps lives in public fields that reset() returns to defaults. Listener
 * callbacks from this class are posted to a main-looper Handler rather than called in place, and
 * each call is wrapped so a throwing listener is logged instead of propagating.
 */
package app.player.hls;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import app.localplayer.LongVideoConfig;
import app.branelor.wrapper.NervWrapper;
import app.push.util.PushHelper;
import common.util.text.log.StringBuilderUtils;
import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;
import com.lanvimex.goose.util.GooseConstant$CountryCode;
import com.lanvimex.goose.util.GooseConstant$NetWorkType;
import com.lanvimex.goose.util.GooseSdkEnvironment;
import com.yy.sdk.call.IPlayer;
import com.yy.sdk.call.LocalPlayerWrapper;
import nerv.upload.UploadController;
import player.stats.PlayerStatHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sg.bigo.nerv.Nerv;
import sg.bigo.sdkvideoplayer.PlayerManagerListener;

public class HlsPlayer implements IPlayer {
    /**
     * Value stored in qualityIds against the url given to a regular setVideoURL call; it is the
     * largest int value.
     */
    public static final Integer MAX_PRIORITY = Integer.MAX_VALUE;
    public int duration;
    public String currentUrl;
    public boolean destroyed;
    /**
     * Bound to the main looper, so every posted callback runs on the main thread whichever thread
     * reported the event.
     */
    public Handler handler;
    public boolean autoQuality;
    public boolean autoPlay;
    /**
     * Starts at -1 and is set by setVideoURL to the engine's play-start mark, or 0 when the engine
     * is absent; reset() does not touch it.
     */
    public int playStartMark;
    public IPlayer.PlayMode playMode;
    public boolean playing;
    public IPlayer.PlayState playState;
    public int retryCount;
    public int position;
    public boolean ready;
    /**
     * Incremented by every seekTo and set back to 0 by reset().
     */
    public AtomicInteger seekSequence;
    public PlayerCallback listener;
    public Map<String, String> urlParams;
    /**
     * Cleared by reset(); a regular setVideoURL leaves it with exactly one entry, the url mapped
     * to MAX_PRIORITY.
     */
    public Map<String, Integer> qualityIds;
    public String sourceUrl;
    /**
     * Owns the SDK player; the calls here check hasPlayer() first and skip the SDK step when it
     * reports none.
     */
    public final HlsPlayer2 sdkWrapper;

    public HlsPlayer() {
        super();
        this.playMode = IPlayer.PlayMode.REPEAT;
        this.playing = false;
        this.playState = IPlayer.PlayState.IDLE;
        this.retryCount = 0;
        this.position = 0;
        this.duration = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.seekSequence = new AtomicInteger(0);
        this.ready = false;
        this.autoPlay = true;
        this.qualityIds = new HashMap<String, Integer>();
        this.urlParams = new HashMap<String, String>();
        this.autoQuality = false;
        this.destroyed = false;
        this.playStartMark = -1;
        // The result is only logged below; the engine is initialized again on each setVideoURL.
        final boolean loaded = UploadController.instance.ensureInitialized();

        this.sdkWrapper = new HlsPlayer2();
        // Besides repeating the defaults above, reset() sets currentUrl to an empty string, which
        // the field initializers leave null.
        this.reset();
        PushHelper.logWarning("BigoHlsPlayer", "BigoHlsPlayer LoadNerv " + loaded);
    }

    /**
     * Static helper that posts an ErrorTask to the player's main-thread handler, or drops the
     * error when no listener is registered.
     */
    public static void postError(HlsPlayer player, PlayerManagerListener.playErrorCode playErrorCode) {
        PlayerCallback playerListener = player.listener;
        if (playerListener != null) {
            player.handler.post(new ErrorTask(player, playerListener, playErrorCode));
        }
    }

    /**
     * The listener is captured now, but playState and playing are read when the runnable runs on
     * the main thread, so several quick changes can each report the latest state rather than the
     * intermediate ones.
     */
    public final void postStateChanged() {
        PlayerCallback playerListener = this.listener;
        if (playerListener != null) {
            this.handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        playerListener.onPlayerStateChanged(playState, playing);
                    } catch (Throwable th) {
                        PushHelper.logException("BigoHlsPlayer", th.getMessage(), th);
                    }
                }
            });
        }
    }

    /**
     * Null or empty urls are logged and dropped before the listener is even checked.
     */
    public final void postUrlChanged(final String url) {
        if (url == null || url.isEmpty()) {
            PushHelper.logException("BigoHlsPlayer", "onAutoSelectedChanged url is null or empty", null);
            return;
        }
        PlayerCallback playerListener = this.listener;
        if (playerListener != null) {
            this.handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        playerListener.onAutoSelectedChanged(url);
                    } catch (Throwable th) {
                        PushHelper.logException("BigoHlsPlayer", th.getMessage(), th);
                    }
                }
            });
        }
    }

    @Override // com.yy.sdk.call.IPlayer
    public void play() {
        // 0 starts, 1 and 2 resume, 3 restarts from the beginning
        switch (this.playState.ordinal()) {
            // Unlike the resume branch, starting leaves playing and playState unchanged and posts
            // no state change.
            case 0:
                PushHelper.logWarning("BigoHlsPlayer", "start");
                if (this.sdkWrapper.hasPlayer()) {
                    this.sdkWrapper.player.start();
                }
                return;
            case 1:
            case 2:
                PushHelper.logWarning("BigoHlsPlayer", "resume");
                // playing is set before the SDK call and the post, so the posted callback already
                // sees true; playState itself is not changed.
                this.playing = true;
                if (this.sdkWrapper.hasPlayer()) {
                    this.sdkWrapper.player.resume();
                }
                this.postStateChanged();
                return;
            case 3:
                // A restart is a seek to 0, which moves to BUFFERING and clears playing rather
                // than resuming directly.
                this.seekTo(0L);
                return;
            // Any other state is ignored.
            default:
                return;
        }
    }

    /**
     * Returns per-url state to defaults without touching the SDK player, listener, handler,
     * playMode, autoPlay, destroyed or playStartMark.
     */
    public final void reset() {
        this.playing = false;
        this.playState = IPlayer.PlayState.IDLE;
        this.retryCount = 0;
        this.duration = 0;
        this.position = 0;
        this.seekSequence.set(0);
        this.ready = false;
        this.qualityIds.clear();
        this.urlParams.clear();
        this.currentUrl = "";
        this.autoQuality = false;
    }

    @Override // com.yy.sdk.call.IPlayer
    public void seekTo(long position) {
        PushHelper.logWarning("BigoHlsPlayer", "seekTo " + position + "ms");
        // The cast keeps only the low 32 bits, so the stored position matches the argument only up
        // to Integer.MAX_VALUE ms.
        this.position = (int) position;
        // Listeners are told BUFFERING with playing false before the SDK seek is issued, and this
        // state is posted even when no SDK player exists.
        this.playState = IPlayer.PlayState.BUFFERING;
        this.playing = false;
        this.postStateChanged();
        this.seekSequence.incrementAndGet();
        if (this.sdkWrapper.hasPlayer()) {
            this.sdkWrapper.player.seekTo(this.position);
        }
    }

    /**
     * Installs a fresh CallbackBridge over the wrapper and this player as the SDK player's
     * statusListener, replacing any earlier one.
     */
    public final void attachSdkListener() {
        if (this.sdkWrapper.hasPlayer()) {
            this.sdkWrapper.player.statusListener = new CallbackBridge(this.sdkWrapper, this);
        }
    }

    public void setVideoURL(@NonNull String url, long position, @NonNull String resolution) {
        PushHelper.logWarning("BigoHlsPlayer", "set url " + url + ", position " + position + ", resolution" + resolution);
        boolean isLongVideo = false;
        try {
            // The url is lowercased before parsing, so the flag matches in any case: "?LV=1" and
            // "?lv=0" both count, since any value makes getQueryParameter non-null.
            Uri uri = Uri.parse(url.toLowerCase());
            String longVideoFlag = uri.getQueryParameter("lv");
            isLongVideo = longVideoFlag != null;
        } catch (Throwable th) {
            // an unparsable url is played as a regular video
        }
        // Stays -1 and becomes sessionId when there is no local player, the url is invalid, or the
        // long-video path finds the wrong player type.
        int playId = -1;
        if (isLongVideo) {
            // Long videos skip qualityIds, currentUrl and autoQuality, so autoQuality is still
            // false from reset() when the stats call below runs.
            reset();
            this.position = (int) position;
            this.attachSdkListener();
            UploadController.instance.ensureInitialized();
            NervWrapper nervWrapper = UploadController.instance;
            Nerv nerv = nervWrapper.nerv;
            // 0 when the engine failed to load, which keeps it apart from the initial -1.
            this.playStartMark = nerv != null ? nerv.markPlayStart() : 0;
            // The start position is handed to the wrapper before any prepare call.
            this.sdkWrapper.setInitialPosition(this.position);
            if (this.sdkWrapper.hasPlayer()) {
                MediaSdkPlayer mediaPlayer = this.sdkWrapper.player;
                PushHelper.logDebug("MediaSdkPlayer", "prepareLongVideoForQualityUrl() called with: url = [" + url + "]");
                mediaPlayer.setActive(true);
                // An invalid url is reported through the SDK player's own status listener instead
                // of being prepared.
                if (!mediaPlayer.isValidUrl(url)) {
                    mediaPlayer.notifyError(mediaPlayer.statusListener, 6, 3);
                } else if (mediaPlayer.localPlayer != null) {
                    // On this path the prepare start is marked before native setup, whereas the
                    // regular path marks it after prepare2 returns.
                    mediaPlayer.markPrepareStart();
                    LocalPlayerWrapper localPlayer = mediaPlayer.localPlayer;
                    localPlayer.logDebug(StringBuilderUtils.newTaggedBuilder(localPlayer, "mPlayerType=").append(localPlayer.playerType).append(" prepareWithM3u8() called").toString());
                    localPlayer.ensurePlayer();
                    if (url == null) {
                        PushHelper.logException("LocalPlayerWrapper", "the quality url is null when call prepareWithM3u8 method", null);
                    } else if (LocalPlayerWrapper.PlayerType.LONG_VIDEO == localPlayer.playerType) {
                        LongVideoConfig longVideoPlayer = localPlayer.longVideoPlayer;
                        String m3u8 = StringBuilderUtils.newBuilder("#EXTM3U\n#EXT-X-STREAM-INF:PROGRAM-ID=123456,BANDWIDTH=869595,RESOLUTION=360x640\n")
                                .append(url.substring(Math.max(0, url.lastIndexOf("http://")))).append("\n#END-M3U8").toString();
                        // Decoder settings and the decode callback are applied before
                        // nativePrepareWithM3u8_longvideo, whose return value is the play id.
                        longVideoPlayer.jniProxy.yylocalplayer_setHWDocederForceDisable(GooseSdkEnvironment.CONFIG.level);
                        longVideoPlayer.jniProxy.initHardwareCodec();
                        longVideoPlayer.jniProxy.yylocalplayer_setHWDecoderMask(0);
                        longVideoPlayer.jniProxy.setDecodeCallback(longVideoPlayer.drawController);
                        playId = longVideoPlayer.jniProxy.nativePrepareWithM3u8_longvideo(null, null, m3u8);
                        StringBuilderUtils.logWithInt("prepare hls playId:", playId, "LocalPlayerLongVideo");
                    } else {
                        PushHelper.logException("LocalPlayerWrapper", "player type must be long video", null);
                    }
                }
                // sessionId is written only when an SDK player exists; otherwise the previous
                // value stays.
                this.sdkWrapper.sessionId = playId;
            }
            // the timestamp is read under the stats lock but not kept
            synchronized (PlayerStatHelper.getInstance()) {
                SystemClock.elapsedRealtime();
            }
            // Both paths end by reporting a track change with -1 ids and registering this player
            // with the stats helper.
            PlayerStatHelper.getInstance().markTrackChanged(-1, -1, -1, this.autoQuality, resolution);
            PlayerStatHelper.getInstance().setPlayer(this);
            return;
        }
        this.reset();
        // A regular url is recorded as the only quality entry and as currentUrl.
        this.qualityIds.put(url, MAX_PRIORITY);
        this.currentUrl = url;
        // Only "Auto" in any letter case turns on automatic quality: "auto" gives true, "720p"
        // gives false.
        this.autoQuality = "Auto".equalsIgnoreCase(resolution);
        this.position = (int) position;
        this.attachSdkListener();
        UploadController.instance.ensureInitialized();
        NervWrapper nervWrapper = UploadController.instance;
        Nerv nerv = nervWrapper.nerv;
        this.playStartMark = nerv != null ? nerv.markPlayStart() : 0;
        if (this.sdkWrapper.hasPlayer()) {
            MediaSdkPlayer mediaPlayer = this.sdkWrapper.player;
            PushHelper.logWarning("MediaSdkPlayer", "setInitialQuality level" + resolution);
            LocalPlayerWrapper localPlayer = mediaPlayer.localPlayer;
            if (localPlayer != null) {
                // This static native call is made only when a local player exists, and the initial
                // quality is set before the start position and the prepare.
                LocalPlayerJniProxy.yylocalplayer_setInitialQuality_longvideo(resolution);
            }
        }
        this.sdkWrapper.setInitialPosition(this.position);
        if (this.sdkWrapper.hasPlayer()) {
            MediaSdkPlayer mediaPlayer = this.sdkWrapper.player;
            PushHelper.logDebug("MediaSdkPlayer", "prepare() called with: url = [" + url + "]");
            mediaPlayer.setActive(true);
            if (!mediaPlayer.isValidUrl(url)) {
                mediaPlayer.notifyError(mediaPlayer.statusListener, 6, 3);
            } else {
                LocalPlayerWrapper localPlayer = mediaPlayer.localPlayer;
                if (localPlayer != null) {
                    // prepare2 gets an empty second argument, a null third and unknown network
                    // type and country code; its return value becomes sessionId.
                    playId = localPlayer.prepare2(url, "", null, GooseConstant$NetWorkType.UNKNOWN, GooseConstant$CountryCode.UNKNOWN);
                    mediaPlayer.markPrepareStart();
                }
            }
            this.sdkWrapper.sessionId = playId;
        }
        // the timestamp is read under the stats lock but not kept
        synchronized (PlayerStatHelper.getInstance()) {
            SystemClock.elapsedRealtime();
        }
        PlayerStatHelper.getInstance().markTrackChanged(-1, -1, -1, this.autoQuality, resolution);
        PlayerStatHelper.getInstance().setPlayer(this);
    }

    /** Set when playback switches to a fixed quality level (BigoHlsPlayerManager.switchStream). */
    public boolean switchingQuality;
    /** Whether the native player was last told the network is available (BigoHlsPlayerManager.resumeDownload). */
    public boolean networkAvailable;
}
