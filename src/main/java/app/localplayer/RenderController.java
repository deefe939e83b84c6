/*
 * Drives video drawing either directly, when hardware decode is supported, or through a dedicated
 * GL thread that owns an EGL context on a SurfaceTexture. Surface events arrive as RenderMessage
 * objects in a shared priority queue; the thread takes them one at a time and creates, resizes,
 * draws into or tears down its EGL state, invoking the DrawCallback at each stage. In direct mode
 * no thread is started and onReady runs at once. The static surface is set and cleared by
 * RenderSurfaceListener.
 */
package app.localplayer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.NonNull;

import app.decoder.HwCodecSelector;

import com.lanvimex.goose.localplayer.LocalPlayerDrawController;

import java.util.concurrent.PriorityBlockingQueue;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class RenderController {
    /**
     * Static, so one Surface is shared by all controllers; it is only set in direct mode.
     */
    public static Surface surface;
    public boolean surfaceAttached = false;
    public boolean directRender = false;


    /**
     * Ordered by what, smallest first, so a quit (1) is handled before a pending destroy (2),
     * create (3), resize (4) or draw (5); equal values have no guaranteed order.
     */
    public final PriorityBlockingQueue<RenderMessage> messages = new PriorityBlockingQueue<>();

    public RenderThread renderThread;

    // 准备就绪回调
    public final Runnable onReady;

    // 播放状态监听
    public PlayerListener listener;

    @NonNull
    public final LocalPlayerDrawController.DrawCallback drawCallbacks;

    public RenderController(@NonNull LocalPlayerDrawController.DrawCallback drawCallbacks,
                      PlayerListener listener, Runnable onReady) {
        this.listener = listener;
        this.drawCallbacks = drawCallbacks;
        this.onReady = onReady;
        // Fixed at construction; later config changes don't switch an existing controller between
        // direct and threaded rendering.
        directRender = HwCodecSelector.isHwDecodeSupported();
        if (directRender) {
            notifyReady();
        } else if (renderThread == null) {
            renderThread = new RenderThread(null);
            renderThread.start();
        }
    }

    public final void notifyReady() {
        if (this.onReady != null) {
            this.onReady.run();
        }
    }

    /**
     * sortKey copies what and alone decides queue order; width and height matter only for create
     * and resize messages.
     */
    public static class RenderMessage implements Comparable {
        public final int what;
        public final Object payload;
        public int width;
        public int height;
        public Integer sortKey;

        public RenderMessage(int what, Object payload) {
            this.what = what;
            this.payload = payload;
            this.sortKey = what;
        }

        public RenderMessage(int what, Object payload, int width, int height) {
            this.what = what;
            this.payload = payload;
            this.sortKey = what;
            this.width = width;
            this.height = height;
        }

        @Override
        public int compareTo(@NonNull Object o) {
            RenderMessage right = (RenderMessage) o;
            return this.sortKey.compareTo(right.sortKey);
        }
    }

    public class RenderThread extends Thread {
        public volatile boolean quit = false;
        /**
         * Set only after eglMakeCurrent succeeds; draw and release check it, so EGL is not touched
         * before a surface is set up.
         */
        public boolean initialized = false;
        /**
         * The texture the current EGL surface was made for; destroy and resize messages act only
         * when their payload is this same object.
         */
        public SurfaceTexture surfaceTexture;
        public EGLDisplay eglDisplay;
        public EGL10 egl;
        public EGLSurface eglSurface;
        public EGLConfig eglConfig;
        public EGLContext eglContext;

        public RenderThread(RenderSurfaceListener surfaceListener) {
            super("localplayer_render");
        }

        /**
         * eglGetError reports and clears only the most recent EGL call's error, so each call is
         * checked right after it.
         */
        public final boolean checkEglError() {
            int error = egl.eglGetError();
            if (error != EGL10.EGL_SUCCESS) {
                AppLogger.error("GooseRender", "EGL error = 0x" + Integer.toHexString(error));
                return false;
            }
            return true;
        }

        /**
         * onGlRelease runs while the context is still current; later teardown steps continue past
         * a logged EGL error. Clearing initialized and surfaceTexture makes the next create
         * rebuild everything.
         */
        public final void releaseEgl() {
            if (!initialized) {
                return;
            }
            drawCallbacks.onGlRelease();
            try {
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                checkEglError();
                egl.eglDestroySurface(eglDisplay, eglSurface);
                checkEglError();
                egl.eglDestroyContext(eglDisplay, eglContext);
                checkEglError();
                egl.eglTerminate(eglDisplay);
                checkEglError();
            } catch (Exception e) {
                AppLogger.error("GooseRender", "deinitGL error " + e.getMessage());
            }
            initialized = false;
            surfaceTexture = null;
        }

        /**
         * Draw requests arriving before EGL is initialized are dropped, not deferred.
         */
        public final void drawFrame() {
            if (initialized) {
                drawCallbacks.onDrawFrame(null);
                egl.eglSwapBuffers(eglDisplay, eglSurface);
                drawCallbacks.onFrameSwapped();
            }
        }

        @Override
        public void run() {
            // take blocks until a message arrives; an interrupt is logged and ignored, and the
            // quit flag is checked only between messages.
            while (!quit) {
                RenderMessage message;
                try {
                    message = messages.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    continue;
                }

                switch (message.what) {
                    case 1: // quit
                        releaseEgl();
                        quit = true;
                        break;
                    case 2: { // onSurfaceDestroyed
                        // A destroy for an older texture is ignored, so a late callback cannot
                        // tear down a newer surface.
                        if (message.payload == surfaceTexture) {
                            releaseEgl();
                        }
                        break;
                    }
                    case 3: { // onSurfaceCreated
                        // Collapses a run of create messages at the queue head into the one polled
                        // last, so a burst of callbacks costs a single EGL setup.
                        while (true) {
                            RenderMessage top = messages.peek();
                            if (top != null && 3 == top.what) {
                                messages.poll();
                                message = top;
                            } else {
                                break;
                            }
                        }

                        SurfaceTexture st = (SurfaceTexture) message.payload;
                        if (st == null) {
                            break;
                        }
                        // Rebuilds only when uninitialised or given a different texture; a repeat
                        // create for the current texture does nothing.
                        if (!initialized || st != surfaceTexture) {
                            releaseEgl();

                            int width = message.width;
                            int height = message.height;

                            egl = (EGL10) EGLContext.getEGL();
                            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                            checkEglError();

                            int[] version = new int[2];
                            egl.eglInitialize(eglDisplay, version);
                            checkEglError();

                            final int EGL_OPENGL_ES2_BIT = 4;
                            int[] configsCount = new int[1];
                            EGLConfig[] configs = new EGLConfig[1];
                            // 8-bit RGBA, no depth or stencil, ES 2 renderable; only the first
                            // matching config is taken.
                            int[] configSpec = new int[]{
                                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                                    EGL10.EGL_RED_SIZE, 8,
                                    EGL10.EGL_GREEN_SIZE, 8,
                                    EGL10.EGL_BLUE_SIZE, 8,
                                    EGL10.EGL_ALPHA_SIZE, 8,
                                    EGL10.EGL_DEPTH_SIZE, 0,
                                    EGL10.EGL_STENCIL_SIZE, 0,
                                    EGL10.EGL_NONE
                            };
                            egl.eglChooseConfig(eglDisplay, configSpec, configs, 1, configsCount);
                            eglConfig = configs[0];

                            final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
                            int[] contextSpec = new int[]{
                                    EGL_CONTEXT_CLIENT_VERSION, 2,
                                    EGL10.EGL_NONE
                            };
                            eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextSpec);
                            checkEglError();

                            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, st, null);
                            checkEglError();
                            egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);

                            // Only the make-current call is checked here; earlier failures were
                            // logged but don't block setup.
                            if (checkEglError()) {
                                initialized = true;
                                surfaceTexture = st;
                                drawCallbacks.onSurfaceCreated(null, eglConfig);
                                drawCallbacks.onSurfaceChanged(null, width, height);
                            }
                        }
                        break;
                    }
                    case 4: { // surfaceChanged
                        SurfaceTexture st = (SurfaceTexture) message.payload;
                        if (st == null) {
                            break;
                        }
                        // Resizes only for the current texture, then draws two frames.
                        if (st == surfaceTexture) {
                            drawCallbacks.onSurfaceChanged(null, message.width, message.height);
                            drawFrame();
                            drawFrame();
                        }
                        break;
                    }
                    case 5: { // requestRender
                        drawFrame();
                        break;
                    }
                    default:
                        break;
                }
            }

        }
    }
}
