/*
 * Runs a dedicated GL thread that sets up a context, prepares the frame processor, then loops
 * rendering frames and running queued tasks. run first calls setupGLEnv, which either uses a ready
 * context reported by the RenderSetup callback or creates its own EGL context and offscreen
 * surface, and then counts down setupLatch. On failure it reports error 17000 to the session
 * listener and the thread ends. On success it creates the FrameSource's filters and enters a loop
 * that consumes pendingFrame, renders, updates the FPS counter, runs at most one queued task and
 * waits on lock when no work is pending. The loop has no exit condition, and interrupts are
 * swallowed.
 */
package app.render.gl;

import android.opengl.GLES20;
import android.os.SystemClock;

import com.lorlator.mobile.video.proc.GlOffScreenSurface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import app.render.egl.EglBase;
import app.render.egl.EglCore;
import app.render.gl.filter.RgbaRenderFilter;
import app.render.gl.filter.YuvRenderFilter;
import media.loader.Logger;
import media.session.VideoSession;

public class OffScreenRenderThread extends Thread {
    /**
     * Held weakly, so the thread does not keep the provider alive; once it has been collected,
     * setupGLEnv creates its own context.
     */
    public WeakReference<RenderSetup> callbackRef;
    public EglBase eglCore;
    /**
     * Read each frame on this thread without a lock; volatile makes changes from other threads
     * visible.
     */
    public volatile boolean fpsEnabled;
    public boolean gl30Enabled;
    public boolean initialized;
    /**
     * Guards pendingFrame and is the monitor the loop waits on.
     */
    public final Object lock = new Object();
    public GlOffScreenSurface offscreenSurface;
    public int height;
    /**
     * Coalesces requests: several sets before the loop reads the flag cause a single render.
     */
    public boolean pendingFrame;
    public FrameProcessor renderer;
    public boolean setupSucceeded = false;
    public CountDownLatch setupLatch = new CountDownLatch(1);
    public RenderStatsListener statsListener = null;
    public FpsCounter fpsCounter = new FpsCounter("MediaSDK#Render");
    /**
     * Runnables run on this thread, one per loop pass, under the list's own monitor.
     */
    public ArrayList<Runnable> taskQueue = new ArrayList<>();
    public int width;
    public boolean useGles3;

    public OffScreenRenderThread(FrameProcessor renderer, int width, int height, boolean useGl3) {
        Logger.info("OffScreenRenderThread", "OffScreenRenderThread. width = " + width + ", height = " + height);
        this.renderer = renderer;
        this.width = width;
        this.height = height;
        this.useGles3 = useGl3;

    }


    /**
     * Requests version 3 when useGles3 is set and 1 otherwise; gl30Enabled is set only if the
     * context comes back as version 3. The offscreen surface is width by height and is made
     * current on this thread.
     */
    public final void initExclusiveContext() {
        Logger.info("OffScreenRenderThread", "initExclusiveContext");
        EglCore eglCore = new EglCore(null, this.useGles3 ? 3 : 1);
        this.eglCore = eglCore;
        if (eglCore.glVersion == 3) {
            this.gl30Enabled = true;
        }
        GlOffScreenSurface surface = new GlOffScreenSurface(eglCore, this.width, this.height);
        this.offscreenSurface = surface;
        eglCore.makeCurrent(surface.eglSurface);
    }

    /**
     * Runs once: after success, initialized makes later calls return true at once. A
     * RuntimeException from context creation yields false and leaves initialized false.
     */
    private boolean setupGLEnv() {
        Logger.info("OffScreenRenderThread", "enter setupGLEnv");
        if (!this.initialized) {
            try {
                boolean used = false;

                WeakReference<RenderSetup> weakReference = this.callbackRef;
                RenderSetup callback = null;
                if (weakReference != null) {
                    callback = weakReference.get();
                }

                // When the callback reports a ready context, no context is created here and the
                // callback's GL 3 support is used.
                boolean isReady = (callback != null) && callback.isGlReady();

                if (isReady) {
                    this.gl30Enabled = callback.supportsGl30();
                    used = true;

                }
                if (!used) {
                    initExclusiveContext();
                }
                this.initialized = true;
                return true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    @Override
    public void run() {
        this.setupSucceeded = setupGLEnv();
        // Counted down whether setup passed or failed, so threads waiting on the latch never block
        // forever; setupSucceeded is written first, so they read its final value.
        this.setupLatch.countDown();
        if (!this.setupSucceeded) {
            Logger.info("OffScreenRenderThread", "call setupGLEnv() failed");
            RenderStatsListener statsListener = this.statsListener;
            if (statsListener != null) {
                // On failure the error goes to the session callback through the stats reporter,
                // and run returns.
                VideoStatsReporter reporter = (VideoStatsReporter) statsListener;
                if (reporter.video.listener != null) {
                    ((VideoSession.Callback) reporter.video.listener).onError(17000);
                }
            }
        } else {
            FrameProcessor frameProcessor = this.renderer;
            if (frameProcessor != null) {
                boolean gl30Enabled = this.gl30Enabled;
                FrameSource frameSource = (FrameSource) frameProcessor;
                Logger.info("EffectRender", "onInit. GL30enabled = " + gl30Enabled);
                frameSource.mSupportGL3 = gl30Enabled;

                // The YUV filter is created first and the RGBA output filter only if it succeeds;
                // a failure is only logged and the loop still starts.
                frameSource.mSrcCapFilter = new YuvRenderFilter(true);
                frameSource.mSrcCapFilter.init();
                if (!frameSource.mSrcCapFilter.initialized) {
                    Logger.error("EffectRender", "Failed to initialize yuv filter");
                } else {
                    frameSource.mSrcCapOutFilter = new RgbaRenderFilter(true);
                    frameSource.mSrcCapOutFilter.init();
                    if (!frameSource.mSrcCapOutFilter.initialized) {
                        Logger.error("EffectRender", "failed to initialize RgbaRenderFilter");
                    } else {
                        int length = frameSource.mWidth * frameSource.mHeight;
                        frameSource.yBuffer = new byte[length];
                        frameSource.uBuffer = new byte[length / 4];
                        frameSource.vBuffer = new byte[length / 4];
                        frameSource.mTestBlack = true;
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                    }
                }
            }
            boolean shouldRender = false;
            while (true) {
                // The flag is read and cleared under lock, so a request that arrives during
                // rendering sets it again and is served on the next pass.
                synchronized (this.lock) {
                    boolean renderFrame = this.pendingFrame;
                    this.pendingFrame = false;
                    shouldRender = renderFrame;

                }
                if (shouldRender && this.renderer != null) {
                    ((FrameSource) this.renderer).renderFrame();
                    // The first rendered frame opens a window with a count of 1. Once at least
                    // 2000 ms have passed, the rate is frameCount*1000/elapsed: 61 frames over
                    // 2033 ms gives 30, and the window restarts from now with a count of 0.
                    if (this.fpsEnabled) {
                        FpsCounter counter = this.fpsCounter;
                        synchronized (counter) {
                            if (!counter.started) {
                                counter.started = true;
                                counter.frameCount = 1L;
                                counter.lastTimestamp = SystemClock.elapsedRealtime();
                            } else {
                                counter.frameCount += 1L;
                                long now = SystemClock.elapsedRealtime();
                                long elapsed = now - counter.lastTimestamp;
                                counter.interval = elapsed;
                                if (elapsed >= 2000L) {
                                    int fps = (int) (counter.frameCount * 1000L / elapsed);
                                    counter.fps = fps;
                                    counter.lastTimestamp = now;
                                    counter.frameCount = 0L;
                                    FpsCounter.FpsListener listener = counter.listener;
                                    if (listener != null) {
                                        // The rate reaches the stats listener through the
                                        // reporter's render thread.
                                        FpsReporter reporter = (FpsReporter) listener;
                                        Logger.info("OffScreenRenderThread", "[quillmoss] update Fps = " + fps);
                                        RenderStatsListener statsListener = reporter.renderThread.statsListener;
                                        if (statsListener != null) {
                                            ((VideoStatsReporter) statsListener).onFpsUpdated(fps);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Runnable loadTextureTask;
                // At most one task runs per pass, oldest first, so frames and tasks take turns.
                synchronized (this.taskQueue) {
                    loadTextureTask = this.taskQueue.isEmpty() ? null : this.taskQueue.remove(0);


                }
                if (loadTextureTask != null) {
                    loadTextureTask.run();
                }
                // Both sources of work are checked before waiting, so pending work is handled
                // without sleeping; an interrupt just resumes the loop.
                synchronized (this.lock) {
                    try {
                        if (!this.pendingFrame && this.taskQueue.isEmpty()) {
                            this.lock.wait();

                        }
                    } catch (InterruptedException ignored) {

                    }
                }
            }
        }
    }

    public interface FrameProcessor {

    }
}
