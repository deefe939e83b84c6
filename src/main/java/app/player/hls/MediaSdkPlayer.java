package app.player.hls;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.lanvimex.goose.localplayer.LocalPlayerDrawController;
import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;
import com.yy.sdk.call.LocalPlayerWrapper;

import app.localplayer.ConfigMap;
import app.push.util.PushHelper;
import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore;
import sg.bigo.sdkvideoplayer.PlayerManagerListener;

/**
 * The one video player of the process, over the local media SDK: its LocalPlayerWrapper plays one
 * video at a time (short or long video, as its player type says). Player events go to the status
 * listener, prefetch progress to the player hook.
 */
public final class MediaSdkPlayer {
    public static volatile MediaSdkPlayer instance;

    public final LocalPlayerWrapper localPlayer = new LocalPlayerWrapper();
    public PlayerHook playerHook;
    public PlayerEventListener statusListener;
    /** Native id of the current play; -1 until a play is prepared, which is also the pending stat's key. */
    public int playId = -1;
    /** Whether a player (HlsPlayer) is using the SDK player now. */
    public boolean active;
    public boolean muted;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Prefetch progress of the preloader. */
    public interface PlayerHook {
        void onPrefetchFinish();

        void onPrefetchPause();
    }

    /** Events of the current play, from the native player. */
    public interface PlayerEventListener {
        void onPlayerStatus(int sessionId, int code, int param);

        void onTrackInfo(String[] tracks, String[] resolutions);

        void onDecodeResult(int sid, ConfigMap result);

        void onDecodeEvent(int event, ConfigMap extra);

        void onFileDownloadStart(String url);

        void onFileDownloadComplete(String url);

        void onFileDownloadError(String url);

        void onPlayStatusUpdate(int sid, int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    private MediaSdkPlayer() {
    }

    /** The shared player, created on first use. */
    public static MediaSdkPlayer getInstance() {
        if (instance == null) {
            synchronized (MediaSdkPlayer.class) {
                if (instance == null) {
                    instance = new MediaSdkPlayer();
                }
            }
        }
        return instance;
    }

    private boolean isLongVideo() {
        return localPlayer.playerType == LocalPlayerWrapper.PlayerType.LONG_VIDEO;
    }

    /** The native player of the current player type. */
    private LocalPlayerJniProxy proxy() {
        if (isLongVideo() && localPlayer.longVideoPlayer != null) {
            return localPlayer.longVideoPlayer.jniProxy;
        }
        if (localPlayer.playerType == LocalPlayerWrapper.PlayerType.SHORT_VIDEO && localPlayer.shortVideoPlayer != null) {
            return localPlayer.shortVideoPlayer.player;
        }
        return localPlayer.helper.jniProxy;
    }

    private LocalPlayerDrawController drawController() {
        if (isLongVideo() && localPlayer.longVideoPlayer != null) {
            return localPlayer.longVideoPlayer.drawController;
        }
        if (localPlayer.playerType == LocalPlayerWrapper.PlayerType.SHORT_VIDEO && localPlayer.shortVideoPlayer != null) {
            return localPlayer.shortVideoPlayer.drawController;
        }
        return localPlayer.helper.drawController;
    }

    public void start() {
        PushHelper.logDebug("MediaSdkPlayer", "start " + playId);
        if (isLongVideo()) {
            proxy().nativeStart_longvideo();
        } else {
            proxy().nativeStart();
        }
    }

    public void pause() {
        if (isLongVideo()) {
            proxy().nativePause_longvideo();
        } else {
            proxy().nativePause();
        }
    }

    public void resume() {
        if (isLongVideo()) {
            proxy().nativeResume_longvideo();
        } else {
            proxy().nativeResume();
        }
    }

    public void stop() {
        PushHelper.logDebug("MediaSdkPlayer", "stop " + playId);
        active = false;
        if (isLongVideo()) {
            proxy().nativeStop_longvideo();
        } else {
            proxy().nativeStop();
        }
    }

    public void seekTo(int positionMs) {
        if (isLongVideo()) {
            proxy().nativeSeek_longvideo(positionMs);
        } else {
            proxy().nativeSeek(positionMs);
        }
    }

    public void cancelPrefetch() {
        proxy().nativeCancelPrefetch();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMute(boolean mute) {
        this.muted = mute;
        proxy().mutePlayer(mute);
    }

    /** Takes (true) or gives up (false) the audio focus for the play. */
    public void enableAudioFocus(boolean enable) {
        if (localPlayer.helper.audioFocusManager != null) {
            localPlayer.helper.audioFocusManager.setAudioFocus(enable);
        }
    }

    /** The view the video is drawn into; null detaches it. */
    public void setShowView(TextureView view) {
        LocalPlayerDrawController controller = drawController();
        if (controller != null) {
            controller.textureView = view;
        }
    }

    public void setShowSurfaceView(SurfaceView view) {
        LocalPlayerDrawController controller = drawController();
        if (controller != null) {
            controller.renderSurface = view == null ? null : view.getHolder().getSurface();
        }
    }

    public void setSurface(Surface surface, int width, int height) {
        LocalPlayerDrawController controller = drawController();
        if (controller != null) {
            controller.renderSurface = surface;
            controller.videoWidth = width;
            controller.videoHeight = height;
        }
    }

    /** The size of the video being played (0 x 0 before the first frame). */
    public Pair<Integer, Integer> getVideoSize() {
        LocalPlayerDrawController controller = drawController();
        return controller == null ? new Pair<>(0, 0) : new Pair<>(controller.videoWidth, controller.videoHeight);
    }

    /** A url the native player can open: a network url or a local file path. */
    public boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/") || url.startsWith("file://");
    }

    /** Tells the listener, on the main thread, that the play failed with this status and reason. */
    public void notifyError(PlayerEventListener listener, int code, int reason) {
        PushHelper.logException("MediaSdkPlayer", "play error " + code + ", reason " + reason, null);
        if (listener != null) {
            mainHandler.post(new StatusNotifyTask(this, playId, code, reason));
        }
    }

    /** Stamps the start of preparing the play for its stat. */
    public void markPrepareStart() {
        SDKVideoPlayerStatHelperCore.getInstance().markMediaOnStartPrepare(playId);
    }

    /** The player error a native error reason stands for; the tree knows one code. */
    public PlayerManagerListener.playErrorCode toErrorCode(int reason) {
        return PlayerManagerListener.playErrorCode.kUnkonwn;
    }
}
