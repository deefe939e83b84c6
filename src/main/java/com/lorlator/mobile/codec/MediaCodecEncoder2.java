/*
 * Drives an Android MediaCodec hardware video encoder on behalf of a native video pipeline reached
 * through YYVideoJniProxy. open picks codec settings from the CodecEntry whose encoder type
 * matches, then configures and starts the codec. putFrame pulls raw frames from the proxy into
 * input buffers with computed timestamps, and getFrame hands encoded data, codec config and
 * key-frame flags back to the proxy. Rate, interval and size changes are staged in the next*
 * fields by resetParams and resetEncodeSize, and applied at the start of the next putFrame, either
 * through setParameters or by draining with end-of-stream and rebuilding the codec. encoderLock
 * guards the codec across feeding and draining, and its wait/notifyAll pair lets a rebuild wait
 * for getFrame to see end-of-stream.
 */
package com.lorlator.mobile.codec;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;

import com.lorlator.mobile.util.ABConfig;
import com.lorlator.mobile.videosdk.YYVideoJniProxy;
import media.codec.HwCodecConfig.CodecEntry;
import media.loader.Logger;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one codec at a time in encoder; setConfig must supply the CodecEntry table and mode flag
 * before open, and all codec calls from putFrame, getFrame, open and close run under encoderLock.
 */
@TargetApi(16)
public class MediaCodecEncoder2 {
    public static final boolean qcomNewFirwareIsAvailable = true;
    /**
     * Returned by putFrame when there is no codec, a rebuild left none, or the codec threw
     * IllegalStateException.
     */
    public static final int K_ENCODE_ERR_FATAL = -2;
    public static final int MAX_INPUT_SIZE = 1382400;
    public static final int MAX_OUTPUT_SIZE = 921600;
    /**
     * Sentinel for unset color format and rate-control mode, and the "nothing produced" result of
     * getFrame, PutEOS and open.
     */
    public static final int UNDEFINE_VALUE = -1;
    /**
     * Key used both in the configure format and in runtime setParameters bundles for the I-frame
     * interval.
     */
    public final String PARAMETER_KEY_VIDEO_I_FRAME_INTERVAL;
    /**
     * Bitrate most recently requested by the caller, compared with the new request to decide
     * whether a rebuild is needed in the alternative branch of ReSetParamsIfNeeded.
     */
    public int aimCodeRate;
    /**
     * Bitrate actually configured into the codec, before mBRFactor is applied.
     */
    public int codeRatePass2Encoder;
    public int encHeight;
    public int encWidth;
    public int frameRate;
    public int gap;
    public CodecEntry[] mConfigEntry;
    public int mEncType;
    public int mFramesUntilNextI;
    public int mProfile;
    public int mRcMode;
    public int mAvcLevel;
    public boolean mUseHighProfile;
    public boolean mUseQcomLogicIn1v1Mode;
    public int mColorFormat;
    public String mEncoderName;
    public String mType;
    public MediaFormat format;
    public int nextCodeRate;
    public int nextEncHeight;
    public int nextEncWidth;
    public int nextFrameRate;
    /**
     * Staged interval in seconds; the matching current value is iFramesInterval, which goes into
     * the configure format.
     */
    public int nextIFramesInterval;
    /**
     * Staged interval as a frame count, used by the setParameters path and as the reload value of
     * mFramesUntilNextI.
     */
    public int nextIFramesInterval_f;
    public int stride;
    public int newRequestCodeRate;

    public ByteBuffer[] encodeInputBuffers;
    public ByteBuffer[] encodeOutputBuffers;
    public MediaCodec.BufferInfo info;

    public MediaCodec encoder;

    /**
     * Running presentation timestamp in microseconds, reset to 0 by open and advanced by putFrame
     * before each queued frame.
     */
    public long IpresentationTimeUs;

    public EncoderReleaser releaserThread;

    public LowIFrameSizeSwitcher switchLowIFrameSizeModeHelper;

    public boolean iItvlRst;
    public boolean requestIframe;
    public YYVideoJniProxy mProxy;
    /**
     * Multiplier applied to codeRatePass2Encoder when writing KEY_BIT_RATE; also divides into the
     * timestamp step factor.
     */
    public float mBRFactor;
    public final int preAdjustment;
    /**
     * Monitor for every codec access; putFrame waits on it so that getFrame, which needs the same
     * lock, can drain output meanwhile.
     */
    public Object encoderLock;
    public boolean usingQcomNew264Firware;
    public boolean usingQcomNew265Firware;
    /**
     * Scales each timestamp step in putFrame; 1.0 gives an evenly spaced frame clock.
     */
    public float ptsStepFactor;
    public static final int ENCODE_LOW_LEVEL = 1;
    public static final int ENCODE_MEDIUM_LEVEL = 2;
    public static final int ENCODE_HIGH_LEVEL = 3;
    public int iFramesInterval;
    public int iFramesInterval_f;
    public boolean smallIFrameModeNow;
    public boolean smallIFrameModeAim;
    /**
     * Wall-clock millis of the last IllegalStateException while queuing end-of-stream; volatile so
     * other threads read the latest value.
     */
    public volatile long lastFailTs;
    /**
     * Maps ENCODE_*_LEVEL to a profile/level pair read by prepareEncodeLevel; empty until
     * initProfileConfigMap fills it.
     */
    private Map<Integer, ProfileConfig> mProfileConfigMap;

    public native void setJniObject();

    /**
     * Only sets defaults and stores the proxy and config table; no codec exists until open
     * succeeds.
     */
    public MediaCodecEncoder2(YYVideoJniProxy proxy, CodecEntry[] configEntry) {
        this.PARAMETER_KEY_VIDEO_I_FRAME_INTERVAL = MediaFormat.KEY_I_FRAME_INTERVAL;

        this.encWidth = 0;
        this.encHeight = 0;
        this.codeRatePass2Encoder = 0;
        this.aimCodeRate = 0;
        this.frameRate = 0;
        this.gap = 0;
        this.mColorFormat = UNDEFINE_VALUE;
        this.mEncType = 0;
        this.mUseHighProfile = false;
        this.mProfile = -1;
        this.mAvcLevel = -1;
        this.mEncoderName = null;
        this.mType = null;
        this.iFramesInterval = 0;
        this.iFramesInterval_f = this.iFramesInterval;
        this.smallIFrameModeNow = false;
        this.mRcMode = UNDEFINE_VALUE;

        this.newRequestCodeRate = 0;

        this.releaserThread = null;
        this.iItvlRst = false;
        this.requestIframe = false;
        this.switchLowIFrameSizeModeHelper = null;

        this.encoderLock = new Object();

        this.mBRFactor = 1.0f;

        this.mFramesUntilNextI = 0;

        this.ptsStepFactor = 1.0f;

        this.preAdjustment = 3;

        this.mUseQcomLogicIn1v1Mode = false;

        this.lastFailTs = 0;

        this.mProfileConfigMap = new HashMap<>();

        info = new MediaCodec.BufferInfo();
        Logger.debug("vsdk-audio", "MediaCodecEncoder2 init");

        mProxy = proxy;
        mConfigEntry = configEntry;
    }

    /**
     * Queues an empty buffer flagged END_OF_STREAM without blocking (timeout 0), returning the
     * input index used, or a negative value when no buffer was free, there was no codec, or the
     * codec threw. Callers wait for the end-of-stream echo only on a non-negative result.
     */
    private int PutEOS() {
        int tryTimes = UNDEFINE_VALUE;
        try {
            if (encoder != null) {
                tryTimes = encoder.dequeueInputBuffer(0);
                if (tryTimes >= 0) {
                    encodeInputBuffers[tryTimes].clear();
                    encoder.queueInputBuffer(tryTimes, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    if (Logger.isEnabled()){
                        Logger.debug("vsdk-videoencoder", "EOS put");
                    }
                }
                else {
                    if (Logger.isEnabled()){
                        Logger.debug("vsdk-videoencoder", "get media encoder input buffer failed!");
                    }
                }
            }
            else {
                if (Logger.isEnabled()){
                    Logger.debug("vsdk-videoencoder", "no media encoder instance!");
                }
            }
        } catch (IllegalStateException e) {
            // Records when the codec refused input so the failure time can be read elsewhere.
            lastFailTs = System.currentTimeMillis();
            Logger.error("vsdk-videoencoder",
                    "Something wrong happend in HW encoder resetting.");
            tryTimes = UNDEFINE_VALUE;
        }
        return tryTimes;
    }

    /**
     * Applies staged settings before a frame is fed and returns true only when the codec was
     * rebuilt. Must run while holding encoderLock, since the generic path calls encoderLock.wait,
     * which throws without the monitor; putFrame is its caller and holds it.
     */
    @SuppressLint("NewApi") private boolean ReSetParamsIfNeeded() {
        boolean needReOpen = false;
        // Alternative path: small bitrate moves and frame-rate or interval changes are applied
        // live, and only large bitrate moves or size changes rebuild.
        if (usingQcomNew265Firware || usingQcomNew264Firware) {
            if (usingQcomNew265Firware) {
                smallIFrameModeAim = false;
                smallIFrameModeNow = false;
                // Example: aim 1,000,000 and next 400,000 gives 400,000 × 2.5 = 1,000,000 ≤ aim,
                // so a drop to 40% or below rebuilds; so does a request above three times the
                // configured rate.
                if (nextCodeRate * 2.5 <= aimCodeRate || nextCodeRate > codeRatePass2Encoder * 3
                        || nextEncWidth != encWidth || nextEncHeight != encHeight) {
                    needReOpen = true;
                }
            } else if (usingQcomNew264Firware) {
                // Stricter than the other firmware: any drop to half or less, or any rise above
                // the configured rate, rebuilds. Example: configured 800,000, next 900,000
                // rebuilds.
                if (nextEncWidth != encWidth || nextEncHeight != encHeight || nextCodeRate * 2 <= aimCodeRate
                        || nextCodeRate > codeRatePass2Encoder) {
                    needReOpen = true;
                }
                smallIFrameModeAim = false;
                smallIFrameModeNow = false;
            } else {
                needReOpen = true;
            }
            // The new request becomes the aim whether or not a rebuild follows, so
            // updatePtsStepFactor compares it with the still-configured rate.
            aimCodeRate = nextCodeRate;
            if (needReOpen) {

                if (smallIFrameModeAim) {
                    smallIFrameModeNow = true;
                    // With small-I-frame mode the codec is configured at 70% of the request, e.g.
                    // 1,000,000 becomes 700,000.
                    codeRatePass2Encoder = (int) (nextCodeRate * 0.7f);
                } else {
                    smallIFrameModeNow = false;
                    codeRatePass2Encoder = nextCodeRate;
                }

                frameRate = nextFrameRate;
                iFramesInterval = nextIFramesInterval;
                iFramesInterval_f = nextIFramesInterval_f;
                encWidth = nextEncWidth;
                encHeight = nextEncHeight;
                // A rebuilt codec starts with a key frame, so a pending request is dropped.
                requestIframe = false;
                resetEncoder();

                // Resetting the I-frame size helper after a reopen is switched off.
                if (false && switchLowIFrameSizeModeHelper != null) {
                    switchLowIFrameSizeModeHelper.iFrameCount = 0;
                    switchLowIFrameSizeModeHelper.iFrameSize = 0;
                    switchLowIFrameSizeModeHelper.frameCount = 0;
                    switchLowIFrameSizeModeHelper.totalSize = 0;
                    if (switchLowIFrameSizeModeHelper.owner.smallIFrameModeNow) {
                        switchLowIFrameSizeModeHelper.operation = 3;
                    } else {
                        switchLowIFrameSizeModeHelper.operation = 0;
                    }
                }
                return true;
            } else {
                // Without a rebuild, a new frame rate, a new frame-count interval or a pending
                // key-frame request is pushed to the running codec through setParameters.
                if (nextFrameRate != frameRate || nextIFramesInterval_f != iFramesInterval_f
                        || requestIframe) {
                    frameRate = nextFrameRate;
                    iFramesInterval = nextIFramesInterval;
                    iFramesInterval_f = nextIFramesInterval_f;
                    if (encoder != null) {
                        Bundle param = new Bundle();
                        param.putInt(this.PARAMETER_KEY_VIDEO_I_FRAME_INTERVAL, iFramesInterval_f);
                        param.putInt(MediaFormat.KEY_FRAME_RATE, getFixFrameRate());
                        if (!requestIframe) {
                        } else {
                            // Type 5 does not get an explicit sync-frame request; the log string
                            // gives its reason.
                            if (mEncType != 5) {
                                param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                            } else {
                                Logger.info("vsdk-video",
                                        "when using h265hw codec, should not set PARAMETER_KEY_REQUEST_SYNC_FRAME param(it may cause unexpect frame size due to a bug of h265hw codec), and the codec will still produce a sync frame soon since the param PARAMETER_KEY_VIDEO_I_FRAME_INTERVAL is set");
                            }
                            // The helper's operation is set to 5 or 2 depending on whether the
                            // owner is currently in small-I-frame mode.
                            if (switchLowIFrameSizeModeHelper != null) {
                                if (switchLowIFrameSizeModeHelper.owner.smallIFrameModeNow) {
                                    switchLowIFrameSizeModeHelper.operation = 5;
                                } else {
                                    switchLowIFrameSizeModeHelper.operation = 2;
                                }
                            }
                            Logger.info("vsdk-video",
                                    "[ccc] requestIframe in mediaCodec2");
                        }
                        encoder.setParameters(param);
                        Logger.info("vsdk-video",
                                "[ccc]  softReset encode seting, frameRate:" + getFixFrameRate()
                                        + ", i_frame_interval:" + nextIFramesInterval_f
                                        + ", requestIframe:" + requestIframe);
                        requestIframe = false;
                        // Zeroing the counter makes updatePtsStepFactor reload it from
                        // iFramesInterval_f on the next frame.
                        mFramesUntilNextI = 0;
                    }
                    // Marks that the interval was changed live; open and resetEncoder clear this
                    // mark again.
                    iItvlRst = true;
                }
            }
            return false;
        }

        // Generic path: any difference in bitrate, frame rate, interval in seconds, width or
        // height forces a rebuild.
        if (nextCodeRate != codeRatePass2Encoder || nextFrameRate != frameRate
                || nextIFramesInterval != iFramesInterval || nextEncWidth != encWidth
                || nextEncHeight != encHeight) {
            needReOpen = true;
        }
        // A key-frame request alone is served live; if setParameters throws, the code falls back
        // to a rebuild.
        if (!needReOpen && requestIframe && encoder != null) {
            try {
                Bundle param = new Bundle();
                param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                encoder.setParameters(param);
                requestIframe = false;
            } catch (Exception e) {
                e.printStackTrace();
                needReOpen = true;
            }
        }

        if (needReOpen) {
            codeRatePass2Encoder = nextCodeRate;
            frameRate = nextFrameRate;
            iFramesInterval = nextIFramesInterval;
            encWidth = nextEncWidth;
            encHeight = nextEncHeight;
            requestIframe = false;
            // Sends end-of-stream and waits up to 100 ms; wait releases encoderLock so getFrame
            // can drain and call notifyAll when it sees the end-of-stream buffer. A timeout just
            // continues.
            if (PutEOS() >= 0) {
                try {
                    encoderLock.wait(100);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            if (encoder != null) {
                try {
                    // Flushing discards anything still queued before the codec is stopped and
                    // recreated.
                    encoder.flush();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            resetEncoder();
            return true;
        }
        return false;
    }

    /**
     * Returns a bitmask of bitrate modes supported by the first hardware AVC encoder found: bit 0
     * CQ, bit 1 VBR, bit 2 CBR. Example: CBR and VBR supported gives 2 | 4 = 6. Returns 0 when no
     * such encoder exists; a codec whose query throws is skipped and the scan continues.
     */
    private int getEncodeRcSupportFlag() {

        int BITRATE_MODE_CQ_FLAG = 1 << 0;

        int BITRATE_MODE_VBR_FLAG = 1 << 1;

        int BITRATE_MODE_CBR_FLAG = 1 << 2;
        boolean BITRATE_MODE_CQ = false;
        boolean BITRATE_MODE_VBR = false;
        boolean BITRATE_MODE_CBR = false;

        int flag = 0;
        String mine = "video/avc";
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            try {
                MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
                String trackName = info.getName();
                boolean isEnc = info.isEncoder();

                // Only the first non-software avc encoder is checked.
                if (!trackName.startsWith("OMX.google") && !trackName.startsWith(
                        "OMX.ittiam") && Arrays.asList(
                        info.getSupportedTypes()).contains(mine) && isEnc) {

                    BITRATE_MODE_CBR =
                            info.getCapabilitiesForType(mine).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
                    BITRATE_MODE_CQ =
                            info.getCapabilitiesForType(mine).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ);
                    BITRATE_MODE_VBR =
                            info.getCapabilitiesForType(mine).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
                    Logger.info("media codec encoder check bitrate mode ",
                            "BITRATE_MODE_CBR " + (BITRATE_MODE_CBR ? 1 : 0) + " BITRATE_MODE_CQ " + (BITRATE_MODE_CQ ? 1 : 0)
                                + " BITRATE_MODE_VBR " + (BITRATE_MODE_VBR ? 1 : 0));

                    if (BITRATE_MODE_CQ) {
                        flag |= BITRATE_MODE_CQ_FLAG;
                    }
                    if (BITRATE_MODE_VBR) {
                        flag |= BITRATE_MODE_VBR_FLAG;
                    }
                    if (BITRATE_MODE_CBR) {
                        flag |= BITRATE_MODE_CBR_FLAG;
                    }
                    // Stops after the first matching encoder, so later hardware encoders never add
                    // bits.
                    break;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * Drains at most one output event per call without blocking and returns the proxy's result for
     * a delivered frame, or UNDEFINE_VALUE for no output, end-of-stream, buffer or format changes,
     * codec config data, no codec or an exception.
     */
    public int getFrame() {
        int ret = UNDEFINE_VALUE;
        synchronized (encoderLock) {
            if (encoder == null) {
                return ret;
            }
            try {
                int outputBufferIndex = encoder.dequeueOutputBuffer(info, 0);
                if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    return ret;
                } else if (outputBufferIndex >= 0 && (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                    Logger.debug("vsdk-videoencoder", "EOS got");
                    encoder.releaseOutputBuffer(outputBufferIndex, false);
                    // Wakes ReSetParamsIfNeeded, which waits on encoderLock after sending
                    // end-of-stream.
                    encoderLock.notifyAll();
                    return ret;
                } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    Logger.debug("vsdk-videoencoder", "encode output buffer changed");
                    // The cached output array must be refreshed here, otherwise later indexes
                    // would address stale buffers.
                    encodeOutputBuffers = encoder.getOutputBuffers();
                } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    Logger.error("vsdk-videoencoder",
                            "encode output format changed:" + encoder.getOutputFormat());
                } else if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                    // Codec config data (e.g. parameter sets) goes to a separate proxy entry and
                    // is not counted as a frame.
                    mProxy.yyvideo_hardware_encoder_setconfig(encodeOutputBuffers[outputBufferIndex],
                            info.offset, info.size);
                } else {

                    // The proxy receives 1 for key frames and 2 for all other frames.
                    int flag = 2;
                    if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                        flag = 1;
                    }

                    ret = mProxy.yyvideo_hardware_encoder_frame_ready(encodeOutputBuffers[outputBufferIndex], info.offset,
                            info.size, ((byte) flag));

                    if (switchLowIFrameSizeModeHelper != null) {
                        switchLowIFrameSizeModeHelper.onFrameEncoded(((byte) flag), info.size);
                    }
                }
                // Every real buffer index, including config and data buffers, is handed back to
                // the codec; negative status codes have no buffer.
                if (outputBufferIndex >= 0) {
                    encoder.releaseOutputBuffer(outputBufferIndex, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ret = UNDEFINE_VALUE;
            }
        }
        return ret;
    }

    /**
     * Guards against a configured frame rate too low for the I-frame interval. Example: type 2 in
     * the 1v1 mode with interval 2 s and 1 fps gives 2 ≤ 2, so 3 is used; otherwise interval 1 s
     * at 1 fps gives 1 ≤ 1, so 2 is used. With interval 0 the rate passes through unchanged.
     */
    private int getFixFrameRate() {
        if (mEncType == 2 && mUseQcomLogicIn1v1Mode) {
            if (iFramesInterval > 0 && iFramesInterval * frameRate <= 2) {
                Logger.error("vsdk-videoencoder",
                        "error hardware codec parameter framerate = " + frameRate);
                return 3;
            }
        } else {
            if (iFramesInterval > 0 && iFramesInterval * frameRate <= 1) {
                Logger.error("vsdk-videoencoder",
                        "error hardware codec parameter framerate = " + frameRate);
                return 2;
            }
        }
        return frameRate;
    }

    /**
     * Tries to configure the codec at encodeEncLevel, stepping one level down after each failure
     * and reporting each attempt's outcome to the proxy. The encoder must already exist and
     * initProfileConfigMap must have run; a missing map entry throws and counts as a failure.
     * Example: level 3 on an OS version at or below M throws, is reported false, and level 2
     * throws the same way before level 1 is tried. Reaching level 0 returns false, which ends the
     * recursion.
     */
    private boolean prepareEncodeLevel(MediaFormat format, int encodeEncLevel, int targetLevel) {
        try {
            // In this AB mode only the target level is accepted, so any stepped-down attempt
            // returns false at once.
            if (ABConfig.getInstance().isGameLiveOptionOne()) {
                if (encodeEncLevel != targetLevel) {
                    return false;
                }
            }
            if (encodeEncLevel != ENCODE_LOW_LEVEL) {
                if (encodeEncLevel != ENCODE_MEDIUM_LEVEL && encodeEncLevel != ENCODE_HIGH_LEVEL) {
                    return false;
                }
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    throw new Exception("android os version too old");
                }
            }
            format.setInteger(MediaFormat.KEY_PROFILE,
                    mProfileConfigMap.get(encodeEncLevel).profile);
            format.setInteger(MediaFormat.KEY_LEVEL,
                    mProfileConfigMap.get(encodeEncLevel).level);
            encoder.configure(format, null, null,
                    MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            mProxy.yyvideo_setProfileStatus(encodeEncLevel, false);
            return prepareEncodeLevel(format, encodeEncLevel - 1, targetLevel);
        }

        mProxy.yyvideo_setProfileStatus(encodeEncLevel, true);
        return true;
    }

    /**
     * Turns an interval of 0 into 1 only for encoder type 2 in the 1v1 mode; every other value
     * passes through.
     */
    private int getFixedIFrameIval(int ival) {
        if (ival == 0 && mEncType == 2
                && mUseQcomLogicIn1v1Mode) {
            Logger.warn("vsdk-videoencoder",
                    "fix iFrameInterval from 0 to 1 for MI NOTE Pro hardware avc encoder");
            ival = 1;
        }
        return ival;
    }

    /**
     * Must run before prepareEncodeLevel; each of the three levels gets its own profile with the
     * same level value.
     */
    private void initProfileConfigMap() {
        mProfileConfigMap.put(ENCODE_HIGH_LEVEL, new ProfileConfig(8, 512));
        mProfileConfigMap.put(ENCODE_MEDIUM_LEVEL, new ProfileConfig(2, 512));
        mProfileConfigMap.put(ENCODE_LOW_LEVEL, new ProfileConfig(1, 512));
    }

    /**
     * Sets current and staged values to the same numbers so the first putFrame finds nothing to
     * apply, then builds and starts the codec. Returns 0 on success and UNDEFINE_VALUE when no
     * config table is set, no entry matches encType, or the codec fails to start. Any previous
     * codec is stopped and released first.
     */
    public int open(int encType, int width, int height, int srcStride, int srcFormat, int codeRate, int frameRate) {
        IpresentationTimeUs = 0;
        nextEncWidth = encWidth = width;
        nextEncHeight = encHeight = height;
        nextFrameRate = frameRate;
        this.frameRate = frameRate;
        nextCodeRate = codeRate;
        this.codeRatePass2Encoder = codeRate;
        aimCodeRate = codeRate;
        // The interval starts at 2 seconds; the frame-count form is 2 × rate − 1, e.g. 15 fps
        // gives 29.
        nextIFramesInterval = 2;
        iFramesInterval = 2;
        int fixFrameRate = UNDEFINE_VALUE;

        newRequestCodeRate = 0;

        ptsStepFactor = 1.0f;

        mEncType = encType;

        fixFrameRate = getFixFrameRate();
        nextIFramesInterval_f = iFramesInterval_f = 2 * fixFrameRate - 1;

        if (mConfigEntry == null || mConfigEntry.length == 0) {
            return UNDEFINE_VALUE;
        }

        // No break, so if several entries share the type, the last one wins; with no match,
        // mEncoderName keeps its prior value, which is null after construction or close.
        for (int i = 0; i < mConfigEntry.length; i++) {
            if (mConfigEntry[i].e == mEncType) {
                mType = mConfigEntry[i].c;
                mEncoderName = mConfigEntry[i].a;
                mColorFormat = mConfigEntry[i].b;
                mUseHighProfile = mConfigEntry[i].f;
                mProfile = mConfigEntry[i].g;
                mAvcLevel = mConfigEntry[i].h;
                mRcMode = mConfigEntry[i].i;
            }
        }

        Logger.error("vsdk-videoencoder",
                "hardware encoder name:" + mEncoderName);
        Logger.error("vsdk-videoencoder", "open:[" + width + ", " + height + "]");
        Logger.error("vsdk-videoencoder", "open:[BR:" + codeRate + ", " + "Format: "
                + mColorFormat + "]");
        Logger.error("vsdk-videoencoder", "open:[FR:" + frameRate + "(" + fixFrameRate
                + "), IFrameval: " + iFramesInterval + "]");
        Logger.error("vsdk-videoencoder",
                "mUseHighProfile : " + mUseHighProfile + " profile : " + mProfile +
                        " avcLevel : " + mAvcLevel + "mRcMode :" + mRcMode);

        if (mEncoderName == null) {
            return UNDEFINE_VALUE;
        }
        usingQcomNew265Firware = (mEncType == 5)
                && mUseQcomLogicIn1v1Mode
                && qcomNewFirwareIsAvailable;
        usingQcomNew264Firware = (mEncType == 2)
                && mUseQcomLogicIn1v1Mode && qcomNewFirwareIsAvailable;

        usingQcomNew264Firware = false;
        usingQcomNew265Firware = false;

        Logger.warn("vsdk-video", "[ccc]Set BR factor: 1");

        synchronized (encoderLock) {
            try {
                if (encoder != null) {
                    encoder.stop();
                    encoder.release();
                    encoder = null;
                }
                encoder = MediaCodec.createByCodecName(mEncoderName);
                format = MediaFormat.createVideoFormat(mType, width, height);
                format.setInteger(MediaFormat.KEY_BIT_RATE, (int) (codeRate * mBRFactor));
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, mColorFormat);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, fixFrameRate);
                format.setInteger(this.PARAMETER_KEY_VIDEO_I_FRAME_INTERVAL, iFramesInterval);

                // Profile and level are set only above Android M; explicit entry values win,
                // otherwise the AVC High profile with level 3.1 is used.
                if (mUseHighProfile && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (mProfile > 0 && mAvcLevel > 0) {
                        format.setInteger(MediaFormat.KEY_PROFILE,
                                mProfile);
                        format.setInteger(MediaFormat.KEY_LEVEL, mAvcLevel);
                        Logger.error("vsdk-videoencoder",
                                "use profile: " + mProfile + " avcLevel: "
                                        + mAvcLevel);
                    }
                    else {
                        format.setInteger(MediaFormat.KEY_PROFILE,
                                MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
                        format.setInteger(MediaFormat.KEY_LEVEL,
                                MediaCodecInfo.CodecProfileLevel.AVCLevel31);
                        Logger.error("vsdk-videoencoder",
                                "use HighProfile with avclevel31");
                    }
                }

                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();

                Logger.error("vsdk-videoencoder",
                        "open:" + encoder + ", format:" + format + " with pgv3 logic");
                iItvlRst = false;

                mFramesUntilNextI = 0;
            } catch (Exception e) {
                // On failure the half-built codec is released so encoder is null and
                // isEncoderValid reports false.
                Logger.warnWithThrowable("vsdk-videodecoder",
                        "failed to start hardware encoder: " + mEncoderName + " message: " + e.getMessage(),
                        e);
                if (encoder != null) {
                    encoder.release();
                    encoder = null;
                }
                return UNDEFINE_VALUE;
            }
            Logger.error("vsdk-videoencoder",
                    "open:" + encoder + ", format:" + format);
            // Buffer arrays are cached once here and indexed by the values returned from dequeue
            // calls.
            encodeInputBuffers = encoder.getInputBuffers();
            encodeOutputBuffers = encoder.getOutputBuffers();

        }
        // Stride equals width, so rows are assumed to have no padding.
        stride = width;
        this.gap = 0;
        return 0;
    }


    /**
     * Feeds one raw frame from the proxy and returns the input buffer index used, a negative index
     * if no buffer freed up within about 20 ms, or K_ENCODE_ERR_FATAL. Staged settings are applied
     * first, so a rebuild that left no codec is reported as fatal before any buffer is requested.
     */
    @SuppressLint("NewApi")
    public int putFrame() {
        synchronized (encoderLock) {
            if (encoder == null) {
                return K_ENCODE_ERR_FATAL;
            }
            boolean hasReset = ReSetParamsIfNeeded();
            if (hasReset && encoder == null) {
                return K_ENCODE_ERR_FATAL;
            }
            updatePtsStepFactor();
            int bfIdx = UNDEFINE_VALUE;
            long start = System.currentTimeMillis();
            try {
                do {
                    bfIdx = encoder.dequeueInputBuffer(0);
                    if (bfIdx < 0) {
                        try {
                            // Waiting releases encoderLock so getFrame on another thread can free
                            // output and input buffers.
                            encoderLock.wait(10);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                } while (bfIdx < 0 && System.currentTimeMillis() - start < 20);
                if (bfIdx < 0) {
                    Logger.debug("vsdk-videoencoder", "Got negative index");
                }

                if (bfIdx >= 0) {
                    encodeInputBuffers[bfIdx].clear();
                    // The proxy fills the cleared buffer and returns how many bytes it wrote,
                    // which becomes both the limit and the queued size.
                    int putLen = mProxy.yyvideo_hardware_encoder_put_frame(encodeInputBuffers[bfIdx]);
                    encodeInputBuffers[bfIdx].limit(putLen);

                    // Without a frame rate the timestamp advances by 1us per frame.
                    long stepMicSec = 1;
                    if (frameRate != 0) {
                        // Integer division: 30 fps gives 33,333 µs per frame, and with a factor of
                        // 0.8 the step becomes 26,666 µs.
                        stepMicSec = 1000000 / frameRate;
                    }
                    IpresentationTimeUs += (long) (stepMicSec * ptsStepFactor);
                    encoder.queueInputBuffer(bfIdx, 0, putLen, IpresentationTimeUs, 0);
                    // Tells the proxy the frame was accepted; not called when no input buffer was
                    // obtained.
                    mProxy.yyvideo_hardware_encoder_putframe_succeed();
                }
            } catch (IllegalStateException e) {
                Logger.error("vsdk-videoencoder",
                        "Something wrong happend in HW encoder.");
                return K_ENCODE_ERR_FATAL;
            }
            return bfIdx;
        }
    }

    public boolean isEncoderValid() {
        synchronized (encoderLock) {
            return encoder != null;
        }
    }

    /**
     * Flushes and stops the codec, then releases it; if flush or stop throws IllegalStateException
     * the release moves to an EncoderReleaser thread. Clearing the encoder name and type
     * afterwards means the next open must find a config entry again.
     */
    public void close() {
        synchronized (encoderLock) {
            if (encoder != null) {
                boolean needReleaseInReleaserThread = false;
                try {
                    encoder.flush();
                    encoder.stop();
                } catch ( IllegalStateException e) {
                    e.printStackTrace();
                    needReleaseInReleaserThread = true;
                }
                if (needReleaseInReleaserThread) {
                    releaserThread = new EncoderReleaser();
                    releaserThread.encoderToRelease = encoder;
                    encoder = null;
                    releaserThread.start();
                } else {
                    encoder.release();
                    encoder = null;
                }

            }
        }
        mEncoderName = null;
        mColorFormat = UNDEFINE_VALUE;
        mType = null;
        mEncType = 0;
    }

    /**
     * Only stages the new size; the rebuild happens on the next putFrame through
     * ReSetParamsIfNeeded.
     */
    public void resetEncodeSize(int width, int height, int format, int bitrate) {

        nextEncWidth = width;
        nextEncHeight = height;
        stride = width;
        gap = 0;
    }

    /**
     * Stages frame rate, bitrate and interval for the next putFrame. iInterval arrives as a frame
     * count and is turned into whole seconds, e.g. 30 frames at 15 fps gives 2, and 10 frames at
     * 15 fps gives 0, which is raised to 1. frameRate must not be 0 because it is a divisor.
     */
    public void resetParams(int frameRate, int codeRate, int iInterval) {
        if (Logger.isEnabled()) {
            Logger.debug("vsdk-videodecoder",
                    "ResetParams " + frameRate + " " + codeRate + " " + iInterval);
        }

        nextCodeRate = codeRate;
        nextFrameRate = frameRate;
        if (usingQcomNew265Firware || usingQcomNew264Firware) {
            // In the alternative firmware modes the frame-count interval is also staged, one less
            // than the request but at least 1, e.g. 30 becomes 29.
            nextIFramesInterval_f = iInterval - 1;
            if (nextIFramesInterval_f < 1) {
                nextIFramesInterval_f = 1;
            }
        }
        iInterval /= frameRate;
        if (iInterval < 1) {
            iInterval = 1;
        }

        iInterval = getFixedIFrameIval(iInterval);
        nextIFramesInterval = iInterval;
    }

    /**
     * Must precede open, which reads the table, and the flag feeds getFixFrameRate and
     * getFixedIFrameIval.
     */
    public void setConfig(CodecEntry[] configEntry, boolean use) {
        mConfigEntry = configEntry;
        mUseQcomLogicIn1v1Mode = use;
        Logger.debug("vsdk-videoencoder", "Using qcom logic: " + use +
                " mConfigEntry.length is " + ((mConfigEntry == null)? 0 : mConfigEntry.length));
    }

    public void stopEncodeThread() {
        close();
    }

    /**
     * Maps an Android bitrate mode to an encode level: VBR and unknown modes to high, CBR to
     * medium, CQ to low; the inverse of setRcMode.
     */
    private int transferRcModeToLevel(int rcMode) {
        switch (rcMode) {
            case MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR:
                return ENCODE_MEDIUM_LEVEL;
            case MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR:
                return ENCODE_HIGH_LEVEL;
            case MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ:
                return ENCODE_LOW_LEVEL;
            default:
                return ENCODE_HIGH_LEVEL;
        }
    }

    /**
     * Maps an AVC profile to an encode level: High and unknown profiles to high, Main to medium,
     * Baseline to low.
     */
    private int transferProfileToLevel(int profile) {
        switch (profile) {
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
                return ENCODE_HIGH_LEVEL;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
                return ENCODE_MEDIUM_LEVEL;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
                return ENCODE_LOW_LEVEL;
            default:
                return ENCODE_HIGH_LEVEL;
        }
    }

    /**
     * Writes the bitrate mode for level only if the matching bit of the getEncodeRcSupportFlag
     * mask is set: high needs VBR (bit 1), medium CBR (bit 2), low CQ (bit 0). Returns whether the
     * format was changed.
     */
    private boolean setRcMode(MediaFormat format, int level, int supportRcType) {

        switch (level) {
            case ENCODE_HIGH_LEVEL:
                if ((supportRcType & 2) != 0) {
                    format.setInteger(MediaFormat.KEY_BITRATE_MODE,
                            MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
                    return true;
                }
                return false;
            case ENCODE_MEDIUM_LEVEL:
                if ((supportRcType & 4) != 0) {
                    format.setInteger(MediaFormat.KEY_BITRATE_MODE,
                            MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
                    return true;
                }
                return false;
            case ENCODE_LOW_LEVEL:
                if ((supportRcType & 1) != 0) {
                    format.setInteger(MediaFormat.KEY_BITRATE_MODE,
                            MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Tries level and then each lower level down to 1 until setRcMode succeeds. Example: mask 1
     * (CQ only) and level 3 fails at 3 and 2 and succeeds at 1. In AB option two only the first
     * level is tried.
     */
    private boolean tryTargetRcMode(MediaFormat mediaFormat, int level,
                                    int supportFlag) {
        for (int i = level; i > 0; i--) {
            if (ABConfig.getInstance().isGameLiveOptionTwo() && i != level) {
                Logger.warn("vsdk-videodecoder", "unsupport target rc mode");
                return false;
            }
            if (setRcMode(mediaFormat, i, supportFlag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a flag that ReSetParamsIfNeeded consumes on the next putFrame.
     */
    public void requseIFrame() {
        requestIframe = true;
    }

    public void requseNewCodeRate(int rate) {

    }

    /**
     * In the alternative firmware modes, stretches or shrinks timestamps by aim ÷ (configured rate
     * × mBRFactor), e.g. 800,000 ÷ 1,000,000 = 0.8, so a lowered bitrate takes effect through
     * timing instead of a rebuild. Otherwise the factor stays 1.
     */
    private void updatePtsStepFactor() {
        float crtCodeRate = aimCodeRate;
        if ((usingQcomNew265Firware || usingQcomNew264Firware) && (crtCodeRate > 0.f)) {
            ptsStepFactor = crtCodeRate * 1.f / (float)( codeRatePass2Encoder * mBRFactor);

            if (usingQcomNew265Firware) {
                // For the 265 firmware the two frames with a counter of 3 or 2 get a fifth of the
                // step; the counter counts down each frame and reloads from iFramesInterval_f when
                // it falls below 0, so a counter of 0 reloads at once.
                if (mFramesUntilNextI <= 3 && mFramesUntilNextI > 1) {
                    ptsStepFactor *= 0.2;
                }
                if (--mFramesUntilNextI < 0) {
                    mFramesUntilNextI = iFramesInterval_f;
                }
            }
        }
        else {
            ptsStepFactor = 1.0f;
        }
    }

    private void releaseEncoder() {
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
    }

    /**
     * Rebuilds the codec from the current fields (not the staged ones) without profile, level or
     * rate-control keys. If stop throws, the old codec is released on a background thread and
     * encoder is left null, which putFrame then reports as fatal. A null encoder name or any
     * configure, start or buffer failure also leaves encoder null.
     */
    private void resetEncoder() {
        if (encoder != null) {
            boolean needReleaseInReleaserThread = false;
            try {
                encoder.stop();
            } catch (Exception e) {

                e.printStackTrace();
                needReleaseInReleaserThread = true;
            }
            if (needReleaseInReleaserThread) {
                releaserThread = new EncoderReleaser();
                releaserThread.encoderToRelease = encoder;
                encoder = null;
                releaserThread.start();
                return;
            } else {
                encoder.release();
                encoder = null;
            }

        }
        if (mEncoderName == null) {
            return;
        }
        int fixFrameRate = getFixFrameRate();

        String errorString = "resetEncoder:[" + encWidth + ", " + encHeight + "]";
        errorString = (errorString + ", [BR:" + codeRatePass2Encoder + ", " + "BR SET:"
                + (int)(codeRatePass2Encoder * mBRFactor) + ", " + "Format: " + mColorFormat + "]");
        errorString =
                (errorString + ", [FR:" + frameRate + "(" + fixFrameRate + "), IFrameval: "
                        + iFramesInterval + "]");
        Logger.error("vsdk-videoencoder", errorString);

        newRequestCodeRate = 0;
        ptsStepFactor = 1.0f;
        try {
            encoder = MediaCodec.createByCodecName(mEncoderName);
            format = MediaFormat.createVideoFormat(mType, encWidth, encHeight);
            format.setInteger(MediaFormat.KEY_BIT_RATE, (int)(codeRatePass2Encoder * mBRFactor));
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, mColorFormat);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, fixFrameRate);
            format.setInteger(this.PARAMETER_KEY_VIDEO_I_FRAME_INTERVAL, iFramesInterval);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            Logger.error("vsdk-videoencoder", "reset encoder:" + encoder + ", format:"
                    + format);
            // The proxy is told about a successful rebuild, and the per-encoder state goes back to
            // its open-time values.
            mProxy.yyvideo_hardware_encoder_reset_done();
            iItvlRst = false;
            requestIframe = false;
            mFramesUntilNextI = 0;
        } catch (Exception e) {
            Logger.error("vsdk-videoencoder", "ex" + e);
            if (encoder != null) {
                encoder.release();
                encoder = null;
            }
            return;
        }
        try {
            encodeInputBuffers = encoder.getInputBuffers();
            encodeOutputBuffers = encoder.getOutputBuffers();
        } catch (Exception e) {
            Logger.error("vsdk-videoencoder", "ex" + e);
            if (encoder != null) {
                encoder.release();
                encoder = null;
            }
        }
    }

    /**
     * Runs release on its own thread so the caller returns without waiting for it; the field must
     * be set before start.
     */
    public static class EncoderReleaser extends Thread {
        public MediaCodec encoderToRelease = null;

        @Override
        public void run() {
            if (encoderToRelease != null) {
                Logger.error("vsdk-videoencoder", "start to release");
                encoderToRelease.release();
                Logger.error("vsdk-videoencoder", "finished releasing");
                encoderToRelease = null;
            }
        }
    }

    /**
     * Counters and an operation code that ReSetParamsIfNeeded sets on a key-frame request; owner
     * points back to the encoder whose smallIFrameModeNow decides the code.
     */
    public class LowIFrameSizeSwitcher {

        public int frameCount;
        public int iFrameCount;
        public int iFrameSize;
        public int totalSize;
        public int operation;
        public MediaCodecEncoder2 owner;

        public void onFrameEncoded(byte itag, int size) {
            throw null;
        }
    }

    /**
     * Profile and level pair stored per encode level in mProfileConfigMap and written into the
     * format by prepareEncodeLevel.
     */
    public class ProfileConfig {
        public int profile = -1, level = -1;

        public ProfileConfig(int profile, int level) {
            this.profile = profile;
            this.level = level;
        }
    }

}
