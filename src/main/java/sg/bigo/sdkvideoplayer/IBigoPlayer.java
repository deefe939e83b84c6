package sg.bigo.sdkvideoplayer;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.lanvimex.goose.util.GooseConstant$PLAYER_SHOW_MODE;

import java.util.Map;

/**
 * A short-video player as the app drives it (BigoPlayerSafeProxy forwards each call to the player
 * it wraps).
 */
public interface IBigoPlayer {

    /** Which engine plays. */
    enum Mode {
        NERV
    }

    void setPlayerShowMode(GooseConstant$PLAYER_SHOW_MODE mode);

    void setSurface(Surface surface, int width, int height);

    void setDataSource(String url);

    void prepare(String url, int retryTime, PlayerManagerListener listener, boolean repeat, boolean decode, Map<Integer, String> playCodes);

    void prepare(String url, int retryTime, PlayerManagerListener listener, boolean repeat, boolean decode, Map<Integer, String> playCodes, String pixelFormat);

    void start();

    void stop();

    void reset();

    void cancelPrefetch();

    void setLooping(boolean looping);

    /** The id of the current play, under which its statistics are kept. */
    int getPlayId();

    void setShowView(TextureView view);

    void setShowSurfaceView(SurfaceView view);

    void mute(boolean mute);

    void pause();

    void resume();

    void requestAudioFocus(Object key);

    void releaseAudioFocus(Object key);

    void seek(long positionMs);

    void resumeDownload(String key);
}
