// Stand-in for sg.bigo.live.community.mediashare.sdkvideoplayer.NervSdkVideoPlayerManager (the short-video
// player over the native Nerv media engine, which does not run here).
// No engine plays: requests are accepted and nothing is rendered; no play is ever current (session id 0).
package sg.bigo.live.community.mediashare.sdkvideoplayer;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.lanvimex.goose.util.GooseConstant$PLAYER_SHOW_MODE;

import java.util.Map;

import sg.bigo.sdkvideoplayer.IBigoPlayer;
import sg.bigo.sdkvideoplayer.PlayerManagerListener;

public final class NervSdkVideoPlayerManager implements IBigoPlayer {
    private static final NervSdkVideoPlayerManager INSTANCE = new NervSdkVideoPlayerManager();

    public static NervSdkVideoPlayerManager getInstance() {
        return INSTANCE;
    }

    /** Session id of the current play; 0 when nothing plays. */
    public int getCurrentSessionId() {
        return 0;
    }

    /** Player flags reported with short-video statistics; none without the engine. */
    public int getCurrentPlayerInfo() {
        return 0;
    }

    public void preload(String url) {
    }

    @Override
    public void setPlayerShowMode(GooseConstant$PLAYER_SHOW_MODE mode) {
    }

    @Override
    public void setSurface(Surface surface, int width, int height) {
    }

    /** The source last handed in (setDataSource or prepare) and the listener of that prepare, as the engine keeps them. */
    public String source;
    public PlayerManagerListener listener;

    @Override
    public void setDataSource(String url) {
        source = url;
    }

    @Override
    public void prepare(String url, int retryTime, PlayerManagerListener listener, boolean repeat, boolean decode, Map<Integer, String> playCodes) {
        prepare(url, retryTime, listener, repeat, decode, playCodes, null);
    }

    @Override
    public void prepare(String url, int retryTime, PlayerManagerListener listener, boolean repeat, boolean decode, Map<Integer, String> playCodes, String pixelFormat) {
        this.source = url;
        this.listener = listener;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void cancelPrefetch() {
    }

    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public int getPlayId() {
        return getCurrentSessionId();
    }

    @Override
    public void setShowView(TextureView view) {
    }

    @Override
    public void setShowSurfaceView(SurfaceView view) {
    }

    @Override
    public void mute(boolean mute) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void requestAudioFocus(Object key) {
    }

    @Override
    public void releaseAudioFocus(Object key) {
    }

    @Override
    public void seek(long positionMs) {
    }

    @Override
    public void resumeDownload(String key) {
    }

    /** State of the current play (value 0: idle); it stays idle, nothing plays here. */
    public static final class PlayState {
        public int value;
    }

    public final PlayState playState = new PlayState();

    /** Playback position in ms; 0, nothing plays here. */
    public int getCurrentPosition() {
        return 0;
    }

    /** Prepares the data source set before; no engine to prepare here. */
    public void prepare() {
    }

    /** Tags the play for the engine's logs; no engine here. */
    public void setTag(Object tag) {
    }

    /** Sets the engine's render output; no engine renders here. */
    public void setOutput(Object output) {
    }
}
