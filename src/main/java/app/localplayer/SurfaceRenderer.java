/*
 * Connects a SurfaceView or TextureView to the player along one of two paths chosen by
 * HwCodecSelector. With hardware decoding, the view's surface is wrapped in the static
 * currentSurface and the player is told it exists. With software decoding, a RenderThread owns an
 * OpenGL ES 2 context on that window and draws frames. View callbacks and requestRender post
 * RenderMessages to a priority queue that the thread drains; the type is also the priority: 1
 * stops, 2 destroys, 3 creates, 4 resizes and 5 draws. Destroy callbacks block the caller on the
 * shared lock until the render thread answers.
 */
package app.localplayer;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.lanvimex.goose.localplayer.LocalPlayerDrawController;
import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;

import java.util.concurrent.PriorityBlockingQueue;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.decoder.HwCodecSelector;

public class SurfaceRenderer {

    /**
     * Takes the lowest type first, so stop and destroy messages overtake pending draws;
     * PriorityBlockingQueue does not specify the order among messages of equal type.
     */
    public final PriorityBlockingQueue<RenderMessage> renderQueue =
            new PriorityBlockingQueue<RenderMessage>();

    /**
     * Guards creation of renderThread and the stop and destroy handshakes between the render
     * thread and callers waiting in postDestroyAndWait.
     */
    public final Object lock = new Object();
    public PlayerListener player;

    public RenderThread renderThread;
    /**
     * Run by requestRender on every call in the hardware path, and in the software path only once,
     * just before the thread starts; it is not assigned in this class.
     */
    public Runnable pendingTask = null;

    /**
     * Static, so one callback is shared by all instances. Binding removes the previous callback
     * from the previously bound holder and from the newly bound holder.
     */
    public static SurfaceHolder.Callback surfaceCallback;
    private static SurfaceHolder boundHolder;
    /**
     * True while currentSurface wraps a live surface; it stops a second create callback from
     * wrapping another until a destroy clears it.
     */
    public boolean surfaceReady = false;

    /**
     * Recomputed from HwCodecSelector on each bind and requestRender; when true, requestRender
     * never starts the render thread.
     */
    public boolean glEnabled = false;

    /**
     * EGL state is written and used only from the render thread's loop.
     */
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLConfig eglConfig;
    public EGLSurface eglSurface;
    public EGLContext eglContext;

    @NonNull
    public final LocalPlayerDrawController.GlRenderer drawListener;

    /**
     * Static, so all instances share one wrapped Surface; it is released before being replaced or
     * dropped.
     */
    public static Surface currentSurface;

    public class RenderThread extends Thread {
        /**
         * Volatile because postDestroyAndWait reads it from another thread, so it can stop waiting
         * once the thread has quit.
         */
        public volatile boolean stopped = false;

        public boolean initialized = false;
        /**
         * The window target, a SurfaceHolder or SurfaceTexture, that the current EGL surface was
         * made on; messages are matched against it by identity.
         */
        public Object surface;

        private RenderThread() {
            super("localplayer_render");
        }

        /**
         * Logs any pending EGL error in hex and reports success; only the make-current step in
         * surface creation acts on the result.
         */
        public final boolean checkEglError() {
            int err = egl.eglGetError();
            if (err != EGL10.EGL_SUCCESS) {
                AppLogger.error("LocalPlayerRender", "EGL error = 0x" + Integer.toHexString(err));
                return false;
            }
            return true;
        }

        /**
         * Lets drawListener free its GL objects while the context is still current, then unbinds,
         * destroys the surface and context and terminates the display. It does nothing when no
         * context was set up, which lets every rebuild call it first.
         */
        public final void releaseEgl() {
            if (!initialized) {
                return;
            }

            drawListener.releaseGl();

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
                AppLogger.error("LocalPlayerRender", "deinitGL error " + e.getMessage());
            }

            initialized = false;
            surface = null;
        }

        /**
         * Draws through drawListener, presents with eglSwapBuffers, then notifies. It is skipped
         * until a create message has set up EGL, so draws queued earlier are dropped.
         */
        public final void drawFrame() {
            if (!initialized) {
                return;
            }
            drawListener.onDrawFrame(null);
            egl.eglSwapBuffers(eglDisplay, eglSurface);
            drawListener.notifyDrawEvent();
        }

        @Override
        public void run() {
            while (!stopped) {
                RenderMessage msg = null;
                try {
                    msg = renderQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    continue;
                }

                Object target;
                switch (msg.type) {
                    case 5: {
                        drawFrame();
                        break;
                    }
                    // Stop: frees EGL, then marks the thread stopped under the lock and wakes any
                    // waiter so it returns instead of blocking.
                    case 1: {
                        releaseEgl();
                        synchronized (lock) {
                            stopped = true;
                            lock.notifyAll();
                        }
                        break;
                    }
                    // Resize: ignored unless it refers to the window EGL is bound to; otherwise
                    // the new size is passed on and two frames are drawn.
                    case 4: {
                        target = msg.target;
                        if (target != null && target == surface) {
                            drawListener.onSurfaceChanged(null, msg.width, msg.height);
                            drawFrame();
                            drawFrame();
                        }
                        break;
                    }
                    case 3: {
                        // Collapse consecutive surface-created messages into the latest one.
                        while (true) {
                            RenderMessage nextMsg = renderQueue.peek();
                            if (nextMsg != null && 3 == nextMsg.type) {
                                renderQueue.poll();
                                msg = nextMsg;
                            } else {
                                break;
                            }
                        }

                        target = msg.target;
                        // Rebuilds only when nothing is set up or the target has changed. A repeat
                        // create for the bound target is dropped, which leaves size updates to
                        // type 4.
                        if (target != null && (!initialized || target != surface)) {
                            releaseEgl();

                            int width = msg.width;
                            int height = msg.height;

                            egl = (EGL10) EGLContext.getEGL();
                            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                            checkEglError();
                            int[] version = new int[2];
                            egl.eglInitialize(eglDisplay, version);
                            checkEglError();
                            int[] numConfigs = new int[1];
                            EGLConfig[] configs = new EGLConfig[1];
                            // Asks for an ES 2 capable RGBA 8888 config with no depth or stencil
                            // buffer; the first match is used.
                            int[] configSpec = new int[] {
                                    EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                                    EGL10.EGL_RED_SIZE, 8,
                                    EGL10.EGL_GREEN_SIZE, 8,
                                    EGL10.EGL_BLUE_SIZE, 8,
                                    EGL10.EGL_ALPHA_SIZE, 8,
                                    EGL10.EGL_DEPTH_SIZE, 0,
                                    EGL10.EGL_STENCIL_SIZE, 0,
                                    EGL10.EGL_NONE };
                            egl.eglChooseConfig(eglDisplay, configSpec, configs, 1, numConfigs);

                            eglConfig = configs[0];
                            eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, new int[] {
                                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                                    EGL10.EGL_NONE } );
                            checkEglError();
                            if (target != null) {
                                eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, target, null);
                            }
                            checkEglError();

                            egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
                            // Only a successful make-current binds the target and informs
                            // drawListener; otherwise surface stays unset, so a later create
                            // message tries again.
                            if (checkEglError()) {
                                initialized = true;
                                surface = target;

                                drawListener.onSurfaceCreated(null, eglConfig);
                                drawListener.onSurfaceChanged(null, width, height);
                            }
                        }
                        break;
                    }
                    // Destroy: frees EGL only for the bound target, but always sets handled and
                    // wakes waiters, so postDestroyAndWait returns even for a stale target.
                    case 2: {
                        target = msg.target;
                        if (target == surface) {
                            releaseEgl();
                        }
                        synchronized (lock) {
                            msg.handled = true;
                            lock.notifyAll();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ordered by priority, which both constructors set to the type, so the queue sorts by message
     * kind.
     */
    public static class RenderMessage implements Comparable {
        static final int TYPE_SOFTWARE_RENDER = 5;

        public final int type;
        public final Object target;
        public Integer priority;
        public int width;
        public int height;
        /**
         * Set under lock by the render thread once a destroy message is processed.
         */
        public boolean handled;

        public RenderMessage(int type, Object target) {
            this.type = type;
            this.target = target;
            this.priority = type;
        }

        public RenderMessage(int type, Object target, int width, int height) {
            this.type = type;
            this.target = target;
            this.priority = type;
            this.width = width;
            this.height = height;
        }

        @Override
        public int compareTo(Object o) {
            RenderMessage b = (RenderMessage) o;
            return priority.compareTo(b.priority);
        }
    }

    public SurfaceRenderer(@NonNull LocalPlayerDrawController.GlRenderer drawListener, PlayerListener player) {
        this.player = player;
        this.drawListener = drawListener;
    }

    /**
     * Posts a destroy and blocks until the render thread marks it handled, or until there is no
     * live, running thread. For example, in the hardware path renderThread is null, so it returns
     * at once and the message stays queued. An interrupt restores the flag and returns without
     * waiting.
     */
    private void postDestroyAndWait(Object target) {
        RenderMessage msg = new RenderMessage(2, target);
        synchronized (lock) {
            renderQueue.add(msg);
            RenderThread thread = renderThread;
            while (thread != null && thread.isAlive() && !thread.stopped && !msg.handled) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
    }

    public void bindSurfaceView(final SurfaceView surfaceView) {
        // Evaluated before the null check, so even a null view updates the path choice.
        glEnabled = HwCodecSelector.isHwDecodeSupported();

        if (surfaceView == null) {
            return;
        }

        if (boundHolder != null) {
            boundHolder.removeCallback(surfaceCallback);
        }
        surfaceView.getHolder().removeCallback(surfaceCallback);
        AppLogger.error("LocalPlayerRender", "removeCallback this=" + System.identityHashCode(surfaceCallback));

        // A new callback is made on each bind; it reads surfaceView for sizes and uses this
        // renderer's fields.
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                AppLogger.error("LocalPlayerRender", "surfaceCreated this=" + System.identityHashCode(this)
                        + " holder=" + System.identityHashCode(holder)
                        + " surfaceView=" + System.identityHashCode(surfaceView)
                        + " LocalPlayerRender " + System.identityHashCode(SurfaceRenderer.this));

                // Wraps only the first created surface; a later create while surfaceReady is true
                // keeps the existing wrapper.
                if (glEnabled && !surfaceReady) {
                    currentSurface = holder.getSurface();
                    surfaceReady = true;
                    ((LocalPlayerJniProxy) player).surfaceStatus(true);
                }

                if (player != null) {
                    player.onSurfaceAvailable();
                }

                // Queued on both paths, sized from the view rather than the holder.
                renderQueue.add(new RenderMessage(3, holder, surfaceView.getWidth(), surfaceView.getHeight()));
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                renderQueue.add(new RenderMessage(4, holder, width, height));
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                AppLogger.error("LocalPlayerRender", "surfaceDestroyed this=" + System.identityHashCode(this)
                        + " holder=" + System.identityHashCode(holder)
                        + " surfaceView=" + System.identityHashCode(surfaceView)
                        + " LocalPlayerRender " + System.identityHashCode(SurfaceRenderer.this));
                // Waits until the render thread has handled the destroy, so the EGL surface is torn
                // down before the Surface is released below.
                postDestroyAndWait(holder);
                // Hardware-path teardown runs after the wait: the player is told, then
                // currentSurface is released and surfaceReady cleared for the next create.
                if (glEnabled) {
                    if (player instanceof LocalPlayerJniProxy) {
                        ((LocalPlayerJniProxy)player).surfaceStatus(false);
                        player.onSurfaceDestroy();
                        ((LocalPlayerJniProxy)player).closeDecoder();
                    }
                    if (currentSurface != null) {
                        currentSurface.release();
                        currentSurface = null;
                    }
                    surfaceReady = false;
                }
            }
        };

        AppLogger.error("LocalPlayerRender", "addCallback this=" + System.identityHashCode(surfaceCallback));
        surfaceView.getHolder().addCallback(surfaceCallback);
        // Remembered so the next bind can remove this callback from it.
        boundHolder = surfaceView.getHolder();
    }

    public void bindTextureView(final TextureView textureView) {
        glEnabled = HwCodecSelector.isHwDecodeSupported();

        if (textureView == null) {
            return;
        }

        // A TextureView that is already available does not call onSurfaceTextureAvailable for the
        // listener set below, so the existing texture is wrapped here.
        if (glEnabled) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            if (surfaceTexture != null && !surfaceReady) {
                AppLogger.debug("LocalPlayerRender", "surfaceTexture " + System.identityHashCode(surfaceTexture));
                if(currentSurface != null) {
                    currentSurface.release();
                    currentSurface = null;
                }
                currentSurface = new Surface(surfaceTexture);
                surfaceReady = true;
                if (player instanceof LocalPlayerJniProxy) {
                    ((LocalPlayerJniProxy) player).surfaceStatus(true);
                }
                if (player != null) {
                    player.onSurfaceAvailable();
                }
            } else {
                AppLogger.debug("LocalPlayerRender", "surfaceTexture is null");
            }
        }

        // Likewise queues a create for an already available texture, since no available callback
        // will come for it.
        if (textureView.isAvailable()) {
            renderQueue.add(new RenderMessage(3, textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight()));
        }

        // Replaces any listener set earlier, as a TextureView keeps only one.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                AppLogger.debug("LocalPlayerRender", "onSurfaceTextureAvailable this=" + System.identityHashCode(this)
                        + " surface=" + System.identityHashCode(surface)
                        + " view=" + System.identityHashCode(textureView) + " width = " + width + " height = " + height);
                if (glEnabled && !surfaceReady) {
                    currentSurface =  new Surface(surface);
                    surfaceReady = true;
                    ((LocalPlayerJniProxy)player).surfaceStatus(true);
                }
                if (player != null) {
                    player.onSurfaceAvailable();
                }
                // Posted on both paths, with the size the callback reports.
                renderQueue.add(new RenderMessage(3, surface, width, height));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                AppLogger.debug("LocalPlayerRender", "onSurfaceTextureSizeChanged this=" + System.identityHashCode(this)
                        + " surface=" + System.identityHashCode(surface)
                        + " view=" + System.identityHashCode(textureView) + " width = " + width + " height = " + height);
                renderQueue.add(new RenderMessage(4, surface, width, height));
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                AppLogger.debug("LocalPlayerRender", "onSurfaceTextureDestroyed this=" + System.identityHashCode(this)
                        + " surface=" + System.identityHashCode(surface)
                        + " view=" + System.identityHashCode(textureView));
                // Blocks until the render thread has dropped its EGL surface on this texture,
                // before the wrapper is released.
                postDestroyAndWait(surface);

                if (glEnabled) {
                    if (player instanceof LocalPlayerJniProxy) {
                        ((LocalPlayerJniProxy)player).surfaceStatus(false);
                        ((LocalPlayerJniProxy)player).closeDecoder();
                    }
                    if (currentSurface != null) {
                        currentSurface.release();
                        currentSurface = null;
                    }
                    surfaceReady = false;
                }

                // Returning true lets the TextureView release the SurfaceTexture itself after this
                // callback.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                AppLogger.debug("LocalPlayerRender", "onSurfaceTextureUpdated this=" + System.identityHashCode(this)
                        + " surface=" + System.identityHashCode(surface));
            }
        });
    }

    /**
     * In the hardware path, this runs pendingTask and draws nothing. In the software path, it
     * starts the render thread on first use, running pendingTask first. It then queues a draw,
     * which does nothing until a create message has set up EGL.
     */
    public void requestRender() {
        glEnabled = HwCodecSelector.isHwDecodeSupported();

        if (glEnabled) {
            if (pendingTask != null) {
                pendingTask.run();
            }
            return;
        }

        synchronized (lock) {
            if (renderThread == null) {
                if (pendingTask != null) {
                    pendingTask.run();                    
                }

                renderThread = new RenderThread();
                renderThread.start();
            }
        }
        renderQueue.add(new RenderMessage(RenderMessage.TYPE_SOFTWARE_RENDER, null));
    }
}
