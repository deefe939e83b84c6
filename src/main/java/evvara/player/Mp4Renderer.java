/*
 * Shows decoded video through OpenGL ES 2.0. Frames arrive in a SurfaceTexture bound to an
 * external OES texture and are drawn onto a quad covering the whole view. initGl must run on the
 * GL context before drawFrame, because it builds the program, handles, texture and Surface that
 * drawFrame uses. When a surfaceOwner is set, initGl also hands the Surface to the decoder and
 * starts any playback queued before then. onFrameAvailable raises a flag and requests a render,
 * and drawFrame consumes the flag to latch the new image.
 */
package evvara.player;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.view.Surface;

import com.yy.huanju.animation.video.GLTextureView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.logging.Logger;
import app.util.CommonUtils;

/**
 * 视频渲染器
 */
public class Mp4Renderer implements VideoRenderer {
    /**
     * Receives requestRender calls; its measured size also sets the SurfaceTexture buffer size in
     * initGl.
     */
    public GLTextureView view;
    /**
     * Set from outside; when it is not null it must be a SurfaceListener, since initGl casts it.
     */
    public SurfaceSink surfaceOwner;
    /**
     * Four vertices of five floats each: x, y, z, then texture s, t. Texture s runs from 0.5 to 1,
     * so the quad samples the right half of the frame, and the shader fetches alpha from the left
     * half itself. SizeUpdateTask replaces this array together with vertexBuffer.
     */
    public float[] vertices = new float[]{-1, -1, 0, 0.5f, 0, 1, -1, 0, 1, 0, -1, 1, 0, 0.5f, 1, 1, 1, 0, 1, 1};

    /**
     * Direct copy of vertices that GL reads: positions start at float 0 and texture coordinates at
     * float 3, with a 20-byte stride.
     */
    public FloatBuffer vertexBuffer;
    public SurfaceTexture surfaceTexture;
    /**
     * The linked shader program, or 0 when any compile or link step in initGl fails.
     */
    public int program;

    public int textureId;

    /**
     * Looked up once in initGl; a location of -1 makes initGl throw.
     */
    public int positionHandle;
    public int textureCoordHandle;
    public int mvpMatrixHandle;
    public int stMatrixHandle;

    public float[] mvpMatrix = new float[16];
    /**
     * Texture transform from SurfaceTexture.getTransformMatrix; it stays identity until the first
     * frame is latched.
     */
    public float[] stMatrix = new float[16];

    /**
     * Set by onFrameAvailable and cleared by drawFrame; compareAndSet makes sure one signal is
     * consumed only once.
     */
    public AtomicBoolean frameAvailable = new AtomicBoolean(false);

    /**
     * Number of coming draws that show only the cleared buffer; PlayerListener.onEnd sets it to 2.
     */
    public AtomicInteger skipFrames = new AtomicInteger(0);

    public Mp4Renderer(GLTextureView view) {
        this.view = view;
        // Four bytes per float, so 20 floats take 80 bytes; native order lets GL read the direct
        // buffer as is.
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        vertexBuffer.put(vertices).position(0);
        Matrix.setIdentityM(stMatrix, 0);
    }

    /**
     * Logs the pending GL error with the step name, if there is one; it never throws.
     */
    public final void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Logger.error("VideoRender", op + ": glError " + error);
        }
    }

    /**
     * Returns the shader id, or 0 when creation or compilation fails; a failed shader's info log
     * is logged and the shader is deleted.
     */
    public final int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                Logger.error("VideoRender", "Could not compile shader " + shaderType + ":");
                Logger.error("VideoRender", GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    @Override
    public void drawFrame(GL10 gl) {
        // A new image is latched only when a frame arrived since the last draw; otherwise the
        // earlier texture contents are drawn again.
        if (frameAvailable.compareAndSet(true, false)) {
            // Exceptions from updateTexImage or getTransformMatrix are dropped, and the draw goes
            // on with the previous image and matrix.
            try {
                //直接在渲染线程更新
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(stMatrix);
            } catch (RuntimeException e) {
            }
        }

        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
        //清空背景色
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0F);

        // While the count is above zero, each draw only clears and counts down, so after onEnd
        // sets 2 the next two draws hide the last video frame.
        if (skipFrames.get() > 0) {
            Logger.info("VideoRenderer", CommonUtils.newBuilderStr("do clear frame ").append(skipFrames.get()).toString());
            skipFrames.decrementAndGet();
            return;
        }
        // Alpha blending makes the alpha written by the fragment shader take effect.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        GLES20.glUseProgram(program);
        checkGlError("glUseProgram");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        //绑定纹理
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        //激活并绑定 position
        vertexBuffer.position(0);
        // A stride of 20 bytes is five floats per vertex; starting at position 0 reads x, y, z.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false,
                20, vertexBuffer);
        checkGlError("glVertexAttribPointer maPosition");
        GLES20.glEnableVertexAttribArray(positionHandle);
        checkGlError("glEnableVertexAttribArray aPositionHandle");

        //激活并绑定 texture
        vertexBuffer.position(3);
        // Position 3 skips x, y, z, so s and t are read with the same stride.
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false,
                20, vertexBuffer);
        checkGlError("glVertexAttribPointer aTextureHandle");
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        checkGlError("glEnableVertexAttribArray aTextureHandle");

        // Identity MVP: the vertices are already in clip space.
        Matrix.setIdentityM(mvpMatrix, 0);

        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);

        GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);

        //绘制
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("glDrawArrays");
        //同步渲染，阻塞
        GLES20.glFinish();
    }

    @Override
    public void initGl(GL10 gl, EGLConfig config) {

        // Passes positions through the MVP matrix and applies the SurfaceTexture transform to the
        // texture coordinate.
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;\n" +
                "uniform mat4 uSTMatrix;\n" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "  gl_Position = uMVPMatrix * aPosition;\n" +
                "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                "}\n");
        int fragmentShader = 0;
        int program2 = 0;
        if (vertexShader != 0) {
            // Where s is at least 0.5, RGB comes from that spot and alpha from the green channel
            // 0.5 to its left: for example, s 0.75 takes alpha from green at 0.25. Smaller s keeps
            // the sampled alpha.
            fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "void main() {\n" +
                    "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                    "  vec4 color2Map = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "  if (vTextureCoord.x >= 0.5) {\n" +
                    "     color2Map = texture2D(sTexture, vec2(vTextureCoord.x - 0.5, vTextureCoord.y));\n" +
                    "     gl_FragColor = vec4(color.r, color.g, color.b, color2Map.g);\n" +
                    "  } else {\n" +
                    "     gl_FragColor = vec4(color.r, color.g, color.b, color.a);\n" +
                    "  }\n" +
                    "}\n");
            if (fragmentShader != 0) {
                program2 = GLES20.glCreateProgram();
                if (program2 != 0) {
                    GLES20.glAttachShader(program2, vertexShader);
                    checkGlError("glAttachShader");
                    GLES20.glAttachShader(program2, fragmentShader);
                    checkGlError("glAttachShader");
                    GLES20.glLinkProgram(program2);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(program2, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    // Any link status other than 1, which is GL_TRUE, deletes the program and
                    // leaves 0.
                    if (linkStatus[0] != 1) {
                        Logger.error("VideoRender", "Could not link program: ");
                        Logger.error("VideoRender", GLES20.glGetProgramInfoLog(program2));
                        GLES20.glDeleteProgram(program2);
                        program2 = 0;
                    }
                }
            }
            // From here fragmentShader holds the program id, 0 after any failure, and becomes
            // program below.
            fragmentShader = program2;
        }
        program = fragmentShader;
        // Without a program, no handles, texture or Surface are created, so playback gets no
        // surface from here.
        if (fragmentShader != 0) {
            //和vertex文件里变量对应
            this.positionHandle = GLES20.glGetAttribLocation(this.program, "aPosition");
            checkGlError("glGetAttribLocation aPosition");
            // A missing attribute or uniform throws out of initGl, before the texture and Surface
            // exist.
            if (this.positionHandle == -1) {
                throw new RuntimeException("Could not get attrib location for aPosition");
            }
            //和vertex文件里变量对应
            this.textureCoordHandle = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
            checkGlError("glGetAttribLocation aTextureCoord");
            if (this.textureCoordHandle == -1) {
                throw new RuntimeException("Could not get attrib location for aTextureCoord");
            }

            //和vertex文件里变量对应
            this.mvpMatrixHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
            checkGlError("glGetUniformLocation uMVPMatrix");
            if (this.mvpMatrixHandle == -1) {
                throw new RuntimeException("Could not get attrib location for uMVPMatrix");
            }

            //和vertex文件里变量对应
            this.stMatrixHandle = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
            checkGlError("glGetUniformLocation uSTMatrix");
            if (this.stMatrixHandle == -1) {
                throw new RuntimeException("Could not get attrib location for uSTMatrix");
            }

            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);

            textureId = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            checkGlError("glBindTexture mTextureID");

            // Nearest filtering when shrinking and linear when enlarging; external OES textures
            // take no mipmaps.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

            surfaceTexture = new SurfaceTexture(textureId);
            // The buffer size follows the view's measured size at the moment initGl runs.
            surfaceTexture.setDefaultBufferSize(view.getMeasuredWidth(), view.getMeasuredHeight());
            surfaceTexture.setOnFrameAvailableListener(this);

            Surface surface = new Surface(surfaceTexture);

            // Without a surfaceOwner the Surface is created but reaches neither the controller nor
            // the decoder.
            SurfaceSink surfaceOwner = this.surfaceOwner;
            if (surfaceOwner != null) {
                SurfaceListener surfaceListener = (SurfaceListener) surfaceOwner;
                Surface oldSurface = surfaceListener.surface;
                // Releases the Surface from an earlier initGl before replacing it.
                if (oldSurface != null) {
                    oldSurface.release();
                }
                surfaceListener.surface = surface;
                PlaybackController host = surfaceListener.view.playerController.host;
                // The controller's lock covers storing the surface and reading pendingPath as one
                // step.
                synchronized (host) {
                    host.surface = surface;
                    VideoDecoder mediaPlayer = host.player;
                    mediaPlayer.surface = surface;
                    // start a playback that was requested before the surface existed
                    if (!TextUtils.isEmpty(host.pendingPath)) {
                        String pendingPath = host.pendingPath;
                        // finished is cleared first, since decodeVideo's loop runs only while it
                        // is false.
                        mediaPlayer.finished = false;
                        // Decoding runs on the decoder's own thread, not the GL thread.
                        mediaPlayer.decodeHandler.post(() -> {
                            mediaPlayer.playWithRetry(pendingPath);
                        });
                        // Cleared so a later initGl does not start the same path again.
                        host.pendingPath = null;
                    }
                }
            }


            // Drops any frame signal raised during setup, so drawFrame latches only after a new
            // onFrameAvailable.
            frameAvailable.compareAndSet(true, false);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // A flag that is already set stays set, so several frames arriving before one draw lead to
        // a single latch.
        frameAvailable.compareAndSet(false, true);
        view.requestRender();
    }
}
