// Stand-in for sg.bigo.android.cocos.BigoCocosView (the view over the native Cocos runtime, served by no registry).
// No Cocos engine runs here: a load request reports failure to the global load listener.
package sg.bigo.android.cocos;

import android.content.Context;
import android.view.SurfaceView;

public class BigoCocosView extends SurfaceView {
    public interface LoadListener {
        void onLoadFail();

        void onLoadDone();
    }

    public interface PlayListener {
        void onPlayFail();

        void onPlayDone();
    }

    public interface FrameRateListener {
        void onFrameRate(float fps);
    }

    public interface SigCallback {
        void onResult(boolean result);
    }

    public static LoadListener loadListener;
    public static PlayListener playListener;
    public static FrameRateListener frameRateListener;

    public LoadListener loadListener2;
    public PlayListener playListener2;
    public boolean transparent;
    public boolean released;
    /** Set by the owner when the host is destroyed; nothing here reads it. */
    public boolean detached;

    public BigoCocosView(Context context) {
        super(context);
    }

    public void setAnimationPath(String path) {
        start(path);
    }

    public void start(String path) {
        if (loadListener2 != null) {
            loadListener2.onLoadFail();
        }
        if (loadListener != null) {
            loadListener.onLoadFail();
        }
    }

    public float getFps() {
        return 0f;
    }

    public void release() {
        released = true;
    }

    /** Lifecycle hooks of the render loop; with no engine there is nothing to resume, start or stop. */
    public void resume() {
    }

    public void start() {
    }

    public void pause() {
    }

    /** Draws a signature text into the scene; with no engine nothing is drawn and the callback hears false. */
    public void generateSignature(String text, int textColor, int strokeColor, int width, int height, boolean bold,
            SigCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    public void stop() {
    }

    /** Runs a script call in the scene (the engine's script bridge); with no engine nothing runs. */
    public void evalScript(String script) {
    }
}
