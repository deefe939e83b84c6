/*
 * Drives an Android MediaCodec video decoder for AVC, HEVC or MPEG-4 streams whose input data
 * comes from a CodecNative proxy. open sets up and starts the codec, first waiting for a render
 * surface unless mode 6 selects byte-buffer output. putFrame then feeds one frame per call,
 * stamping it with its sequence number as presentation time and recording a FrameInfo. getFrame
 * dequeues output, maps it back to that FrameInfo through the time, and either converts the pixels
 * to YUV420p through the proxy or leaves them on the surface. When the picture size or parameter
 * flags call for it, putFrame first sends end of stream, waits briefly for the codec to drain,
 * flushes it and may recreate it. decodeLock serializes all codec access, and fields such as
 * frameInfoList, gotAllLastFrames and the cached format values link the feeding side and the
 * draining side.
 */
package app.decoder;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import app.decoder.HwCodecSelector.CodecInfo;
import app.localplayer.AppLogger;
import app.localplayer.RenderController;
import app.localplayer.SurfaceRenderer;
import app.util.CommonUtils;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MediaCodecDecoder {
    /**
     * Shared by every instance, but it only guards the mIsPreempted handshake in request and
     * release, not codec calls.
     */
    public static Object decodeGlobalLock = new Object();
    private static final String TAG = "MediaCodecDecoder2";

    public MediaCodec decoder = null;
    public ByteBuffer[] decodeInputBuffers = null;
    public ByteBuffer[] decodeOutputBuffers = null;
    public MediaFormat outputFormat = null;
    public Object decodeLock = new Object();
    /**
     * Guards mConfig between setConfig and the snapshot that open_inner takes, so a concurrent
     * setConfig never changes the list halfway through the decoder-name lookup.
     */
    public final Object configLock = new Object();

    public int gotAllLastFrames = 1; // when send eof, set 0; when got eof, set 1; when flush, set 1;

    /**
     * Visible size from the crop rectangle of the last output format, possibly trimmed later by
     * fixDecodeFrameSize.
     */
    public int decodedWidth = -1;
    public int decodedHeight = -1;
    public long decodeSeq = 0;
    public long decodePts = 0;
    /**
     * Width and height that putFrame recorded for the frame that getFrame matched last; all four
     * values are zeroed when no match is found.
     */
    public int frameWidthCaclByCaller = 0;
    public int frameHeightCaclByCaller = 0;

    /**
     * Last positive screen size seen by putFrame; -1 after open, so the first sized frame is never
     * treated as a size change.
     */
    public int lastWidth = -1;
    public int lastHeight = -1;

    /**
     * Sequence passed to the last successful PutEOS; getFrame reports it as decodeSeq once while
     * jumpNext is set.
     */
    public int anchorSeq = -1;
    public boolean jumpNext = false;
    public boolean notUseSurfaceOutput = false;

    /**
     * Set from bit 0x80 of the proxy config; when true, output is matched to the pending frame
     * with the smallest pts instead of the exact sequence.
     */
    public boolean isReorderHack = false;
    public boolean needResetIfSizeChange = false;
    
    public boolean needSendEofIfRefNumChange = false;
    public boolean needResetIfRefNumChange = false;
    
    public boolean needSendEofIfSpsChange = false;
    public boolean needResetIfSpsChange = false;

    public boolean needSendEofIfPpsChange = false;
    public boolean needResetIfPpsChange = false;

    public static final int PRE_PUTFRAME_OPT_NONE = 0;
    public static final int PRE_PUTFRAME_OPT_SEND_EOS = 1;
    public static final int PRE_PUTFRAME_OPT_RESET = 2;

    public static final int S_DECODE_ERR_SHOULD_TRY_LATER = -20;
    public static final int S_DECODE_ERR_FATAL = -21;

    /**
     * Strongest pre-put step (none, EOS, reset) already done since the last frame was queued. It
     * starts at RESET, so the first frame after open triggers neither EOS nor reset, and a retried
     * frame after a failed queue does not repeat an EOS already sent.
     */
    public int curFrameLastPreOPt = PRE_PUTFRAME_OPT_RESET;

    private boolean mIsPreempted = false;

    /**
     * One entry per queued input frame, in queue order; entries leave when their output is
     * matched, when an older key frame is output, or on flush. It is created only in open_inner.
     */
    private ArrayList<FrameInfo> frameInfoList;

    /**
     * Set through surfaceStatus; in surface mode open_inner only creates the codec while it is
     * true and otherwise returns -2 so open retries.
     */
    private AtomicBoolean mSurfaceCreate = new AtomicBoolean(false);
    private int mRotation = 0;
    public CodecNative mProxy                    = null;
    public CodecInfo[] mConfig                    = null;
    public String mDecoderName                    = null;
    public String mType                            = null;
    public String mDecoderTypeName                = null;

    /**
     * Reset to false each time open_inner starts a codec; nothing else here reads or writes it.
     */
    public static volatile boolean hasRender = false;
    public void surfaceStatus(boolean isCreate) {
        mSurfaceCreate.set(isCreate);
    }
    public static class FormatValues {
        public int cropLeft                 = 0;
        public int cropRight                 = 0;
        public int cropTop                     = 0;
        public int cropBottom                = 0;

        public int stride                    = 0;
        public int sliceHeight                = 0;

        public int colorFormat                = 0;
        public int frameWidth                = 0;
        public int frameHeight                = 0;
    };
    /**
     * Cache of the last output format. getFrame fills it on a format change and reads it for every
     * frame, and fixDecodeFrameSize may shrink its crop edges; the changes persist until the next
     * format change.
     */
    private FormatValues mBufferedFormatValues = new FormatValues();

    public static class FrameInfo {
    		 public long seq;
    		 public long pts;
    		 public boolean keyFrame;
    		 public int width;
    		 public int height;
        /**
         * width and height arrive already made positive by putFrame.
         */
        public FrameInfo(long seq, long pts, boolean keyFrame, int width, int height) {
            this.seq = seq;
            this.pts = pts;
            this.keyFrame = keyFrame;
            this.width = width;
            this.height = height;
        }
    }

    public MediaCodecDecoder(CodecNative proxy, CodecInfo[] config) {
        mProxy = proxy;
        mConfig = config;
    }

    public void stopDecodeThread() {
        return;
    }

   /**
    * One BufferInfo reused by every dequeueOutputBuffer call; it is only touched inside getFrame
    * under decodeLock.
    */
   public MediaCodec.BufferInfo decodeInfo = new MediaCodec.BufferInfo();

    private int WaitForLastFrames() {
        // Waits at most once for 100 ms and always returns 0, whether or not the end-of-stream
        // output arrived. The wait releases decodeLock, so getFrame on another thread can take it,
        // see the EOS flag and call notifyAll.
        synchronized (decodeLock) {
            if (gotAllLastFrames == 0) {
                try {
                    decodeLock.wait(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }
    }

    public void OnDeActive() {
    }

    /**
     * Queues an empty input buffer flagged end of stream without blocking. It returns the input
     * index, or a negative value when no codec exists or no buffer is free, in which case
     * gotAllLastFrames and anchorSeq keep their old values.
     */
    private int PutEOS(int seq) {

        int decodeInputBufferIndex = -1;
        synchronized (decodeLock) {
            if (decoder != null) {
                decodeInputBufferIndex = decoder.dequeueInputBuffer(0);
                if (decodeInputBufferIndex >= 0) {
                    decodeInputBuffers[decodeInputBufferIndex].clear();
                    decoder.queueInputBuffer(decodeInputBufferIndex, 0, 0,
                                             0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    // Cleared here and set back to 1 by getFrame when the EOS output comes out,
                    // which ends WaitForLastFrames early.
                    gotAllLastFrames = 0;
                    anchorSeq = seq;
                } else {
                    AppLogger.info(TAG, "get media decoder input buffer failed!");
                }
            } else {
                AppLogger.info(TAG, "no media decoder instance!");
            }
            return decodeInputBufferIndex;
        }
    }

    private void fixDecodeFrameSize() {
        // Only AVC output is trimmed; the check compares references with the constant that
        // open_inner stores in mType.
        if (mType != MediaFormat.MIMETYPE_VIDEO_AVC) {
            return;
        }

        if (frameWidthCaclByCaller != decodedWidth || frameHeightCaclByCaller != decodedHeight) {
            // Caller sizes of 0 or 1 come from an unmatched or empty frame list and are ignored.
            if (frameWidthCaclByCaller <= 1 || frameHeightCaclByCaller <= 1) {
                return;
            }

            // (n - 1) with the low four bits cleared gives 16 times one less than the number of
            // 16-pixel macroblocks. Example: decoded height 1088 gives 1072 and caller height 1080
            // gives 1072, so the two agree and the height is trimmed to 1080.
            int wDec16 = ((decodedWidth - 1) & 0xFFFFFFF0);
            int wCalc16 = ((frameWidthCaclByCaller - 1) & 0xFFFFFFF0);
            int hDec16 = ((decodedHeight - 1) & 0xFFFFFFF0);
            int hCalc16 = ((frameHeightCaclByCaller - 1) & 0xFFFFFFF0);

            if (wDec16 == wCalc16 && hDec16 == hCalc16) {
                // Sizes only shrink toward the caller's value. The crop edge moves with them, so
                // with cropTop 0 and height 1080, cropBottom becomes 1079.
                if (frameWidthCaclByCaller < decodedWidth) {
                    AppLogger.info(TAG, CommonUtils.newBuilderStr("fix width:")
                            .append(decodedWidth).append("->").append(frameWidthCaclByCaller).toString());
                    decodedWidth = frameWidthCaclByCaller;
                    mBufferedFormatValues.cropRight = mBufferedFormatValues.cropLeft + decodedWidth - 1;
                }

                if (frameHeightCaclByCaller < decodedHeight) {
                    AppLogger.info(TAG, CommonUtils.newBuilderStr("fix height:")
                            .append(decodedHeight).append("->").append(frameHeightCaclByCaller).toString());
                    decodedHeight = frameHeightCaclByCaller;
                    mBufferedFormatValues.cropBottom = mBufferedFormatValues.cropTop + decodedHeight - 1;
                }
            } else {
                AppLogger.info(TAG, CommonUtils.newBuilderStr("mb size mismatch, there must be sth wrong! ")
                        .append(frameWidthCaclByCaller).append("x").append(frameHeightCaclByCaller)
                        .append(" and ").append(decodedWidth).append("x").append(decodedHeight).toString());
            }
        }
    }

    /**
     * Finds the FrameInfo for an output buffer. outSeq is the sequence that putFrame stored as
     * presentation time; with several matching entries the last one wins, and rightOne is the
     * first entry with the smallest pts. In surface mode, a buffer with no match is released
     * without rendering; otherwise its index goes to onFrameInfoUpdate and is not released here.
     */
    private void updateOutputFrameInfo(long outSeq, int outputBufferId) {
        if (frameInfoList.isEmpty()) {
            decodeSeq = 0;
            decodePts = 0;
            frameWidthCaclByCaller = 0;
            frameHeightCaclByCaller = 0;

            if (!notUseSurfaceOutput) {
                decoder.releaseOutputBuffer(outputBufferId, false);
            }
            return;
        }

        FrameInfo rightOne = frameInfoList.get(0);
        FrameInfo exactOne = null;
        for (FrameInfo one : frameInfoList) {
            if (one.seq == outSeq) {
                exactOne = one;
            }
            if (one.pts < rightOne.pts) {
                rightOne = one;
            }
        }

        // A key frame that matches exactly also drops every older sequence. Example: pending seqs
        // 5, 6, 7 and output seq 7 as a key frame leave the list empty, so 5 and 6 can never be
        // matched later.
        if (exactOne != null && exactOne.keyFrame && !isReorderHack) {
            decodeSeq = exactOne.seq;
            decodePts = exactOne.pts;
            frameWidthCaclByCaller = exactOne.width;
            frameHeightCaclByCaller = exactOne.height;

            //delete old first
            Iterator<FrameInfo> it = frameInfoList.iterator();
            while (it.hasNext()) {
                FrameInfo one = it.next();
                if (one.seq <= exactOne.seq) {
                    it.remove();
                }
            }
            onFrameInfoUpdate(exactOne, outputBufferId);

        } else {
            FrameInfo outputFrameInfo = null;
            // With the hack, output order is taken as display order. Example: pending (seq 5, pts
            // 200), (6, 120), (7, 160) makes seq 6 the match whatever outSeq is.
            if (isReorderHack) {
                outputFrameInfo = rightOne;
            } else {
                outputFrameInfo = exactOne;
            }
            if(outputFrameInfo == null) {
                decodeSeq = 0;
                decodePts = 0;
                frameWidthCaclByCaller = 0;
                frameHeightCaclByCaller = 0;
                AppLogger.error(TAG, CommonUtils.buildStrLongStr("in fun:updateOutputFrameInfo outFrameInfo is empty! seq:", outSeq, ", isReorderHack:").append(isReorderHack).toString());
                if (!notUseSurfaceOutput) {
                    decoder.releaseOutputBuffer(outputBufferId, false);
                }
                return;
            }

            decodeSeq = outputFrameInfo.seq;
            decodePts = outputFrameInfo.pts;
            frameWidthCaclByCaller = outputFrameInfo.width;
            frameHeightCaclByCaller = outputFrameInfo.height;

            frameInfoList.remove(outputFrameInfo);
            AppLogger.info(TAG, "getFrame from decoder, out seq:" + outSeq + ", fix seq:" + decodeSeq +
                    ", now fl size:" + frameInfoList.size());
            onFrameInfoUpdate(outputFrameInfo, outputBufferId);
        }
    }

    /**
     * Hook that receives each matched frame and its output buffer index; in this class it does
     * nothing.
     */
    public void onFrameInfoUpdate(FrameInfo outputFrameInfo, int outputBufferId) {
        //real output current frame
        return;
    }

    /**
     * Drains one output event without blocking. It returns 1 for end of stream or for the jump
     * after a flush, -1 when nothing is ready or no codec exists, 0 after a buffer or format
     * change, S_DECODE_ERR_FATAL after an IllegalStateException (which also releases the codec),
     * and otherwise the output size in bytes.
     */
    public  int getFrame() {
        synchronized (decodeLock) {
            // Set by putFrame after an EOS and flush. The next call reports the sequence that
            // triggered the EOS as if it were decoded, without touching the codec.
            if (jumpNext) {
                jumpNext = false;
                decodeSeq = anchorSeq;
                return 1;
            }
            if (decoder != null) {
                try {
                    int decodeOutputBufferIndex = decoder.dequeueOutputBuffer(decodeInfo, 0);
                    if (decodeOutputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        return -1;
                    } else if (decodeOutputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        AppLogger.debug(TAG, "decoder output buffers changed");
                        decodeOutputBuffers = decoder.getOutputBuffers();
                        return 0;
                    } else if (decodeOutputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        outputFormat = decoder.getOutputFormat();
                        AppLogger.debug(TAG, "decoder output format changed: " + outputFormat);

                        // Crop edges are inclusive. Example: crop-left 0 and crop-right 1919 give
                        // a width of 1920.
                        decodedWidth = outputFormat.getInteger("crop-right") - outputFormat.getInteger("crop-left") + 1;
                        decodedHeight = outputFormat.getInteger("crop-bottom") - outputFormat.getInteger("crop-top") + 1;
                        mBufferedFormatValues.cropLeft         = outputFormat.getInteger("crop-left");
                        mBufferedFormatValues.cropRight     = outputFormat.getInteger("crop-right");
                        mBufferedFormatValues.cropTop         = outputFormat.getInteger("crop-top");
                        mBufferedFormatValues.cropBottom     = outputFormat.getInteger("crop-bottom");

                        mBufferedFormatValues.colorFormat     = outputFormat.getInteger("color-format");
                        mBufferedFormatValues.frameWidth    = outputFormat.getInteger("width");
                        mBufferedFormatValues.frameHeight    = outputFormat.getInteger("height");
                        // Both keys are optional in the format. If either read throws, stride and
                        // slice height fall back to the full frame width and height, so the plane
                        // layout is taken as unpadded.
                        try {
                            mBufferedFormatValues.stride         = outputFormat.getInteger("stride");
                            mBufferedFormatValues.sliceHeight = outputFormat.getInteger("slice-height");
                        } catch (Exception e) {
                            AppLogger.error(TAG, "get stride or slice-height exception");
                            mBufferedFormatValues.stride         = mBufferedFormatValues.frameWidth;
                            mBufferedFormatValues.sliceHeight     = mBufferedFormatValues.frameHeight;
                        }
                        return 0;
                    }
                    else {

                        int decodeOutputSize = 0;
                        // Dividing by 1000 undoes the seqPos * 1000 that putFrame used as
                        // presentation time, recovering the sequence number.
                        updateOutputFrameInfo(decodeInfo.presentationTimeUs / 1000, decodeOutputBufferIndex);
                        decodeOutputBuffers[decodeOutputBufferIndex].clear();

                        fixDecodeFrameSize();
                        int cropLeft     = mBufferedFormatValues.cropLeft;
                        int cropRight     = mBufferedFormatValues.cropRight;
                        int cropTop        = mBufferedFormatValues.cropTop;
                        int cropBottom     = mBufferedFormatValues.cropBottom;

                        int stride         = mBufferedFormatValues.stride;
                        int sliceHeight = mBufferedFormatValues.sliceHeight;
                        int colorFormat = mBufferedFormatValues.colorFormat;
                        int computedStride =  -1  ;
                        int computedSliceHeight = - 1 ;

                        // On this device model, a reported stride of exactly 720 or slice height
                        // of exactly 1280 is replaced by the crop size rounded up to 16 and 32.
                        // Example: crop 1920x1080 gives a stride of 1920 and a slice height of
                        // 1088.
                        if(Build.MODEL.startsWith("MI 3")){
                            int w = cropRight - cropLeft + 1;
                            int h = cropBottom - cropTop + 1;
                            // Rounds up to a multiple of 16 for w of at least 1: 1920 becomes 1904
                            // + 16 = 1920, and 1921 becomes 1920 + 16 = 1936.
                            w = (w - 1) & (~0xF);
                            w += 16;

                            h = (h - 1) & (~0x1F);
                            h += 32;
                            computedStride = w;
                            computedSliceHeight = h;

                            if(stride!=computedStride && stride == 720){
                                stride = computedStride;
                            }

                            if(sliceHeight!=computedSliceHeight && sliceHeight == 1280){
                                sliceHeight = computedSliceHeight;
                            }
                        }

                        if (decodeInfo.size == 0) {
                            AppLogger.info(TAG, "Empty output");
                        } else {
                            if (notUseSurfaceOutput) {
                                // Byte-buffer mode converts the cropped planes through the proxy,
                                // then hands the buffer back to the codec at once; the returned
                                // length becomes the result.
                                decodeOutputSize = mProxy.codec_convert2Yuv420p(
                                        colorFormat,
                                        decodeOutputBuffers[decodeOutputBufferIndex], decodeOutputBuffers[decodeOutputBufferIndex].position(),
                                        cropLeft, cropRight, cropTop, cropBottom,
                                        stride, sliceHeight);
                                decoder.releaseOutputBuffer(decodeOutputBufferIndex, false);
                            } else {
                                // In surface mode the size is only reported. A real size of 1 is
                                // mapped to 8 so that it does not look like the value 1 used for
                                // end of stream.
                                decodeOutputSize = decodeInfo.size == 1 ? 8 : decodeInfo.size;
                            }
                        }

                        // End of stream overrides any size computed above, so a loaded EOS buffer
                        // still yields 1. Setting the flag and calling notifyAll here wakes
                        // putFrame waiting in WaitForLastFrames.
                        if ((decodeInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                            gotAllLastFrames = 1;
                            decodeLock.notifyAll();
                            if (decodeInfo.size == 0) {
                                AppLogger.info(TAG, "Got pure EOS");
                            } else {
                                AppLogger.info(TAG, "Got loaded EOS");
                            }
                            decodeOutputSize = 1;
                        }
                        return decodeOutputSize;
                    }
                }
                catch (IllegalStateException e) {
                    // Any IllegalStateException from the codec is final: the codec is released
                    // here and putFrame will report fatal until open runs again.
                    e.printStackTrace();
                    safeStopAndRelease();
                    AppLogger.debug(TAG, "got IllegalStateException when getFrame ");
                    return S_DECODE_ERR_FATAL;
                }
            } else {
                return -1;
            }
        }
    }

    /**
     * Expects decoder to be non-null; every caller checks that first. A failing stop is logged and
     * release still runs, so the codec is always dropped.
     */
    private void safeStopAndRelease() {
        synchronized (decodeLock) {
            try {
                OnDeActive();
                decoder.stop();
            } catch (IllegalStateException e) {
                AppLogger.error(TAG, "stop crash");
                e.printStackTrace();
            }
            decoder.release();
            decoder = null;
        }
        AppLogger.debug(TAG, "safeStopAndRelease");
    }

    /**
     * Expects decoder to be non-null. A flush that throws IllegalStateException is only logged,
     * and callers continue as if it worked.
     */
    private void safeFlush() {
        synchronized (decodeLock) {
            try {
                decoder.flush();
            } catch (IllegalStateException e) {
                AppLogger.error(TAG, "flush crash");
                e.printStackTrace();
            }
        }
    }

    /**
     * Recreates the codec with the same output target and rotation as open_inner, and returns -1
     * if creation fails, leaving decoder null.
     */
    private int resetDecoder() {
        // Called from putFrame while decodeLock is held; the nested synchronized in
        // safeStopAndRelease re-enters the same monitor. frameInfoList is not recreated here,
        // because putFrame has already cleared it.
        if (decoder != null) {
            safeStopAndRelease();
        }
        do {
            try {

                // Always creates by name, even when open_inner created the codec by MIME type in
                // mode 6.
                decoder = MediaCodec.createByCodecName(mDecoderName);

                MediaFormat format = MediaFormat.createVideoFormat(mType, 1280, 720);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, 24);
                format.setInteger(MediaFormat.KEY_ROTATION, mRotation);
                if (notUseSurfaceOutput) {
                    decoder.configure(format, null, null, 0);
                } else {
                    decoder.configure(format, SurfaceRenderer.currentSurface!=null?SurfaceRenderer.currentSurface:RenderController.surface, null, 0);
                }
                decoder.start();
            } catch (Exception e) {
                AppLogger.errorWithThrowable(TAG, CommonUtils.newBuilderStr("failed to start hardware decoder: ")
                        .append(mDecoderName).append(" message: ").append(e.getMessage()).toString(), e);
                if (decoder != null) {
                    decoder.release();
                    decoder = null;
                }
                return -1;
            }

            // The buffer arrays belong to the released codec and have to be refetched from the new
            // one before putFrame or getFrame index into them.
            decodeInputBuffers = decoder.getInputBuffers();
            decodeOutputBuffers = decoder.getOutputBuffers();
            break;
        } while (true);
        return 0;
    }

    /**
     * Flushes, stops and releases the codec, then clears the byte-buffer flag, decoder name and
     * type, so the next open starts from the configuration again. The flag is cleared nowhere
     * else.
     */
    public void close() {
        synchronized(decodeLock) {
            if (decoder != null) {
                OnDeActive();
                safeFlush();
                safeStopAndRelease();
            }
        }

        AppLogger.debug(TAG, CommonUtils.newBuilderStr("close hardware decoder name ")
                .append(mDecoderName).append(" by ").append(mDecoderTypeName).append(" ").append(this).toString());

        notUseSurfaceOutput = false;
        mDecoderName = null;
        mType = null;
    }

    /**
     * Pending frame infos are dropped together with the codec's queued data, so stale sequences
     * cannot match output after the flush. Without a codec, the list is left as it is.
     */
    public void flush() {
        synchronized(decodeLock) {
            AppLogger.error(TAG, "enter flush");
            if (decoder != null) {
                OnDeActive();
                safeFlush();
                frameInfoList.clear();
            }
        }
    }

    public boolean isDecoderValid(){
        synchronized(decodeLock) {
            return (decoder != null);
        }
    }

    /**
     * Calls open_inner again only while it returns -2 (render surface not yet created), up to 12
     * calls in all. It returns 0 on success, -1 on failure or when hardware decoding is
     * unsupported, -2 if the surface never appeared, and -3 on a surface wait timeout.
     */
    public int open(int mode , int rotation){
        if(!HwCodecSelector.isHwDecodeSupported()){
            return -1;
        }
        long tc = System.currentTimeMillis();
        int ret = 0;
        int ntTy = 0;
        while(true){
            ret = open_inner(mode , rotation);
            // ntTy is checked before it is incremented, so the twelfth -2 ends the loop.
            if(ret!=-2 || ntTy > 10){
                break;
            }
            else{
                ntTy++;
            }
        }
        AppLogger.error(TAG, CommonUtils.buildStrIntStrIntStr("open ", mode, " ret ", ret, " cost ")
                .append(System.currentTimeMillis() - tc).toString());
        return ret;
    }

    public int open_inner(int mode, int rotation) {
        CodecInfo[] config  = null;
        synchronized(configLock) {
            // Only the local copy is used below, so a later setConfig does not affect this open.
            config    = this.mConfig;
        }
        AppLogger.error(TAG, CommonUtils.newBuilderStr("open_inner ").append(mode).toString());

        jumpNext = false;
        gotAllLastFrames = 1;
        mRotation = rotation;
        lastWidth = -1;
        lastHeight = -1;

        // Mode 6 switches to byte-buffer output; the flag persists until close.
        if (mode == 6) {
            notUseSurfaceOutput = true;
        }
        if ((config == null || config.length == 0) && !notUseSurfaceOutput) {
            AppLogger.error(TAG, CommonUtils.newBuilderStr(mDecoderTypeName).append(" mConfig is null!").toString());
            return -1;
        } else {
            // Each behavior flag is one bit of the proxy's hardware-decoder config word, read
            // again for every flag.
            isReorderHack = (mProxy.getHWDecoderCfg() & 0x80) == 0 ? false : true;
            needResetIfSizeChange = (mProxy.getHWDecoderCfg() & 0x100) == 0 ?false : true;

            needSendEofIfRefNumChange = (mProxy.getHWDecoderCfg() & 0x1000) == 0 ? false : true;
            needResetIfRefNumChange = (mProxy.getHWDecoderCfg() & 0x2000) == 0 ? false : true;

            needSendEofIfSpsChange = (mProxy.getHWDecoderCfg() & 0x4000) == 0 ? false : true;
            needResetIfSpsChange = (mProxy.getHWDecoderCfg() & 0x8000) == 0 ? false : true;

            needSendEofIfPpsChange  = (mProxy.getHWDecoderCfg() & 0x10000000) == 0 ? false : true;
            needResetIfPpsChange = (mProxy.getHWDecoderCfg() & 0x20000000) == 0 ? false : true;

            curFrameLastPreOPt = PRE_PUTFRAME_OPT_RESET;


            if (mode == 2) {
                mType = MediaFormat.MIMETYPE_VIDEO_AVC;
            } else if (mode == 5) {
                mType = MediaFormat.MIMETYPE_VIDEO_HEVC;
            } else if (mode == 6){
                mType = MediaFormat.MIMETYPE_VIDEO_MPEG4;
            } else {
                return -1;
            }

            if (mode != 6) {
                // The loop does not stop at the first match, so the last entry with this MIME type
                // supplies the decoder name.
                for (int i = 0; i < config.length; i++) {
                    if (config[i].mimeType.equals(mType)) {
                        mDecoderName = config[i].decoderName;
                    }
                }

                AppLogger.debug(TAG, CommonUtils.newBuilderStr("hardware decoder name ").append(mDecoderName).toString());
                if (mDecoderName==null){
                    return -1  ;
                }
            }
            /**
             * check surface begin
             */



            long tc = System.currentTimeMillis();
            int v = 0;
            // Polls every 10 ms, up to 20 counted sleeps (about 200 ms), for either surface, then
            // gives up with -3. An interrupted sleep is not counted, so it adds an extra round.
            if(!notUseSurfaceOutput) {
                do {
                    if (SurfaceRenderer.currentSurface != null)
                        break;

                    if (RenderController.surface != null) {
                        break;
                    }

                    if (v < 20) {
                        try {
                            Thread.sleep(10L);
                            v += 1;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppLogger.error(TAG, "check surface timeout");
                        return -3;
                    }
                } while (true);
            }
            AppLogger.error(TAG, CommonUtils.newBuilderStr("wait render ").
                    append(System.currentTimeMillis() - tc).toString());

            // A surface may exist while mSurfaceCreate is still false; that case returns -2 so
            // open calls this method again.
            if(mSurfaceCreate.get() || notUseSurfaceOutput) {
                synchronized (decodeLock) {
                    // An already running codec is kept, and the rotation and type given in this
                    // call are not applied to it.
                    if (decoder != null) {
                        return 0;
                    }

                    do {
                        try {
                            AppLogger.error(TAG, CommonUtils.newBuilderStr("start create hardware decoder: ").append(mDecoderName).toString());
                            if (mode == 6) {
                                decoder = MediaCodec.createDecoderByType(mType);
                            } else {
                                decoder = MediaCodec.createByCodecName(mDecoderName);
                            }
                            // The 1280x720 size and 24 fps only seed configure; the real crop size
                            // arrives later through INFO_OUTPUT_FORMAT_CHANGED in getFrame.
                            MediaFormat format = MediaFormat.createVideoFormat(mType, 1280, 720);
                            format.setInteger(MediaFormat.KEY_FRAME_RATE, 24);
                            format.setInteger(MediaFormat.KEY_ROTATION,rotation);
                            if (notUseSurfaceOutput) {
                                decoder.configure(format, null, null, 0);
                            } else {
                                decoder.configure(format, SurfaceRenderer.currentSurface!=null?SurfaceRenderer.currentSurface:RenderController.surface, null, 0);
                            }
                            decoder.start();
                            hasRender = false;
                        } catch (Exception e) {
                            AppLogger.errorWithThrowable(TAG, CommonUtils.newBuilderStr("failed to start hardware decoder: ")
                                    .append(mDecoderName).append(" message: ").append(e.getMessage()).toString(), e);
                            if (decoder != null) {
                                decoder.release();
                                decoder = null;
                            }
                            return -1;
                        }

                        decodeInputBuffers = decoder.getInputBuffers();
                        decodeOutputBuffers = decoder.getOutputBuffers();
                        // Created only on a successful open, so putFrame, getFrame and flush rely
                        // on open having succeeded at least once.
                        frameInfoList = new ArrayList<>(13);
                        break;
                    } while (true);
                }
                AppLogger.debug(TAG, CommonUtils.newBuilderStr(mDecoderTypeName).append(" open hardware decoder succeed! this:").append(this).toString());
            }else{
                return -2;// surface 无效
            }
        }
        return 0;
    }

    /**
     * putFrame 统一写发送端
     */

    public int putFrame(int imgType, long pts, int seqPos, int screenW, int screenH, int typeAll){
        // type ranks the needed pre-put step: 0 none, 1 send EOS and flush, 2 also recreate the
        // codec. Only increases are applied below.
        int type = 0;

        // Local copies of the old size, used to undo the update below if the EOS cannot be queued,
        // so the retried frame sees the size change again.
        int lastWidth = this.lastWidth;
        int lastHeihgt = this.lastHeight;

        if (screenW > 0 && screenH > 0) {
            if (screenW != lastWidth || screenH != lastHeihgt) {

                // A change from the initial -1 size only records the new size. Example: 1280x720
                // then 1920x1080 gives type 1, or 2 when needResetIfSizeChange is set.
                if (lastWidth > 0 && lastHeihgt > 0) {
                    if (needResetIfSizeChange) {
                        type = 2;
                    } else {
                        type = 1;
                    }
                }

                this.lastWidth = screenW;
                this.lastHeight = screenH;
            }
        }
        // In surface mode, bit 3 of typeAll only queues an EOS at this sequence and returns 0, or
        // S_DECODE_ERR_SHOULD_TRY_LATER when no input buffer is free; no frame data is taken from
        // the proxy.
        boolean isKey = ((typeAll >> 3) & 0x01) != 0;
        if (!notUseSurfaceOutput && isKey) {
            int er = PutEOS(seqPos);
            return er >= 0 ? 0 : S_DECODE_ERR_SHOULD_TRY_LATER;
        } else {

            // Bits 0, 1 and 2 of typeAll flag a reference-count, SPS or PPS change; each counts
            // only if its matching send-EOS or reset config bit is set.
            boolean isRefFlag = (typeAll & 0x01) != 0;

            boolean isSps = ((typeAll >> 1) & 0x01) != 0;
            boolean isPps = ((typeAll >> 2) & 0x01) != 0;
            if ((needSendEofIfRefNumChange && isRefFlag) || (needSendEofIfSpsChange && isSps) || (needSendEofIfPpsChange && isPps)) {
                if (type > 1) {
                } else {
                    type = 1;
                }
            }

            if ((needResetIfRefNumChange && isRefFlag) || (needResetIfSpsChange && isSps) || (needResetIfPpsChange && isPps)) {
                if (type > 2) {

                } else {
                    type = 2;
                }
            }


            // Skipped when an equal or stronger step already ran for this frame. Example: a
            // previous call sent EOS (state 1) but failed to queue the frame; on the retry with
            // type 2 only the reset branch runs.
            if (type >= 1 && curFrameLastPreOPt < type) {
                if (curFrameLastPreOPt == PRE_PUTFRAME_OPT_NONE) {
                    AppLogger.info(TAG, "Putting EOS");
                    int er = PutEOS(seqPos);
                    if (er < 0){
                        //-1 could not send EOS
                        this.lastWidth = lastWidth;
                        this.lastHeight = lastHeihgt;
                        synchronized (decodeLock) {
                            return decoder != null ? S_DECODE_ERR_SHOULD_TRY_LATER : S_DECODE_ERR_FATAL;
                        }
                    }else{
                        AppLogger.info(TAG, "Putting EOS done");
                        // Continues after at most 100 ms even if the EOS output was not drained;
                        // the flush below discards whatever is left.
                        WaitForLastFrames();
                        AppLogger.info(TAG, "Waiting EOS done");
                        curFrameLastPreOPt = PRE_PUTFRAME_OPT_SEND_EOS;
                        synchronized (decodeLock) {
                            if (decoder != null) {
                                MediaCodecDecoder.this.safeFlush();
                                gotAllLastFrames = 1;
                                frameInfoList.clear();
                                // Makes the next getFrame report anchorSeq (this frame's sequence)
                                // once, standing in for output lost in the flush.
                                jumpNext = true;
                                AppLogger.info(TAG, "flush done");
                                if (type == PRE_PUTFRAME_OPT_RESET) {
                                    long tc = SystemClock.uptimeMillis();
                                    int retReset = resetDecoder();
                                    // Recorded as RESET even when resetDecoder returns -1; the
                                    // code below then finds no codec and returns fatal.
                                    curFrameLastPreOPt = PRE_PUTFRAME_OPT_RESET;
                                    AppLogger.info(TAG, "reset decoder return code:" + retReset + ", timecost:" + (SystemClock.uptimeMillis() - tc));
                                }
                            }
                        }
                    }
                } else if (curFrameLastPreOPt == PRE_PUTFRAME_OPT_SEND_EOS) {
                    synchronized (decodeLock) {
                        if (type == PRE_PUTFRAME_OPT_RESET) {
                            long tc = SystemClock.uptimeMillis();
                            int retReset = resetDecoder();
                            curFrameLastPreOPt = PRE_PUTFRAME_OPT_RESET;
                            AppLogger.info(TAG, "reset decoder return code:" + retReset + ", timecost:" + (SystemClock.uptimeMillis() - tc));
                        }
                    }
                } else {
                    AppLogger.info(TAG, "should not go here");
                }
            }
            synchronized (decodeLock) {
                if (decoder != null) {
                    try {
                        // Non-blocking; when no input buffer is free the frame is not consumed and
                        // the caller gets try-later, keeping curFrameLastPreOPt so the retry skips
                        // steps already done.
                        int decodeInputBufferIndex = decoder.dequeueInputBuffer(0);
                        if (decodeInputBuffers != null && decodeInputBufferIndex >= 0) {
                            if (decodeInputBuffers[decodeInputBufferIndex] != null) {
                                decodeInputBuffers[decodeInputBufferIndex].clear();
                                // The proxy writes the frame data into the buffer and returns its
                                // length, which becomes the limit and the queued size.
                                int input_len = mProxy.codec_hardware_decoder_put_frame(decodeInputBuffers[decodeInputBufferIndex]);
                                decodeInputBuffers[decodeInputBufferIndex].limit(input_len);

                                SystemClock.uptimeMillis();
                                // The sequence number, not the caller's pts, becomes the
                                // presentation time, so getFrame can divide by 1000 to find this
                                // FrameInfo. The caller's pts is stored in the FrameInfo instead.
                                long pts_us = ((long) seqPos) * 1000;

                                // Negative screen sizes are stored as their absolute values, but
                                // they skipped the size-change check above, which only looks at
                                // positive sizes.
                                FrameInfo frameInfo = new FrameInfo((long) seqPos, pts, imgType==1, screenW>0 ? screenW : -screenW, screenH>0 ? screenH : -screenH);
                                frameInfoList.add(frameInfo);
                                decoder.queueInputBuffer(decodeInputBufferIndex, 0, input_len,
                                        pts_us, 0);
                                // Reset only after a frame is actually queued, so the next size or
                                // parameter change can trigger EOS or reset again.
                                curFrameLastPreOPt = PRE_PUTFRAME_OPT_NONE;
                                return decodeInputBufferIndex;
                            }else{
                                return S_DECODE_ERR_FATAL;
                            }
                        } else {
                            //-1 wait decoder get input buffer
                            AppLogger.info(TAG, "get media decoder input buffer failed! decodeInputBufferIndex:"+decodeInputBufferIndex);
                            return S_DECODE_ERR_SHOULD_TRY_LATER;
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        return S_DECODE_ERR_FATAL;
                    }
                } else {
                    AppLogger.error(TAG, "no media decoder instance!");
                    return S_DECODE_ERR_FATAL;
                }
            }
        }
    }
    /**
     * Clears the flag set by a successful request; releasing without a prior request only logs an
     * error. The lock is global, but each instance has its own flag.
     */
    public void release() {
        synchronized(decodeGlobalLock) {
            if (mIsPreempted) {
                mIsPreempted = false;
                AppLogger.debug(TAG, mDecoderTypeName + " release hardware decoder preemption this:" + this);
            } else {
                AppLogger.error(TAG, mDecoderTypeName + " release hardware decoder error!!! it requests failed before. this:" + this);
            }
        }
    }

    /** @return -1 preempted failed, 0 preempted normally*/
    public int request() {
        // Succeeds only when this instance holds no earlier request. A second request before
        // release returns -1 and leaves the flag set.
        synchronized(decodeGlobalLock) {
            boolean isPreempted = false;
            if(mIsPreempted) {
                isPreempted = true;
            } else {
                mIsPreempted = true;
            }

            if(isPreempted) {
                AppLogger.error(TAG, mDecoderTypeName + " last time no release!! request failed!");
                return -1;
            } else {
                AppLogger.debug(TAG, mDecoderTypeName + " request hardware decoder succeed! this:" + this);
            }
        }
        return 0;
    }
    public void NotifyRealseToRender(int seq) {
        //.... do nothing
        return;
    }

    /**
     * Takes effect at the next open_inner, which snapshots mConfig under the same lock.
     */
    public void setConfig(CodecInfo[] config) {
        synchronized(configLock) {
            mConfig = config;
        }
    }
}
