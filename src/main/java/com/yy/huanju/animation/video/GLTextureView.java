package com.yy.huanju.animation.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * TextureView that renders with OpenGL ES on its own thread, as GLSurfaceView does for a
 * SurfaceView. Render mode 0 draws when requested, 1 draws continuously.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface Renderer {
        void initGl(GL10 gl, EGLConfig config);

        void drawFrame(GL10 gl);
    }

    public interface EGLConfigChooser {
        EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, int clientVersion);
    }

    /**
     * Picks the first config with at least the given depth and stencil sizes and exactly the given
     * color sizes.
     */
    public static class ComponentSizeChooser implements EGLConfigChooser {
        public final int red, green, blue, alpha, depth, stencil;

        public ComponentSizeChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
            this.depth = depth;
            this.stencil = stencil;
        }

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, int clientVersion) {
            int[] spec = {EGL10.EGL_RED_SIZE, red, EGL10.EGL_GREEN_SIZE, green, EGL10.EGL_BLUE_SIZE, blue,
                    EGL10.EGL_ALPHA_SIZE, alpha, EGL10.EGL_DEPTH_SIZE, depth, EGL10.EGL_STENCIL_SIZE, stencil,
                    EGL10.EGL_RENDERABLE_TYPE, clientVersion == 2 ? 4 : 1, EGL10.EGL_NONE};
            int[] count = new int[1];
            egl.eglChooseConfig(display, spec, null, 0, count);
            if (count[0] <= 0) {
                throw new IllegalArgumentException("No configs match configSpec");
            }
            EGLConfig[] configs = new EGLConfig[count[0]];
            egl.eglChooseConfig(display, spec, configs, count[0], count);
            int[] value = new int[1];
            for (EGLConfig config : configs) {
                if (attr(egl, display, config, EGL10.EGL_DEPTH_SIZE, value) >= depth
                        && attr(egl, display, config, EGL10.EGL_STENCIL_SIZE, value) >= stencil
                        && attr(egl, display, config, EGL10.EGL_RED_SIZE, value) == red
                        && attr(egl, display, config, EGL10.EGL_GREEN_SIZE, value) == green
                        && attr(egl, display, config, EGL10.EGL_BLUE_SIZE, value) == blue
                        && attr(egl, display, config, EGL10.EGL_ALPHA_SIZE, value) == alpha) {
                    return config;
                }
            }
            return configs[0];
        }

        private static int attr(EGL10 egl, EGLDisplay display, EGLConfig config, int name, int[] value) {
            return egl.eglGetConfigAttrib(display, config, name, value) ? value[0] : 0;
        }
    }

    private final Object lock = new Object();
    private final ArrayList<Runnable> eventQueue = new ArrayList<>();
    private Renderer renderer;
    private EGLConfigChooser configChooser;
    private int clientVersion;
    private int renderMode = 1;
    private boolean preserveContextOnPause;
    private GLThread glThread;

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    public void setEGLConfigChooser(EGLConfigChooser chooser) {
        configChooser = chooser;
    }

    public void setPreserveEGLContextOnPause(boolean preserve) {
        preserveContextOnPause = preserve;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        if (configChooser == null) {
            configChooser = new ComponentSizeChooser(8, 8, 8, 0, 16, 0);
        }
    }

    public void setRenderMode(int mode) {
        synchronized (lock) {
            renderMode = mode;
            lock.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (lock) {
            if (glThread != null) {
                glThread.renderRequested = true;
            }
            lock.notifyAll();
        }
    }

    /**
     * Runs the event on the GL thread before its next frame.
     */
    public void queueEvent(Runnable event) {
        synchronized (lock) {
            eventQueue.add(event);
            lock.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            if (renderer == null) {
                return;
            }
            glThread = new GLThread(surface);
            glThread.renderRequested = true;
            glThread.start();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        requestRender();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GLThread thread;
        synchronized (lock) {
            thread = glThread;
            glThread = null;
            if (thread != null) {
                thread.exit = true;
            }
            lock.notifyAll();
        }
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private final class GLThread extends Thread {
        final SurfaceTexture surfaceTexture;
        boolean exit;
        boolean renderRequested;

        GLThread(SurfaceTexture surfaceTexture) {
            super("GLTextureView");
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            EGLConfig config = configChooser.chooseConfig(egl, display, clientVersion);
            int[] contextAttribs = clientVersion != 0
                    ? new int[]{0x3098 /* EGL_CONTEXT_CLIENT_VERSION */, clientVersion, EGL10.EGL_NONE}
                    : null;
            EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttribs);
            EGLSurface surface = egl.eglCreateWindowSurface(display, config, surfaceTexture, null);
            egl.eglMakeCurrent(display, surface, surface, context);
            GL10 gl = (GL10) context.getGL();
            renderer.initGl(gl, config);
            try {
                while (true) {
                    Runnable event = null;
                    synchronized (lock) {
                        while (!exit && eventQueue.isEmpty() && !renderRequested && renderMode == 0) {
                            lock.wait();
                        }
                        if (exit) {
                            break;
                        }
                        if (!eventQueue.isEmpty()) {
                            event = eventQueue.remove(0);
                        } else {
                            renderRequested = false;
                        }
                    }
                    if (event != null) {
                        event.run();
                        continue;
                    }
                    renderer.drawFrame(gl);
                    egl.eglSwapBuffers(display, surface);
                }
            } catch (InterruptedException ignored) {
                // The view is going away; fall through to release EGL.
            } finally {
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(display, surface);
                egl.eglDestroyContext(display, context);
                egl.eglTerminate(display);
            }
        }
    }
}
