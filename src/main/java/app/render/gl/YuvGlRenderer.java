/*
 * Renders YUV 4:2:0 planar video on a GLSurfaceView's GL thread in one of two ways: as a single
 * picture scaled into a centred viewport, or as up to nine pictures packed into shared atlas
 * textures and drawn tile by tile. onSurfaceCreated builds the YUV-to-RGB shader program and reads
 * GL limits, and onSurfaceChanged records the surface size. onDrawFrame then has the frame
 * provider fill frameData and calls drawFrame when frameData carries one buffer with a nonzero
 * size, or drawAtlas otherwise. Both paths share one program and track which program, attribute
 * setup and colour uniforms are current through currentProgram and programMode, so moving between
 * paths rebinds them. Three caller-supplied locks guard the frame hand-off, and after a completed
 * draw the owner's pending events are forwarded when reportEvents is false and the native render
 * frame count is raised.
 */
package app.render.gl;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import lib.media.video.jni.VideoJni;
import lib.media.video.render.RenderFrame;
import media.loader.Logger;
import app.util.CommonUtils;
import com.lorlator.mobile.videosdk.YYVideo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 把 YUV420P（Y、U、V 三个平面）视频帧渲染到 GLSurfaceView
 * 单路画面：按渲染方式计算视口后直接绘制
 * 多路画面：先把各路画面打包进图集纹理，再逐格绘制（支持圆角）
 */
public class YuvGlRenderer implements GLSurfaceView.Renderer, SurfaceHolder.Callback {
    public static final String TAG = YuvGlRenderer.class.getSimpleName();

    /**
     * Each matrix is read column-major by glUniformMatrix3fv with transpose false, so its three
     * groups of three are the Y, U and V columns. With BT601_FULL this gives R = Y + 1.402V, G = Y
     * - 0.344U - 0.714V and B = Y + 1.772U, once the offsets have been added to the samples.
     */
    public static final float[] COLOR_MATRIX_BT601_FULL = new float[]{1.0F, 1.0F, 1.0F, 0.0F, -0.344F, 1.772F, 1.402F, -0.714F, 0.0F};
    public static final float[] COLOR_MATRIX_BT709_FULL = new float[]{1.0F, 1.0F, 1.0F, 0.0F, -0.1873F, 1.8556F, 1.5748F, -0.4681F, 0.0F};
    public static final float[] COLOR_MATRIX_BT601_LIMITED = new float[]{1.164F, 1.164F, 1.164F, 0.0F, -0.392F, 2.017F, 1.596F, -0.813F, 0.0F};
    public static final float[] COLOR_MATRIX_BT709_LIMITED = new float[]{1.1644F, 1.1644F, 1.1644F, 0.0F, -0.2132F, 2.1124F, 1.7927F, -0.5329F, 0.0F};
    public static final float[] COLOR_MATRIX_BT2020_FULL = new float[]{1.354896F, 1.354896F, 1.354896F, -6.59E-6F, -0.44670385F, 2.2958674F, 1.8168415F, -0.9257299F, -3.04E-6F};
    public static final float[] COLOR_MATRIX_BT2020_LIMITED = new float[]{1.3558273F, 1.3558273F, 1.3558273F, 3.9E-7F, -0.24268109F, 2.4047394F, 2.0407495F, -0.606671F, -5.7E-7F};
    /**
     * Added to the sampled (Y, U, V) before the matrix is applied. Both offsets centre chroma by
     * subtracting 0.5. The limited one also lowers luma by 0.0627451, so with the limited matrices
     * a sampled luma of 0.0627451 maps to zero brightness.
     */
    public static final float[] COLOR_OFFSET_LIMITED = new float[]{-0.0627451F, -0.5F, -0.5F};
    public static final float[] COLOR_OFFSET_FULL = new float[]{0.0F, -0.5F, -0.5F};
    public static final float[] COLOR_OFFSET_LIMITED_ALT = new float[]{-0.11664982F, -0.5F, -0.5F};
    public static final float[] COLOR_OFFSET_LIMITED_ALT2 = new float[]{-0.1166313F, -0.5F, -0.5F};

    /**
     * Shared by every instance; it counts atlas frames so that drawAtlas sets needLog once every
     * 500 frames.
     */
    public static int frameCounter = 0;
    /**
     * Filled by the frame provider during onDrawFrame and set to null by surfaceDestroyed under
     * renderLock. drawFrame reads its single buffer and sizes; drawAtlas reads its packed atlas
     * fields.
     */
    public volatile RenderFrame frameData;
    /**
     * Optional crop: when set, drawFrame scales the frame size by the inclusive crop width and
     * height over sourceWidth and sourceHeight before fitting the result to the surface.
     */
    public volatile YYVideo.CropInfo pictureRegion;
    public int solidPositionAttrib;
    public int solidColorUniform;
    public int programId;
    /**
     * Y, U and V textures of the single-picture path, bound to units 0, 1 and 2 and created by
     * ensureTextures.
     */
    public int[] textureIds;
    /**
     * The preview flag actually in effect on the GL thread. It is copied from pendingDrawPreview
     * at draw time, so a change made elsewhere takes effect between frames.
     */
    public volatile boolean drawPreview;
    /**
     * Set by onSurfaceChanged; both draw paths size their viewports from these.
     */
    public volatile int surfaceWidth;
    public volatile int surfaceHeight;
    public int positionAttrib;
    public int texCoordAttrib;
    public int samplerYUniform;
    public int samplerUUniform;
    public int samplerVUniform;
    /**
     * Uniforms of the rounded-corner test in the fragment shader. cornerCoord holds the viewport
     * origin plus 0.5 and its size minus 1, in window pixels; cornerRadius holds the radius, and 0
     * leaves every fragment opaque.
     */
    public int cornerRadiusUniform;
    public int cornerCoordUniform;
    public int colorOffsetUniform;
    public int colorMatUniform;
    /**
     * Viewport size last applied by drawFrame after clamping and parity alignment; a change sets
     * viewportDirty.
     */
    public int renderWidth;
    public int renderHeight;
    public volatile boolean pendingDrawPreview;
    /**
     * Program this renderer last made current, or -1 after onSurfaceCreated, so the first draw
     * always rebinds its state.
     */
    public int currentProgram;
    /**
     * Set when the surface or frame size changes; drawFrame then re-sends the viewport, the
     * sampler units and the corner uniforms.
     */
    public volatile boolean viewportDirty;
    /**
     * Set when drawPreview changes; drawFrame then points the texture-coordinate attribute at the
     * buffer that matches the preview, front camera and mirror settings.
     */
    public volatile boolean vertexBufferDirty;
    /**
     * GL_MAX_VIEWPORT_DIMS, read in onSurfaceCreated; drawFrame shrinks an oversized viewport to
     * fit these limits while keeping its aspect.
     */
    public volatile int maxViewportWidth;
    public volatile int maxViewportHeight;
    /**
     * Colour flags the uploaded colour uniforms were built for; drawFrame rebuilds the uniforms
     * only when the frame's flags differ or the draw mode changed.
     */
    public boolean lastBt709;
    public boolean lastFullRange;
    /**
     * Colour matrix and offset last uploaded; both are null until the first draw picks them.
     */
    public float[] colorOffset;
    public float[] colorMatrix;
    /**
     * Which draw path last set up the shared program's attributes: 0 for single picture, 1 for
     * atlas, -1 when none has yet.
     */
    public int programMode;
    public int spareProgramSlot;
    public int spareAttribSlot;
    public boolean frontCamera;
    public YYVideo.Orientation orientation;
    /**
     * When not NONE, drawFrame uses this mode instead of renderModeDefault and also forces
     * PORTRAIT orientation.
     */
    public YYVideo.RenderMode renderModeOverride;
    public YYVideo.RenderMode renderModeDefault;
    /**
     * During a front-camera preview, true keeps the unmirrored coordinates and false selects the
     * horizontally flipped set.
     */
    public boolean frontCameraMirror;
    public int solidProgramId;
    /**
     * RGBA fill for the uncovered part of a letterboxed atlas tile; it is transparent black unless
     * changed.
     */
    public float[] solidColor;
    /**
     * Full-screen triangle strip with vertices in the order bottom-left, bottom-right, top-left,
     * top-right. Each texture-coordinate array below gives the texture corner for those four
     * vertices, in the same order.
     */
    public final float[] quadVertices;
    public final float[] texCoordsDefault;
    public final float[] texCoordsMirrorX;
    /**
     * Maps the screen bottom to t = 1, the last uploaded row, so a picture stored top row first
     * shows upright. texCoordsFlipX is the same mapping mirrored left to right. texCoordsDefault
     * and texCoordsMirrorX swap the s and t axes for landscape, with the mirror variant also
     * reversing s.
     */
    public final float[] texCoordsFlipY;
    public final float[] texCoordsFlipX;
    /**
     * Direct buffers in native byte order, which glVertexAttribPointer needs when it is given a
     * client-side Buffer.
     */
    public final FloatBuffer quadVertexBuffer;
    public final FloatBuffer texCoordsFlipYBuffer;
    public final FloatBuffer texCoordsFlipXBuffer;
    public final FloatBuffer texCoordsDefaultBuffer;
    public final FloatBuffer texCoordsMirrorXBuffer;
    /**
     * Nine slots each, holding the per-tile layout from drawAtlas and the per-atlas texture ids.
     * An atlas frame can therefore carry at most nine pictures and use at most nine atlases.
     */
    public final TileRect[] tileRects;
    public final TextureSet[] textureSets;
    /**
     * GL_MAX_TEXTURE_IMAGE_UNITS. drawAtlas binds three units per atlas and calls glFinish before
     * it would run past this limit.
     */
    public int maxTextureUnits;
    /**
     * Side length of every atlas texture, set in onSurfaceCreated to GL_MAX_TEXTURE_SIZE capped at
     * 1280.
     */
    public int atlasWidth;
    public int atlasHeight;
    /**
     * Texture coordinates of all tiles: eight floats (four corners) per tile at offset index * 8,
     * which makes 72 for nine tiles.
     */
    public final float[] tileVertexData;
    public int spareCounterA;
    public int spareCounterB;
    public long spareTimeA;
    public long spareTimeB;
    public long spareTimeLimit;
    public long spareTimeThreshold;
    public volatile boolean spareFlag;
    public final int[] supportedEglVersions;
    public List<Object> pendingObjects;
    public long spareTimeC;
    public long spareTimeD;
    /**
     * Makes ensureTextures delete and recreate the single-picture textures; onSurfaceCreated sets
     * it for each new context.
     */
    public boolean texturesDirty;
    /**
     * Frame size seen on the previous draw; onDrawFrame sets viewportDirty when it changes.
     */
    public int lastFrameWidth;
    public int lastFrameHeight;
    public float[] transformMatrix;
    /**
     * When false, onDrawFrame forwards the owner's pending status events after each draw that
     * completes.
     */
    public final boolean reportEvents;
    /**
     * renderLock is held for the whole of onDrawFrame and by surfaceDestroyed. callbackLock is
     * held around the frame provider call. dataLock is taken inside callbackLock while frameData's
     * size is read.
     */
    public ReentrantLock renderLock;
    public ReentrantLock callbackLock;
    public ReentrantLock dataLock;
    /**
     * These three are typed as empty marker interfaces. The draw code casts them to
     * UserInfoListener, FrameProvider and YYVideo.RenderHandler, so any other implementation fails
     * at the cast when it is used.
     */
    public SizeListener sizeListener;
    public FrameCallback frameCallback;
    public RenderListener renderListener;

    /**
     * Stores the locks and callbacks and builds the CPU-side vertex buffers. It makes no GL call,
     * because with GLSurfaceView a context exists only from onSurfaceCreated on.
     */
    public YuvGlRenderer(boolean reportEvents, ReentrantLock renderLock, ReentrantLock callbackLock,
                         ReentrantLock dataLock, SizeListener sizeListener, FrameCallback frameCallback,
                         RenderListener renderListener) {
        this.currentProgram = -1;
        this.viewportDirty = true;
        this.vertexBufferDirty = true;
        this.maxViewportWidth = 0;
        this.maxViewportHeight = 0;
        this.lastBt709 = true;
        this.lastFullRange = true;
        this.colorOffset = null;
        this.colorMatrix = null;
        this.programMode = -1;
        this.spareProgramSlot = -1;
        this.spareAttribSlot = -1;
        this.frontCamera = false;
        this.orientation = YYVideo.Orientation.PORTRAIT;
        this.renderModeOverride = YYVideo.RenderMode.NONE;
        this.renderModeDefault = YYVideo.RenderMode.CENTER_CROP;
        this.frontCameraMirror = false;
        this.solidProgramId = -1;
        this.solidColor = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
        this.quadVertices = new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
        this.texCoordsDefault = new float[]{0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F};
        this.texCoordsMirrorX = new float[]{1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
        this.texCoordsFlipY = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        this.texCoordsFlipX = new float[]{1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F};
        // Built from the arrays assigned just above. toFloatBuffer copies them, so the arrays must
        // already hold their values at this point.
        this.quadVertexBuffer = this.toFloatBuffer(this.quadVertices);
        this.texCoordsFlipYBuffer = this.toFloatBuffer(this.texCoordsFlipY);
        this.texCoordsFlipXBuffer = this.toFloatBuffer(this.texCoordsFlipX);
        this.texCoordsDefaultBuffer = this.toFloatBuffer(this.texCoordsDefault);
        this.texCoordsMirrorXBuffer = this.toFloatBuffer(this.texCoordsMirrorX);
        this.tileRects = new TileRect[9];
        this.textureSets = new TextureSet[9];
        this.maxTextureUnits = 0;
        this.atlasWidth = 0;
        this.atlasHeight = 0;
        this.tileVertexData = new float[72];
        this.spareCounterA = 0;
        this.spareCounterB = 0;
        this.spareTimeA = 0L;
        this.spareTimeB = 0L;
        this.spareTimeLimit = 1000000000L;
        this.spareTimeThreshold = 200000000L;
        this.supportedEglVersions = new int[]{18, 20, 22, 24};
        this.pendingObjects = new ArrayList<>();
        this.spareTimeC = 0L;
        this.spareTimeD = 0L;
        this.texturesDirty = false;
        this.lastFrameWidth = 0;
        this.lastFrameHeight = 0;
        this.transformMatrix = new float[16];
        this.reportEvents = reportEvents;
        this.renderLock = renderLock;
        this.callbackLock = callbackLock;
        this.dataLock = dataLock;
        this.sizeListener = sizeListener;
        this.frameCallback = frameCallback;
        this.renderListener = renderListener;
        Logger.info(TAG, "GLES20ImageRender constructor");
    }

    /**
     * Allocates one empty atlas: a full-size Y luminance texture and half-size U and V textures
     * (GL_TEXTURE_2D = 3553, GL_LUMINANCE = 6409), with GL_LINEAR (9729) filtering and
     * GL_CLAMP_TO_EDGE (33071) wrapping. It records the three ids in textureSets[outIndex].
     * Passing null data reserves storage only, which drawAtlas later fills with glTexSubImage2D.
     * Odd sizes truncate, so 1279 gives 639-wide chroma. The V texture is left bound on the active
     * unit.
     */
    public final void allocateTileTextures(int width, int height, int outIndex) {
        this.atlasWidth = width;
        this.atlasHeight = height;
        IntBuffer ib = IntBuffer.allocate(3);
        GLES20.glGenTextures(3, ib);
        int tex_orig_y = ib.get();
        int tex_orig_u = ib.get();
        int tex_orig_v = ib.get();
        GLES20.glBindTexture(3553, tex_orig_y);
        GLES20.glTexImage2D(3553, 0, 6409, this.atlasWidth, this.atlasHeight, 0, 6409, 5121, (Buffer) null);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GLES20.glBindTexture(3553, tex_orig_u);
        GLES20.glTexImage2D(3553, 0, 6409, this.atlasWidth / 2, this.atlasHeight / 2, 0, 6409, 5121, (Buffer) null);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GLES20.glBindTexture(3553, tex_orig_v);
        GLES20.glTexImage2D(3553, 0, 6409, this.atlasWidth / 2, this.atlasHeight / 2, 0, 6409, 5121, (Buffer) null);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        this.textureSets[outIndex].textureY = tex_orig_y;
        this.textureSets[outIndex].textureU = tex_orig_u;
        this.textureSets[outIndex].textureV = tex_orig_v;
    }

    /**
     * Compiles source as shaderType and reads GL_COMPILE_STATUS (35713). On failure it logs the
     * info log, deletes the shader and returns 0 in place of an id.
     */
    public final int compileShader(int shaderType, String source) {
        int shaderId = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shaderId, source);
        GLES20.glCompileShader(shaderId);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shaderId, 35713, compiled, 0);
        if (compiled[0] == 0) {
            String info = GLES20.glGetShaderInfoLog(shaderId);
            Logger.error(TAG, "Could not compile shader " + shaderType + ":");
            Logger.error(TAG, " " + info);
            GLES20.glDeleteShader(shaderId);
            shaderId = 0;
        }

        return shaderId;
    }

    /**
     * Attaches both shaders, links them and returns the new program id.
     */
    public final int linkProgram(int vertexShader, int fragShader) {
        int programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShader);
        GLES20.glAttachShader(programId, fragShader);
        GLES20.glLinkProgram(programId);
        return programId;
    }

    /**
     * Copies src into a new direct, native-order buffer of 4 bytes per float and rewinds it to
     * position 0. The rewind is needed because put advances the position and GL reads from the
     * current position.
     */
    public final FloatBuffer toFloatBuffer(float[] src) {
        ByteBuffer bb = ByteBuffer.allocateDirect(src.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(src);
        fb.position(0);
        return fb;
    }

    /**
     * Draws a multi-picture frame. It clears the whole surface to black, packs each picture's
     * planes into atlas textures row by row, and works out where each tile lies on the surface and
     * which atlas rectangle it samples. It then draws the tiles one by one with the shared YUV
     * program. If the pictures need more than nine atlases, it turns atlas mode off through
     * VideoJni and returns with only the clear done. It requires atlasCount to be at most nine.
     */
    public final void drawAtlas() {
        String tag = TAG;
        if (Logger.isEnabled() && this.frameData != null) {
            Logger.debug("sdktest", CommonUtils.newBuilderStr("atlas num ").append(this.frameData.atlasCount)
                    .append(" uidToMirror ").append(this.frameData.mirrorUid)
                    .append(" base ").append(this.frameData.baseWidth).append("x").append(this.frameData.baseHeight)
                    .append(" widthArr ").append(this.frameData.widths[0])
                    .append(" heightArr ").append(this.frameData.heights[0])
                    .append(" surfaceWidth ").append(this.surfaceWidth)
                    .append(" surfaceHeight ").append(this.surfaceHeight).toString());
        }

        int surfaceWidth = this.surfaceWidth;
        int surfaceHeight = this.surfaceHeight;
        // Full-surface viewport for the black clear; each tile narrows the viewport later.
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GLES20.glClear(16384);
        this.dataLock.lock();
        this.dataLock.unlock();
        // Needs the packed pixel buffer and at least one picture; otherwise only the black clear
        // is shown.
        if (this.frameData != null && this.frameData.atlasPixels != null && this.frameData.atlasCount != 0) {
            if (this.sizeListener != null) {
                ((UserInfoListener) this.sizeListener).onUpdateUserInfo();
            }

            // Every picture starts as FIT_CENTER, so each tile is letterboxed inside its region
            // rather than cropped to fill it.
            YYVideo.RenderMode[] interactive = new YYVideo.RenderMode[this.frameData.atlasCount];
            Arrays.fill(interactive, YYVideo.RenderMode.FIT_CENTER);
            YYVideo.Orientation atlasOrientation = this.orientation;

            // Per-picture arrays, indexed by picture: packed size, owner uid, and the region on a
            // baseWidth x baseHeight canvas given as start and end coordinates.
            ByteBuffer pixels = this.frameData.atlasPixels;
            int atlasCount = this.frameData.atlasCount;
            int uidToMirror = this.frameData.mirrorUid;
            int baseWidth = this.frameData.baseWidth;
            int baseHeight = this.frameData.baseHeight;
            int[] baseWidths = this.frameData.widths;
            int[] baseHeights = this.frameData.heights;
            int[] uids = this.frameData.uids;
            int[] xStarts = this.frameData.xStarts;
            int[] xEnds = this.frameData.xEnds;
            int[] yStarts = this.frameData.yStarts;
            int[] yEnds = this.frameData.yEnds;

            // Atlas 0 is created on the first atlas frame; a zero id means not yet allocated,
            // which is the value onSurfaceCreated sets.
            if (this.textureSets[0].textureY == 0) {
                this.allocateTileTextures(this.atlasWidth, this.atlasHeight, 0);
            }

            // clear sets position 0 and the limit to capacity, so the absolute plane positions set
            // below stay inside the limit.
            pixels.clear();
            boolean needLog;
            // Every 500th frame sets needLog for the per-tile trace below.
            if (frameCounter % 500 == 0) {
                frameCounter = 0;
                needLog = true;
            } else {
                needLog = false;
            }

            ++frameCounter;
            // Packing cursor: (x, y) is the next free spot in atlas number output, rowHeight is
            // the tallest picture in the current row, and offset is the byte position of the next
            // picture's planes in pixels.
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            int output = 0;
            int index = 0;
            int offset = 0;
            boolean status;

            // 按行把各路画面的 Y、U、V 平面打包进图集纹理，一张图集放满后换下一张
            while (true) {
                // Worked example with 1280x1280 atlases and 640x360 pictures: picture 0 goes to
                // (0, 0) and picture 1 to (640, 0), since 640 + 640 is not more than 1280. Picture
                // 2 wraps to (0, 360). A picture whose bottom would pass 1280 moves to the next
                // atlas at (0, 0).
                if (index >= atlasCount) {
                    status = true;
                    break;
                }

                int itemWidth = baseWidths[index];
                int itemHeight = baseHeights[index];
                int fullWidth = this.atlasWidth;
                // Row is full: start a new row below the tallest picture of the current one.
                if (itemWidth + x > fullWidth) {
                    y += rowHeight;
                    rowHeight = 0;
                    x = 0;
                }

                int fullHeight = this.atlasHeight;
                // Atlas is full: move to the next one and allocate it on first use. Needing a
                // tenth atlas fails the whole frame.
                if (y + itemHeight > fullHeight) {
                    ++output;
                    if (output >= 9) {
                        Logger.error(tag, "genAtlas is return false");
                        status = false;
                        break;
                    }

                    if (this.textureSets[output].textureY == 0) {
                        this.allocateTileTextures(fullWidth, fullHeight, output);
                    }

                    x = 0;
                    y = 0;
                }

                int nextX = x + itemWidth;
                rowHeight = rowHeight < itemHeight ? itemHeight : rowHeight;
                // Chroma planes are half size in each direction, so the chroma spot is the luma
                // spot halved; for example, (640, 360) becomes (320, 180).
                int chromaX = x / 2;
                int chromaY = y / 2;
                // Each picture's planes are read back to back: Y of width x height bytes at
                // offset, then U and V of a quarter of that size each. glTexSubImage2D reads from
                // the buffer's current position, so the position is set before every upload.
                pixels.position(offset);
                GLES20.glBindTexture(3553, this.textureSets[output].textureY);
                GLES20.glTexSubImage2D(3553, 0, x, y, itemWidth, itemHeight, 6409, 5121, pixels);
                int lumaSize = itemWidth * itemHeight;
                pixels.position(offset + lumaSize);
                GLES20.glBindTexture(3553, this.textureSets[output].textureU);
                int chromaWidth = itemWidth / 2;
                int chromaHeight = itemHeight / 2;
                GLES20.glTexSubImage2D(3553, 0, chromaX, chromaY, chromaWidth, chromaHeight, 6409, 5121, pixels);
                // V starts after Y and U, at offset + lumaSize + lumaSize / 4; for a 640x360
                // picture that is 230400 + 57600 = 288000 bytes past offset.
                pixels.position(lumaSize * 5 / 4 + offset);
                GLES20.glBindTexture(3553, this.textureSets[output].textureV);
                GLES20.glTexSubImage2D(3553, 0, chromaX, chromaY, chromaWidth, chromaHeight, 6409, 5121, pixels);
                // Moves offset on to the next picture's planes.
                offset = CommonUtils.mulDivAdd(lumaSize, 3, 2, offset);

                // Size of this picture's region on the base canvas; the region and the packed
                // picture may differ in aspect.
                int tmpWidth = xEnds[index] - xStarts[index];
                int tmpHeight = yEnds[index] - yStarts[index];
                YYVideo.RenderMode mode = interactive[index];
                if (mode != YYVideo.RenderMode.FIT_CENTER) {
                    mode = YYVideo.RenderMode.CENTER_CROP;
                }

                // Scale from base canvas to surface pixels; for example, a 720x1280 base on a
                // 1080x1920 surface gives 1.5 in both directions.
                float factorX = surfaceWidth * 1.0F / baseWidth;
                float surfaceHeightF = surfaceHeight;
                float factorY = 1.0F * surfaceHeightF / baseHeight;
                // Cross-multiplied aspects: contentCross equals tileCross exactly when tmpWidth /
                // tmpHeight equals itemWidth / itemHeight, and comparing integers avoids rounding.
                int contentCross = tmpWidth * itemHeight;
                int tileCross = tmpHeight * itemWidth;
                float texRight;
                float texBottom;
                float texLeft;
                float texTop;
                // 纹理坐标向内缩 2 像素，避免采样到相邻画面
                if (contentCross == tileCross) {
                    // Same aspect: sample the whole picture with each edge moved 2 texels inward.
                    // For example, x = 640 and width 640 in a 1280 atlas give s from 642 / 1280 =
                    // 0.5016 to 1278 / 1280 = 0.9984.
                    texRight = (float) ((nextX - 2) * 1.0 / (double) this.atlasWidth);
                    texBottom = (float) ((y + itemHeight - 2) * 1.0 / (double) this.atlasHeight);
                    texLeft = (float) ((x + 2) * 1.0 / (double) this.atlasWidth);
                    texTop = (float) ((y + 2) * 1.0 / (double) this.atlasHeight);
                } else if (mode == YYVideo.RenderMode.CENTER_CROP) {
                    // Region relatively wider than the picture: keep the full width and trim the
                    // height. For a 640x360 picture and an 800x300 region, 1.25 > 0.83, so
                    // croppedHeight = 300 * 640 / 800 = 240, taken from y + 60, which trims 60
                    // rows at top and at bottom.
                    if ((float) tmpWidth / itemWidth > (float) tmpHeight / itemHeight) {
                        int croppedHeight = (int) (tileCross * 1.0 / tmpWidth + 0.5);
                        int croppedY = y + (itemHeight - croppedHeight) / 2;
                        texLeft = (float) ((x + 2) * 1.0 / (double) this.atlasWidth);
                        texRight = (float) ((nextX - 2) * 1.0 / (double) this.atlasWidth);
                        texTop = (float) ((croppedY + 2) * 1.0 / (double) this.atlasHeight);
                        texBottom = (float) ((croppedY + croppedHeight - 2) * 1.0 / (double) this.atlasHeight);
                    } else {
                        // Region relatively taller: keep the full height and trim the width to
                        // tmpWidth * itemHeight / tmpHeight, rounded; a 640x360 picture in a
                        // 400x400 region keeps 360 columns. CommonUtils.subDivAdd gives the left
                        // edge from itemWidth, croppedWidth and x.
                        int croppedWidth = (int) (contentCross * 1.0 / tmpHeight + 0.5);
                        int croppedX = CommonUtils.subDivAdd(itemWidth, croppedWidth, 2, x);
                        texTop = (float) ((y + 2) * 1.0 / (double) this.atlasHeight);
                        texLeft = (float) ((croppedX + 2) * 1.0 / (double) this.atlasWidth);
                        texRight = (float) ((croppedX + croppedWidth - 2) * 1.0 / (double) this.atlasWidth);
                        texBottom = (float) ((y + itemHeight - 2) * 1.0 / (double) this.atlasHeight);
                    }
                } else {
                    // FIT_CENTER samples the whole picture; the letterboxing is done by the bg
                    // rectangle instead.
                    texTop = (float) ((y + 2) * 1.0 / (double) this.atlasHeight);
                    texBottom = (float) ((y + itemHeight - 2) * 1.0 / (double) this.atlasHeight);
                    texLeft = (float) ((x + 2) * 1.0 / (double) this.atlasWidth);
                    texRight = (float) ((nextX - 2) * 1.0 / (double) this.atlasWidth);
                }

                // blendAlpha serves as the corner radius in pixels when the tile is drawn; 0 draws
                // square corners without blending.
                this.tileRects[index].atlasIndex = output;
                this.tileRects[index].blendAlpha = 0;
                // The content rectangle is the region scaled to surface pixels, with y flipped
                // because GL viewports count from the bottom. For example, factor 1.5 and a region
                // of x 0..360, y 0..640 on a 1920-high surface give 540x960 at (0, 1920 - 960) =
                // (0, 960).
                this.tileRects[index].contentWidth = (int) ((xEnds[index] - xStarts[index]) * factorX);
                this.tileRects[index].contentHeight = (int) ((yEnds[index] - yStarts[index]) * factorY);
                this.tileRects[index].contentX = (int) (xStarts[index] * factorX);
                this.tileRects[index].contentY = (int) (surfaceHeightF - (yStarts[index] * factorY + this.tileRects[index].contentHeight));
                // Center crop fills the whole content rectangle, because the texture rectangle has
                // already been trimmed to its aspect.
                if (mode == YYVideo.RenderMode.CENTER_CROP) {
                    this.tileRects[index].bgX = this.tileRects[index].contentX;
                    this.tileRects[index].bgY = this.tileRects[index].contentY;
                    this.tileRects[index].bgWidth = this.tileRects[index].contentWidth;
                    this.tileRects[index].bgHeight = this.tileRects[index].contentHeight;
                } else {
                    // Fit center: the picture's aspect decides the bg rectangle inside the content
                    // one. A 640x360 picture (1.778) in a 540x960 content rectangle (region aspect
                    // 0.5625) keeps width 540 and gets height (int) (540 / 1.778) = 303.
                    float tileAspect = (float) itemWidth / itemHeight;
                    if ((float) tmpWidth / tmpHeight > tileAspect) {
                        this.tileRects[index].bgHeight = this.tileRects[index].contentHeight;
                        this.tileRects[index].bgWidth = (int) (this.tileRects[index].bgHeight * tileAspect);
                    } else {
                        this.tileRects[index].bgWidth = this.tileRects[index].contentWidth;
                        this.tileRects[index].bgHeight = (int) (this.tileRects[index].bgWidth / tileAspect);
                    }

                    // Centres bg in the content rectangle, and the +1 rounds an odd leftover up.
                    // In the example above, the gap of 657 gives bgY = 960 + 329 = 1289, leaving
                    // 329 rows below and 328 above.
                    this.tileRects[index].bgX = (this.tileRects[index].contentWidth - this.tileRects[index].bgWidth + 1) / 2 + this.tileRects[index].contentX;
                    this.tileRects[index].bgY = (this.tileRects[index].contentHeight - this.tileRects[index].bgHeight + 1) / 2 + this.tileRects[index].contentY;
                }

                if (needLog) {
                    String.format("[genAtlas:%s] interactive[%d]:{%d,%d},factorX:%f,uid:%d size:(%d, %d) seatBG(%d, %d, %d, %d) seatContent(%d, %d, %d, %d)", mode.name(), index,
                            xStarts[index], xEnds[index], factorX, uids[index], itemWidth, itemHeight,
                            this.tileRects[index].bgX, this.tileRects[index].bgY, this.tileRects[index].bgWidth, this.tileRects[index].bgHeight,
                            this.tileRects[index].contentX, this.tileRects[index].contentY, this.tileRects[index].contentWidth, this.tileRects[index].contentHeight
                    );
                    int logLevel = Logger.logLevel;
                }

                // Texture corners for the vertices bottom-left, bottom-right, top-left, top-right.
                // Portrait puts the picture's last row (texBottom) at the screen bottom, and the
                // mirrored picture swaps left and right. Landscape swaps the axes, so screen x
                // walks the picture's rows and screen y its columns.
                int baseIndex = index * 8;
                // Only the picture whose uid equals mirrorUid is mirrored.
                if (uids[index] == uidToMirror) {
                    if (atlasOrientation == YYVideo.Orientation.PORTRAIT) {
                        this.tileVertexData[baseIndex + 0] = texRight;
                        this.tileVertexData[baseIndex + 1] = texBottom;
                        this.tileVertexData[baseIndex + 2] = texLeft;
                        this.tileVertexData[baseIndex + 3] = texBottom;
                        this.tileVertexData[baseIndex + 4] = texRight;
                        this.tileVertexData[baseIndex + 5] = texTop;
                        this.tileVertexData[baseIndex + 6] = texLeft;
                        this.tileVertexData[baseIndex + 7] = texTop;
                    } else {
                        this.tileVertexData[baseIndex + 0] = texRight;
                        this.tileVertexData[baseIndex + 1] = texTop;
                        this.tileVertexData[baseIndex + 2] = texRight;
                        this.tileVertexData[baseIndex + 3] = texBottom;
                        this.tileVertexData[baseIndex + 4] = texLeft;
                        this.tileVertexData[baseIndex + 5] = texTop;
                        this.tileVertexData[baseIndex + 6] = texLeft;
                        this.tileVertexData[baseIndex + 7] = texBottom;
                    }
                } else if (atlasOrientation == YYVideo.Orientation.PORTRAIT) {
                    this.tileVertexData[baseIndex + 0] = texLeft;
                    this.tileVertexData[baseIndex + 1] = texBottom;
                    this.tileVertexData[baseIndex + 2] = texRight;
                    this.tileVertexData[baseIndex + 3] = texBottom;
                    this.tileVertexData[baseIndex + 4] = texLeft;
                    this.tileVertexData[baseIndex + 5] = texTop;
                    this.tileVertexData[baseIndex + 6] = texRight;
                    this.tileVertexData[baseIndex + 7] = texTop;
                } else {
                    this.tileVertexData[baseIndex + 0] = texLeft;
                    this.tileVertexData[baseIndex + 1] = texTop;
                    this.tileVertexData[baseIndex + 2] = texLeft;
                    this.tileVertexData[baseIndex + 3] = texBottom;
                    this.tileVertexData[baseIndex + 4] = texRight;
                    this.tileVertexData[baseIndex + 5] = texTop;
                    this.tileVertexData[baseIndex + 6] = texRight;
                    this.tileVertexData[baseIndex + 7] = texBottom;
                }

                ++index;
                x = nextX;
            }

            // Packing failed: atlas mode is turned off on the native side, and this frame shows
            // only the black clear.
            if (!status) {
                VideoJni.proxy.setAtalsEnabled(false);
                return;
            }

            // tileNum is the next free texture unit, and prevAtlas is the atlas whose textures are
            // bound, so consecutive tiles from one atlas reuse the same binding.
            int tileNum = 0;
            int prevAtlas = -1;
            for (index = 0; index < this.frameData.atlasCount; ++index) {
                // 背景区域与内容区域不重合时，先用纯色填充整个格子
                if (this.tileRects[index].contentX != this.tileRects[index].bgX || this.tileRects[index].contentY != this.tileRects[index].bgY) {
                    // Built on first use, or rebuilt when solidProgramId no longer names a
                    // program; 35633 and 35632 are GL_VERTEX_SHADER and GL_FRAGMENT_SHADER.
                    if (this.solidProgramId == -1 || !GLES20.glIsProgram(this.solidProgramId)) {
                        int solidVertexShader = this.compileShader(35633, "attribute vec4 position;void main(){    gl_Position = position;}");
                        int solidFragmentShader = this.compileShader(35632, "precision mediump float;uniform vec4 color;void main(){    gl_FragColor = color;}");
                        this.solidProgramId = this.linkProgram(solidVertexShader, solidFragmentShader);
                        this.solidPositionAttrib = GLES20.glGetAttribLocation(this.solidProgramId, "position");
                        this.solidColorUniform = GLES20.glGetUniformLocation(this.solidProgramId, "color");
                    }

                    // 5126 is GL_FLOAT and 5 is GL_TRIANGLE_STRIP; the same quad covers whichever
                    // viewport is set. Updating currentProgram makes the YUV program become
                    // current again just below.
                    if (this.solidProgramId >= 0) {
                        GLES20.glViewport(this.tileRects[index].contentX, this.tileRects[index].contentY, this.tileRects[index].contentWidth, this.tileRects[index].contentHeight);
                        GLES20.glUseProgram(this.solidProgramId);
                        GLES20.glEnableVertexAttribArray(this.solidPositionAttrib);
                        GLES20.glVertexAttribPointer(this.solidPositionAttrib, 2, 5126, false, 0, this.quadVertexBuffer);
                        FloatBuffer solidColorBuffer = FloatBuffer.wrap(this.solidColor);
                        GLES20.glUniform4fv(this.solidColorUniform, 1, solidColorBuffer);
                        GLES20.glDrawArrays(5, 0, 4);
                        GLES20.glDisableVertexAttribArray(this.solidPositionAttrib);
                        this.currentProgram = this.solidProgramId;
                    }
                }

                // Rebinds the YUV program and the quad after a solid fill or after the
                // single-picture path ran; programMode 1 marks the atlas setup. Texture
                // coordinates are pointed per tile below.
                int activeProgram = this.programId;
                if (this.currentProgram != activeProgram || this.programMode != 1) {
                    GLES20.glUseProgram(activeProgram);
                    GLES20.glEnableVertexAttribArray(this.positionAttrib);
                    GLES20.glVertexAttribPointer(this.positionAttrib, 2, 5126, false, 0, this.quadVertexBuffer);
                    GLES20.glEnableVertexAttribArray(this.texCoordAttrib);
                    this.programMode = 1;
                    this.currentProgram = activeProgram;
                }

                // A new atlas needs its three textures on three fresh units (GL_TEXTURE0 = 33984,
                // plus the unit number); tiles from the same atlas skip this step.
                if (this.tileRects[index].atlasIndex != prevAtlas) {
                    // 纹理单元不够用时先把已提交的绘制做完，再从 0 号单元重新分配
                    if (tileNum + 2 >= this.maxTextureUnits) {
                        GLES20.glFinish();
                        tileNum = 0;
                    }

                    prevAtlas = this.tileRects[index].atlasIndex;
                    GLES20.glActiveTexture(tileNum + 33984);
                    GLES20.glBindTexture(3553, this.textureSets[prevAtlas].textureY);
                    GLES20.glUniform1i(this.samplerYUniform, tileNum);
                    int uUnit = tileNum + 1;
                    GLES20.glActiveTexture(uUnit + 33984);
                    GLES20.glBindTexture(3553, this.textureSets[prevAtlas].textureU);
                    GLES20.glUniform1i(this.samplerUUniform, uUnit);
                    int vUnit = uUnit + 1;
                    GLES20.glActiveTexture(33984 + vUnit);
                    GLES20.glBindTexture(3553, this.textureSets[prevAtlas].textureV);
                    GLES20.glUniform1i(this.samplerVUniform, vUnit);
                    tileNum = vUnit + 1;
                }

                // Each picture carries its own colour flags, so the matrix and offset are sent for
                // every tile. bt709Flags must be exactly 1, while any nonzero fullRangeFlags value
                // means full range.
                boolean bt709 = this.frameData.bt709Flags[index] == 1;
                boolean fullRange = this.frameData.fullRangeFlags[index] != 0;
                if (bt709) {
                    if (fullRange) {
                        this.colorMatrix = COLOR_MATRIX_BT709_FULL;
                        this.colorOffset = COLOR_OFFSET_FULL;
                    } else {
                        this.colorMatrix = COLOR_MATRIX_BT709_LIMITED;
                        this.colorOffset = COLOR_OFFSET_LIMITED;
                    }
                } else if (fullRange) {
                    this.colorMatrix = COLOR_MATRIX_BT601_FULL;
                    this.colorOffset = COLOR_OFFSET_FULL;
                } else {
                    this.colorMatrix = COLOR_MATRIX_BT601_LIMITED;
                    this.colorOffset = COLOR_OFFSET_LIMITED;
                }

                GLES20.glUniform3fv(this.colorOffsetUniform, 1, this.colorOffset, 0);
                GLES20.glUniformMatrix3fv(this.colorMatUniform, 1, false, this.colorMatrix, 0);
                // The tile is drawn into its bg rectangle, so the full-screen quad shrinks to fit
                // it.
                GLES20.glViewport(this.tileRects[index].bgX, this.tileRects[index].bgY, this.tileRects[index].bgWidth, this.tileRects[index].bgHeight);
                // Corner-test rectangle in window pixels: the origin is the centre of the first
                // pixel and the size is reduced by 1, matching the gl_FragCoord centres of the
                // edge pixels.
                float[] cornerUniformValues = new float[]{this.tileRects[index].bgX + 0.5F, this.tileRects[index].bgY + 0.5F, (float) (this.tileRects[index].bgWidth - 1), (float) (this.tileRects[index].bgHeight - 1)};
                GLES20.glUniform4fv(this.cornerCoordUniform, 1, cornerUniformValues, 0);
                float radius = this.tileRects[index].blendAlpha > 0 ? (float) this.tileRects[index].blendAlpha : 0.0F;
                GLES20.glUniform1f(this.cornerRadiusUniform, radius);
                // Blending is needed for the shader's corner alpha to show. 3042 is GL_BLEND, and
                // 770/771 are GL_SRC_ALPHA/GL_ONE_MINUS_SRC_ALPHA for colour, while factors 0 and
                // 1 keep the destination alpha.
                if (this.tileRects[index].blendAlpha > 0) {
                    GLES20.glEnable(3042);
                    GLES20.glBlendFuncSeparate(770, 771, 0, 1);
                }

                // A new 32-byte direct buffer holds this tile's eight coordinates; it is passed to
                // glVertexAttribPointer and drawn immediately.
                ByteBuffer tileBytes = ByteBuffer.allocateDirect(32);
                tileBytes.order(ByteOrder.nativeOrder());
                FloatBuffer tileTexCoords = tileBytes.asFloatBuffer();
                tileTexCoords.put(this.tileVertexData, index * 8, 8);
                tileTexCoords.position(0);
                GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, 5126, false, 0, tileTexCoords);
                GLES20.glDrawArrays(5, 0, 4);
                if (this.tileRects[index].blendAlpha > 0) {
                    GLES20.glDisable(3042);
                }
            }
        } else {
            Logger.error(tag, "renderDataToShow ERROR");
        }
    }

    /**
     * Draws one decPictWidth x decPictHeight YUV picture. It picks the texture-coordinate set from
     * the preview and camera flags, sizes a centred viewport from render mode and orientation, and
     * refreshes the colour uniforms when the frame's flags change. It then uploads the three
     * planes to units 0-2 and draws the quad. It throws on an invalid mode or orientation, or on a
     * GL error after the draw; onDrawFrame catches and logs the exception.
     */
    public final void drawFrame(int decPictWidth, int decPictHeight) {
        String tag = TAG;
        YYVideo.RenderMode overrideMode = this.renderModeOverride;
        // An override other than NONE takes precedence over renderModeDefault and also forces
        // portrait layout.
        YYVideo.RenderMode showViewRenderMode = overrideMode != YYVideo.RenderMode.NONE ? overrideMode : this.renderModeDefault;
        YYVideo.Orientation orientation = overrideMode != YYVideo.RenderMode.NONE ? YYVideo.Orientation.PORTRAIT : this.orientation;
        int programId = this.programId;
        boolean mode_changed;
        // Full setup happens only when another program or the atlas path ran last. It binds the
        // quad and the coordinate set for the current flags, and counts as a mode change so the
        // colour uniforms are re-sent below.
        if (this.currentProgram == programId && this.programMode == 0) {
            mode_changed = false;
        } else {
            this.programMode = 0;
            this.drawPreview = this.pendingDrawPreview;
            GLES20.glUseProgram(this.programId);
            GLES20.glEnableVertexAttribArray(this.positionAttrib);
            GLES20.glVertexAttribPointer(this.positionAttrib, 2, 5126, false, 0, this.quadVertexBuffer);
            GLES20.glEnableVertexAttribArray(this.texCoordAttrib);
            // Mirrored coordinates are used only when drawPreview and frontCamera are set and
            // frontCameraMirror is not: portrait takes texCoordsFlipX and landscape
            // texCoordsMirrorX. Otherwise portrait takes texCoordsFlipY and landscape
            // texCoordsDefault.
            GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, 5126, false, 0, ((!this.drawPreview || !this.frontCamera || this.frontCameraMirror) ? ((orientation == YYVideo.Orientation.PORTRAIT) ? this.texCoordsFlipYBuffer : this.texCoordsDefaultBuffer) : ((orientation == YYVideo.Orientation.PORTRAIT) ? this.texCoordsFlipXBuffer : this.texCoordsMirrorXBuffer)));
            this.vertexBufferDirty = false;
            mode_changed = true;
        }

        // A preview flag that changed since it was last applied forces the coordinate pointer to
        // be set again.
        if (this.drawPreview != this.pendingDrawPreview) {
            this.vertexBufferDirty = true;
        }

        if (this.vertexBufferDirty) {
            this.drawPreview = this.pendingDrawPreview;
            GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, 5126, false, 0, ((!this.drawPreview || !this.frontCamera || this.frontCameraMirror) ? ((orientation == YYVideo.Orientation.PORTRAIT) ? this.texCoordsFlipYBuffer : this.texCoordsDefaultBuffer) : ((orientation == YYVideo.Orientation.PORTRAIT) ? this.texCoordsFlipXBuffer : this.texCoordsMirrorXBuffer)));
            this.vertexBufferDirty = false;
            Logger.info(tag, CommonUtils.buildBoolStr("needUpdateVertexBuffer (pkMode:", false, " || drawPreview:").append(this.drawPreview).append(") mFrontCamera:").append(this.frontCamera).append(" mFrontCameraMirrorImage:").append(this.frontCameraMirror).toString());
        }

        int video_width;
        int video_height;
        // Effective video size is the frame size (the preview size while previewing) scaled by the
        // crop's share of the source. Crop edges are inclusive, so left 0 and right 359 give 360,
        // and a 720-wide frame with sourceWidth 720 then yields 360. Landscape pairs the width
        // with the crop height and the height with the crop width.
        if (this.pictureRegion != null) {
            int crop_width = this.pictureRegion.cropRight - this.pictureRegion.cropLeft + 1;
            int crop_height = this.pictureRegion.cropBottom - this.pictureRegion.cropTop + 1;
            if (orientation == YYVideo.Orientation.PORTRAIT) {
                video_width = ((this.drawPreview ? this.frameData.previewWidth : this.frameData.width) * crop_width) / this.pictureRegion.sourceWidth;
                video_height = ((this.drawPreview ? this.frameData.previewHeight : this.frameData.height) * crop_height) / this.pictureRegion.sourceHeight;
            } else if (orientation == YYVideo.Orientation.LANDSCAPE) {
                video_width = ((this.drawPreview ? this.frameData.previewWidth : this.frameData.width) * crop_height) / this.pictureRegion.sourceHeight;
                video_height = ((this.drawPreview ? this.frameData.previewHeight : this.frameData.height) * crop_width) / this.pictureRegion.sourceWidth;
            } else {
                throw new RuntimeException("decodePictHeight invalid value");
            }
        } else {
            video_width = this.drawPreview ? this.frameData.previewWidth : this.frameData.width;
            video_height = this.drawPreview ? this.frameData.previewHeight : this.frameData.height;
        }

        int view_width;
        int view_height;
        // wFactor and hFactor are video size over surface size on each axis. Center crop divides
        // by the smaller factor, so the picture covers the surface and overflows on one axis; fit
        // center divides by the larger, so it fits inside. For 1280x720 on 1080x1920 the factors
        // are 1.185 and 0.375: crop gives 3413x1920, and fit gives roughly 1080x607 after
        // truncation.
        if (orientation == YYVideo.Orientation.PORTRAIT) {
            double wFactor = ((double) video_width) / ((double) this.surfaceWidth);
            double hFactor = ((double) video_height) / ((double) this.surfaceHeight);
            if (showViewRenderMode == YYVideo.RenderMode.CENTER_CROP) {
                if (wFactor > hFactor) {
                    view_width = (int) (((double) decPictWidth) / hFactor);
                    view_height = (int) (((double) decPictHeight) / hFactor);
                } else {
                    view_height = (int) (((double) decPictHeight) / wFactor);
                    view_width = (int) (((double) decPictWidth) / wFactor);
                }
            } else if (showViewRenderMode == YYVideo.RenderMode.FIT_CENTER) {
                if (wFactor > hFactor) {
                    view_height = (int) (((double) decPictHeight) / wFactor);
                    view_width = (int) (((double) decPictWidth) / wFactor);
                } else {
                    view_width = (int) (((double) decPictWidth) / hFactor);
                    view_height = (int) (((double) decPictHeight) / hFactor);
                }
            } else {
                throw new RuntimeException("mShowViewRenderMode invalid value");
            }
        } else if (orientation == YYVideo.Orientation.LANDSCAPE) {
            double hFactor = ((double) video_height) / ((double) this.surfaceWidth);
            double wFactor = ((double) video_width) / ((double) this.surfaceHeight);
            if (showViewRenderMode == YYVideo.RenderMode.CENTER_CROP) {
                if (hFactor > wFactor) {
                    view_width = (int) (((double) decPictHeight) / wFactor);
                    view_height = (int) (((double) decPictWidth) / wFactor);
                } else {
                    view_width = (int) (((double) decPictHeight) / hFactor);
                    view_height = (int) (((double) decPictWidth) / hFactor);
                }
            } else if (showViewRenderMode == YYVideo.RenderMode.FIT_CENTER) {
                if (hFactor > wFactor) {
                    view_height = (int) (((double) decPictWidth) / hFactor);
                    view_width = (int) (((double) decPictHeight) / hFactor);
                } else {
                    view_width = (int) (((double) decPictHeight) / wFactor);
                    view_height = (int) (((double) decPictWidth) / wFactor);
                }
            } else {
                throw new RuntimeException("mShowViewRenderMode invalid value");
            }
        } else {
            throw new RuntimeException("mOrientation invalid value");
        }

        // Shrinks to GL_MAX_VIEWPORT_DIMS while keeping the aspect, height first and then width;
        // for example, 3413x1920 under a 4096 limit is left unchanged.
        if (view_height > this.maxViewportHeight) {
            view_width = (this.maxViewportHeight * view_width) / view_height;
            view_height = this.maxViewportHeight;
        }
        if (view_width > this.maxViewportWidth) {
            view_height = (this.maxViewportWidth * view_height) / view_width;
            view_width = this.maxViewportWidth;
        }
        // 视口尺寸与 surface 尺寸保持同奇偶，居中时不出现半像素偏移
        int aligned_height = view_height - ((view_height - this.surfaceHeight) % 2);
        int aligned_width = view_width - ((view_width - this.surfaceWidth) % 2);
        if (aligned_width != this.renderWidth || aligned_height != this.renderHeight) {
            this.renderWidth = aligned_width;
            this.renderHeight = aligned_height;
            this.viewportDirty = true;
        }
        // The viewport and per-program uniforms are re-sent only when the size or surface changed
        // or another program was current. Sampler units 0-2 match the upload below, and corner
        // radius 0 keeps every fragment opaque. A negative origin, such as -1166 for a cropped
        // 3412-wide view on 1080, lets the overflow fall off both sides equally.
        if (this.viewportDirty || this.currentProgram != programId) {
            this.viewportDirty = false;
            GLES20.glUniform1i(this.samplerYUniform, 0);
            GLES20.glUniform1i(this.samplerUUniform, 1);
            GLES20.glUniform1i(this.samplerVUniform, 2);
            GLES20.glViewport((this.surfaceWidth - this.renderWidth) / 2, (this.surfaceHeight - this.renderHeight) / 2, this.renderWidth, this.renderHeight);
            GLES20.glUniform1f(this.cornerRadiusUniform, 0.0F);
            GLES20.glUniform4fv(this.cornerCoordUniform, 1, new float[]{0.5F, 0.5F, (float) (this.renderWidth - 1), (float) (this.renderHeight - 1)}, 0);
            Logger.info(tag, "surface " + this.surfaceWidth + "x" + this.surfaceHeight + " viewport " + this.renderWidth + "x" + this.renderHeight);
        }
        this.currentProgram = programId;
        // Colour uniforms belong to the program, so they are re-sent after a mode change, since
        // the atlas path may have left some tile's values, or when the frame's bt709 or fullRange
        // flag differs from the last one sent.
        if (mode_changed || this.colorMatrix == null || this.colorOffset == null || this.frameData.bt709 != this.lastBt709 || this.frameData.fullRange != this.lastFullRange) {
            this.lastBt709 = this.frameData.bt709;
            this.lastFullRange = this.frameData.fullRange;
            if (this.frameData.bt709) {
                if (this.frameData.fullRange) {
                    this.colorMatrix = COLOR_MATRIX_BT709_FULL;
                    this.colorOffset = COLOR_OFFSET_FULL;
                } else {
                    this.colorMatrix = COLOR_MATRIX_BT709_LIMITED;
                    this.colorOffset = COLOR_OFFSET_LIMITED;
                }
            } else if (this.frameData.fullRange) {
                this.colorMatrix = COLOR_MATRIX_BT601_FULL;
                this.colorOffset = COLOR_OFFSET_FULL;
            } else {
                this.colorMatrix = COLOR_MATRIX_BT601_LIMITED;
                this.colorOffset = COLOR_OFFSET_LIMITED;
            }
            GLES20.glUniform3fv(this.colorOffsetUniform, 1, this.colorOffset, 0);
            GLES20.glUniformMatrix3fv(this.colorMatUniform, 1, false, this.colorMatrix, 0);
        }
        // Planes sit back to back in buffer: Y at 0, U at width * height and V at width * height *
        // 5 / 4; 640x480 puts U at 307200 and V at 384000. glTexImage2D reads from the current
        // position and allocates each texture at the frame's size on every frame.
        this.frameData.buffer.position(0);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, this.textureIds[0]);
        GLES20.glTexImage2D(3553, 0, 6409, decPictWidth, decPictHeight, 0, 6409, 5121, this.frameData.buffer);
        this.frameData.buffer.position(decPictWidth * decPictHeight);
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.textureIds[1]);
        GLES20.glTexImage2D(3553, 0, 6409, decPictWidth / 2, decPictHeight / 2, 0, 6409, 5121, this.frameData.buffer);
        this.frameData.buffer.position((decPictWidth * decPictHeight * 5) / 4);
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(3553, this.textureIds[2]);
        GLES20.glTexImage2D(3553, 0, 6409, decPictWidth / 2, decPictHeight / 2, 0, 6409, 5121, this.frameData.buffer);
        // glClear is not limited by the viewport, so it clears the whole surface, including the
        // bars around a fitted picture, before the centred draw.
        GLES20.glClear(16384);
        GLES20.glDrawArrays(5, 0, 4);
        // glGetError reports any error flagged so far, including one from earlier calls this
        // frame, and it is turned into an exception.
        int glError = GLES20.glGetError();
        if (glError != 0) {
            String message = CommonUtils.buildTwoStr("glDrawArrays1", ": glError 0x").append(Integer.toHexString(glError)).toString();
            Logger.error(tag, message);
            throw new RuntimeException(message);
        }
    }

    /**
     * GLSurfaceView calls this on its GL thread for each frame. It has the frame provider fill
     * frameData under callbackLock, reads the frame size under dataLock, picks the single-picture
     * or atlas path and then forwards owner events. It returns early with the surface cleared when
     * there is no callback or the provider reports no frame. Any Throwable from drawing is logged,
     * and that frame is neither reported nor counted.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        String tag = TAG;
        SystemClock.uptimeMillis();
        this.renderLock.lock();

        try {
            boolean shouldDraw;
            int frameWidth;
            int frameHeight;
            this.callbackLock.lock();
            try {
                // Without a callback nothing is drawn, and the surface is cleared below.
                if (this.frameCallback == null) {
                    shouldDraw = false;
                } else {
                    // Applies the pending preview flag before asking for a frame, so the provider
                    // fills frameData for the same flag the draw will use.
                    if (this.drawPreview != this.pendingDrawPreview) {
                        this.vertexBufferDirty = true;
                    }
                    this.drawPreview = this.pendingDrawPreview;
                    shouldDraw = ((FrameProvider) this.frameCallback).provideFrame(this, this.drawPreview);
                }

                this.dataLock.lock();
                try {
                    // The return runs the finally blocks, which release dataLock, callbackLock and
                    // renderLock, and it skips event forwarding and the frame count.
                    if (!shouldDraw) {
                        GLES20.glClear(16384);
                        Logger.info(tag, "video stopped in onDrawFrame");
                        return;
                    }

                    frameWidth = this.frameData.width;
                    frameHeight = this.frameData.height;
                } finally {
                    this.dataLock.unlock();
                }
            } finally {
                this.callbackLock.unlock();
            }

            // A change in frame size makes drawFrame recompute and re-send the viewport.
            if (this.frameData != null && (this.frameData.width != this.lastFrameWidth || this.frameData.height != this.lastFrameHeight)) {
                this.viewportDirty = true;
                this.lastFrameWidth = this.frameData.width;
                this.lastFrameHeight = this.frameData.height;
            }

            // One buffer with a nonzero size means one picture; anything else is handled as an
            // atlas frame, which drawAtlas checks itself. ensureTextures runs on both paths so the
            // unit 0-2 textures exist after a new context.
            if (this.frameData != null && this.frameData.buffer != null && frameWidth != 0 && frameHeight != 0) {
                this.ensureTextures();
                this.drawFrame(frameWidth, frameHeight);
            } else {
                this.ensureTextures();
                this.drawAtlas();
            }
        } catch (Throwable throwable) {
            Logger.warnWithThrowable(tag, "onDraw throw exception", throwable);
            return;
        } finally {
            this.renderLock.unlock();
        }

        // Runs only after a draw completes and only when reportEvents is false. Each pending flag
        // is sent once to the listener, if there is one, and then cleared along with its data;
        // renderListener must be a YYVideo.RenderHandler.
        if (!this.reportEvents && this.renderListener != null) {
            YYVideo.RenderHandler renderHandler = (YYVideo.RenderHandler) this.renderListener;
            if (renderHandler.owner.remoteVideoReady) {
                YYVideo.VideoEventListener listener = renderHandler.owner.listener;
                if (listener != null) {
                    listener.onStatusWithParams(5002,
                            renderHandler.owner.readyUid, renderHandler.owner.readyInfo);
                }

                renderHandler.owner.remoteVideoReady = false;
                renderHandler.owner.readyUid = 0;
                renderHandler.owner.readyInfo = 0;
            }

            if (renderHandler.owner.firstFrameCaptured) {
                YYVideo.VideoEventListener listener = renderHandler.owner.listener;
                if (listener != null) {
                    listener.onStatus(5020);
                }

                renderHandler.owner.firstFrameCaptured = false;
            }

            if (renderHandler.owner.mixInfoChanged) {
                YYVideo.VideoEventListener listener = renderHandler.owner.listener;
                if (listener != null) {
                    listener.onStatusWithParam(5023, renderHandler.owner.mixInfo);
                }

                renderHandler.owner.mixInfoChanged = false;
            }

            if (renderHandler.owner.blendUidsChanged) {
                YYVideo.VideoEventListener listener = renderHandler.owner.listener;
                if (listener != null) {
                    listener.onStatus(5026);
                }

                renderHandler.owner.blendUidsChanged = false;
            }
        }

        // Reached by every draw that completes, whether or not events were forwarded.
        VideoJni.proxy.yyvideo_incRenderFrameCount();
    }

    /**
     * Records the new surface size on the GL thread. drawFrame recomputes its viewport on the next
     * frame, and drawAtlas reads the size on every frame.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Logger.info(TAG, "onSurfaceChanged.surfaceWidth: " + width + ", surfaceHeight: " + height);
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.viewportDirty = true;
    }

    /**
     * Runs on the GL thread with a new context. It builds and links the YUV program, looks up its
     * uniforms and attributes, reads the viewport, texture-size and texture-unit limits, and
     * resets the nine tile and atlas slots. The zeroed atlas slots, currentProgram -1 and
     * texturesDirty make both draw paths set up their GL state and textures again.
     */
    @Override
    public void onSurfaceCreated(GL10 arg0, EGLConfig arg1) {
        Thread.currentThread().getId();
        int logLevel = Logger.logLevel;
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);

        // Passes position and texture coordinate straight through; only xy of the coordinate is
        // used.
        int vertexShader = this.compileShader(GLES20.GL_VERTEX_SHADER, "attribute vec4 position;" +
                "attribute vec4 textureCoordinate;" +
                "varying vec2 coordinate;" +
                "void main(){" +
                "    gl_Position = position;" +
                "    coordinate = textureCoordinate.xy;" +
                "}");

        //加入圆角绘制
        int fragmentShader = this.compileShader(GLES20.GL_FRAGMENT_SHADER,
                "precision mediump float;" +
                        "uniform sampler2D SamplerY;" +
                        "uniform sampler2D SamplerU;" +
                        "uniform sampler2D SamplerV;" +
                        "uniform vec4 cornerCoord;" +
                        "uniform float cornerRadius;" +
                        "uniform vec3 colorOffset;" +
                        "uniform mat3 colorMat;" +
                        "varying vec2 coordinate;" +
                        "void main(){" +
                        "float alpha = 1.0;" +
                        "if (cornerRadius > 0.0) {" +
                        "vec2 top_left = cornerCoord.xy + vec2(cornerRadius, cornerRadius);" +
                        "vec2 top_right = cornerCoord.xy + vec2(cornerCoord.z - cornerRadius, cornerRadius);" +
                        "vec2 bottom_left = cornerCoord.xy + vec2(cornerRadius, cornerCoord.w - cornerRadius);" +
                        "vec2 bottom_right = cornerCoord.xy + vec2(cornerCoord.z - cornerRadius, cornerCoord.w - cornerRadius);" +
                        "vec2 position = vec2(gl_FragCoord);" +
                        "float target_distance = 0.0;" +
                        "if (position.x < top_left.x && position.y < top_left.y) {" +
                        "target_distance = length(position - top_left);" +
                        "} else if (position.x > top_right.x && position.y < top_right.y) {" +
                        "target_distance = length(position - top_right);" +
                        "} else if (position.x < bottom_left.x && position.y > bottom_left.y) {" +
                        "target_distance = length(position - bottom_left);" +
                        "} else if (position.x > bottom_right.x && position.y > bottom_right.y) {" +
                        "target_distance = length(position - bottom_right);" +
                        "}" +
                        "if (target_distance < cornerRadius - 1.0) {" +
                        "alpha = 1.0;" +
                        "} else if (target_distance < cornerRadius) {" +
                        "alpha = 0.8;" +
                        "} else if (target_distance < cornerRadius + 1.0) {" +
                        "alpha = 0.3;" +
                        "} else {" +
                        "alpha = 0.0;" +
                        "}" +
                        "}" +
                        "mediump vec3 yuv;" +
                        "mediump vec3 rgb;" +
                        "yuv.x = texture2D(SamplerY, coordinate).r;" +
                        "yuv.y = texture2D(SamplerU, coordinate).r;" +
                        "yuv.z = texture2D(SamplerV, coordinate).r;" +
                        "yuv.xyz = yuv.xyz + colorOffset;" +
                        "rgb = colorMat * yuv;" +
                        "gl_FragColor = vec4(rgb, alpha);" +
                        "}");

        // When cornerRadius > 0, the fragment shader measures the distance to the inner corner
        // point of whichever corner square the fragment lies in. It sets alpha to 1 inside radius
        // - 1, 0.8 and 0.3 in the next two one-pixel bands, and 0 beyond; radius 10 at distance
        // 9.5 gives 0.8. Colour is colorMat * (sampled Y, U, V + colorOffset). The program is left
        // current for the uniform lookups.
        this.programId = this.linkProgram(vertexShader, fragmentShader);
        GLES20.glUseProgram(this.programId);
        this.samplerYUniform = GLES20.glGetUniformLocation(this.programId, "SamplerY");
        this.samplerUUniform = GLES20.glGetUniformLocation(this.programId, "SamplerU");
        this.samplerVUniform = GLES20.glGetUniformLocation(this.programId, "SamplerV");
        this.cornerRadiusUniform = GLES20.glGetUniformLocation(this.programId, "cornerRadius");
        this.cornerCoordUniform = GLES20.glGetUniformLocation(this.programId, "cornerCoord");
        this.colorOffsetUniform = GLES20.glGetUniformLocation(this.programId, "colorOffset");
        this.colorMatUniform = GLES20.glGetUniformLocation(this.programId, "colorMat");

        // Both draw paths use these two attributes; the solid program has its own position
        // attribute.
        positionAttrib = GLES20.glGetAttribLocation(programId, "position");
        texCoordAttrib = GLES20.glGetAttribLocation(programId, "textureCoordinate");

        // One two-int IntBuffer is reused for each query; clear rewinds it each time, because get
        // advanced the position.
        IntBuffer ib = IntBuffer.allocate(2);
        GLES20.glGetIntegerv(GLES20.GL_MAX_VIEWPORT_DIMS, ib);
        this.maxViewportWidth = ib.get();
        this.maxViewportHeight = ib.get();
        ib.clear();
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, ib);
        // 图集边长取最大纹理尺寸，但不超过 1280
        int maxTextureSize = ib.get();
        // A 4096 limit gives 1280x1280 atlases, and a 1024 limit gives 1024x1024.
        int defSize = maxTextureSize > 1280 ? 1280 : maxTextureSize;
        this.atlasWidth = defSize;
        this.atlasHeight = defSize;
        ib.clear();
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_IMAGE_UNITS, ib);
        this.maxTextureUnits = ib.get();

        // Zero texture ids mark atlases that drawAtlas must allocate before use.
        for (int i = 0; i < 9; ++i) {
            this.tileRects[i] = new TileRect();
            this.textureSets[i] = new TextureSet();
            this.textureSets[i].textureY = 0;
            this.textureSets[i].textureU = 0;
            this.textureSets[i].textureV = 0;
        }

        // -1 makes either draw path redo its full program setup on the first frame.
        this.currentProgram = -1;
        // Atlas mode is enabled again for each new context; drawAtlas turns it off when a frame
        // needs more than nine atlases.
        VideoJni.proxy.setAtalsEnabled(true);
        this.texturesDirty = true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    /**
     * Sets frameData to null under renderLock, so it waits for any draw in progress. Each later
     * frame relies on the provider to supply frameData again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.info(TAG, "Render surface destory");
        this.renderLock.lock();
        try {
            this.frameData = null;
        } finally {
            this.renderLock.unlock();
        }
    }

    /**
     * Creates the three single-picture textures when they are missing or after a new context,
     * deleting any previous ids first. Each is bound on its own unit 0-2 (33984 = GL_TEXTURE0)
     * with linear filtering and clamp-to-edge wrapping, matching the sampler units drawFrame sets.
     */
    public final void ensureTextures() {
        int[] currentIds = this.textureIds;
        if (currentIds == null || currentIds.length < 3 || this.texturesDirty) {
            if (currentIds != null) {
                GLES20.glDeleteTextures(currentIds.length, currentIds, 0);
            }

            this.textureIds = new int[3];
            GLES20.glGenTextures(3, this.textureIds, 0);

            for (int i = 0; i < 3; ++i) {
                int textureId = this.textureIds[i];
                GLES20.glActiveTexture(33984 + i);
                GLES20.glBindTexture(3553, textureId);
                // GL_UNPACK_ALIGNMENT (3317) set to 1: luminance rows are tightly packed, so a row
                // of, for example, 359 bytes is read without padding to four.
                GLES20.glPixelStorei(3317, 1);
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
            }

            this.texturesDirty = false;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public interface RenderListener {
    }

    public interface FrameCallback {
    }

    /**
     * Texture ids of one atlas's Y, U and V planes; 0 means not yet allocated.
     */
    public class TextureSet {
        public int textureY;
        public int textureU;
        public int textureV;

        private TextureSet() {
        }
    }

    /**
     * Placement of one picture on the surface, in GL window pixels with the origin at the
     * bottom-left. content is the picture's whole region, bg is the part the video is drawn into,
     * atlasIndex is the atlas holding its pixels, and blendAlpha is the corner radius.
     */
    public class TileRect {
        public int bgX;
        public int bgY;
        public int bgWidth;
        public int bgHeight;
        public int atlasIndex;
        public int blendAlpha;
        public int contentX;
        public int contentY;
        public int contentWidth;
        public int contentHeight;

        private TileRect() {
        }
    }

    public interface SizeListener {
    }

    /** The size listener the video owner gives: it lays the seats out before an atlas frame is drawn. */
    public interface UserInfoListener extends SizeListener {
        /**
         * Called at the start of each atlas draw that has pixels, before the frame's fields are
         * read.
         */
        void onUpdateUserInfo();
    }

    /** The frame callback the video owner gives: it hands over the next frame, true when there is one. */
    public interface FrameProvider extends FrameCallback {
        /**
         * onDrawFrame passes its drawPreview value as the second argument. Returning false makes
         * it clear the surface and skip drawing, events and the frame count.
         */
        boolean provideFrame(YuvGlRenderer renderer, boolean valid);
    }

    public interface DrawListener extends RenderListener {
    }
}
