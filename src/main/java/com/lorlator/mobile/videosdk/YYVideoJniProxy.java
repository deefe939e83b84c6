/*
 * Bridges Java and a native video engine: the native methods carry setup, session, encode and
 * statistics calls down, and callbacks such as onVideoDecodeCallBack and onMsgCallBack come back
 * up. Decoded pictures are copied by native_copy into the nextFrame of the YYVideo reached through
 * the decode callback, under its nextFrameLock, and then a GL render is requested. Native event
 * numbers become Message codes that MsgSender sends to the registered Messenger, and reports go to
 * the SdkCallbacks listeners given to the setters. Hardware codec state lives in an HwCodecConfig
 * that initHardwareCodec builds and unInitHardwareCodec clears; while it is absent, the config
 * getters log and return 0 or false.
 */
package com.lorlator.mobile.videosdk;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Debug;
import android.os.Message;
import android.os.Messenger;

import com.lorlator.mobile.codec.MediaCodecDecoder2ForYyvideo;
import com.lorlator.mobile.codec.MediaCodecEncoder2;
import com.lorlator.mobile.util.AppSubType;
import com.lorlator.mobile.util.AppType;
import com.lorlator.mobile.util.SdkEnvironment;
import com.lorlator.mobile.videosdk.util.AbConfigParser;

import java.nio.ByteBuffer;
import java.util.Map;

import app.media.room.video.event.NoOpEventTask;
import app.media.room.video.event.SdkVideoServiceImpl;

import common.util.text.log.StringBuilderUtils;
import media.codec.HwCodecConfig;
import media.codec.NativeCodecBase;
import media.sdk.core.ipc.MsgSender;
import lib.media.video.jni.VideoJni;
import media.loader.Logger;
import lib.media.video.render.RenderFrame;
import media.sdk.core.video.SdkCallbacks;
import media.sdk.core.video.StatResult;
import app.render.gl.YuvGlRenderer;

/**
 * Besides the JNI surface, it overrides getHWDecoderCfg, codec_convert2Yuv420p and
 * codec_hardware_decoder_put_frame from NativeCodecBase. Each override either reads the codec
 * config or forwards its arguments unchanged to the matching native method.
 */
public class YYVideoJniProxy extends NativeCodecBase {

    /**
     * Log tag for most messages in this class. The messenger paths log under yy-biz instead, and
     * the render paths log under YYVideo.
     */
    private static final String TAG = "yy-video";
    public static final int FRAME_NORMAL_LIVE                = 0;
    public static final int FRAME_MOBILE_GAME_LIVE           = 1;
    /**
     * Every per-seat array below has this length. The count passed to onVideoDecodeCallBack2 must
     * therefore be at most 9, or its sizing loop throws ArrayIndexOutOfBoundsException.
     */
    public static final int MAX_BLEND_UID_COUNT              = 9;

    public  AppType           currentAppType        = AppType.Unknown;
    public  AppSubType        currentAppSubType     = AppSubType.Unknown;
    public  boolean           fixGameOrientation    = false;
    /**
     * Backs set360pTo720pDisabledByAB and get360pTo720pDisabledByAB. updateCodecTypeAndSwitchByAB
     * reads this flag through VideoJni.proxy and returns early when it is true.
     */
    public  boolean           isHwCodecDisabled     = false;

    private long native_videoHandler = 0;
    private long native_videoSdkHelper = 0;

    /**
     * Single outlet for event messages. registerMessenger and unregisterMessenger swap its
     * mMessenger, and each inline send in this class checks that field for null first.
     */
    private MsgSender mMsgSender = new MsgSender();

    /**
     * Once set, this must be a YYVideo.DecodeCallbackImpl, because both decode callbacks cast it
     * to reach the YYVideo that owns the render frame. When it is null, both callbacks return at
     * once.
     */
    private DecodeCallback mDecodeCallback = null;

    /**
     * Uids handed to setVideoMixInfo, together with the mix mask, on the single-stream decode
     * path. No Java method in this class writes its elements.
     */
    private int[] blendUids              = new int[MAX_BLEND_UID_COUNT];
    /**
     * Per-seat uid, geometry and colour data that onVideoDecodeCallBack2 reads for indices 0 to
     * count-1. Index i in every one of these arrays describes the same seat, and no Java method in
     * this class writes their elements.
     */
    private int[] interactiveInfo_seatId = new int[MAX_BLEND_UID_COUNT];
    private int[] interactiveInfo_uid    = new int[MAX_BLEND_UID_COUNT];
    private int[] interactiveInfo_width  = new int[MAX_BLEND_UID_COUNT];
    private int[] interactiveInfo_height = new int[MAX_BLEND_UID_COUNT];
    private int[] interactiveInfo_left   = new int[MAX_BLEND_UID_COUNT];
    private int[] interactiveInfo_right  = new int[MAX_BLEND_UID_COUNT];
    private int[] interactiveInfo_top    = new int[MAX_BLEND_UID_COUNT];
    private int[] interactiveInfo_bottom = new int[MAX_BLEND_UID_COUNT];
    /**
     * Copied into RenderFrame.bt709Flags, while isFullrangeArray below is copied into
     * RenderFrame.fullRangeFlags, one entry per seat.
     */
    private int[] colorMatrixArray       = new int[MAX_BLEND_UID_COUNT];
    private int[] isFullrangeArray       = new int[MAX_BLEND_UID_COUNT];

    private FrameOutputBuffer mOutputBuffer = new FrameOutputBuffer();
    /**
     * Receives native log lines through onLogHandlerCallback. setLogHandler keeps it in step with
     * the native enable flag.
     */
    private Logger.LogSink mLogHandler = null;
    /**
     * Report listeners, each of which may be null. Every forwarding method checks its listener
     * before calling it.
     */
    private SdkCallbacks.CommonReporter sdkCommonReporter = null;
    private SdkCallbacks.StatResultListener sdkStatResultReportListener = null;
    private SdkCallbacks.MediaLinkReporter sdkStatForMediaLinkReport = null;
    private SdkCallbacks.MediaLinkEventReporter sdkStatForMediaLinkEventReport = null;

    /**
     * Every setConfig call on encoder2 or decoder2 happens inside this lock, so codec
     * reconfigurations coming from different threads cannot interleave.
     */
    private Object  encoderAndDecoderLock   = new Object(); // lock encoder2 & decoder2
    private MediaCodecEncoder2 encoder2 = null;
    private MediaCodecDecoder2ForYyvideo decoder2 = null;

    /**
     * Guards mCodecConfig. The config paths copy what they need into locals and release this lock
     * before taking encoderAndDecoderLock, so those paths never hold both locks at once.
     */
    private Object  mCodecConfigLock        = new Object();
    /**
     * Null until initHardwareCodec runs and null again after unInitHardwareCodec. Every reader
     * below treats null as not initialised.
     */
    private HwCodecConfig mCodecConfig = null;

    /**
     * Final, so the same object stays registered on the shared SdkEnvironment configuration from
     * the constructor onward.
     */
    private final ConfigChangeListener mConfigChangeListenr = new ConfigChangeListener();

    private SdkCallbacks.DataListener sdkDataListener = null;

    /**
     * Last peer decoder config stored by setPeerDecoderCfg. updateHardwareCodecForPhoneGame ORs
     * bit 0 into it and keeps the result.
     */
    private int mDecoderCfg = 0;

    /**
     * Registers the config listener, then creates the encoder2/decoder2 pair under
     * encoderAndDecoderLock, so both exist before any other method runs. initHardwareCodec,
     * updateCodecTypeAndSwitchByAB and unInitHardwareCodec dereference them without null checks.
     */
    public YYVideoJniProxy() {
        SdkEnvironment.CONFIG.listeners.add(mConfigChangeListenr);

        synchronized (encoderAndDecoderLock) {
            encoder2 = new MediaCodecEncoder2(this, null);
            encoder2.setJniObject();
            decoder2 = new MediaCodecDecoder2ForYyvideo(this, null);
            decoder2.setJniObject();
        }
    }

    /**
     * Static natives can be called without a proxy instance. Instance natives pass this object
     * into native code along with their arguments.
     */
    public static native void fillByteBuffer(ByteBuffer buffer, byte value, int offset, int length);
    public static native void getYuv420pFromImagePlane(
        byte[] data,
        int w, int h,
        ByteBuffer bufferYPlane, int yStride, int yPixelStride,
        ByteBuffer bufferUPlane, int uStride, int uPixelStride,
        ByteBuffer bufferVPlane, int vStride, int vPixelStride);
    public static native void yyvideo_log_write(int level, String tag, String msg);
    public native void yyvideo_setSize(int screenWidth, int screenHeight, int encodedWidth, int encodedHeight);
    public native void yyvideo_setLiveType(int liveType);
    public native void yyvideo_setLiveType2(int liveType, boolean customRecorder);
    public native void yyvideo_setUid(int uid);
    public native void yyvideo_remoteVideoIsClosed(boolean isClosed);
    public native void yyvideo_setVideoInfoList(int[]uids, int[]widths, int[]heights, int[]lefts, int[]rights, int[]tops);
    public native void yyvideo_setVideoInfoListWithResMap(int[]uids, int[]widths, int[]heights,
                                                          int[]lefts, int[]rights, int[]tops, int[] res, String[] names);
    public native void yyvideo_setVideoInfoListForPhoneGame(
        int[]uids, int[]widths, int[]heights,
        int[]lefts, int[]rights, int[]tops,
        int[] frameRates,
        String[] mirrorFlags,
        int[] optThreshold, int[] optValue);
    public native void yyvideo_setInteractiveDisabledSeatIds(int seatIds);
    public native void yyvideo_setInteractiveUids(
            int[]uids, int[]seatIds,
            short[]width, short[]height,
            short[]left, short[]right,
            short[]top,  short degree, short fixDegree, int length);
    public native void yyvideo_setVideoPlaying(boolean isPlaying);
    public native void yyvideo_prepare(int videoSid, int audioSid, int appId, int roomType, byte []key, int []ips, short [][]ports, short [][]videoPorts, byte []useFecVersion, int showStat, int delayMs);

    public native void yyvideo_createVideoSdkIns(int appId, int btLevel, long userDefineLine, long ptr);
    public native void yyvideo_connectVS(int uid, int sid, int micUid, int crossUid);
    public native void yyvideo_releaseVideoSdkIns();
    public native void yyvideo_join_channel(int sid, int version, int flag, int []vsIps, short [][]videoPorts, short [][]audioPorts, byte []ownerInfo, int showStat, int delayMs);
    public native void yyvideo_join_pk_channel(int streamType, int sid, int flag, byte []sign, int []vsips, short [][]videoPorts, short[][] audioPorts, byte []pkRequestInfo, int useTable, int normalQuality, int promoteFromGroup);
    public native void yyvideo_leave_pk_channel(int streamType);
    public native void yyvideo_set_pk_stream_mode(int existType);
    public native void yyvideo_handleRegetRes(int []vsipList, short [][]videoPorts, short [][]audioPorts, int vsSig, int uid, int checkConnect);
    public native void yyvideo_playRecorderCancelProcess();
    public native void yyvideo_playRecorderStartProcess();
    public native void yyvideo_playRecorderStart(
        long callbackHandler,
        int streamCount, int[] audioTypes,
        int[] streamTypes, int[] streamIds,
        byte[][] streamIps, byte[] streamPorts,
        int[] streamLengths,
        int[] streamTimeStamps,
        boolean[] streamVideoConfig,
        byte[] videoConfig,
        int[] videoConfigLength,
        int[] videoConfigTimestamp);
    public native int yyvideo_retrieveRecordVideoSize();
    public native int yyvideo_getAesSecKey(byte [] seckeyStringOut);
    public native int yyvideo_getAesSalt(byte [] saltStringOut);
    public native int yyvideo_getSecKey(byte [] seckeyStringOut);
    public native void yyvideo_leave_channel();

    public native void closeRecorder();
    public native boolean createRecorder();

    public native void yyvideo_checkConnect();
    public native void yyvideo_clearFirstVideoPacketDataFlag();
    public native void yyvideo_setAppType(int appType, int appSubType);
    public native void yyvideo_setapptypeHls(int appType, int appSubType);

    public native int yyvideo_getVideoStreamState(int stream_type);
    public native int yyvideo_getLastDownsamplingTime();
    public native int yyvideo_getLastEncodeTime();
    public native int yyvideo_getAvgEncodeTime();

    public native int yyvideo_getFrameRate();
    public native int yyvideo_getCodeRate();
    public native int yyvideo_getCodecType();
    public native int yyvideo_getFirstConnectionType();
    public native int yyvideo_getConnectionControlType();
    public native int yyvideo_getConnectStrategyType();
    public native int yyvideo_getLossPackageCount();
    public native int yyvideo_getLossRate();
    public native int yyvideo_getRxLossRate();
    public native float yyvideo_getLinkRecvLossRate();
    public native int yyvideo_getWriteCodeRate();
    public native int yyvideo_getBytesRecv();
    public native int yyvideo_getBytesSend();
    public native int yyvideo_getSocketType();
    public native int yyvideo_getVideoBrokenCount();
    public native int yyvideo_getVideoBrokenTime();
    public native int yyvideo_getVideoEncodeBytes();
    public native int yyvideo_getEncodeFillFrameCount();
    public native void yyvideo_getEncodePictSizes(int[] sizes);
    public native void yyvideo_getEncodeSizes(int[] sizes);
    public native int yyvideo_getKeyLoginPackageLengthRandom();
    public native int yyvideo_getKeyTcpAVSwitch();

    public native byte[] yyvideo_getExchangeInfoWithPC(boolean isAnchor, boolean isWidthLive, boolean isIos, int androidSdkVersion);
    public native void yyvideo_setExchangeInfoWithPC(byte[] info, int length, boolean isAnchor, boolean isWidthLive, boolean isIos);

    public native boolean yyvideo_getFirstFrameInfo(int videoOrAudio, int[] info);

    public native void yyvideo_setLowQualityMonitor(int watchRTT, int rttThresold, int rttLowLevelCount);
    public native void yyvideo_startLowQualityMonitor();
    public native void yyvideo_stopLowQualityMonitor();
    public native void yyvideo_markMicLinkUserAccepted();

    public native void yyvideo_getSelfAdaptionLinkStat(int stat[][], int statlength[]);
    public native void yyvideo_resetVideoStrategyControl();
    public native int yyvideo_getReadCodeRate();
    public native int yyvideo_getReadPaddingCodeRate();
    public native int yyvideo_getRtt();
    public native int yyvideo_getRttP2P();
    public native int yyvideo_getBandwidth();
    public native int yyvideo_getVsIp();
    public native int yyvideo_getExtraDelayForSug();

    public native int yyvideo_getDeccodeType();
    private native boolean native_copy(ByteBuffer buffer);
    public native int yyvideo_getEncodeFrameCount();
    public native int yyvideo_getPlayedFrameCount();
    public native int yyvideo_get_pk_channel_count();
    public native void yyvideo_releaseAll();
    public native void yyvideo_setServerTime(long time);

    public native void yyvideo_setHasMicconnectUser(boolean hasMicconnectUser);
    public native void yyvideo_setMicconnectMode(int micconnectMode);
    public native void yyvideo_setCallAccepted(boolean isCallAccepted);
    public native void yyvideo_setIsCaller(boolean isCaller);
    public native void yyvideo_startMuteReq(boolean isReserverServiceMuteReq);
    public native void yyvideo_stopStat();
    public native void yyvideo_setStatId(int statId);
    public native void yyvideo_setCapturePaused(boolean paused);
    public native void yyvideo_setBackground(boolean isBackground);
    public native void yyvideo_preMicconnect(int micid);
    public native int yyvideo_encode_withROI(byte []frame, int width, int height, long timstamp,
                                             boolean isKeyFrame, boolean needReport, int srcUid,
                                             int []audioVolume, byte ssrc,
                                             int[] miniMarkRect, int miniMarkLimit, int bigMarkerRatioThresh);
    public native int yyvideo_encode(byte []frame, int width, int height, long timstamp,
                                     boolean isKeyFrame, boolean isLandscape, int srcUid,
                                     int degree, int rotMode, int miniMarkLimit,
                                     int[] miniMarkRect,
                                     boolean isFullrange, int cmode, int level);
    /**
     * codec_convert2Yuv420p also reaches this, forwarding its arguments unchanged.
     */
    public native int yyvideo_convert2Yuv420p(int srcFmt, ByteBuffer src, int numLeft, int numTop, int pitches, int rotation, int isMirror, int width, int height);

    public native void yyvideo_setRemoteBackground(int uid, boolean isInbackground);

    public native void yyvideo_set_build_info(int appId, String appVersion, String sdkRevision, boolean IsDebug, String channel, int hdwEnc, String hdwSupport, String osVersionInfo, String imei, int isPlayback);

    public native void yyvideo_set_operator(String country, int operator);
    public native void yyvideo_set_country(String country);
    public native void yyvideo_set_join_channel_protocol_version(int version);

    public native void yyvideo_setLocalLoopTestMode(boolean isOn);
    public native void yyvideo_setNetworkLoopTestMode(boolean isOn);
    public native byte[] yyvideo_get_videoconnector_trace_data();

    public native int yyvideo_hardware_encoder_setconfig(ByteBuffer hdrBcapture, int width, int height);
    public native int yyvideo_hardware_encoder_frame_ready(ByteBuffer data, int length, int enc_length, byte type);
    public native int yyvideo_hardware_encoder_put_frame(ByteBuffer data);
    public native void yyvideo_hardware_encoder_reset_done();
    /**
     * codec_hardware_decoder_put_frame also reaches this, passing the same buffer.
     */
    public native int yyvideo_hardware_decoder_put_frame(ByteBuffer buffer);
    public native void yyvideo_hardware_encoder_putframe_succeed();
    public native void yyvideo_setCustomImageToBlend(byte[] byteArray, int width, int height, int xoff, int yoff, int opacity, int layer);
    public native void yyvideo_removeCustomImageToBlend(int layer);
    public native void yyvideo_setHWEncoderSpecs(int encodeType , int priorSupportedH264 , int priorSupportedVP8, int maxEncodeWidth, int maxEncodeHeight);
    public native void yyvideo_setHWDecoderMask(int decodeMask);
    public native void yyvideo_setSupportCodecType(int codecType);
    public native void yyvideo_setSupportRcFlag(int flag);
    public native void yyvideo_setHwEncodeForPhoneGame(boolean enable);
    public native void yyvideo_setYYDebugType(int debugType);
    public native void yyvideo_enableDebug(boolean enable, int level);
    public native void yyvideo_setPlayerRole(int playId);
    public native int yyvideo_setEncodeROI(int width, int height, int featureX, int featureY);
    public native String yyvideo_getABConfig(String key);
    public native void yyvideo_setABFlagString(int bit_index, String abFlag);
    public native void yyvideo_setMinorBroadStatus(int status);
    public native int yyvideo_getCameraFrameCount();
    public native void yyvideo_incRenderFrameCount();
    public native void yyvideo_incCameraFrameCount();
    public native void yyvideo_setCameraFramePts(long ts);
    public native void yyvideo_setDrawFrameTime(long ts);
    public native boolean yyvideo_isNeedDropCurrentFrame(int renderedFrameCount);

    public native void yyvideo_setUserTraceId(String strTraceId);
    public native void yyvideo_initLog();
    public static native int yyvideo_processMp4ToEnableFaststart(String src, String dst);
    public static native int yyvideo_processMp4ToEnableFaststart2(String src, String dst);
    public static native long yyvideo_get_millisecond_timestamp();
    public static native void yyvideo_set_proxy_info(boolean bEnable, int nProxyIP, short shProxyPort);
    public static native void yyvideo_set_proxy_auth_name(boolean bEnable, String authName, String authPwd);
    /**
     * Triggers a native crash.
     */
    public static native void yyvideo_triggerCrash();

    public native void yyvideo_setConfigs(int keys[], int values[]);
    public native void yyvideo_setCommonConfigs(String names[], String values[]);
    public native void yyvideo_setReportInfos(String[] names, String[] values, String[] extras, int[] types);

    public native void yyvideo_getStreamTraceId(int [] videoTraceId, int [] audioTraceId, String [] hashTraceId);

    public native void yyvideo_enableFec(boolean enableFec);

    public native void yyvideo_setSwHdProbe(boolean ng, int newRot);

    public native void yyvideo_setPreProcessTime(int time, int option);
    public native void yyvideo_enablePlayRecord(boolean enabled, int bigVideoDelayTime);
    public native void yyvideo_enableResident();
    public native void yyvideo_enableVideoDataWithAck(boolean enableAck);
    public native void yyvideo_enableVideoInterleave(boolean enableInterleave);
    public native void yyvideo_enableP2pInServer(boolean enable);
    public native void yyvideo_enableP2pPunch(boolean enable, int punchType);

    public native void yyvideo_enableHls(boolean enableHttp, int[] backupVsIps, int[] backupVsPorts, int type);

    public native boolean yyvideo_isAnchorUseBbr();

    /**
     * Private, and toggled only by setLogHandler, so native logging and mLogHandler always change
     * together.
     */
    private native void yyvideo_enable_log_handler(boolean enabled);

    public native int yyvideo_getConfigResolutionSize(int index);
    public native void yyvideo_setConfigResolutionType(int resoType);
    public native void yyvideo_setDisableResolutionChange(int disable);
    public native String yyvideo_getSDKVideoPlayStat(String infoName);
    public native void yyvideo_setEffectReportInfos(int report, int header);
    public native void yyvideo_setPlayerRoleAndSeatId(int playerRole, int seatId);
    public native void yyvideo_setHWEncoderForceDisable(int forceDisable);
    public native void yyvideo_setHWDocederForceDisable(int forceDisable);

    private int atlasEnabled = 1;
    public void setAtalsEnabled(boolean isEnabled) {
        this.atlasEnabled = isEnabled? 1: 0;
    }
    public native void yyvideo_setClientVersion(String clientVersion);

    public native void yyvideo_setRoomType(int roomType);

    public native void yyvideo_setSsrcId(byte ssrcId);

    public native void yyvideo_enableVideoModifiedP2p(boolean enable);

    public native void yyvideo_enableSubscribeCandidateChannel(boolean enable);
    public native void yyvideo_enableGroup(boolean enable);
    public native int yyvideo_getEncryptionStatus();

    public native void yyvideo_enableModifiedCongestionControl(boolean enable);
    public native void yyvideo_enableTrafficSaveMode(boolean enable);
    public native void yyvideo_setPhoneGameSwHdProbeStat(int per, int count, int threshold);
    public native void yyvideo_setPhoneGameWithSwHd(boolean phoneGameIsSwHd);
    public native void yyvideo_setPhoneGameWithSwHdProbe(boolean phoneGameWithSwHdProbe);
    public native void yyvideo_setPhoneGameWithSwHdAlignToShort(boolean phoneGameWithSwHdAlignToShort);
    public native void yyvideo_setPhoneGameWithSwHdEncoderateEnhancement(boolean phoneGameWithSwHdEncoderateEnhancement);
    public native void yyvideo_setLiveResolutionMode(int mode, int option);
    public native void yyvideo_setSessionType(int sessionType);
    public native void yyvideo_setSessionABConfigs(String sessionInfo, String[] names, String[] values);

    public native void yyvideo_setCodeRateRange(int minCodeRate, int maxCodeRate);
    public native void yyvideo_setInitCodeRate(int codeRate);
    public native void yyvideo_setInitFrameRate(int frameRate);
    public native void yyvideo_setLongGopEnabled(boolean enabled);
    public native void yyvideo_setRoundCorner(boolean enable);
    public native void yyvideo_setProfileStatus(int profile, boolean enabled);
    public native void yyvideo_setPKSuppressOffset(float offset, int duration);
    public native void yyvideo_setSenderQualityDetectionParams(int interval, int threshold, int lowCount, int highCount, int windowSize);

    public native void yyvideo_setPgHwV3AdjustResolutionEnable(boolean enable);
    public native void yyvideo_setCongestionControlMode(int ccMode);
    public native int  yyvideo_getCongestionControlMode();

    public native void yyvideo_setAndroidGameHardwareEncodeHdBitrateEnhancement(boolean enable);
    public native void yyvideo_setAndroidGameStdEncodeShorterEdgeAlignEnable(boolean enable);

    public native int yyvideo_getPlayFrameRate(int streamType);

    public native void yyvideo_init_lastSuccessStrategy(int strategy);

    /**
     * Convenience overload that passes -1 for both the maximum encode width and height.
     * setPeerDecoderCfg calls the five-argument form with 0 and 0 instead.
     */
    public void yyvideo_setHWEncoderSpecs(int encodeType, int priorSupportedH264, int priorSupportedVP8) {
        yyvideo_setHWEncoderSpecs(encodeType, priorSupportedH264, priorSupportedVP8, -1, -1);
    }

    /**
     * Overload that passes -1 as the option.
     */
    public void yyvideo_setLiveResolutionMode(int mode) {
        yyvideo_setLiveResolutionMode(mode, -1);
    }

    /**
     * Overload that passes -1 as newRot.
     */
    public void yyvideo_setSwHdProbe(boolean ng) {
        yyvideo_setSwHdProbe(ng, -1);
    }

    /**
     * Only one messenger is held at a time. A second call replaces the first, and later sends go
     * to the new one.
     */
    public void registerMessenger(Messenger messenger) {
        mMsgSender.mMessenger = messenger;
    }

    /**
     * After this call the inline senders in this class find a null messenger, log, and drop the
     * message.
     */
    public void unregisterMessenger() {
        mMsgSender.mMessenger = null;
    }

    /**
     * Packs a redirect result into message 13000. The Bundle keys differ from the parameter names:
     * meta goes under timestamp, phoneId under sid, netType under mediaType and for_reg_vcdn under
     * redirectCount, so receivers must read those keys. Any exception from building or sending,
     * including a RemoteException from Messenger.send, is logged and swallowed.
     */
    public void onRedirectDirectorCallback(int size, int[] ips, short [][]tcpPorts,  short [][]udpPorts, long meta, int phoneId, byte[] cookie, int netType, int for_reg_vcdn) {
        MsgSender sndr = mMsgSender;
        if (sndr.mMessenger == null) {
            Logger.warn("yy-biz", "sendSimpleCmd: null mMessenger");
            return;
        }

        try {
            Message msg = Message.obtain(null, 13000);
            Bundle data = new Bundle();
            data.putInt("size", size);
            data.putIntArray("ips", ips);
            // Bundle has no setter for short[][], so the port tables go in through
            // putSerializable, which arrays support.
            data.putSerializable("tcpPorts", tcpPorts);
            data.putSerializable("udpPorts", udpPorts);
            data.putLong("timestamp", meta);
            data.putInt("sid", phoneId);
            data.putInt("mediaType", netType);
            data.putByteArray("cookie", cookie);
            data.putInt("redirectCount", for_reg_vcdn);
            msg.setData(data);
            sndr.mMessenger.send(msg);
        } catch (Exception e) {
            Logger.errorWithThrowable("yy-biz", "send message to Video CallBack failed", e);
        }
    }

    /**
     * Sends 13002 with ret under uid, appId under sid, and the AB flag string under abflag. With
     * no messenger registered, it logs at error level and returns.
     */
    public void onLoginResABFlagCallback(int ret, int appId, String abFlag) {
        MsgSender sndr = mMsgSender;
        if(sndr.mMessenger == null) {
            Logger.error("yy-biz", "sendSimpleCmd: null mMessenger");
            return;
        }

        try {
            Message msg = Message.obtain(null, 13002);
            Bundle data = new Bundle();
            data.putInt("uid", ret);
            data.putInt("sid", appId);
            data.putString("abflag", abFlag);
            msg.setData(data);
            sndr.mMessenger.send(msg);
        } catch (Exception e) {
            Logger.errorWithThrowable("yy-biz", "send message to Video CallBack failed", e);
        }
    }

    /**
     * Same shape as onLoginResABFlagCallback, but it uses code 13001 and stores resCode as a short
     * under the key resCode.
     */
    public void onLoginDirectorResCallback(int ret, int appId, short resCode) {
        MsgSender sndr = mMsgSender;
        if(sndr.mMessenger == null) {
            Logger.error("yy-biz", "sendSimpleCmd: null mMessenger");
            return;
        }

        try {
            Message msg = Message.obtain(null, 13001);
            Bundle data = new Bundle();
            data.putInt("uid", ret);
            data.putInt("sid", appId);
            data.putShort("resCode", resCode);
            msg.setData(data);
            sndr.mMessenger.send(msg);
        } catch (Exception e) {
            Logger.errorWithThrowable("yy-biz", "send message to Video CallBack failed", e);
        }
    }

    /**
     * Handles one single-stream decoded frame. Without a surface view it only reports 19001 and
     * returns. Otherwise it sends the one-time 19002 and any stream-state change, then, under
     * nextFrameLock, sizes the buffer and copies the pixels in with their metadata. After the lock
     * it updates mix and crop info, marks playback started on the first frame, and requests a
     * render.
     */
    public void onVideoDecodeCallBack(int uid, int width, int height, byte mixMask,
                                      int mixCount, int cropX, int cropY, int cropWidth,
                                      int cropHeight, int rotation, int displayRotation,
                                      int isMirror, int isSwap, byte orientationFlag,
                                      byte renderMode, byte renderModeExtra,
                                      boolean streamActive, boolean fullRange){
        if(mDecodeCallback == null) {
            return;
        }
        // Cast precondition: any callback of another type throws ClassCastException here.
        YYVideo videoHandler = ((YYVideo.DecodeCallbackImpl) mDecodeCallback).getVideo();

        if (videoHandler.glSurfaceView != null) {
            // 19002 is sent once per YYVideo, because initDone is set only after a listener
            // received it. With no listener attached, the check repeats on every frame until one
            // is.
            if (!videoHandler.initDone && videoHandler.sdkStarted) {
                YYVideo.VideoEventListener ls = videoHandler.listener;
                if (ls != null) {
                    ls.onStatus(19002);
                    videoHandler.initDone = true;
                }
            }

            // Reports only transitions. streamPlaying keeps the last value even when no listener
            // is set, so 12002 fires once per change, with 1 for active and 0 for inactive.
            if (videoHandler.streamPlaying != streamActive) {
                Logger.info("YYVideo", "stream state changed to " + streamActive);
                // As with the calls around it, the listener is null-checked here.
                YYVideo.VideoEventListener ls = videoHandler.listener;
                if (ls != null) {
                    ls.onStatusWithParam(12002, streamActive ? 1 : 0);
                }
                videoHandler.streamPlaying = streamActive;
            }

            // Every replacement or mutation of nextFrame happens under nextFrameLock. The finally
            // block also releases the lock on the early return below.
            videoHandler.nextFrameLock.lock();
            try {
                // YUV 4:2:0 takes 1.5 bytes per pixel, so a 640x360 frame needs 640*360*3/2 =
                // 345600 bytes. The integer math multiplies before dividing, so odd sizes round
                // down: 3x3 gives 27/2 = 13.
                int yuvLength = width * height * 3/2;
                RenderFrame current = videoHandler.nextFrame;
                ByteBuffer currentBuffer;
                // A buffer with capacity of at least yuvLength is reused, so a larger buffer stays
                // in place after the size drops. Otherwise a fresh RenderFrame gets a direct
                // buffer that native_copy can write into from native code. The other fields of the
                // fresh frame start at their defaults.
                if (current == null || (currentBuffer = current.buffer) == null || currentBuffer.capacity() < yuvLength) {
                    videoHandler.nextFrame = new RenderFrame();
                    videoHandler.nextFrame.buffer = ByteBuffer.allocateDirect(yuvLength);
                }
                // fallbackWidth and fallbackHeight hold the last single-stream size. A change
                // marks the renderer viewport dirty and sends 5005. onVideoDecodeCallBack2 zeroes
                // them, so the first non-zero-sized single frame after an atlas frame counts as a
                // change.
                if (width != videoHandler.fallbackWidth || height != videoHandler.fallbackHeight) {
                    videoHandler.fallbackWidth = width;
                    videoHandler.fallbackHeight = height;
                    YuvGlRenderer renderer = videoHandler.renderer;
                    if(renderer != null){
                        renderer.viewportDirty = true;
                    }
                    YYVideo.VideoEventListener ls = videoHandler.listener;
                    if(ls != null){
                        ls.onStatus(5005);
                    }
                }
                if (videoHandler.nextFrame == null) {
                    if (videoHandler.outputStarted && videoHandler.renderActive) {
                        Logger.error("YYVideo", "Video output start But renderData=null");
                        videoHandler.outputStarted = false;
                    }
                    Logger.warn("YYVideo", "renderData=null");
                    return;
                }
                // Pixels and then size and flags are written under the same lock, so a reader
                // holding nextFrameLock sees pixels and metadata from the same frame.
                native_copy(videoHandler.nextFrame.buffer);
                RenderFrame frame = videoHandler.nextFrame;
                frame.drawn = false;
                frame.valid = false;
                frame.width = width;
                frame.height = height;
                frame.offsetY = 0;
                frame.offsetX = 0;
                // Only isMirror == 1 counts as mirrored, while any non-zero isSwap counts as
                // swapped: an isMirror of 2 gives false, and an isSwap of 2 gives true.
                frame.mirror = isMirror == 1;
                frame.swapped = (isSwap == 0 ? false : true);
                // Computed before fullRange is overwritten, so it is true exactly on the frames
                // where the range flag flips. On a freshly allocated frame it compares against
                // that frame's default.
                frame.fullRangeChanged = frame.fullRange != fullRange;
                frame.fullRange = fullRange;
            } finally {
                videoHandler.nextFrameLock.unlock();
            }

            // Mix info and crop/orientation are updated after nextFrameLock is released, once the
            // pixels are already in place.
            videoHandler.setVideoMixInfo(mixMask, mixCount, blendUids);
            videoHandler.updateCropAndOrientation(
                    cropX,
                    cropY,
                    cropWidth,
                    cropHeight,
                    rotation,
                    displayRotation,
                    orientationFlag,
                    renderMode,
                    renderModeExtra);
            // firstFrameRendered makes the native playing flag turn true once per YYVideo. The
            // call goes through VideoJni.proxy rather than this reference.
            if (!videoHandler.firstFrameRendered) {
                videoHandler.firstFrameRendered = true;
                VideoJni.proxy.yyvideo_setVideoPlaying(true);
            }
            // Read into a local, so the null check and requestRender act on the same view.
            GLSurfaceView view = videoHandler.glSurfaceView;
            if (view != null) {
                view.requestRender();
            }
            return;
        }
        // Reached only when there is no surface view. The frame is dropped, and once the SDK has
        // started, each dropped frame sends 19001.
        if (videoHandler.sdkStarted) {
            YYVideo.VideoEventListener ls = videoHandler.listener;
            if (ls != null) {
                ls.onStatus(19001);
            }
        }

        Logger.warn("YYVideo", "setSurfaceView is not called yet");
    }

    /**
     * Handles a multi-seat frame. Native code packs count seats back to back into one atlasPixels
     * buffer, and the per-seat geometry comes from the interactiveInfo arrays. Surface and 19002
     * handling match onVideoDecodeCallBack, but this path does no stream-state tracking.
     */
    public void onVideoDecodeCallBack2(int count, int canvasWidth, int canvasHeight, int layoutFlag) {
        if (mDecodeCallback == null) {
            return;
        }
        YYVideo videoHandler = ((YYVideo.DecodeCallbackImpl) mDecodeCallback).getVideo();
        if (videoHandler.glSurfaceView == null) {
            if (videoHandler.sdkStarted) {
                YYVideo.VideoEventListener ls = videoHandler.listener;
                if (ls != null) {
                    ls.onStatus(19001);
                }
            }
            Logger.warn("YYVideo", "setSurfaceView is not called yet");
            return;
        }

        if (!videoHandler.initDone && videoHandler.sdkStarted) {
            YYVideo.VideoEventListener ls = videoHandler.listener;
            if (ls != null) {
                ls.onStatus(19002);
                videoHandler.initDone = true;
            }
        }

        // total yuv420p size of all seats, and a bit mask of the occupied seat ids
        int totalLength = 0;
        // For example, seats 0 and 3 give a mask of 1 | 8 = 9. Seat ids must stay within 0 to 31,
        // because Java masks the shift count to five bits and seat 32 would set bit 0 again.
        int seatMask = 0;
        for (int index = 0; index < count; index++) {
            // For example, two 320x240 seats give 115200 + 115200 = 230400 bytes. A count of 0
            // leaves both totalLength and seatMask at 0.
            totalLength = interactiveInfo_width[index] * interactiveInfo_height[index] * 3 / 2 + totalLength;
            seatMask |= 1 << interactiveInfo_seatId[index];
        }

        videoHandler.nextFrameLock.lock();
        try {
            RenderFrame current = videoHandler.nextFrame;
            ByteBuffer currentBuffer;
            // atlasPixels is reused when it is large enough. Otherwise a new RenderFrame gets a
            // direct buffer of totalLength, and the single-stream buffer field is not carried over
            // to the new frame.
            if (current == null || (currentBuffer = current.atlasPixels) == null || currentBuffer.capacity() < totalLength) {
                videoHandler.nextFrame = new RenderFrame();
                videoHandler.nextFrame.atlasPixels = ByteBuffer.allocateDirect(totalLength);
            }
            // Zeroing the single-stream size forces the next onVideoDecodeCallBack with a non-zero
            // size to mark the viewport dirty and send 5005.
            videoHandler.fallbackWidth = 0;
            videoHandler.fallbackHeight = 0;
            RenderFrame frame = videoHandler.nextFrame;
            // baseWidth and baseHeight carry the canvas size the seat rectangles are placed in.
            // The frame's own width and height are set to 0 further down.
            frame.atlasCount = count;
            frame.baseWidth = canvasWidth;
            frame.baseHeight = canvasHeight;
            frame.layoutFlag = layoutFlag;
            // Only the first count entries are copied, so every destination array in RenderFrame
            // must hold at least count elements. Colour matrix flags land in bt709Flags and
            // full-range flags land in fullRangeFlags.
            System.arraycopy(interactiveInfo_width, 0, frame.widths, 0, count);
            System.arraycopy(interactiveInfo_height, 0, videoHandler.nextFrame.heights, 0, count);
            System.arraycopy(interactiveInfo_left, 0, videoHandler.nextFrame.xStarts, 0, count);
            System.arraycopy(interactiveInfo_right, 0, videoHandler.nextFrame.xEnds, 0, count);
            System.arraycopy(interactiveInfo_top, 0, videoHandler.nextFrame.yStarts, 0, count);
            System.arraycopy(interactiveInfo_bottom, 0, videoHandler.nextFrame.yEnds, 0, count);
            System.arraycopy(colorMatrixArray, 0, videoHandler.nextFrame.bt709Flags, 0, count);
            System.arraycopy(isFullrangeArray, 0, videoHandler.nextFrame.fullRangeFlags, 0, count);
            System.arraycopy(interactiveInfo_uid, 0, videoHandler.nextFrame.uids, 0, count);
            RenderFrame renderData = videoHandler.nextFrame;
            if (renderData == null) {
                Logger.warn("YYVideo", "renderData=null");
                return;
            }
            // Fills the atlas with the pixels of every seat in one native call, while the lock is
            // still held.
            native_copy(renderData.atlasPixels);
            RenderFrame output = videoHandler.nextFrame;
            output.drawn = false;
            output.valid = false;
            output.width = 0;
            output.height = 0;
            output.offsetY = 0;
            output.offsetX = 0;
        } finally {
            videoHandler.nextFrameLock.unlock();
        }

        // The mask and uids here come from the seat arrays, whereas the single-stream path passes
        // mixMask and blendUids.
        videoHandler.setVideoMixInfo(seatMask, count, interactiveInfo_uid);
        YYVideo.OrientationFlag flag = YYVideo.OrientationFlag.NONE;
        byte modeValue = (byte) 2;
        YYVideo.RenderMode mode = YYVideo.RenderMode.NONE;
        // Atlas frames carry no crop, rotation or orientation: every value is 0, and both render
        // mode bytes are 2.
        videoHandler.updateCropAndOrientation(0, 0, 0, 0, 0, 0, (byte) 0, modeValue, modeValue);
        if (!videoHandler.firstFrameRendered) {
            videoHandler.firstFrameRendered = true;
            VideoJni.proxy.yyvideo_setVideoPlaying(true);
        }
        GLSurfaceView view = videoHandler.glSurfaceView;
        if (view != null) {
            view.requestRender();
        }
    }

    /**
     * Type 0 sends 18053 and type 1 sends 18054; any other type sends nothing. sid, uids, length,
     * mode and result are passed through unchanged.
     */
    public void onTranscodeCallback(int sid, int type, int mode, int[] uids, int length, int result) {
        if (type == 0) {
            mMsgSender.sendTranscodeCmd(18053, sid, uids, length, mode, result);
        } else if (1 == type) {
            mMsgSender.sendTranscodeCmd(18054, sid, uids, length, mode, result);
        }
    }

    /**
     * Marker interface with no methods. The decode callbacks still require the concrete
     * YYVideo.DecodeCallbackImpl.
     */
    public interface DecodeCallback {
    }

    public class FrameOutputBuffer {}

    /**
     * Null disables both decode callbacks. Any other value must be a YYVideo.DecodeCallbackImpl.
     */
    public void setDecodeCallback(DecodeCallback callback) {
        mDecodeCallback = callback;
    }

    /**
     * Acts only when a CommonReporter is set, and that reporter must be an
     * SdkVideoServiceImpl.CommonReporterImpl. content and reportID reach only the info log line,
     * because the task posted to the service's main handler is built from the service alone.
     */
    public void reportCommon(String content, int reportID) {
        if (sdkCommonReporter != null) {
            SdkVideoServiceImpl.CommonReporterImpl reporter = (SdkVideoServiceImpl.CommonReporterImpl) sdkCommonReporter;
            String reportInfo = "id=" + reportID + " , reportJson=" + content;
            Logger.info("lorlator-media", "Video#onCommonReport reportInfo: " + reportInfo);
            SdkVideoServiceImpl service = reporter.getService();
            service.mainHandler.post(new NoOpEventTask(service));
        }
    }

    /**
     * The listener receives a newly constructed StatResult, and this method writes none of the
     * string or integer arguments into it. The object is created even when no listener is set.
     */
    public void getStatResult(String statInfo, int firstValue, int secondValue, int thirdValue, int fourthValue,
                              int fifthValue, int sixthValue, int seventhValue, int eighthValue) {
        StatResult result = new StatResult();
        if (sdkStatResultReportListener != null) {
            sdkStatResultReportListener.onStatResult(result);
        }
    }

    /**
     * Debug.getMemoryInfo fills the object passed to it. getTotalPss then gives the process's
     * total proportional set size in kilobytes.
     */
    public int getUsedMemory() {
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        return info.getTotalPss();
    }

    /**
     * data must not be null, because its length is logged before the listener check. The size is
     * logged at error level whether or not a listener is set.
     */
    public void onSdkStatForMediaLinkReport(byte[] data) {
        Logger.error(TAG, StringBuilderUtils.builder("medialink data size").append(data.length).toString());
        if (sdkStatForMediaLinkReport != null) {
            sdkStatForMediaLinkReport.sdkStatForMediaLinkReport(data);
        }
    }

    /**
     * Same contract as onSdkStatForMediaLinkReport, applied to event reports.
     */
    public void onSdkStatForMediaLinkEventReport(byte[] data) {
        Logger.error(TAG, StringBuilderUtils.builder("onSdkStatForMediaLinkEventReport info size ").append(data.length).toString());
        if (sdkStatForMediaLinkEventReport != null) {
            sdkStatForMediaLinkEventReport.sdkStatForMediaLinkEventReport(data);
        }
    }

    /**
     * The field is read once into a final local, so a concurrent setLogHandler(null) between the
     * check and the call cannot cause a null dereference.
     */
    public void onLogHandlerCallback(String message) {
        final Logger.LogSink logHandler = mLogHandler;
        if (logHandler != null) {
            logHandler.onLog(message);
        }
    }

    /**
     * Passing null to any of these setters stops forwarding for that report type, since each
     * forwarder checks its listener for null.
     */
    public void setCommonReporter(SdkCallbacks.CommonReporter reporter) {
        sdkCommonReporter = reporter;
    }

    public void setSdkStatResultReport(SdkCallbacks.StatResultListener reporter) {
        sdkStatResultReportListener = reporter;
    }

    public void setSdkStatForMediaLinkReport(SdkCallbacks.MediaLinkReporter reporter) {
        sdkStatForMediaLinkReport = reporter;
    }

    public void setSdkStatForMediaLinkEventReport(SdkCallbacks.MediaLinkEventReporter reporter) {
        sdkStatForMediaLinkEventReport = reporter;
    }

    /**
     * The data listener backs the strategy and UDP-port persistence methods below. While it is
     * null, those methods do nothing beyond their debug logs.
     */
    public void setSdkDataListener(SdkCallbacks.DataListener listener) {
        sdkDataListener = listener;
    }

    /**
     * Order matters: the handler is stored before native logging is enabled, so the first native
     * line finds it. On the way out, native logging is disabled before the handler is cleared.
     */
    public void setLogHandler(Logger.LogSink callback) {
        if (callback != null) {
            mLogHandler = callback;
            yyvideo_enable_log_handler(true);
        } else {
            yyvideo_enable_log_handler(false);
            mLogHandler = null;
        }
    }

    /**
     * Builds a fresh HwCodecConfig, replacing any previous one, and copies its encoder entries,
     * high-bit flag and decoder entries into locals under mCodecConfigLock. It then applies them
     * to encoder2 and decoder2 under encoderAndDecoderLock. The config getters below return
     * defaults until this has run.
     */
    public void initHardwareCodec() {
        HwCodecConfig.CodecEntry[] encoderEntries = null;
        HwCodecConfig.CodecEntry[] decoderEntries = null;
        boolean isHighBitEnabled = false;
        synchronized (mCodecConfigLock) {
            mCodecConfig = new HwCodecConfig(false);
            encoderEntries = mCodecConfig.getEncoderEntries();
            isHighBitEnabled = mCodecConfig.isHighBitEnabled();
            decoderEntries = mCodecConfig.getDecoderEntries();
        }
        synchronized (encoderAndDecoderLock) {
            encoder2.setConfig(encoderEntries, isHighBitEnabled);
            decoder2.setConfig(decoderEntries);
        }
    }

    public void updateHardwareCodecStateForPhoneGame() {
        Logger.error(TAG, "updateHardwareCodecStateForPhoneGame");
        synchronized (mCodecConfigLock) {
            if (mCodecConfig != null) {
                AbConfigParser.getInstance();
                AbConfigParser.LIVETYPE liveType = AbConfigParser.LIVETYPE.PHONE_GAME_LIVE;
                AbConfigParser.getInstance();
            }
        }

    }

    /**
     * Without a config it logs and returns. Otherwise it reapplies the encoder entries to
     * encoder2, then pushes the supported codec mask and the encoder specs to native code.
     */
    public void updateHardwareCodecForPhoneGame() {
        int encodeConfig = 0;
        int encoderMode = 0;
        HwCodecConfig.CodecEntry[] encoderEntries = null;
        boolean isHighBitEnabled = false;
        synchronized (mCodecConfigLock) {
            if (mCodecConfig == null) {
                Logger.error(TAG, "updateHardwareCodecForPhoneGame failed! codecConfig not init yet");
                return;
            }
            encodeConfig = mCodecConfig.getEncoderConfig();

            encoderEntries = mCodecConfig.getEncoderEntries();
            isHighBitEnabled = mCodecConfig.isHighBitEnabled();
            encoderMode = mCodecConfig.encoderMode;
        }
        synchronized (encoderAndDecoderLock) {
            // Unlike the other codec paths in this class, this one null-checks encoder2 before
            // using it.
            if (encoder2 != null) encoder2.setConfig(encoderEntries, isHighBitEnabled);
        }

        Logger.error(TAG, StringBuilderUtils.builder("updateHardwareCodecForPhoneGame decoderCfg = ").append(mDecoderCfg)
                .append(", encoderCfg = ").append(encodeConfig).toString());
        // The compound assignment stores bit 0 into mDecoderCfg before masking. With mDecoderCfg 4
        // and encodeConfig 5, mDecoderCfg becomes 5 and the native call gets 5 & 5 = 5. Bit 0 is
        // always requested, so it survives whenever the encoder config has it.
        yyvideo_setSupportCodecType((mDecoderCfg |= 1) & encodeConfig);

        // bits 27 and 26 of the encoder config carry the prior H.264 / VP8 support flags
        boolean isLandSupport = (encodeConfig & 0x8000000) != 0;
        boolean isPortraitSupport = (encodeConfig & 0x4000000) != 0;
        yyvideo_setHWEncoderSpecs(encoderMode, (isLandSupport ? 1 : 0), (isPortraitSupport ? 1 : 0));
    }

    /**
     * Stores decoderCfg as received, without bit 0, but sends (decoderCfg | 1) & encodeConfig:
     * decoderCfg 2 with encodeConfig 3 sends 3, and decoderCfg 0 with encodeConfig 6 sends 0. The
     * encoder specs go out with 0, 0 as the maximum size. Without a config, nothing is stored or
     * sent.
     */
    public void setPeerDecoderCfg(int decoderCfg) {
        int encodeConfig = 0;
        int encoderMode = 0;
        synchronized (mCodecConfigLock) {
            if (mCodecConfig == null) {
                Logger.error(TAG, "setPeerDecoderCfg error! codecConfig not init yet");
                return;
            }
            encodeConfig = mCodecConfig.getEncoderConfig();
            encoderMode = mCodecConfig.encoderMode;
        }
        Logger.error(TAG, "setPeerDecoderCfg decoderCfg = " + decoderCfg + ", encoderCfg = " + encodeConfig);
        mDecoderCfg = decoderCfg;
        yyvideo_setSupportCodecType((decoderCfg | 1) & encodeConfig);

        boolean isLandSupport = (encodeConfig & 0x8000000) != 0;
        boolean isPortraitSupport = (encodeConfig & 0x4000000) != 0;
        yyvideo_setHWEncoderSpecs(encoderMode, (isLandSupport ? 1 : 0), (isPortraitSupport ? 1 : 0), 0, 0);
    }

    public void setHwEncodeForPhoneGame(boolean enable) {
        Logger.error(TAG, "setHwEncodeForPhoneGame " + enable);
        yyvideo_setHwEncodeForPhoneGame(enable);
    }

    /**
     * Bits 0 and 2 of the encoder config count as hardware encode support: a config of 4 or 1
     * gives true, and 2 or 8 gives false. Before initHardwareCodec it returns false.
     */
    public boolean isSupportHardWareEncode() {
        int encoderConfig = 0;
        boolean isSupport = false;
        synchronized (mCodecConfigLock) {
            if (mCodecConfig == null) {
                Logger.error(TAG, "isSupportHardWareEncode error! codecConfig not init yet");
                return false;
            }
            encoderConfig = mCodecConfig.getEncoderConfig();
        }

        if ((encoderConfig & 5) > 0) {
            isSupport = true;
        }
        Logger.error(TAG, "isSupportHardWareEncode = " + isSupport);

        return isSupport;
    }

    public void set360pTo720pDisabledByAB(boolean isDisable) {
        isHwCodecDisabled = isDisable;
    }

    public boolean get360pTo720pDisabledByAB() {
        return isHwCodecDisabled;
    }

    /**
     * Switches the encoder mode through HwCodecConfig.updateMode. When updateMode returns true, it
     * resets the peer decoder config to 0 and reapplies the encoder entries to encoder2.
     */
    public void updateCodecTypeAndSwitchByAB(boolean isHardwareOn, boolean oldVideoMode) {
        HwCodecConfig.CodecEntry[] encoderEntries = null;
        boolean isHighBitEnabled = false;
        // The conditions short-circuit, so updateMode runs only after the AB switch, the
        // 360p-to-720p block and the null check have all passed.
        synchronized (mCodecConfigLock) {
            // Calling this before initHardwareCodec, or after unInitHardwareCodec, returns early
            // without changing anything.
            if(!AbConfigParser.getInstance().shouldUseHwEncodeFor360pTo720p()
                    || VideoJni.proxy.get360pTo720pDisabledByAB()
                    || mCodecConfig == null
                    || !mCodecConfig.updateMode(isHardwareOn, oldVideoMode)) {
                return;
            }

            // Called while mCodecConfigLock is held. If VideoJni.proxy is this instance, Java's
            // reentrant monitors let setPeerDecoderCfg take the same lock again. It resends the
            // codec mask and encoder specs with a peer config of 0.
            VideoJni.proxy.setPeerDecoderCfg(0);
            encoderEntries = mCodecConfig.getEncoderEntries();
            isHighBitEnabled = mCodecConfig.isHighBitEnabled();
        }

        // Only the encoder is reconfigured here; decoder2 keeps its current entries.
        synchronized (encoderAndDecoderLock) {
            encoder2.setConfig(encoderEntries, isHighBitEnabled);
        }

    }

    /**
     * Clears the config first, so the config getters start returning defaults, and then hands null
     * entries to both codecs.
     */
    public void unInitHardwareCodec() {
        synchronized (mCodecConfigLock) {
            mCodecConfig = null;
        }
        synchronized (encoderAndDecoderLock) {
            encoder2.setConfig(null, false);
            decoder2.setConfig(null);
        }
    }

    /**
     * Returns the config's AB flag, or 0 before initHardwareCodec.
     */
    public int getHDEncodingEnable() {
        int ret = 0;
        synchronized (mCodecConfigLock) {
            if(mCodecConfig == null) {
                Logger.error(TAG, "getEncoderCfg error! codecConfig not init yet");
                return ret;
            }
            ret = mCodecConfig.getAbFlag();
        }
        Logger.info(TAG, "getHDEncodingEnable = " + ret);
        return ret;
    }

    /**
     * Returns false in every case. The lock is taken only to log when the config is absent.
     */
    public boolean getHWEncodeTestEnable() {
        synchronized (mCodecConfigLock) {
            if(mCodecConfig == null) {
                Logger.error(TAG, "getEncoderCfg error! codecConfig not init yet");
                return false;
            }
        }
        Logger.info(TAG, "getHDEncodingEnable = false");
        return false;
    }

    /**
     * Returns the config's decoderConfig field, or 0 without a config. This is separate from
     * mDecoderCfg, the peer value kept by setPeerDecoderCfg.
     */
    public int getDecoderCfg() {
        int ret = 0;
        synchronized (mCodecConfigLock) {
            if(mCodecConfig == null) {
                Logger.error(TAG, "getDecoderCfg error! codecConfig not init yet");
                return ret;
            }
            ret = mCodecConfig.decoderConfig;
        }
        Logger.error(TAG, "getDecoderCfg = " + ret);
        return ret;
    }

    /**
     * Writes the flag as 1 or 0 both to the shared SdkEnvironment configuration, where
     * isHWEncoderForceDisable reads it, and to native code. setHWDocederForceDisable below does
     * the same for the decoder.
     */
    public void setHWEncoderForceDisable(boolean isDisable) {
        SdkEnvironment.CONFIG.hwEncoderForceDisabled = isDisable ? 1 : 0;
        yyvideo_setHWEncoderForceDisable(isDisable ? 1 : 0);
    }

    public void setHWDocederForceDisable(boolean isDisable) {
        SdkEnvironment.CONFIG.forceDisableHwDecoder = isDisable ? 1 : 0;
        yyvideo_setHWDocederForceDisable(isDisable ? 1 : 0);
    }

    /**
     * Any positive stored value reads as 1, and zero or a negative value reads as 0.
     */
    public int isHWEncoderForceDisable() {
        if (SdkEnvironment.CONFIG.hwEncoderForceDisabled > 0) {
            return 1;
        }
        return 0;
    }

    public int isHWDecoderForceDisable() {
        if (SdkEnvironment.CONFIG.forceDisableHwDecoder > 0) {
            return 1;
        }
        return 0;
    }

    // -- used by media codec video encoder/decoder --
    @Override
    public int getHWDecoderCfg() {
        // Returns the config's hwCodecConfig field while still holding the lock, or 0 before
        // initHardwareCodec.
        synchronized (mCodecConfigLock) {
            if(mCodecConfig == null) {
                Logger.error(TAG, "getHWDecoderCfg error! codecConfig not init yet");
                return 0;
            }
            return mCodecConfig.hwCodecConfig;
        }
    }

    /**
     * Returns 0 in every case; a missing config only changes which line is logged.
     */
    public int getHWDecoderEnable() {
        synchronized (mCodecConfigLock) {
            if(mCodecConfig == null) {
                Logger.error(TAG, "getDecoderCfg error! codecConfig not init yet");
                return 0;
            }
        }
        Logger.info(TAG, "getHWDecoderEnable = " + 0);
        return 0;
    }

    /**
     * Returns HwCodecConfig.getEncoderBit(), or 0 without a config.
     */
    public int getHWEncoderEnable() {
        int encodeConfig = 0;
        synchronized (mCodecConfigLock) {
            if (mCodecConfig == null) {
                Logger.error(TAG, "getEncoderCfg error! codecConfig not init yet");
                return 0;
            }
            encodeConfig = mCodecConfig.getEncoderBit();
        }
        Logger.error(TAG, "getHWEncoderEnable = " + encodeConfig);
        return encodeConfig;
    }

    @Override
    public int codec_convert2Yuv420p(int srcFmt, ByteBuffer src, int numLeft, int numTop, int pitches, int rotation, int isMirror, int width, int height) {
        return yyvideo_convert2Yuv420p(srcFmt, src, numLeft, numTop, pitches, rotation, isMirror, width, height);
    }

    @Override
    public int codec_hardware_decoder_put_frame(ByteBuffer bBuf) {
        return yyvideo_hardware_decoder_put_frame(bBuf);
    }

    /**
     * As an inner class it reaches this proxy's mMsgSender. A config change with a configLevel of
     * 0 or above sends 12000, and a negative level sends nothing.
     */
    public class ConfigChangeListener implements SdkEnvironment.MediaConfig.ConfigChangeListener {
        @Override
        public void onConfigChanged() {
            if(SdkEnvironment.CONFIG.configLevel >= 0) {
                mMsgSender.sendSimpleCmd(12000);
            }
        }
    }

    /**
     * Sets the calling thread's priority; returns false if the permission is denied.
     */
    public boolean setThreadPriority(int priority) {
        // Only SecurityException is caught; any other exception from setThreadPriority reaches the
        // caller.
        try {
            android.os.Process.setThreadPriority(priority);
        } catch (SecurityException e) {
            Logger.error(TAG, "permission denied.");
            return false;
        }
        return true;
    }

    /**
     * Hands the strategy that ended a session to the data listener for storage.
     * initLastSuccessStrategy reads it back into native code.
     */
    public void recordLastSuccessStrategy(int endType) {
        Logger.debug(TAG, "recordLastSuccessStrategy " + endType);
        if (sdkDataListener != null) {
            sdkDataListener.recordLastSuccessStrategy(endType);
        }
    }

    /**
     * With no listener set, native code is not given a strategy at all.
     */
    public void initLastSuccessStrategy() {
        if (sdkDataListener != null) {
            yyvideo_init_lastSuccessStrategy(sdkDataListener.getLastSuccessStrategy());
        }
    }

    /**
     * Insert, erase and clear forward one-to-one to the data listener's port map.
     * initGlobalRecvUdpPortMap sends that map back to native code.
     */
    public void insertGlobalRecvUdpPort(int port, long receiveTime) {
        Logger.debug(TAG, "insertGlobalRecvUdpPort port " + port + " lastTimeStamp " + receiveTime);
        if (sdkDataListener != null) {
            sdkDataListener.insertGlobalRecvUdpPort(port, receiveTime);
        }
    }

    public void eraseGlobalRecvUdpPort(int port) {
        Logger.debug(TAG, "eraseGlobalRecvUdpPort " + port);
        if (sdkDataListener != null) {
            sdkDataListener.eraseGlobalRecvUdpPort(port);
        }
    }

    public void clearGlobalRecvUdpPortMap() {
        Logger.debug(TAG, "clearGlobalRecvUdpPortMap");
        if (sdkDataListener != null) {
            sdkDataListener.clearGlobalRecvUdpPortMap();
        }
    }

    /**
     * Flattens the listener's port map into two parallel arrays in the map's iteration order, so
     * ports[i] pairs with timeStamps[i]: {5000=100, 5001=200} gives [5000, 5001] and [100, 200] in
     * some order. An empty map still reaches native code with length 0, and a null key or value
     * throws NullPointerException on unboxing.
     */
    public void initGlobalRecvUdpPortMap() {
        if (sdkDataListener != null) {
            Map<Integer, Long> portMap = sdkDataListener.getGlobalRecvUdpPortMap();
            if (portMap != null) {
                int length = portMap.size();
                int[] ports = new int[length];
                long[] timeStamps = new long[length];
                int index = 0;
                for (Map.Entry<Integer, Long> entry : portMap.entrySet()) {
                    ports[index] = entry.getKey();
                    timeStamps[index] = entry.getValue();
                    index++;
                }
                yyvideo_init_globalRecvUdpPortMap(length, ports, timeStamps);
            }
        }
    }

    public native void yyvideo_init_globalRecvUdpPortMap(int length, int[] ports, long[] timeStamps);

    /**
     * Maps native event numbers to message codes and ignores unknown numbers. Compared with the
     * two-argument overload, event 22 here sends 6003 without param, 24 and 25 send no param, 44
     * builds a Bundle, and 55 and 56 send arrays. Events 33, 46 and 50 exist only here, while 59
     * and 66 exist only in the other overload.
     */
    public void onMsgCallBack(int msg, int param, int []extraInt, short [][]tcpPorts, short [][]udpPorts, int []extraIntA, int lengthz, long extraTime) {
        switch (msg) {
            case 12:
                mMsgSender.sendSimpleCmd(11000);
                break;
            case 58:
                mMsgSender.sendIntCmd(18071, param);
                break;
            case 32:
                mMsgSender.sendIntCmd(14000, param);
                break;
            case 33:
                mMsgSender.sendIntCmd(15000, param);
                break;
            case 0:
                mMsgSender.sendSimpleCmd(5003);
                break;
            case 1:
                mMsgSender.sendIntCmd(5004, param);
                break;
            case 2:
                mMsgSender.sendIntCmd(5002, param);
                break;
            case 3:
                mMsgSender.sendSimpleCmd(9000);
                break;
            case 4:
                mMsgSender.sendSimpleCmd(9001);
                break;
            case 5:
                mMsgSender.sendSimpleCmd(10000);
                break;
            case 6:
                mMsgSender.sendSimpleCmd(10001);
                break;
            case 7:
                mMsgSender.sendSimpleCmd(5010);
                break;
            case 8:
                Logger.debug(TAG, "onVideoMsgCallBack kVideoSdkServerReget sid " + param);
                mMsgSender.sendIntCmd(5011, param);
                break;
            case 14:
                mMsgSender.sendSimpleCmd(5012);
                break;
            case 15:
                mMsgSender.sendSimpleCmd(5013);
                break;
            case 16:
                mMsgSender.sendSimpleCmd(5014);
                break;
            case 17:
                mMsgSender.sendSimpleCmd(5015);
                break;
            case 18:
                mMsgSender.sendSimpleCmd(5016);
                break;
            case 19:
                mMsgSender.sendSimpleCmd(5017);
                break;
            case 20:
                mMsgSender.sendSimpleCmd(5018);
                break;
            case 21:
                mMsgSender.sendSimpleCmd(5019);
                break;
            case 22:
                mMsgSender.sendSimpleCmd(6003);
                break;
            case 23:
                mMsgSender.sendSimpleCmd(6004);
                break;
            case 24:
                mMsgSender.sendSimpleCmd(5021);
                break;
            case 25:
                mMsgSender.sendSimpleCmd(5022);
                break;
            case 26:
                mMsgSender.sendSimpleCmd(5027);
                break;
            case 27:
                mMsgSender.sendSimpleCmd(5028);
                break;
            case 28:
                mMsgSender.sendSimpleCmd(5029);
                break;
            case 29:
                mMsgSender.sendIntCmd(12001, param);
                break;
            case 30:
                mMsgSender.sendIntCmd(5030, param);
                break;
            case 43:
                mMsgSender.sendIntCmd(16001, param);
                break;
            // Built inline because sid must go in as a long taken from extraTime, with param under
            // info. With no messenger registered, it logs and leaves the switch through break.
            case 44: {
                Logger.debug(TAG, "onVideoMsgCallBack kVideoSdkFailVsIpReport ip " + param + " sid " + extraTime);
                MsgSender sndr = mMsgSender;
                if (sndr.mMessenger == null) {
                    Logger.warn("yy-biz", "sendSimpleCmd: null mMessenger");
                    break;
                }
                try {
                    Message message = Message.obtain(null, 16002);
                    Bundle data = new Bundle();
                    data.putInt("info", param);
                    data.putLong("sid", extraTime);
                    message.setData(data);
                    sndr.mMessenger.send(message);
                } catch (Exception e) {
                    Logger.errorWithThrowable("yy-biz", "send message to Video CallBack failed", e);
                }
                break;
            }
            case 45:
                mMsgSender.sendIntCmd(16003, param);
                break;
            case 46:
                mMsgSender.sendIntCmd(16005, param);
                break;
            case 50:
                mMsgSender.sendIntCmd(16004, param);
                break;
            case 51:
                mMsgSender.sendIntCmd(18000, param);
                break;
            case 52:
                mMsgSender.sendIntCmd(18010, param);
                break;
            case 53:
                mMsgSender.sendIntCmd(18020, param);
                break;
            case 54:
                mMsgSender.sendIntCmd(18030, param);
                break;
            case 55:
                // extraIntA and lengthz are used only by these two cases, together with param.
                mMsgSender.sendArrayCmd(18040, param, extraIntA, lengthz);
                break;
            case 56:
                mMsgSender.sendArrayCmd(18050, param, extraIntA, lengthz);
                break;
            case 60:
                mMsgSender.sendSimpleCmd(19003);
                break;
            case 61:
                mMsgSender.sendSimpleCmd(19008);
                break;
            case 62:
                mMsgSender.sendSimpleCmd(19004);
                break;
            case 63:
                mMsgSender.sendIntCmd(19005, param);
                break;
            case 64:
                mMsgSender.sendSimpleCmd(19006);
                break;
            case 65:
                mMsgSender.sendSimpleCmd(19007);
                break;
            case 75:
                mMsgSender.sendIntCmd(19015, param);
                break;
            case 76:
                mMsgSender.sendIntCmd(19011, param);
                break;
            case 77:
                mMsgSender.sendIntCmd(19012, param);
                break;
            default:
                break;
        }
    }

    /**
     * Variant for events that carry no extra data. Every case that takes a parameter forwards
     * param as an int.
     */
    public void onMsgCallBack(int msg, int param) {
        switch (msg) {
            case 12:
                mMsgSender.sendSimpleCmd(11000);
                break;
            case 32:
                mMsgSender.sendIntCmd(14000, param);
                break;
            case 0:
                mMsgSender.sendSimpleCmd(5003);
                break;
            case 1:
                mMsgSender.sendIntCmd(5004, param);
                break;
            case 2:
                mMsgSender.sendIntCmd(5002, param);
                break;
            case 3:
                mMsgSender.sendSimpleCmd(9000);
                break;
            case 4:
                mMsgSender.sendSimpleCmd(9001);
                break;
            case 5:
                mMsgSender.sendSimpleCmd(10000);
                break;
            case 6:
                mMsgSender.sendSimpleCmd(10001);
                break;
            case 7:
                mMsgSender.sendSimpleCmd(5010);
                break;
            case 8:
                mMsgSender.sendIntCmd(5011, param);
                break;
            case 14:
                mMsgSender.sendSimpleCmd(5012);
                break;
            case 15:
                mMsgSender.sendSimpleCmd(5013);
                break;
            case 16:
                mMsgSender.sendSimpleCmd(5014);
                break;
            case 17:
                mMsgSender.sendSimpleCmd(5015);
                break;
            case 18:
                mMsgSender.sendSimpleCmd(5016);
                break;
            case 19:
                mMsgSender.sendSimpleCmd(5017);
                break;
            case 20:
                mMsgSender.sendSimpleCmd(5018);
                break;
            case 21:
                mMsgSender.sendSimpleCmd(5019);
                break;
            case 22:
                mMsgSender.sendIntCmd(6003, param);
                break;
            case 23:
                mMsgSender.sendSimpleCmd(6004);
                break;
            case 24:
                mMsgSender.sendIntCmd(5021, param);
                break;
            case 25:
                mMsgSender.sendIntCmd(5022, param);
                break;
            case 26:
                mMsgSender.sendSimpleCmd(5027);
                break;
            case 27:
                mMsgSender.sendSimpleCmd(5028);
                break;
            case 28:
                mMsgSender.sendSimpleCmd(5029);
                break;
            case 29:
                mMsgSender.sendIntCmd(12001, param);
                break;
            case 30:
                mMsgSender.sendIntCmd(5030, param);
                break;
            case 43:
                mMsgSender.sendIntCmd(16001, param);
                break;
            case 44:
                mMsgSender.sendIntCmd(16002, param);
                break;
            case 45:
                mMsgSender.sendIntCmd(16003, param);
                break;
            case 51:
                mMsgSender.sendIntCmd(18000, param);
                break;
            case 52:
                mMsgSender.sendIntCmd(18010, param);
                break;
            case 53:
                mMsgSender.sendIntCmd(18020, param);
                break;
            case 54:
                mMsgSender.sendIntCmd(18030, param);
                break;
            case 55:
                mMsgSender.sendIntCmd(18051, param);
                break;
            case 56:
                mMsgSender.sendIntCmd(18052, param);
                break;
            case 58:
                mMsgSender.sendIntCmd(18071, param);
                break;
            case 59:
                mMsgSender.sendIntCmd(18072, param);
                break;
            case 60:
                mMsgSender.sendSimpleCmd(19003);
                break;
            case 61:
                mMsgSender.sendSimpleCmd(19008);
                break;
            case 62:
                mMsgSender.sendSimpleCmd(19004);
                break;
            case 63:
                mMsgSender.sendIntCmd(19005, param);
                break;
            case 64:
                mMsgSender.sendSimpleCmd(19006);
                break;
            case 65:
                mMsgSender.sendSimpleCmd(19007);
                break;
            case 66:
                mMsgSender.sendIntCmd(5033, param);
                break;
            case 75:
                mMsgSender.sendIntCmd(19015, param);
                break;
            case 76:
                mMsgSender.sendIntCmd(19011, param);
                break;
            case 77:
                mMsgSender.sendIntCmd(19012, param);
                break;
            default:
                break;
        }
    }
}
