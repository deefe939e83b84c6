/*
 * Wraps an Android MediaCodec hardware decoder for H.264 or HEVC streams in synchronous mode, with
 * no output surface. putFrame lets the native proxy fill an input buffer, records the frame's
 * sequence, pts, key flag and size, and queues it with a timestamp of seq*1000 µs. getFrame drains
 * one output event, maps it back to the recorded frame through that timestamp, and has the proxy
 * convert the cropped buffer to YUV420P. When the size, reference count, SPS or PPS changes,
 * putFrame can first drain the decoder with an end-of-stream buffer, then flush it and optionally
 * recreate it. request and release share one process-wide hardware slot, and decodeLock serialises
 * all codec calls and carries the wait/notify handshake for draining.
 */
package com.lorlator.mobile.codec;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;

import media.codec.HwCodecConfig;
import media.codec.NativeCodecBase;
import media.video.core.hw.HardwareDecoderState;
import media.loader.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

@TargetApi(16)
public class MediaCodecDecoder2 {

    /**
     * Return codes: -20 means no input buffer was free or the end-of-stream buffer could not be
     * queued, so the call can be retried; -21 means there is no usable decoder. The PRE_PUTFRAME
     * values rank the work done before queuing a frame: none, drain with end of stream, or drain
     * plus a full codec re-create.
     */
    public static final int S_DECODE_ERR_FATAL = -21;
    public static final int S_DECODE_ERR_SHOULD_TRY_LATER = -20;
    public static final int PRE_PUTFRAME_OPT_NONE = 0;
    public static final int PRE_PUTFRAME_OPT_SEND_EOS = 1;
    public static final int PRE_PUTFRAME_OPT_RESET = 2;
    /**
     * Guards HardwareDecoderState.inUse together with each instance's mIsPreempted flag, for
     * request and release across all instances.
     */
    public static Object decodeGlobalLock = new Object();
    public volatile static boolean hasRender = false;
    public MediaCodec decoder = null;
    /**
     * Input and output buffer arrays from the codec. They are refetched after each start and after
     * an output-buffers-changed event, and are indexed by the indices that dequeue returns.
     */
    public ByteBuffer[] decodeInputBuffers = null;
    public ByteBuffer[] decodeOutputBuffers = null;
    public MediaFormat outputFormat = null;
    /**
     * Besides guarding every codec call, this monitor is waited on by WaitForLastFrames and
     * notified by getFrame when the end-of-stream output arrives.
     */
    public Object decodeLock = new Object();
    public Object configLock = new Object();
    /**
     * 1 when no drain is pending; PutEOS sets it to 0, and it returns to 1 when getFrame sees the
     * end-of-stream flag or when putFrame flushes.
     */
    public int gotAllLastFrames = 1;

    public int decodedWidth = -1;
    public int decodedHeight = -1;
    public long decodeSeq = 0;
    public long decodePts = 0;
    /**
     * Width and height that putFrame recorded for the frame just matched to an output.
     * fixDecodeFrameSize compares them with the decoder's crop size.
     */
    public int frameWidthCaclByCaller = 0;
    public int frameHeightCaclByCaller = 0;
    public int lastWidth = -1, lastHeight = -1;
    /**
     * Sequence of the frame whose arrival triggered the last end-of-stream. After the flush,
     * getFrame reports it once through jumpNext.
     */
    public int anchorSeq = -1;
    public boolean jumpNext = false;
    public boolean isReorderHack = false;
    public boolean needResetIfSizeChange = false;
    public boolean needSendEofIfRefNumChange = false;
    public boolean needResetIfRefNumChange = false;
    public boolean needSendEofIfSpsChange = false;
    public boolean needResetIfSpsChange = false;
    public boolean needSendEofIfPpsChange = false;
    public boolean needResetIfPpsChange = false;
    /**
     * Strongest pre-put operation already done since the last frame was successfully queued.
     * putFrame sets it back to 0 after queuing. open starts it at RESET, so the first frame after
     * opening never drains or resets a fresh codec. A retry after a failed queue does not repeat
     * the drain.
     */
    public int curFrameLastPreOPt = PRE_PUTFRAME_OPT_RESET;
    /**
     * True while this instance holds the global hardware slot.
     */
    private boolean mIsPreempted = false;

    public NativeCodecBase mProxy = null;
    public HwCodecConfig.CodecEntry[] mConfig = null;
    public String mDecoderName = null;
    public String mType = null;
    public String mDecoderTypeName = null;

    /**
     * Metadata kept per queued input frame, so decoded output can be given its seq, pts and size.
     * Width and height are stored as absolute values.
     */
    public static class FrameInfo {

        public long seq;
        public long pts;
        public boolean keyFrame;
        public int width;
        public int height;

        public FrameInfo(long seq, long pts, boolean isKeyFram, int width, int height) {
            this.seq = seq;
            this.pts = pts;
            this.keyFrame = isKeyFram;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Frames queued but not yet matched to an output, in queue order. getFrame removes entries,
     * and putFrame's drain, flush and open clear or recreate the list.
     */
    public ArrayList<FrameInfo> frameInfoList;
    public MediaCodec.BufferInfo decodeInfo = new MediaCodec.BufferInfo();

    public MediaCodecDecoder2(NativeCodecBase proxy, HwCodecConfig.CodecEntry[] config, String name) {
        mProxy = proxy;
        mConfig = config;
        mDecoderTypeName = name;
    }

    public void setConfig(HwCodecConfig.CodecEntry[] cfg) {
        synchronized (configLock) {
            mConfig = cfg;
        }
    }

    /**
     * Output-format values cached at the last format-changed event, so each output buffer can be
     * converted without querying the format again. fixDecodeFrameSize may narrow cropRight and
     * cropBottom.
     */
    public static class BufferedFormatValues {
        public int cropLeft;
        public int cropRight;
        public int cropTop;
        public int cropBottom;
        public int stride;
        public int sliceHeight;
        public int colorFormat;
        public int frameWidth;
        public int frameHeight;
    }

    private BufferedFormatValues mBufferedFormatValues = new BufferedFormatValues();

    /**
     * Empty in this class. updateOutputFrameInfo calls it with the matched frame and the output
     * buffer index.
     */
    public void onFrameInfoUpdate(FrameInfo frameInfo, int outputBufferId) {
    }

    public void OnDeActive() {
    }

    public void NotifyRealseToRender(int outputBufferId) {

    }

    // Only one hardware decoder may be held at a time across all instances.
    public int request() {
        // The call fails both when another instance holds the slot and when this instance already
        // holds it, so each success must be paired with one release.
        synchronized (decodeGlobalLock) {
            if (HardwareDecoderState.inUse && !mIsPreempted) {
                Logger.error("yy-videodecoder", mDecoderTypeName + " request hardware decoder failed! this:" + this);
                return -1;
            } else if (mIsPreempted) {
                Logger.error("yy-videodecoder", mDecoderTypeName + " last time no release!! request failed!");
                return -1;
            }
            HardwareDecoderState.inUse = true;
            mIsPreempted = true;
            Logger.info("yy-videodecoder", mDecoderTypeName + " request hardware decoder succeed! this:" + this);
            return 0;
        }
    }

    public void release() {
        // Clears the global flag only when this instance holds the slot, so a release without a
        // successful request cannot free another instance's slot.
        synchronized (decodeGlobalLock) {
            if (mIsPreempted) {
                HardwareDecoderState.inUse = false;
                mIsPreempted = false;
                Logger.info("yy-videodecoder", mDecoderTypeName + " release hardware decoder preemption this:" + this);
            } else {
                Logger.error("yy-videodecoder", mDecoderTypeName + " release hardware decoder error!!! it requests failed before. this:" + this);
            }
        }
    }

    public void stopDecodeThread() {
    }

    /**
     * Opens a decoder for videoFormat 2 (H.264) or 5 (HEVC) and returns 0, or -1 on a missing
     * config, an unknown format, no matching codec name or a failed start. It also resets the
     * drain state and loads the change-handling switches from the proxy's config bits.
     */
    public int open(int videoFormat) {
        HwCodecConfig.CodecEntry[] config;
        // The config is copied under configLock and used afterwards under decodeLock, so the two
        // locks are never held together.
        synchronized (configLock) {
            config = mConfig;
        }
        synchronized (decodeLock) {
            jumpNext = false;
            gotAllLastFrames = 1;
            lastWidth = -1;
            lastHeight = -1;
            if (config == null || config.length == 0) {
                Logger.error("yy-videodecoder", mDecoderTypeName + " mConfig is null!");
                return -1;
            }
            // Each switch is one bit of the proxy's hardware-decoder config word. For example, a
            // value with bit 256 set makes any size change trigger a full reset instead of only an
            // end-of-stream drain.
            isReorderHack = ((mProxy.getHWDecoderCfg() & 128) != 0);
            needResetIfSizeChange = ((mProxy.getHWDecoderCfg() & 256) != 0);
            needSendEofIfRefNumChange = ((mProxy.getHWDecoderCfg() & 4096) != 0);
            needResetIfRefNumChange = ((mProxy.getHWDecoderCfg() & 8192) != 0);
            needSendEofIfSpsChange = ((mProxy.getHWDecoderCfg() & 16384) != 0);
            needResetIfSpsChange = ((mProxy.getHWDecoderCfg() & 32768) != 0);
            needSendEofIfPpsChange = ((mProxy.getHWDecoderCfg() & 268435456) != 0);
            needResetIfPpsChange = ((mProxy.getHWDecoderCfg() & 536870912) != 0);
            curFrameLastPreOPt = PRE_PUTFRAME_OPT_RESET;
            if (videoFormat == 2) {
                mType = "video/avc";
            } else if (videoFormat == 5) {
                mType = "video/hevc";
            } else {
                return -1;
            }
            // The loop does not break, so when several entries share the MIME type, the last one's
            // decoder name is used.
            for (int i = 0; i < config.length; i++) {
                if (config[i].c.equals(mType)) {
                    mDecoderName = config[i].d;
                }
            }
            Logger.info("yy-videodecoder", "hardware decoder name " + mDecoderName);
            if (mDecoderName == null) {
                return -1;
            }
            try {
                decoder = MediaCodec.createByCodecName(mDecoderName);
                // The 1280x720 size and frame rate of 24 are only initial values; the real crop,
                // stride and color format come from the output-format-changed event in getFrame.
                // Without a surface, output arrives in ByteBuffers.
                MediaFormat mediaFormat = MediaFormat.createVideoFormat(mType, 1280, 720);
                mediaFormat.setInteger("frame-rate", 24);
                decoder.configure(mediaFormat, null, null, 0);
                decoder.start();
                // Any partly created codec is released so that decoder stays null after a failure,
                // which isDecoderValid and getFrame rely on.
                hasRender = false;
            } catch (Exception e) {
                Logger.errorWithThrowable("yy-videodecoder", "failed to start hardware decoder: " + mDecoderName + " message: " + e.getMessage(), e);
                if (decoder != null) {
                    decoder.release();
                    decoder = null;
                }
                return -1;
            }
            decodeInputBuffers = decoder.getInputBuffers();
            decodeOutputBuffers = decoder.getOutputBuffers();
            frameInfoList = new ArrayList<>(13);
            Logger.info("yy-videodecoder", mDecoderTypeName + " open hardware decoder succeed! this:" + this);
            return 0;
        }
    }

    /**
     * Notifies the hook, flushes, then stops and releases the codec. The decoder and type names
     * are cleared even when no codec was open.
     */
    public void close() {
        synchronized (decodeLock) {
            if (decoder != null) {
                OnDeActive();
                safeFlush();
                safeStopAndRelease();
            }
        }
        Logger.info("yy-videodecoder", "close hardware decoder name " + mDecoderName + " by " + mDecoderTypeName + " " + this);
        mDecoderName = null;
        mType = null;
    }

    /**
     * Discards queued input and pending output and clears the frame list, so later outputs are not
     * matched to frames from before the flush. lastWidth, lastHeight and curFrameLastPreOPt are
     * kept.
     */
    public void flush() {
        synchronized (decodeLock) {
            if (decoder != null) {
                OnDeActive();
                safeFlush();
                frameInfoList.clear();
            }
        }
        Logger.info("yy-videodecoder", "flush hardware decoder name " + mDecoderName + " by " + mDecoderTypeName);
    }

    public boolean isDecoderValid() {
        boolean isValid;
        synchronized (decodeLock) {
            isValid = decoder != null;
        }
        return isValid;
    }

    /**
     * The caller must have checked that decoder is non-null. An IllegalStateException from a codec
     * in the wrong state is logged and ignored.
     */
    private void safeFlush() {
        synchronized (decodeLock) {
            try {
                decoder.flush();
            } catch (IllegalStateException e) {
                Logger.error("yy-videodecoder", "flush crash");
                e.printStackTrace();
            }
        }
    }

    /**
     * Release and nulling happen even if stop throws, so the codec is never left allocated behind
     * a null field.
     */
    private void safeStopAndRelease() {
        synchronized (decodeLock) {
            try {
                OnDeActive();
                decoder.stop();
            } catch (IllegalStateException e) {
                Logger.error("yy-videodecoder", "stop crash");
                e.printStackTrace();
            }
            decoder.release();
            decoder = null;
        }
        Logger.info("yy-videodecoder", "safeStopAndRelease");
    }

    /**
     * Queues an empty input with the end-of-stream flag, which is flag 4. It returns the input
     * index, or a negative value when no buffer was free or there is no codec. Only on success
     * does it mark a drain as pending and remember frameSeq as the anchor.
     */
    private int PutEOS(int frameSeq) {
        int decodeInputBufferIndex = -1;
        synchronized (decodeLock) {
            if (decoder != null) {
                decodeInputBufferIndex = decoder.dequeueInputBuffer(0);
                if (decodeInputBufferIndex >= 0) {
                    ((Buffer) decodeInputBuffers[decodeInputBufferIndex]).clear();
                    decoder.queueInputBuffer(decodeInputBufferIndex, 0, 0, 0, 4);
                    gotAllLastFrames = 0;
                    anchorSeq = frameSeq;
                } else {
                    Logger.debug("yy-videodecoder", "get media decoder input buffer failed!");
                }
            } else {
                Logger.debug("yy-videodecoder", "no media decoder instance!");
            }
        }
        return decodeInputBufferIndex;
    }

    /**
     * Waits once, for at most 100 ms, for getFrame to see the end-of-stream output. wait releases
     * decodeLock so another thread can drain meanwhile. If the flag is already 1 it returns at
     * once, and it always returns 0.
     */
    private int WaitForLastFrames() {
        synchronized (decodeLock) {
            if (gotAllLastFrames == 0) {
                try {
                    decodeLock.wait(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * For H.264 only, and when the caller's size differs from the decoder's crop size, it shrinks
     * the crop to the caller's size if both round to the same 16-pixel macroblock grid. Example:
     * caller height 1080 against decoded 1088 gives (1079 & -16) = 1072 and (1087 & -16) = 1072,
     * so decodedHeight becomes 1080 and cropBottom becomes cropTop + 1079.
     */
    private void fixDecodeFrameSize() {
        if (mType == "video/avc" && (frameWidthCaclByCaller != decodedWidth || frameHeightCaclByCaller != decodedHeight)) {
            // Caller sizes of 0 or 1 mean no usable size was recorded, so nothing is changed. A
            // different macroblock count is only logged.
            if (frameWidthCaclByCaller <= 1 || frameHeightCaclByCaller <= 1) {
            } else if ((((frameWidthCaclByCaller - 1) & -16) != ((decodedWidth - 1) & -16) || (((frameHeightCaclByCaller - 1) & -16) != ((decodedHeight - 1) & -16)))) {
                Logger.debug("yy-videodecoder", "mb size mismatch, there must be sth wrong! " + frameWidthCaclByCaller + "x" + frameHeightCaclByCaller + " and " + decodedWidth + "x" + decodedHeight);
            } else {
                if (frameWidthCaclByCaller < decodedWidth) {
                    Logger.debug("yy-videodecoder", "fix width:" + decodedWidth + "->" + frameWidthCaclByCaller);
                    decodedWidth = frameWidthCaclByCaller;
                    mBufferedFormatValues.cropRight = mBufferedFormatValues.cropLeft + decodedWidth - 1;
                }
                if (frameHeightCaclByCaller < decodedHeight) {
                    Logger.debug("yy-videodecoder", "fix height:" + decodedHeight + "->" + frameHeightCaclByCaller);
                    decodedHeight = frameHeightCaclByCaller;
                    mBufferedFormatValues.cropBottom = mBufferedFormatValues.cropTop + decodedHeight - 1;
                }
            }
        }
    }

    /**
     * Returns 1 once after a drain, with decodeSeq set to the anchor, and -1 when there is no
     * output or no codec. It returns 0 after a buffers-changed or format-changed event, and -21
     * after an IllegalStateException, in which case the codec has been released. Otherwise it
     * returns the proxy's conversion result.
     */
    public int getFrame() {
        synchronized (decodeLock) {
            // jumpNext is checked before the codec, so the anchor is reported even if the codec
            // was recreated or is now null.
            if (jumpNext) {
                jumpNext = false;
                decodeSeq = (long) anchorSeq;
                return 1;
            } else if (decoder == null) {
                return -1;
            } else {
                try {
                    // A timeout of 0 makes this a non-blocking poll. -1 is MediaCodec's
                    // try-again-later code.
                    int decodeOutputBufferIndex = decoder.dequeueOutputBuffer(decodeInfo, 0);
                    if (decodeOutputBufferIndex == -1) {
                        return -1;
                    }
                    // -3 is the output-buffers-changed code and -2 the output-format-changed code.
                    // Neither carries a frame, so both return 0 and the caller polls again.
                    if (decodeOutputBufferIndex == -3) {
                        Logger.info("yy-videodecoder", "decoder output buffers changed");
                        decodeOutputBuffers = decoder.getOutputBuffers();
                        return 0;
                    } else if (decodeOutputBufferIndex == -2) {
                        outputFormat = decoder.getOutputFormat();
                        Logger.info("yy-videodecoder", "decoder output format changed: " + outputFormat);
                        // Crop bounds are inclusive, so crop-left 0 and crop-right 1279 give a
                        // width of 1280. Only IllegalStateException is caught, so any other
                        // exception from reading a format key leaves getFrame as it is.
                        decodedWidth = outputFormat.getInteger("crop-right") - outputFormat.getInteger("crop-left") + 1;
                        decodedHeight = outputFormat.getInteger("crop-bottom") - outputFormat.getInteger("crop-top") + 1;
                        mBufferedFormatValues.cropLeft = outputFormat.getInteger("crop-left");
                        mBufferedFormatValues.cropRight = outputFormat.getInteger("crop-right");
                        mBufferedFormatValues.cropTop = outputFormat.getInteger("crop-top");
                        mBufferedFormatValues.cropBottom = outputFormat.getInteger("crop-bottom");
                        mBufferedFormatValues.stride = outputFormat.getInteger("stride");
                        mBufferedFormatValues.sliceHeight = outputFormat.getInteger("slice-height");
                        mBufferedFormatValues.colorFormat = outputFormat.getInteger("color-format");
                        mBufferedFormatValues.frameWidth = outputFormat.getInteger("width");
                        mBufferedFormatValues.frameHeight = outputFormat.getInteger("height");
                        return 0;
                    } else {
                        // Dividing the microsecond timestamp by 1000 recovers the frameSeq that
                        // putFrame encoded as seq*1000.
                        updateOutputFrameInfo(decodeInfo.presentationTimeUs / 1000, decodeOutputBufferIndex);
                        ((Buffer) decodeOutputBuffers[decodeOutputBufferIndex]).clear();
                        fixDecodeFrameSize();
                        int left = mBufferedFormatValues.cropLeft;
                        int right = mBufferedFormatValues.cropRight;
                        int top = mBufferedFormatValues.cropTop;
                        int bottom = mBufferedFormatValues.cropBottom;
                        int stride = mBufferedFormatValues.stride;
                        int sliceHeight = mBufferedFormatValues.sliceHeight;
                        int format = mBufferedFormatValues.colorFormat;
                        // Device-specific corrections of the reported stride and slice height
                        if (Build.MODEL.startsWith("MI 3")) {
                            // Widths are rounded up to 16 and heights to 32. For a 640x360 crop
                            // this gives 640 and (360+31) & -32 = 384. A stride of exactly 720 or
                            // a slice height of exactly 1280 is replaced by these values.
                            int frameWidth = (((right - left) + 1) + 15) & -16;
                            int frameHeight = ((((bottom - top) + 1) + 31) & -32) + 0;
                            if (stride != frameWidth + 0 && stride == 720) {
                                stride = frameWidth;
                            }
                            if (frameHeight != sliceHeight + 0 && sliceHeight == 1280) {
                                sliceHeight = frameHeight;
                            }
                        } else if (Build.MODEL.startsWith("MI NOTE Pro")) {
                            // For this model the stride and slice height are taken from the
                            // format's full width and height.
                            stride = mBufferedFormatValues.frameWidth;
                            sliceHeight = mBufferedFormatValues.frameHeight;
                        }
                        int ret = 0;
                        // An empty output, such as a pure end-of-stream buffer, is not converted
                        // and yields 0.
                        if (decodeInfo.size == 0) {
                            Logger.debug("yy-videodecoder", "Empty output");
                        } else {
                            ret = mProxy.codec_convert2Yuv420p(format, decodeOutputBuffers[decodeOutputBufferIndex], decodeOutputBuffers[decodeOutputBufferIndex].position(), left, right, top, bottom, stride, sliceHeight);
                        }
                        // The buffer goes back to the codec without rendering, after the proxy has
                        // read it.
                        decoder.releaseOutputBuffer(decodeOutputBufferIndex, false);
                        // Flag 4 marks end of stream. Setting the drain flag and notifying wakes
                        // WaitForLastFrames in putFrame.
                        if ((decodeInfo.flags & 4) == 4) {
                            gotAllLastFrames = 1;
                            decodeLock.notifyAll();
                            if (decodeInfo.size == 0) {
                                Logger.debug("yy-videodecoder", "Got pure EOS");
                            } else {
                                Logger.debug("yy-videodecoder", "Got loaded EOS");
                            }
                        }
                        return ret;
                    }
                } catch (IllegalStateException e) {
                    // The codec is released here, so putFrame and getFrame then report -21 until
                    // the decoder is reopened.
                    e.printStackTrace();
                    safeStopAndRelease();
                    Logger.info("yy-videodecoder", "got IllegalStateException when getFrame ");
                    return -21;
                }
            }
        }
    }

    /**
     * Maps one output timestamp to a recorded frame and sets decodeSeq, decodePts and the caller
     * size from it. An empty list, or no match without the reorder switch, sets them all to 0.
     */
    private void updateOutputFrameInfo(long ptsMs, int outputIndex) {
        long outSeq = ptsMs;
        if (frameInfoList.isEmpty()) {
            decodeSeq = 0;
            decodePts = 0;
            frameWidthCaclByCaller = 0;
            frameHeightCaclByCaller = 0;
            Logger.error("yy-videodecoder", "in fun:updateOutputFrameInfo frameInfoList isempty");
            return;
        }
        FrameInfo firstItem = frameInfoList.get(0);
        FrameInfo tempItem = null;
        // If several entries share the output seq, the last one wins; firstItem ends as the entry
        // with the smallest pts.
        for (FrameInfo frameInfo : frameInfoList) {
            if (frameInfo.seq == outSeq) {
                tempItem = frameInfo;
            }
            if (frameInfo.pts < firstItem.pts) {
                firstItem = frameInfo;
            }
        }
        // With the reorder switch, outputs are mapped to the pending frame with the smallest pts,
        // whatever the decoder reported. Otherwise a non-key or unmatched output maps to its exact
        // seq match. Either way only that one entry is removed.
        if (tempItem == null || !tempItem.keyFrame || isReorderHack) {
            if (!isReorderHack) {
                firstItem = tempItem;
            }
            FrameInfo firstItem2 = firstItem;
            if (firstItem2 == null) {
                decodeSeq = 0;
                decodePts = 0;
                frameWidthCaclByCaller = 0;
                frameHeightCaclByCaller = 0;
                Logger.error("yy-videodecoder", "in fun:updateOutputFrameInfo outFrameInfo is empty! seq:" + outSeq + ", isReorderHack:" + isReorderHack);
                return;
            }
            decodeSeq = firstItem2.seq;
            decodePts = firstItem2.pts;
            frameWidthCaclByCaller = firstItem2.width;
            frameHeightCaclByCaller = firstItem2.height;
            frameInfoList.remove(firstItem2);
            if (Logger.isEnabled()) {
                Logger.debug("yy-videodecoder", "getFrame from decoder, out seq:" + outSeq + ", fix seq:" + decodeSeq + ", now fl size:" + frameInfoList.size());
            }
            onFrameInfoUpdate(firstItem2, outputIndex);
            return;
        }
        // A matched key frame with the switch off also removes every entry with a smaller or equal
        // seq. For example, with seqs 5, 6 and 7 pending, key output 7 leaves the list empty.
        decodeSeq = tempItem.seq;
        decodePts = tempItem.pts;
        frameWidthCaclByCaller = tempItem.width;
        frameHeightCaclByCaller = tempItem.height;
        Iterator<FrameInfo> iterator = frameInfoList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().seq <= tempItem.seq) {
                iterator.remove();
            }
        }
        if (Logger.isEnabled()) {
            Logger.debug("yy-videodecoder", "getFrame from decoder, out seq:" + outSeq + ", fix seq:" + decodeSeq + ", now fl size:" + frameInfoList.size());
        }
        onFrameInfoUpdate(tempItem, outputIndex);
    }

    /**
     * Releases any current codec and creates a new one with the same name, type and initial format
     * as open. It returns 0, or -1 with decoder left null. The caller must hold decodeLock.
     */
    private int resetDecoder() {
        if (decoder != null) {
            safeStopAndRelease();
        }
        try {
            decoder = MediaCodec.createByCodecName(mDecoderName);
            MediaFormat format = MediaFormat.createVideoFormat(mType, 1280, 720);
            format.setInteger("frame-rate", 24);
            decoder.configure(format, null, null, 0);
            decoder.start();
        } catch (Exception e) {
            Logger.errorWithThrowable("yy-videodecoder", "failed to start hardware decoder: " + mDecoderName + " message: " + e.getMessage(), e);
            if (decoder == null) {
                return -1;
            }
            decoder.release();
            decoder = null;
            return -1;
        }
        decodeInputBuffers = decoder.getInputBuffers();
        decodeOutputBuffers = decoder.getOutputBuffers();
        return 0;
    }

    /**
     * Queues one encoded frame and returns its input buffer index, or -20 or -21. Before queuing,
     * a size change or a flagged stream change can force a drain, a flush and a jump marker, plus
     * a codec re-create when a reset is needed. A width or height of 0 or less means no new size
     * is announced.
     */
    public int putFrame(int keyFrame, long pts, int frameSeq, int width, int height, int changeFlags) {
        int prevWidth = lastWidth;
        int prevHeight = lastHeight;
        int preOpt = 0;
        // changeFlags bit 0 marks a reference-count change, bit 1 an SPS change and bit 2 a PPS
        // change.
        boolean refNumChanged = (changeFlags & 1) != 0;
        boolean spsChanged = ((changeFlags >> 1) & 1) != 0;
        boolean ppsChanged = ((changeFlags >> 2) & 1) != 0;
        if (width > 0 && height > 0) {
            if (Logger.isEnabled()) {
                Logger.debug("yy-videodecoder", "new size " + width + "x" + height + " seq " + frameSeq);
            }
            if (width != lastWidth || height != lastHeight) {
                // The first known size only records the dimensions; a drain or reset is chosen
                // only when a previous size exists.
                if (lastWidth > 0 && lastHeight > 0) {
                    if (needResetIfSizeChange) {
                        preOpt = 2;
                    } else {
                        preOpt = 1;
                    }
                }
                lastWidth = width;
                lastHeight = height;
            }
        }
        // Flag-based rules can only raise preOpt, never lower it, so a reset chosen earlier is
        // kept.
        if ((refNumChanged && needSendEofIfRefNumChange) || ((spsChanged && needSendEofIfSpsChange) || (ppsChanged && needSendEofIfPpsChange))) {
            if (preOpt < 1) {
                preOpt = 1;
            }
        }
        if ((refNumChanged && needResetIfRefNumChange) || ((spsChanged && needResetIfSpsChange) || (ppsChanged && needResetIfPpsChange))) {
            if (preOpt < 2) {
                preOpt = 2;
            }
        }
        // An operation runs only if it is stronger than what was already done for this frame. From
        // 0 the full drain runs, from 1 only the re-create, and from 2 nothing runs.
        if (preOpt >= 1 && curFrameLastPreOPt < preOpt) {
            if (curFrameLastPreOPt == 0) {
                Logger.debug("yy-videodecoder", "Putting EOS");
                int eosRet = PutEOS(frameSeq);
                if (eosRet < 0) {
                    // The old size is restored so a retry of this frame detects the size change
                    // again and repeats the drain.
                    lastWidth = prevWidth;
                    lastHeight = prevHeight;
                    synchronized (decodeLock) {
                        return decoder == null ? -21 : -20;
                    }
                }
                Logger.debug("yy-videodecoder", "Putting EOS done");
                // The wait can end after 100 ms without the end-of-stream output; the flush that
                // follows discards whatever is still in the codec.
                WaitForLastFrames();
                Logger.debug("yy-videodecoder", "Waiting EOS done");
                curFrameLastPreOPt = 1;
                synchronized (decodeLock) {
                    if (decoder != null) {
                        safeFlush();
                        gotAllLastFrames = 1;
                        frameInfoList.clear();
                        // Frames still in flight are lost in the flush, so getFrame next reports
                        // the anchor sequence instead.
                        jumpNext = true;
                        Logger.debug("yy-videodecoder", "flush done");
                        // The return value of resetDecoder is only logged. If it failed, decoder
                        // is null and the check below returns -21.
                        if (preOpt == 2) {
                            long startTimeUs = SystemClock.uptimeMillis();
                            int ret = resetDecoder();
                            curFrameLastPreOPt = 2;
                            Logger.debug("yy-videodecoder", "reset decoder return code:" + ret + ", timecost:" + (SystemClock.uptimeMillis() - startTimeUs));
                        }
                    }
                }
            } else if (curFrameLastPreOPt == 1) {
                // The drain already ran in an earlier attempt for this frame, so only the
                // re-create remains.
                synchronized (decodeLock) {
                    if (preOpt == 2) {
                        long startTimeUs2 = SystemClock.uptimeMillis();
                        int ret2 = resetDecoder();
                        curFrameLastPreOPt = 2;
                        Logger.debug("yy-videodecoder", "reset decoder return code:" + ret2 + ", timecost:" + (SystemClock.uptimeMillis() - startTimeUs2));
                    }
                }
            } else {
                Logger.debug("yy-videodecoder", "should not go here");
            }
        }
        synchronized (decodeLock) {
            if (decoder == null) {
                Logger.error("yy-videodecoder", "no media decoder instance!");
                return -21;
            }
            try {
                // A non-blocking dequeue: when no input buffer is free, it returns -20 without
                // recording the frame.
                int decodeInputBufferIndex = decoder.dequeueInputBuffer(0);
                if (decodeInputBuffers == null || decodeInputBufferIndex < 0) {
                    if (Logger.isEnabled()) {
                        Logger.debug("yy-videodecoder", "get media decoder input buffer failed! decodeInputBufferIndex:" + decodeInputBufferIndex);
                    }
                    return -20;
                } else if (decodeInputBuffers[decodeInputBufferIndex] == null) {
                    return -21;
                } else {
                    ((Buffer) decodeInputBuffers[decodeInputBufferIndex]).clear();
                    // The proxy writes the encoded frame into the cleared buffer and returns its
                    // byte count, which becomes the limit.
                    int encodedSize = mProxy.codec_hardware_decoder_put_frame(decodeInputBuffers[decodeInputBufferIndex]);
                    ((Buffer) decodeInputBuffers[decodeInputBufferIndex]).limit(encodedSize);
                    long firstDecode = SystemClock.uptimeMillis();
                    // Encoding frameSeq as a microsecond timestamp lets getFrame recover it as
                    // presentationTimeUs / 1000. The caller's pts is kept only in the frame list.
                    long frameTime = ((long) frameSeq) * 1000;
                    // The frame is recorded before queuing, so its entry already exists when the
                    // decoder outputs it.
                    FrameInfo frameInfo = new FrameInfo((long) frameSeq, pts, keyFrame == 1, width > 0 ? width : -width, height > 0 ? height : -height);
                    frameInfoList.add(frameInfo);
                    if (Logger.isEnabled()) {
                        Logger.debug("yy-videodecoder", "putFrame to decoder ts:" + firstDecode + " seq:" + frameSeq + " ts:" + pts + " is key?" + (keyFrame == 1) + ", decodeInputBufferIndex=" + decodeInputBufferIndex);
                    }
                    decoder.queueInputBuffer(decodeInputBufferIndex, 0, encodedSize, frameTime, 0);
                    // Back to 0 after a successful queue, so the next frame's changes can trigger
                    // a new drain or reset.
                    curFrameLastPreOPt = 0;
                    return decodeInputBufferIndex;
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return -21;
            }
        }
    }
}
