package com.lanvimex.goose.localplayer;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.localplayer.PlayerListener;
import app.localplayer.RenderController;
import app.localplayer.RenderTarget;
import app.localplayer.SurfaceRenderer;
import com.lanvimex.goose.util.GooseConstant$PLAYER_SHOW_MODE;

/**
 * The local player's video output: the decode callback (LocalPlayerJniProxy.setDecodeCallback)
 * that takes the decoded frames and the play state, the view the video shows in and how it is
 * scaled there, and the render callbacks its render threads (RenderController, SurfaceRenderer)
 * call on their GL threads.
 */
public class LocalPlayerDrawController implements PlayerListener.PlayerTag {

    /** The render callbacks of RenderController's GL thread. */
    public interface DrawCallback {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);

        void onFrameSwapped();

        void onGlRelease();
    }

    /** The render callbacks of SurfaceRenderer's GL thread. */
    public interface GlRenderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);

        void notifyDrawEvent();

        void releaseGl();
    }

    /** One decoded YUV420 frame (width x height luma, then the two quarter planes) and its flips. */
    public static class FrameData {
        public ByteBuffer buffer;
        public boolean ready;
        public int width;
        public int height;
        public boolean horizontalFlip;
        public boolean verticalFlip;

        @Override
        public String toString() {
            return "FrameData{" + width + "x" + height + ", ready=" + ready + ", hFlip=" + horizontalFlip + ", vFlip=" + verticalFlip + "}";
        }
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Guards pendingFrame, the video size and the flip flags between the decode and render threads. */
    public final ReentrantLock frameLock = new ReentrantLock();
    public LocalPlayerJniProxy jniProxy;
    public RenderTarget playerCallback;
    public TextureView textureView;
    public Surface renderSurface;
    public SurfaceTexture renderTexture;
    public RenderController renderLoop;
    public SurfaceRenderer surfaceRenderer;
    public GooseConstant$PLAYER_SHOW_MODE showMode = GooseConstant$PLAYER_SHOW_MODE.FIT_CENTER;
    public FrameData pendingFrame;
    public int videoWidth;
    public int videoHeight;
    public boolean videoSizeChanged;
    public int playId;
    public int playChannel;
    public boolean waitingFirstFrame;
    public boolean decodePrepared;
    /** Frames go from the decoder straight to the surface; cleared once the decoder hands over copied frames. */
    public boolean directRenderMode;
    public boolean useRenderLoop;
    public boolean flipCompat;
    /** Whether showMode decides fit or crop; otherwise the video's aspect does (ViewportUpdateTask). */
    public boolean flipAspect;
    public boolean verboseLog;

    /** A new video is prepared: frames decoded from now on belong to it. */
    @Override
    public void onPrepare(int playId) {
        frameLock.lock();
        try {
            decodePrepared = true;
        } finally {
            frameLock.unlock();
        }
    }

    /** Playing started: the first frame drawn is reported for this play id and channel. */
    @Override
    public void onPlayStarted(int playId, int channel) {
        this.playId = playId;
        this.playChannel = channel;
        waitingFirstFrame = true;
    }

    /** Shows the whole video inside the view, keeping its aspect. */
    public static void updateSizeCenter(LocalPlayerDrawController controller) {
        scaleVideo(controller, false);
    }

    /** Fills the view with the video, keeping its aspect and cutting off what overflows. */
    public static void updateSizeCenterCrop(LocalPlayerDrawController controller) {
        scaleVideo(controller, true);
    }

    /**
     * A TextureView stretches the frame over the whole view; one axis is scaled back around the
     * centre so the frame keeps the video's aspect, shrinking it to fit or growing it to crop.
     */
    private static void scaleVideo(LocalPlayerDrawController controller, boolean crop) {
        TextureView view = controller.textureView;
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        float videoRatio = (float) controller.videoWidth / controller.videoHeight;
        float viewRatio = viewWidth / viewHeight;
        float scaleX = 1f;
        float scaleY = 1f;
        if ((videoRatio > viewRatio) != crop) {
            scaleY = viewRatio / videoRatio;
        } else {
            scaleX = videoRatio / viewRatio;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, viewWidth / 2, viewHeight / 2);
        view.setTransform(matrix);
    }
}
