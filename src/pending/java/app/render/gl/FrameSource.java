/*
 * Converts each pulled YUV frame to RGBA on the GL thread and hands it back to the frame provider.
 * renderFrame pulls a VideoFrame and rebuilds size-dependent resources when the size changes. It
 * uploads the Y, U and V planes as textures, draws them through the YUV filter into mInternalSrc,
 * copies that texture into mRenderDest, and reads mRenderDest back through a PixelReader into a
 * byte buffer. Once a frame that is not black has been seen, the RGBA bytes are swapped into the
 * frame, its format is set to 2, and the frame is pushed back. OffScreenRenderThread sets
 * mSupportGL3 and creates the filters before the first frame; release deletes everything with GL
 * calls, so it belongs on that same thread.
 */
package app.render.gl;

import android.opengl.GLES20;
import android.os.Process;

import com.lorlator.mobile.videosdk.pixelReader.PixelReader;

import solrilin.AppUtils;
import app.render.gl.filter.BeautyFilter;
import app.render.gl.filter.FaceBeautyResource;
import app.render.gl.filter.GlFilter;
import app.render.gl.filter.RgbaRenderFilter;
import app.render.gl.filter.YuvRenderFilter;
import app.render.gl.frame.FrameHandler;
import app.render.gl.frame.FrameProvider;
import app.render.gl.frame.VideoFrame;
import app.render.gl.stats.RenderStats;
import app.util.CommonUtils;
import media.loader.Logger;

public class FrameSource implements OffScreenRenderThread.FrameProcessor, FrameHandler {
    /**
     * RGBA readback buffer, 4 bytes per pixel; after a frame that is not black it is swapped with
     * the frame's data array, so the two arrays trade places between calls.
     */
    public byte[] mBuffer;
    /**
     * Index 0 selects the color standard (709, otherwise 601) and a nonzero index 1 means full
     * range; the default {601, 1} picks BT601_FULL.
     */
    public int[] mColorInfo;
    public boolean mCreated;
    public int mHeight;
    public boolean mInited;
    /**
     * Framebuffer the YUV filter draws into; its texture holds the converted image.
     */
    public FrameBuffer mInternalSrc;
    public FrameProvider mMsgSource;
    /**
     * isReady reads this thread's setupSucceeded flag.
     */
    public OffScreenRenderThread mRenderThread;

    /**
     * Receives a copy of the converted image and is the texture mPixelReader reads back.
     */
    public FrameBuffer mRenderDest;
    public FaceBeautyResource faceBeautifyResource;
    public FrameBuffer faceBeautifyBuffer;
    public YuvRenderFilter mSrcCapFilter;
    /**
     * Ids of the Y, U and V plane textures; -1 in slot 0 means none exist, which release and the
     * resize path test before deleting.
     */
    public int[] mSrcTexes;
    public RgbaRenderFilter mSrcCapOutFilter;
    public PixelReader mPixelReader;

    public boolean mStopped;
    /**
     * Monitor entered by isReady, release and renderFrame; every one of its blocks is empty.
     */
    public Object mStopSync;
    public boolean mSupportGL3;

    /**
     * Stays true until a readback holds a pixel whose first three bytes are not all zero; while it
     * is true, frames are pushed back without the RGBA swap.
     */
    public boolean mTestBlack;

    public byte[] uBuffer;
    public byte[] vBuffer;
    public int mWidth;

    public byte[] yBuffer;


    /**
     * Shared statistics sink; each completed frame records its duration in milliseconds with 3 as
     * the second argument.
     */
    public final RenderStats mStats;
    public float[] mPos;

    public FrameSource() {
        this.mMsgSource = null;
        this.mInternalSrc = new FrameBuffer();
        this.mRenderDest = new FrameBuffer();
        this.mSrcCapFilter = null;
        this.mSrcTexes = new int[]{-1, -1, -1};
        this.mColorInfo = new int[]{601, 1};
        this.mSrcCapOutFilter = null;
        this.mInited = false;
        this.faceBeautifyBuffer = new FrameBuffer();
        this.mStopped = false;
        this.mStopSync = new Object();
        this.mSupportGL3 = false;
        this.mTestBlack = true;
        this.mStats = RenderStats.getInstance();
        this.mPos = new float[8];
    }

    /**
     * Builds a FrameBuffer: it generates a framebuffer, attaches a new texture as its color
     * target, checks that it is complete and restores the previous binding. Returns null for a
     * size that is not positive or when any GL step throws; in that case the partly created
     * objects are deleted and the previous binding is restored.
     */
    public final FrameBuffer createFramebuffer(int width, int height) {
        FrameBuffer frameBuffer = new FrameBuffer();
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (frameBuffer.initialized) {
            Logger.info("FrameBuffer", "already inited");
            return frameBuffer;
        }
        FrameBuffer.checkGlError("clear");
        frameBuffer.width = width;
        frameBuffer.height = height;
        int[] framebufferArr = new int[1];
        int[] previousFbo = new int[1];
        // The caller's binding is saved because attaching the texture requires binding the new
        // framebuffer, which must not stay bound afterwards.
        GLES20.glGetIntegerv(36006, previousFbo, 0);
        try {
            GLES20.glGenFramebuffers(1, framebufferArr, 0);
            FrameBuffer.checkGlError("glGenFramebuffers");
            frameBuffer.framebufferId = framebufferArr[0];
            int previousFramebuffer = previousFbo[0];
            frameBuffer.textureId = frameBuffer.createTexture(width, height);
            GLES20.glBindFramebuffer(36160, frameBuffer.framebufferId);
            FrameBuffer.checkGlError("glBindFramebuffer");
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, frameBuffer.textureId, 0);
            FrameBuffer.checkGlError("glFramebufferTexture2D");
            // An incomplete framebuffer throws here, which jumps to the catch and deletes both
            // objects.
            FrameBuffer.checkFramebufferStatus();
            GLES20.glBindFramebuffer(36160, previousFramebuffer);
            frameBuffer.initialized = true;
            // Recorded so FrameBuffer.release can compare it with the thread that frees the
            // buffer.
            frameBuffer.threadId = Process.myTid();
            Logger.error("FrameBuffer", "[init] inited(" + frameBuffer + "). width = " + width + ", height = " + height);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Logger.errorWithThrowable("FrameBuffer", "init failed ", e);
            GLES20.glBindFramebuffer(36160, previousFbo[0]);
            GLES20.glDeleteFramebuffers(1, framebufferArr, 0);
            GLES20.glDeleteTextures(1, new int[]{frameBuffer.textureId}, 0);
        }
        if (frameBuffer.initialized) {
            return frameBuffer;
        }
        return null;
    }

    /**
     * Creates the beauty filter once and drops the resource if its init fails, so a later call
     * tries again. It then rebuilds faceBeautifyBuffer whenever the buffer is missing or a
     * different size; a failed allocation leaves the field null, which the next call detects and
     * retries.
     */
    public final boolean initFaceBeautify(int width, int height) {
        Logger.info("EffectRender", "createFaceBeautifyResource");
        if (this.faceBeautifyResource == null) {
            FaceBeautyResource faceBeautifyResource = new FaceBeautyResource();
            this.faceBeautifyResource = faceBeautifyResource;
            if (faceBeautifyResource.filter == null) {
                faceBeautifyResource.filter = new BeautyFilter();
                faceBeautifyResource.filter.init();
            }
            if (!faceBeautifyResource.filter.initialized) {
                this.faceBeautifyResource = null;
            }
        }
        if (this.faceBeautifyBuffer == null || !this.faceBeautifyBuffer.hasSize(width, height)) {
            if (this.faceBeautifyBuffer != null) {
                this.faceBeautifyBuffer.release();
            }
            this.faceBeautifyBuffer = createFramebuffer(width, height);
            if (this.faceBeautifyBuffer == null) {
                Logger.error("EffectRender", "[createFaceBeautifyResource] create mBeautyFramebuffer fail");
            }
        }
        // Always reports false; the result is not used.
        return false;
    }


    /**
     * Enters mStopSync only when the render thread set up GL and GL-thread-only mode is off; in
     * every case it returns false.
     */
    public boolean isReady() {
        OffScreenRenderThread renderThread = this.mRenderThread;
        if (renderThread != null && renderThread.setupSucceeded && !CameraSettings.isGlThreadOnly()) {
            // Only waits until no one else holds the lock.
            synchronized (this.mStopSync) {

            }
        }
        return false;
    }


    /**
     * Frees what renderFrame allocated; zeroing mWidth and mHeight makes the next renderFrame
     * rebuild every size-dependent resource.
     */
    public void release() {
        Logger.info("EffectRender", "onRelease");
        this.mHeight = 0;
        this.mWidth = 0;
        this.mBuffer = null;

        // Deletes all three plane textures and restores the -1 marker so they are not deleted
        // twice.
        if (this.mSrcTexes != null && this.mSrcTexes[0] != -1) {
            GLES20.glDeleteTextures(3, this.mSrcTexes, 0);
            this.mSrcTexes = new int[]{-1, -1, -1};
        }

        if (this.mSrcCapFilter != null) {
            this.mSrcCapFilter.release();
            this.mSrcCapFilter = null;
        }

        if (this.mSrcCapOutFilter != null) {
            this.mSrcCapOutFilter.release();
            this.mSrcCapOutFilter = null;
        }


        // These buffers are released, not replaced, so their hasSize checks fail on the next frame
        // and new ones are created.
        this.mInternalSrc.release();
        this.mRenderDest.release();

        if (this.mPixelReader != null) {
            this.mPixelReader.release();
            this.mPixelReader = null;
        }

        this.vBuffer = null;
        this.uBuffer = null;
        this.yBuffer = null;


        Logger.info("EffectRender", "releaseFaceBeautifyResource");
        if (faceBeautifyResource != null) {

            if (faceBeautifyResource.filter != null) {
                faceBeautifyResource.filter.release();
                faceBeautifyResource.filter = null;

            }
            faceBeautifyResource = null;
        }
        // faceBeautifyBuffer is released but kept, so initFaceBeautify sees a size mismatch and
        // reallocates it.
        if (faceBeautifyBuffer != null) {
            faceBeautifyBuffer.release();
        }

        if (!CameraSettings.isGlThreadOnly()) {
            synchronized (this.mStopSync) {

            }
        }
        if (this.mMsgSource != null) {
            ((DefaultFrameProvider) this.mMsgSource).pending = null;
        }
    }

    public void renderFrame() {
        long startTimeMs = System.currentTimeMillis();
        FrameProvider msgSource = this.mMsgSource;
        // With no provider, no frame or no frame data, the call logs and returns before any GL
        // work.
        VideoFrame pullFrame = msgSource != null ? ((DefaultFrameProvider) msgSource).pull() : null;
        if (pullFrame == null || pullFrame.data == null) {
            Logger.error("EffectRender", "can not pull frame");
            return;
        }
        byte[] srcPixels = pullFrame.data;
        int srcWidth = pullFrame.width;
        int srcHeight = pullFrame.height;
        // The size is stored before any step that can fail and reset to zero when one fails, so
        // the next frame enters this block again.
        recreate:
        if (this.mWidth != srcWidth || this.mHeight != srcHeight) {
            this.mWidth = srcWidth;
            this.mHeight = srcHeight;
            Logger.info("EffectRender", "recreate resource. w: " + srcWidth + ", h: " + srcHeight);

            // Each framebuffer is replaced only when its size differs; on failure the stored size
            // is zeroed so the next frame retries.
            if (!this.mInternalSrc.hasSize(srcWidth, srcHeight)) {
                this.mInternalSrc.release();
                FrameBuffer internalSrc = createFramebuffer(srcWidth, srcHeight);
                if (internalSrc == null) {
                    this.mWidth = 0;
                    this.mHeight = 0;
                    return;
                }
                this.mInternalSrc = internalSrc;
            }
            if (!this.mRenderDest.hasSize(srcWidth, srcHeight)) {
                this.mRenderDest.release();
                FrameBuffer renderDest = createFramebuffer(srcWidth, srcHeight);
                if (renderDest == null) {
                    this.mWidth = 0;
                    this.mHeight = 0;
                    return;
                }
                this.mRenderDest = renderDest;
            }
            // The reader is created once, with options read from CameraSettings at that moment,
            // and only reconfigured for later sizes.
            if (this.mPixelReader == null) {
                boolean gl30Enabled = this.mSupportGL3;
                boolean disableHardwareBufferGlobal;
                boolean useHardwareBuffer;
                synchronized (CameraSettings.class) {
                    synchronized (CameraSettings.class) {
                        // Hardware buffers are turned off globally only when the disable flag is
                        // set and jankThresholdConfig is zero or below; for example, disable set
                        // with a threshold of 5 gives false here, so hardwareBufferAllowed alone
                        // decides.
                        disableHardwareBufferGlobal = CameraSettings.disableHardwareBuffer &&
                                CameraSettings.jankThresholdConfig <= 0;
                    }
                    boolean supportsHardwareBuffer = CameraSettings.hardwareBufferAllowed;
                    useHardwareBuffer = !disableHardwareBufferGlobal && supportsHardwareBuffer;
                }

                int jankThreshold;
                synchronized (CameraSettings.class) {
                    jankThreshold = CameraSettings.jankThresholdConfig;
                }

                this.mPixelReader = new PixelReader();
                this.mPixelReader.gl30Enabled = gl30Enabled;
                this.mPixelReader.hardwareBufferEnabled = useHardwareBuffer;
                this.mPixelReader.jankThreshold = jankThreshold;
            }
            this.mPixelReader.configure(srcWidth, srcHeight);

            // Old plane textures are deleted so the upload below starts from the -1 marker rather
            // than from textures sized for the previous frame.
            if (this.mSrcTexes != null && this.mSrcTexes[0] != -1) {
                GLES20.glDeleteTextures(this.mSrcTexes.length, this.mSrcTexes, 0);
                this.mSrcTexes = new int[]{-1, -1, -1};
            }

            if (this.mSrcCapFilter == null) {
                this.mSrcCapFilter = new YuvRenderFilter(true);
                this.mSrcCapFilter.init();
                if (!this.mSrcCapFilter.initialized) {
                    Logger.error("EffectRender", "Failed to initialize yuv filter");
                    // Returning skips this frame; the size is reset so the next frame retries the
                    // setup.
                    this.mSrcCapFilter.release();
                    this.mSrcCapFilter = null;
                    this.mWidth = 0;
                    this.mHeight = 0;
                    return;
                }
            }

            if (this.mSrcCapOutFilter == null) {
                this.mSrcCapOutFilter = new RgbaRenderFilter(true);
                this.mSrcCapOutFilter.init();
                if (!this.mSrcCapOutFilter.initialized) {
                    Logger.error("EffectRender", "failed to initialize RgbaRenderFilter");
                    this.mSrcCapOutFilter.release();
                    this.mSrcCapOutFilter = null;
                    this.mWidth = 0;
                    this.mHeight = 0;
                    return;
                }
            }

            // Black testing restarts after every size change.
            this.mTestBlack = true;
            // Planes follow a 4:2:0 layout: for 640x480 the Y plane is 307200 bytes and the U and
            // V planes are 76800 each.
            this.yBuffer = new byte[(this.mWidth * this.mHeight)];
            this.uBuffer = new byte[((this.mWidth * this.mHeight) / 4)];
            this.vBuffer = new byte[((this.mWidth * this.mHeight) / 4)];

            initFaceBeautify(srcWidth, srcHeight);
        }
        // The viewport follows the frame size on every call, because other GL work may have
        // changed it.
        GLES20.glViewport(0, 0, srcWidth, srcHeight);
        GLES20.glClear(16384);

        // bind saves the caller's framebuffer so the unbind after the draw restores it.
        this.mInternalSrc.bind();
        YuvRenderFilter srcFilter = this.mSrcCapFilter;
        int[] colorInfo = this.mColorInfo;
        float[] positionCoords = GlFilter.TEXTURE_COORDS;
        float[] textureCoords = GlFilter.FLIPPED_TEXTURE_COORDS;
        srcFilter.useProgram();
        srcFilter.alpha = 1.0f;
        // Splits the planar frame: Y at offset 0, U at w*h and V at w*h*5/4. For 640x480 these are
        // 0, 307200 and 384000, so the data must hold at least w*h*3/2 bytes or arraycopy throws.
        System.arraycopy(srcPixels, 0, this.yBuffer, 0, srcWidth * srcHeight);
        System.arraycopy(srcPixels, srcWidth * srcHeight, this.uBuffer, 0, (srcWidth * srcHeight) / 4);
        System.arraycopy(srcPixels, ((srcWidth * srcHeight) * 5) / 4, this.vBuffer, 0, (srcWidth * srcHeight) / 4);
        // The returned ids replace mSrcTexes, which release and the resize path delete later.
        this.mSrcTexes = AppUtils.uploadYuvTextures(this.yBuffer, this.uBuffer, this.vBuffer, srcWidth, srcHeight, this.mSrcTexes);
        float[] colorMatrix;
        // Picks the color matrix from mColorInfo; the video-range matrices also switch to the
        // flipped texture coordinates, so {709, 0} gives BT709_VIDEO with FLIPPED_TEXTURE_COORDS,
        // while {601, 1} keeps the normal coordinates with BT601_FULL.
        if (colorInfo[0] == 709) {
            if (colorInfo[1] != 0) {
                colorMatrix = GlFilter.BT709_FULL;
            } else {
                colorMatrix = GlFilter.BT709_VIDEO;
                positionCoords = textureCoords;
            }
        } else if (colorInfo[1] != 0) {
            colorMatrix = GlFilter.BT601_FULL;
        } else {
            colorMatrix = GlFilter.BT601_VIDEO;
            positionCoords = textureCoords;
        }
        srcFilter.setYuvTextures(this.mSrcTexes, positionCoords, colorMatrix);
        // The draw lands in mInternalSrc, which is still bound.
        srcFilter.draw();
        this.mInternalSrc.unbind();

        int sourceTexture = this.mInternalSrc.textureId;
        int outTexture = sourceTexture;
        // An UnsatisfiedLinkError from this block is printed and the frame carries on.
        try {
            if (CameraSettings.isGlThreadOnly()) {
                System.currentTimeMillis();
            } else {
                synchronized (this.mStopSync) {
                    System.currentTimeMillis();

                }
            }
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        // The readback needs 4 bytes per pixel and is reallocated on any length mismatch; 640x480
        // needs 1228800 bytes.
        if (this.mBuffer == null || this.mBuffer.length != (srcWidth * srcHeight) * 4) {
            this.mBuffer = new byte[((srcWidth * srcHeight) * 4)];
        }
        // processed records whether readInto already filled mBuffer; it later decides whether a
        // null result from readPixels is accepted.
        boolean processed = this.mPixelReader == null ? false : this.mPixelReader.readInto(this.mBuffer);
        this.mRenderDest.bind();
        // outTexture equals sourceTexture here, so the internal frame buffer is drawn.
        if (outTexture != sourceTexture) {
            int[] textures = new int[]{outTexture};
            this.mSrcCapOutFilter.useProgram();
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(16384);
            this.mSrcCapOutFilter.setTextures(textures);
            this.mSrcCapOutFilter.draw();
        } else {
            // Copies the internal texture into mRenderDest, flipped, through that buffer's own
            // RGBA filter; the filter is initialized on first use and set to null if that fails,
            // after which nothing is drawn into mRenderDest.
            FrameBuffer frameBuffer = this.mInternalSrc;
            if (frameBuffer.rgbaFilter != null && !frameBuffer.rgbaFilter.initialized) {
                frameBuffer.rgbaFilter.init();
            }
            if (frameBuffer.rgbaFilter == null || !frameBuffer.rgbaFilter.initialized) {
                frameBuffer.rgbaFilter = null;
                Logger.error("FrameBuffer", "create RgbaRenderFilter failed");
            } else {
                frameBuffer.rgbaFilter.setFlip(true);
                frameBuffer.rgbaFilter.useProgram();
                frameBuffer.rgbaFilter.alpha = 1.0f;
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, frameBuffer.textureId);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(16384);
                int[] textureHolder = new int[]{frameBuffer.textureId};
                frameBuffer.rgbaFilter.setTextures(textureHolder);
                frameBuffer.rgbaFilter.draw();
            }
        }

        if (this.mPixelReader != null) {
            // The returned frame replaces the pulled one for the rest of this method, unless it is
            // null after a successful early read.
            VideoFrame readFrame = this.mPixelReader.readPixels(this.mRenderDest.textureId, pullFrame, this.mBuffer);
            if (readFrame != null || !processed) {
                pullFrame = readFrame;
            }
        }

        // Unbinding comes before the failure check, so the caller's framebuffer is restored even
        // when the readback failed.
        this.mRenderDest.unbind();
        if (!processed && pullFrame == null) {
            Logger.error("EffectRender", "read pixel failed");
            return;
        }
        // Checks 4 bytes at a time and stops at the first pixel whose first three bytes are not
        // all zero; the fourth byte is ignored. Once such a pixel is found, the scan does not run
        // again until a size change resets the flag.
        if (this.mTestBlack) {
            boolean blackFrame = true;
            for (int i = 0; i < this.mBuffer.length; i += 4) {
                if (this.mBuffer[i] == 0 && this.mBuffer[i + 1] == 0 && this.mBuffer[i + 2] == 0) {
                } else {
                    blackFrame = false;
                    break;
                }
            }
            this.mTestBlack = blackFrame;
            Logger.info("EffectRender", CommonUtils.newBuilderStr("mNeedTestBlackFrame = ").append(this.mTestBlack).toString());
        }
        // Swaps arrays instead of copying: the frame takes the rendered bytes and mBuffer keeps
        // the frame's old array for reuse on the next call.
        if (!this.mTestBlack) {
            pullFrame.format = 2;
            byte[] renderedPixels = this.mBuffer;
            this.mBuffer = pullFrame.data;
            pullFrame.data = renderedPixels;
        }
        // Frames seen while black testing is still on are pushed without the swap or the format
        // change.
        if (this.mMsgSource != null) {
            ((DefaultFrameProvider) this.mMsgSource).push(pullFrame);
        }
        // Wall time from the start of the call; the early returns above record nothing.
        int renderTimeMs = (int) (System.currentTimeMillis() - startTimeMs);
        this.mStats.record(renderTimeMs, 3);
    }
}
