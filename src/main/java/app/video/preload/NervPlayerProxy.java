/*
 * Adapts the IBigoPlayer interface onto one NervSdkVideoPlayerManager held in nervPlayer,
 * forwarding each playback, surface, audio-focus and download call to it and logging the current
 * position after a few of them. A process-wide instance is built lazily by getInstance; its
 * constructor first brings up MediaSdkPlayer, the upload controller and the preloader before
 * fetching the manager. Both prepare overloads set PlayStats.INSTANCE.useNerv once the manager has
 * accepted the request. stopNervPlayback stops the manager only when its play state is nonzero,
 * then asks BigoHlsPlayerManager to check its status.
 */
package app.video.preload;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.lanvimex.goose.util.GooseConstant$PLAYER_SHOW_MODE;

import java.util.Map;

import app.player.hls.MediaSdkPlayer;
import app.push.util.PushHelper;
import app.video.preload.player.BigoHlsPlayerManager;
import app.video.stats.PlayStats;
import nerv.upload.UploadController;

import sg.bigo.live.community.mediashare.sdkvideoplayer.NervSdkVideoPlayerManager;
import sg.bigo.sdkvideoplayer.IBigoPlayer;
import sg.bigo.sdkvideoplayer.PlayerManagerListener;

/**
 * Keeps no playback state of its own beyond the manager reference, so position, play id and state
 * queries all come straight from nervPlayer.
 */
public class NervPlayerProxy implements IBigoPlayer {

    /**
     * Assigned once in the constructor, but public and non-final, so replacing it changes what
     * every later forwarded call reaches; apart from setPlayerShowMode, the methods dereference it
     * without a null check.
     */
    public NervSdkVideoPlayerManager nervPlayer;

    /**
     * The constructor runs once, from getInstance. MediaSdkPlayer and the upload controller are
     * set up before the player is fetched, and VideoPreloader.InstanceHolder.INSTANCE is read last only to
     * force the preloader to be created.
     */
    public NervPlayerProxy() {
        MediaSdkPlayer.getInstance();
        PushHelper.logWarning("ProxyPlayer_", "BigoPlayerProxy LoadNerv " + UploadController.instance.ensureInitialized());
        nervPlayer = NervSdkVideoPlayerManager.getInstance();
        // makes sure the preloader is created
        VideoPreloader preloader = VideoPreloader.InstanceHolder.INSTANCE;
    }

    /**
     * Volatile so that a thread reading a non-null reference also sees a fully constructed proxy;
     * without it the double-checked locking in getInstance could hand out a half-built object.
     */
    public static volatile NervPlayerProxy instance;

    /**
     * The unsynchronized first check keeps the common path lock-free, and the second check inside
     * the class lock stops two threads that both saw null from constructing the proxy twice.
     */
    public static NervPlayerProxy getInstance() {
        if (instance == null) {
            synchronized (NervPlayerProxy.class) {
                if (instance == null) {
                    instance = new NervPlayerProxy();
                }
            }
        }
        return instance;
    }

    @Override
    public void reset() {
        nervPlayer.reset();
    }

    @Override
    public void resume() {
        nervPlayer.resume();
        PushHelper.logError("ProxyPlayer_", "resume " + nervPlayer.getCurrentPosition(), null);

    }

    public void setBackupUrl(String s) {

    }

    @Override
    public void prepare(String url, int i, PlayerManagerListener playerManagerListener, boolean isSlow, boolean isPriority, Map<Integer, String> map) {
        // The flag logged as the preload marker is isSlow, and the position logged afterwards
        // shows where the manager stands right after prepare.
        PushHelper.logError("ProxyPlayer_", "play use nerv, preload? " + (isSlow ? "true " : "false ") + url, null);
        nervPlayer.prepare(url, i, playerManagerListener, isSlow, isPriority, map);
        // Set only after the manager's prepare returns, so if that call throws, the stats do not
        // record this play as using nerv.
        PlayStats.INSTANCE.useNerv = true;
        PushHelper.logError("ProxyPlayer_", "prepare " + nervPlayer.getCurrentPosition(), null);
    }

    @Override
    public void setSurface(Surface surface, int width, int height) {
        nervPlayer.setSurface(surface, width, height);
    }

    @Override
    public void mute(boolean mute) {
        nervPlayer.mute(mute);
    }

    @Override
    public void setLooping(boolean looping) {
        nervPlayer.setLooping(looping);
    }

    @Override
    public void setDataSource(String url) {
        nervPlayer.setDataSource(url);
    }

    public void setTag(Object o) {
        nervPlayer.setTag(o);
    }

    @Override
    public void prepare(String url, int i, PlayerManagerListener playerManagerListener, boolean isSlow, boolean isPriority, Map<Integer, String> map, String s1) {
        PushHelper.logError("ProxyPlayer_", "play use nerv, preload? " + (isSlow ? "true " : "false ") + url, null);
        nervPlayer.prepare(url, i, playerManagerListener, isSlow, isPriority, map, s1);
        PlayStats.INSTANCE.useNerv = true;
        PushHelper.logError("ProxyPlayer_", "prepare " + nervPlayer.getCurrentPosition(), null);

    }

    public int getCurrentPosition() {
        return nervPlayer.getCurrentPosition();
    }

    public void setOutput(Object o) {
        nervPlayer.setOutput(o);
    }

    @Override
    public void setShowView(TextureView textureView) {
        nervPlayer.setShowView(textureView);
    }

    public void prepare() {
        nervPlayer.prepare();
    }

    @Override
    public void setShowSurfaceView(SurfaceView surfaceView) {
        nervPlayer.setShowSurfaceView(surfaceView);
    }

    @Override
    public void seek(long l) {
        nervPlayer.seek(l);

    }

    @Override
    public void pause() {
        nervPlayer.pause();
        PushHelper.logError("ProxyPlayer_", "pause " + nervPlayer.getCurrentPosition(), null);

    }

    @Override
    public void setPlayerShowMode(GooseConstant$PLAYER_SHOW_MODE gooseConstant$PLAYER_SHOW_MODE) {
        // The only method here that guards against a null manager; when nervPlayer is null the
        // show mode is dropped silently.
        if (null != nervPlayer) {
            nervPlayer.setPlayerShowMode(gooseConstant$PLAYER_SHOW_MODE);
        }
    }

    @Override
    public void start() {
        nervPlayer.start();
        PushHelper.logError("ProxyPlayer_", "start " + nervPlayer.getCurrentPosition(), null);
    }

    @Override
    public void stop() {
        // Logged before stopping, unlike start, pause and resume, so the recorded position is the
        // one at which playback was halted.
        PushHelper.logError("ProxyPlayer_", "stop " + nervPlayer.getCurrentPosition(), null);
        nervPlayer.stop();
    }

    @Override
    public void cancelPrefetch() {
        nervPlayer.cancelPrefetch();
    }

    @Override
    public int getPlayId() {
        return nervPlayer.getPlayId();
    }

    @Override
    public void requestAudioFocus(Object key) {
        nervPlayer.requestAudioFocus(key);
    }

    @Override
    public void releaseAudioFocus(Object key) {
        nervPlayer.releaseAudioFocus(key);
    }

    @Override
    public void resumeDownload(String key) {
        nervPlayer.resumeDownload(key);
    }

    /**
     * A playState.value of 0 is taken to need no stop and is only logged; any other value is
     * stopped and logged with the state found. In both branches checkStatusBeforePrepare on
     * BigoHlsPlayerManager runs afterwards.
     */
    public void stopNervPlayback() {
        NervSdkVideoPlayerManager proxy = (NervSdkVideoPlayerManager) this.nervPlayer;
        if (proxy.playState.value != 0) {
            proxy.stop();
            PushHelper.logError("NervPlayer_X", "not right play state " + proxy.playState.value, null);
        } else {
            PushHelper.logError("NervPlayer_X", "no need stop", null);
        }
        BigoHlsPlayerManager.InstanceHolder.instance.checkStatusBeforePrepare();
    }
}
