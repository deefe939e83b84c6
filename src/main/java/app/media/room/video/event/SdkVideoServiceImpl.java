/*
 * Runs the video side of a room media session around the single video engine kept in
 * SdkServiceImpl.video. initVideo creates that engine, bindVideo loads native libraries and
 * creates the native instance, and configVideo pushes fixed settings, A/B configs and an event
 * listener; stopVideo releases the engine and resetState clears the local flags. The bound and
 * configured flags let each of those steps run once per engine life. Native status events come
 * back through onVideoStatus, which writes first-occurrence timings into the current RoomStat and
 * forwards each event to the main thread. setShowView and setInteractiveUids connect a
 * GLSurfaceView and the per-seat render layout, and dumpVideoStatus builds a text report from
 * native counters.
 */
package app.media.room.video.event;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Messenger;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.view.View;

import com.yy.sdk.proto.IpInfo;
import com.yy.sdk.proto.call.PYYMediaServerInfo;
import com.yy.sdk.util.NetWorkStateCache;
import com.lorlator.mobile.util.ABConfig;
import com.lorlator.mobile.util.AppSubType;
import com.lorlator.mobile.util.AppType;
import com.lorlator.mobile.util.CPUFeatures;
import com.lorlator.mobile.util.PlayRecorder;
import com.lorlator.mobile.util.PlayerRole;
import com.lorlator.mobile.util.Recorder;
import com.lorlator.mobile.util.SdkEnvironment;
import com.lorlator.mobile.util.SessionType;
import com.lorlator.mobile.videosdk.YYVideo;
import com.lorlator.mobile.videosdk.YYVideoJniProxy;
import com.lorlator.mobile.videosdk.util.AbConfigParser;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.core.AppState;
import app.core.AppVersion2;
import app.roomab.config.RoomAbHolder;
import app.sdk.room.call.ext.AppHost;
import app.room.service.RoomServiceImpl;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.util.CommonUtils;
import app.log3.LogWrapper;
import media.control.MediaEngine;
import lib.media.video.jni.VideoJni;
import media.sdk.core.video.SdkCallbacks;
import media.loader.LibraryLoader;
import media.loader.Logger;
import app.render.gl.CameraSettings;
import lib.media.video.render.RenderFrame;
import lib.media.video.render.RenderUserBase;
import app.render.gl.YuvGlRenderer;
import media.report.MediaReporter;
import app.pref.Preferences;
import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;
import solrilin.DeviceUtils;

import org.json.JSONObject;

import sg.bigo.hello.room.app.config.SdkConfigManager;
import sg.bigo.hello.room.impl.stat.PRoomStat;

public class SdkVideoServiceImpl implements SizeChangeListener {
    /**
     * Only dumpVideoStatus reads this, to list the video proxy entries in mVideoProxyInfo; when it
     * is null or the list is empty, that section of the report stays blank.
     */
    public PYYMediaServerInfo mediaServerInfo;
    /**
     * bindVideo sets this only after its whole sequence has run, and it blocks a second bind;
     * resetState clears it together with the other three flags below.
     */
    public boolean bound = false;
    public boolean configured = false;
    public boolean inited = false;
    /**
     * The status task sets this at the end of every run that gets past the zero-uid check,
     * including runs where the media engine is null.
     */
    public boolean statusInitDone = false;
    /**
     * The last layout base given to onSizeChanged. Zero means none has been received, and
     * setOwnerInteractiveUids then uses 720 by 1280.
     */
    public short baseWidth = 0;
    public short baseHeight = 0;
    /**
     * The view most recently passed to setShowView, which compares against it to skip setup for
     * the same view. hasShowView reads it without taking a lock.
     */
    public AtomicReference<GLSurfaceView> showView = new AtomicReference<>(null);
    /**
     * Bound to the main looper. Forwarded status events, the view visibility runnable and the
     * stream status task all run on this handler.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public ArrayList<Integer> uidList = new ArrayList<>();
    /**
     * Kept as one fixed instance so that resetState can cancel a pending post of it through
     * removeCallbacks, which matches by identity.
     */
    public final Runnable obsStreamStatusInitTask = new ObsStreamStatusInitTask();

    /**
     * Reads the native stream state of playState.obsStreamUid and folds it into
     * playState.readyMask, where bit 0 (value 1) stands for audio and bit 1 (value 2) for video.
     * An RTMP state of 1 clears both bits. Otherwise each stream that reports state 0 sets its own
     * bit, and any other state keeps only the other bit. For example, a mask of 3 with a non-zero
     * audio state becomes 3 & 2 = 2, and then a video state of 0 makes it 2 | 2 = 2.
     */
    class ObsStreamStatusInitTask implements Runnable {
        ObsStreamStatusInitTask() {
        }

        @Override
        public void run() {
            int obsUid = SdkVideoServiceImpl.this.playState.obsStreamUid;
            // With no stream uid there is nothing to poll. This return also skips setting
            // statusInitDone.
            if (obsUid == 0) {
                return;
            }
            MediaEngine mediaSdk = SdkVideoServiceImpl.this.mediaManager.media;
            if (mediaSdk != null) {
                // -1 stands in when the SDK is not created. Because -1 is not 1, the code goes on
                // to the per-stream checks, and a -1 audio state (not 0) clears the audio bit.
                int rtmpStreamState = -1;
                if (mediaSdk.isSdkCreated()) {
                    LogWrapper.verbose("yy-media", "[YYMediaAPI]getRtmpStreamState");
                    rtmpStreamState = mediaSdk.sdkHelper.jniProxy.yymedia_get_rtmp_stream_state();
                }
                // The raw RTMP state, including -1, is recorded before it is interpreted.
                SdkVideoServiceImpl.this.playState.lastInfo = rtmpStreamState;
                if (rtmpStreamState == 1) {
                    SdkVideoServiceImpl.this.playState.readyMask = 0;
                } else {
                    int audioStreamState = -1;
                    if (mediaSdk.isSdkCreated()) {
                        LogWrapper.verbose("yy-media", "[YYMediaAPI]getAudioStreamState");
                        audioStreamState = mediaSdk.sdkHelper.jniProxy.yymedia_get_audio_stream_state(obsUid);
                    }
                    if (audioStreamState == 0) {
                        MediaState mediaState = SdkVideoServiceImpl.this.playState;
                        mediaState.readyMask |= 1;
                    } else {
                        MediaState mediaState2 = SdkVideoServiceImpl.this.playState;
                        mediaState2.readyMask &= 2;
                    }
                    // The video bit changes only while a video engine exists; with no engine,
                    // whatever the audio step left in bit 1 stays as it is.
                    if (SdkVideoServiceImpl.this.mediaManager.video != null) {
                        if (VideoJni.proxy.yyvideo_getVideoStreamState(obsUid) == 0) {
                            MediaState mediaState3 = SdkVideoServiceImpl.this.playState;
                            mediaState3.readyMask |= 2;
                        } else {
                            MediaState mediaState4 = SdkVideoServiceImpl.this.playState;
                            mediaState4.readyMask &= 1;
                        }
                    }
                }
                // The mask is final at this point, so the log line and the notification that
                // follows both see the updated value.
                Log2.getActiveLogger().info("lorlator-media", CommonUtils.newBuilderStr("[SdkVideoServiceImpl] mObsAudioAndVideoStreamStatusInitTask mObsStreamStatus:").append(SdkVideoServiceImpl.this.playState.readyMask).toString());
                ((RoomServiceImpl) SdkVideoServiceImpl.this.sdkCallback).notifyLiveVideoState();
            }
            SdkVideoServiceImpl.this.statusInitDone = true;
        }
    }

    public int lastCameraFrameCount = 0;
    public int lastEncodeFrameCount = 0;
    public long lastStatTime = 0L;
    public long lastEncodeBytes = 0L;
    public int lastPlayedFrameCount = 0;
    public AppHost envProvider;
    public Context context;
    public MediaState playState;
    public SdkServiceImpl mediaManager;
    public SdkServiceImpl.EngineConfig sdkCallback;
    public SdkServiceImpl.StateCallback stateCallback;

    /**
     * The context comes from AppState and not from the arguments, and the eventListener argument
     * is not stored.
     */
    public SdkVideoServiceImpl(MediaState state, SdkServiceImpl manager, SdkServiceImpl.EngineConfig serviceCallback, SdkServiceImpl.EventListener eventListener, SdkServiceImpl.StateCallback stateCallback, AppHost sdkEnvProvider) {
        this.envProvider = sdkEnvProvider;
        this.context = AppState.getContext();
        this.playState = state;
        this.mediaManager = manager;
        this.sdkCallback = serviceCallback;
        this.stateCallback = stateCallback;
    }

    /**
     * Records the new base even when no stream uid is set. With a uid, it lays out one seat under
     * mic key 0 whose size equals the base, so the seat always passes the bounds check in
     * setInteractiveUids. For example, 540 by 960 gives one 540 by 960 seat.
     */
    @Override
    public void onSizeChanged(short widthBase, short heightBase) {
        this.baseWidth = widthBase;
        this.baseHeight = heightBase;
        int obsUid = this.playState.obsStreamUid;
        if (obsUid == 0) {
            return;
        }
        HashMap<Integer, RenderUserBase.UserInfo> interactiveUsids = new HashMap<>();
        RenderUserBase.UserInfo seatInfo = new RenderUserBase.UserInfo();
        seatInfo.uid = obsUid;
        seatInfo.width = widthBase;
        seatInfo.height = heightBase;
        seatInfo.offset = (short) 0;
        interactiveUsids.put(0, seatInfo);
        setInteractiveUids(interactiveUsids, widthBase, heightBase, 0);
    }

    /**
     * Returns this service to its state before binding. It does not touch mediaManager.video,
     * which stopVideo clears before calling here. Clearing the callbacks drops any stream status
     * task that is still queued.
     */
    public void resetState() {
        this.bound = false;
        this.configured = false;
        this.inited = false;
        this.statusInitDone = false;
        this.baseWidth = (short) 0;
        this.baseHeight = (short) 0;
        this.playState.readyMask = 0;
        this.playState.obsStreamUid = 0;
        this.playState.lastInfo = -1;
        this.showView.set(null);
        this.mainHandler.removeCallbacks(this.obsStreamStatusInitTask);
    }

    /**
     * Creates the YYVideo only once. A second call while one exists is ignored. Creation and the
     * sub type assignment happen under SdkServiceImpl.initLock so other creators see both
     * together.
     */
    public void initVideo() {
        Log2.getActiveLogger().info("lorlator-media", "[SdkVideoServiceImpl] initVideo");
        if (this.mediaManager.video != null) {
            Log2.getActiveLogger().error("lorlator-media", "[SdkVideoServiceImpl] initVideo has init, ignore");
            return;
        }
        // baseTs is reset here, so videoBoundTs and every first-event timing that onVideoStatus
        // writes later is measured from video init.
        RoomStat pRoomStat = RoomStatManager.getInstance().currentStat;
        pRoomStat.baseTs = SystemClock.elapsedRealtime();
        // Recorded only the first time, in tens of milliseconds since startRealtime; 1,234 ms
        // gives 123. The narrowing to short wraps any span longer than 327,670 ms.
        if (pRoomStat.roomStat.firstReceiveLiveVideoTemplateTs == 0) {
            pRoomStat.roomStat.firstReceiveLiveVideoTemplateTs = (short) ((int) ((SystemClock.elapsedRealtime() - pRoomStat.startRealtime) / 10L));
        }
        SdkServiceImpl manager = this.mediaManager;
        Log2.getActiveLogger().debug("lorlator-media", "[MediaSdkManager] lock createVideo");
        synchronized (SdkServiceImpl.initLock) {
            manager.video = new YYVideo(manager.context, AppType.MultiConference);
            VideoJni.proxy.currentAppSubType = AppSubType.MultiConferenceParty;
        }
        Log2.getActiveLogger().debug("lorlator-media", "[MediaSdkManager] unlock createVideo");
        // Set outside initLock. Only the engine creation and the sub type assignment are paired
        // under the lock.
        VideoJni.proxy.fixGameOrientation = true;
        YYVideo video = manager.video;
        // The new engine starts as a viewer, with capture off and host off. If a renderer already
        // exists, the dirty flags make it recompute its viewport and vertex buffer on its next
        // draw.
        video.captureEnabled = false;
        video.isHost = false;
        YuvGlRenderer renderer = video.renderer;
        if (renderer != null) {
            renderer.pendingDrawPreview = false;
            renderer.viewportDirty = true;
            renderer.vertexBufferDirty = true;
        }
    }

    /**
     * Needs initVideo to have created the engine, and does nothing on repeat calls. The steps run
     * in a fixed order: libraries and recorders are set up first, because their handles are passed
     * to yyvideo_createVideoSdkIns. A null engine context throws IllegalStateException to the
     * caller and leaves bound false.
     */
    public void bindVideo() {
        Log2.getActiveLogger().verbose("lorlator-media", "[SdkVideoServiceImpl] bindVideo");
        YYVideo video = this.mediaManager.video;
        if (video == null) {
            Log2.getActiveLogger().error("lorlator-media", "[SdkVideoServiceImpl] bindVideo but null");
        } else if (this.bound) {
            Log2.getActiveLogger().error("lorlator-media", "[SdkVideoServiceImpl] bindVideo has bind, ignore");
        } else {
            ((RoomServiceImpl) this.stateCallback).isStateTwo();
            if (video.context == null) {
                throw new IllegalStateException("context==null when bind(),plz re-create YYVideo with context");
            }
            // A missing native library is only logged. Binding continues into the native calls
            // below.
            try {
                LibraryLoader.preloadLibraries(video.context);
                video.sdkEnvInit();
                Recorder.acquire();
                Recorder.setLogLevel(2);
                Recorder.setAutoTrim(30000);
                PlayRecorder.acquire();
            } catch (UnsatisfiedLinkError e) {
                Logger.errorWithThrowable("YYVideo", "### load library failed in YYVideo()!!!", e);
            }
            video.continuousFocus = false;
            YYVideoJniProxy jniProxy = VideoJni.proxy;
            // A null Build.BRAND is sent as "unknown". The maximum CPU frequency is divided down
            // from kHz, so 2,400,000 kHz is sent as 2400.
            jniProxy.yyvideo_set_build_info(2395, "localVerName", "release-build", false, "Android", Build.VERSION.SDK_INT, Build.VERSION.RELEASE, CPUFeatures.getHardwareName().toLowerCase(), (Build.BRAND == null ? "unknown" : Build.BRAND).toLowerCase(), CPUFeatures.getMaxFreqKhz() / 1000);
            jniProxy = VideoJni.proxy;
            // The type ordinals are whatever the proxy holds at this moment; initVideo has set the
            // sub type to MultiConferenceParty.
            int appType = jniProxy.currentAppType.ordinal();
            int subType = VideoJni.proxy.currentAppSubType.ordinal();
            long recorder;
            // Each recorder handle is read while holding that recorder's class monitor, and the
            // value is then passed to native creation.
            synchronized (Recorder.class) {
                recorder = Recorder.handle;
            }
            long playRecorder;
            synchronized (PlayRecorder.class) {
                playRecorder = PlayRecorder.handle;
            }
            jniProxy.yyvideo_createVideoSdkIns(appType, subType, recorder, playRecorder);
            // Registering the engine's config listener means the listener loop in setConfigs
            // reaches this engine.
            SdkEnvironment.CONFIG.listeners.add(video.configListener);
            Logger.info("YYVideo", "YYVideo start, thread Id " + String.valueOf(Thread.currentThread().getId()));
            // The engine gets its own handler thread. The messenger built on it is registered with
            // the proxy, so native messages are handled on that thread and not on the caller's.
            video.handlerThread = new HandlerThread("MediaSDK Video Handler Thread");
            video.handlerThread.start();
            video.handler = video.new MessageHandler(video.handlerThread.getLooper());
            video.messenger = new Messenger(video.handler);
            VideoJni.proxy.registerMessenger(video.messenger);
            VideoJni.proxy.setDecodeCallback(video.jniCallback);
            // A SurfaceTexture is created only when the engine reports that surface texture reuse
            // is on.
            if (YYVideo.isSurfaceTextureReuse()) {
                video.surfaceTexture = new SurfaceTexture(36197);
            }
            VideoJni.proxy.yyvideo_set_join_channel_protocol_version(7);
            VideoJni.proxy.yyvideo_setClientVersion(AppVersion2.getVersionName());
            RoomStat pRoomStat = RoomStatManager.getInstance().currentStat;
            // Recorded once, in tens of milliseconds since the baseTs that initVideo set.
            if (pRoomStat.roomStat.videoBoundTs == 0) {
                pRoomStat.roomStat.videoBoundTs = (short) ((int) ((SystemClock.elapsedRealtime() - pRoomStat.baseTs) / 10L));
            }
            // bound becomes true only after every step above has run; a throw earlier leaves it
            // false, so a later call tries the whole bind again.
            this.bound = true;
        }
    }

    /**
     * A set flag prints as ERROR and a clear one as OK.
     */
    public final String statusToText(boolean status) {
        if (status) {
            return "ERROR";
        }
        return "OK";
    }

    /**
     * For example, 640 and 360 give "width:640, height:360".
     */
    public final String formatSize(int width, int height) {
        return CommonUtils.concatStrIntStrInt("width:", width, ", height:", height);
    }

    /**
     * Rates are deltas since the previous call, divided by the elapsed wall time. The first call
     * after configVideo, when lastStatTime is 0, reports zeros and only stores the baseline
     * counters. For example, 300 more camera frames over 10,000 ms gives 300 * 1000 / 10000 = 30.
     * Nothing is written when the engine is null.
     */
    public void dumpVideoStatus(StringBuilder sb) {
        YYVideo video = this.mediaManager.video;
        if (video == null) {
            Log2.getActiveLogger().warn("lorlator-media", "[SdkVideoServiceImpl] getVideoStatusInfo but video null");
            return;
        }
        int codecRate = 0;
        int frameRate = 0;
        int encodeRate = 0;
        int playRate = 0;
        long currentTime = System.currentTimeMillis();
        // The played count is read once and used both for the rate and as the new baseline, so the
        // two always agree.
        int playedFrameCount = VideoJni.proxy.yyvideo_getPlayedFrameCount();
        if (this.lastStatTime > 0) {
            int duration = (int) (currentTime - this.lastStatTime);
            // Two calls within the same millisecond give a duration of 0; this check avoids
            // dividing by zero and leaves all rates at 0.
            if (duration != 0) {
                codecRate = (VideoJni.proxy.yyvideo_getCameraFrameCount() - this.lastCameraFrameCount) * 1000 / duration;
                frameRate = (VideoJni.proxy.yyvideo_getEncodeFrameCount() - this.lastEncodeFrameCount) * 1000 / duration;
                // Bits per second from the byte delta. For example, 125000 bytes over 1000 ms
                // gives 125000 * 8000 / 1000 = 1000000. The result is narrowed to int after
                // dividing.
                encodeRate = (int) ((VideoJni.proxy.yyvideo_getVideoEncodeBytes() - this.lastEncodeBytes) * 8000 / duration);
                // The play rate stays 0 until a previous call has stored a non-zero played count.
                if (this.lastPlayedFrameCount != 0) {
                    playRate = (playedFrameCount - this.lastPlayedFrameCount) * 1000 / duration;
                }
            }
        }
        // The baselines are refreshed on every call, so each report covers only the span since the
        // previous report.
        this.lastStatTime = currentTime;
        this.lastCameraFrameCount = VideoJni.proxy.yyvideo_getCameraFrameCount();
        this.lastEncodeFrameCount = VideoJni.proxy.yyvideo_getEncodeFrameCount();
        this.lastEncodeBytes = VideoJni.proxy.yyvideo_getVideoEncodeBytes();
        this.lastPlayedFrameCount = playedFrameCount;
        sb.append("\nvsIpInfos:\n");
        if (this.mediaServerInfo != null && this.mediaServerInfo.mVideoProxyInfo.size() > 0) {
            Iterator<IpInfo> it = this.mediaServerInfo.mVideoProxyInfo.iterator();
            while (it.hasNext()) {
                IpInfo proxyInfo = it.next();
                sb.append(proxyInfo.toString()).append("\n");
            }
        }
        int codeWriteRate = VideoJni.proxy.yyvideo_getWriteCodeRate();
        int codeReadRate = VideoJni.proxy.yyvideo_getReadCodeRate();
        sb.append("\nVideo statistics:\n");
        if (this.playState.isInteractive() || AppType.MultiConference == AppType.MultiConference) {
            sb.append("Camera ").append(formatSize(video.captureHeight, video.captureWidth)).append("\n");
            // The native call fills index 0 with the encode width and index 1 with the encode
            // height.
            int[] encodeSizes = new int[2];
            VideoJni.proxy.yyvideo_getEncodeSizes(encodeSizes);
            int encodeWidth = encodeSizes[0];
            int[] encodeSizes2 = new int[2];
            VideoJni.proxy.yyvideo_getEncodeSizes(encodeSizes2);
            sb.append("Encode ").append(formatSize(encodeWidth, encodeSizes2[1])).append("\n");
            sb.append("CodeRate:").append(VideoJni.proxy.yyvideo_getCodeRate()).append(", CodecType:").append(VideoJni.proxy.yyvideo_getCodecType()).append(", FrameRate:").append(VideoJni.proxy.yyvideo_getFrameRate()).append("\n");
            sb.append("CapFrameRate:").append(codecRate).append(", sendFrameRate:").append(frameRate).append(", videoEncodeRate:").append(encodeRate).append("\n");
            sb.append("video Bandwidth:").append(VideoJni.proxy.yyvideo_getBandwidth()).append("\n");
            sb.append("avgEncodeTime:").append(VideoJni.proxy.yyvideo_getAvgEncodeTime()).append("\n");
            sb.append("maxCpuFreq:").append(CPUFeatures.getMaxFreqKhz()).append("\n");
            sb.append("numCores:").append(CPUFeatures.getCpuCoreCount()).append("\n");
        }
        sb.append("Display ").append(formatSize(video.fallbackWidth, video.fallbackHeight)).append("\n");
        sb.append("readBytes:").append(VideoJni.proxy.yyvideo_getBytesRecv()).append(", writeBytes:").append(VideoJni.proxy.yyvideo_getBytesSend()).append("\n");
        if (this.playState.isInteractive() || AppType.MultiConference == AppType.MultiConference) {
            sb.append("TxLossRate:").append(VideoJni.proxy.yyvideo_getLossRate());
        } else {
            if (this.playState.isInteractive()) {
                sb.append(", ");
            }
            sb.append("RxLossRate:").append(VideoJni.proxy.yyvideo_getRxLossRate());
        }
        sb.append(", LossRateCount:").append(VideoJni.proxy.yyvideo_getLossPackageCount()).append(" rtt:").append(VideoJni.proxy.yyvideo_getRtt()).append("\n");
        // Any positive socket type is reported as TCP, and 0 or a negative value as UDP.
        sb.append("SocketType:").append(VideoJni.proxy.yyvideo_getSocketType() > 0 ? "TCP" : "UDP").append("\n");
        // The encryption status carries its flag in the low 8 bits and a port type from bit 16 up.
        // For example, 0x00020001 reports Encrypt Yes and PortType 2.
        sb.append("Encrypt:").append((VideoJni.proxy.yyvideo_getEncryptionStatus() & 255) > 0 ? "Yes" : "No").append("\n");
        sb.append("PortType:").append(VideoJni.proxy.yyvideo_getEncryptionStatus() >> 16).append("\n");
        sb.append("DataFlow: read ").append(codeReadRate).append(" bps, write ").append(codeWriteRate).append(" bps\n");
        sb.append("Play: frame rate ").append(playRate).append("\n");
        sb.append("EncDelay ").append(statusToText(video.received5013)).append(", DecDelay ").append(statusToText(video.received5014)).append("\n");
        sb.append("ASM ").append(statusToText(video.received5015)).append(", CODEC ").append(statusToText(video.received5016)).append("\n");
        sb.append("EncSize ").append(statusToText(video.received5017)).append(", AudioLib ").append(statusToText(video.received5018)).append("\n");
        // -1 means no delay info. Otherwise the low 16 bits hold the extra delay and the bits from
        // 16 up hold the maximum; 0x00C80032 gives 50 and 200.
        if (video.getDecDelayInfo() != -1) {
            sb.append("DecExtraDelay ").append(video.getDecDelayInfo() & 65535).append(", DecMaxExtraDelay ").append(video.getDecDelayInfo() >> 16).append("\n");
        }
        if (VideoJni.proxy.yyvideo_getDeccodeType() != -1) {
            sb.append("DeccodeType ").append(VideoJni.proxy.yyvideo_getDeccodeType()).append("\n");
        }
        // Each named statistic comes back as one string with entries separated by '#', and each
        // entry is printed on its own line. A null or empty result skips that heading entirely.
        for (String statKey : new String[]{"Video-decode-info", "Raw-stream-info", "Video-subsid-info"}) {
            String localStatStr = VideoJni.proxy.yyvideo_getSDKVideoPlayStat(statKey);
            if (localStatStr != null && !localStatStr.isEmpty()) {
                sb.append(CommonUtils.newBuilderStr("\n").append(statKey).append(" statistics:\n").toString());
                for (String sourceStatus : localStatStr.split("#")) {
                    sb.append(sourceStatus + "\n");
                }
            }
        }
        sb.append("\n");
    }

    /**
     * Logs each native event and, for the first-event cases, writes a timing into the current
     * RoomStat only while that field is still 0, so the first occurrence wins. Timings are tens of
     * milliseconds since baseTs. After the switch, every event, including unknown codes, is
     * forwarded to the main thread.
     */
    public void onVideoStatus(int event, int arg1, int arg2, long sid) {
        switch (event) {
            case 5002:
                // The first I-frame counts only when arg1 matches playState.getCounter(); a notice
                // carrying any other value is logged as a different owner and records no timing.
                if (this.playState.getCounter() == arg1) {
                    // Masking with 4294967295L prints the uid as unsigned, so a uid of -1 prints
                    // as 4294967295.
                    Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", CommonUtils.newBuilderStr("[VideoStatusMsg] OP_FIRST_IFRAME_ARRIVE uid:").append(4294967295L & arg2).toString());
                    RoomStat stat = RoomStatManager.getInstance().currentStat;
                    if (stat.roomStat.firstVideoArrivedBgTs == 0) {
                        stat.roomStat.firstVideoArrivedBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                    }
                    break;
                }
                Log2.getSecondaryLogger().error("MediaSdkManagerRoomProXLog", CommonUtils.newBuilderStr("[VideoStatusMsg] OP_FIRST_IFRAME_ARRIVE different owner sid current ").append(this.playState.getCounter()).append(", notify ").append(arg1).toString());
                break;
            case 5003:
            case 6004:
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_NETWORK_CONNECTED " + event);
                break;
            case 5004:
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_NETWORK_DISCONNECTED");
                break;
            case 5005:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_REMOTE_VIDEO_RESOLUTION_CHANGED Video Resolution changed");
                break;
            case 5006:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_CAMERA_RESOLUTION_SET Camera resolution set");
                break;
            case 5010:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_NETWORK_RECONNECTING");
                break;
            case 5011:
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", CommonUtils.newBuilderStr("[VideoStatusMsg] OP_NETWORK_REQUEST_REGET reget video VS sid:").append(4294967295L & arg1).append(" sdkStateSid: ").append(this.playState.getCounter()).toString());
                break;
            case 5021: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_FRAME_ASSEMBLED");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstVideoAssembledBgTs == 0) {
                    stat.roomStat.firstVideoAssembledBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                break;
            }
            case 5022: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_IFRAME_ASSEMBLED");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstVideoIAssembledBgTs == 0) {
                    stat.roomStat.firstVideoIAssembledBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                break;
            }
            case 5023:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_VIDEO_MIX_INFO_CHANGED video mix info=" + arg1);
                break;
            case 5024:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_VIDEO_CROP_INFO_CHANGED crop info changed");
                break;
            case 5025:
                Log2.getSecondaryLogger().info("lorlator-media", CommonUtils.concatStrIntStrInt("[VideoStatusMsg] OP_VIDEO_ORIENTATION_CHANGED orientation changed ", arg1, " orientation flag=", arg2));
                break;
            case 5026:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_VIDEO_BLEND_UID_CHANGED blend uid changed");
                break;
            case 5027:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_UPSTREAM_BANDWIDTH_LOW upstream bandwidth low");
                break;
            case 5028:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_UPSTREAM_BANDWIDTH_NORMAL upstream bandwidth normal");
                break;
            case 5029:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_PLAY_RECORD_PROCESS_DONE video process done");
                break;
            case 5030:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_PLAY_RECORD_PROCESS_PERCENT video process percentage " + arg1);
                break;
            case 5031:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_VIDEO_RENDER_MODE_CHANGED render mode changed " + arg1);
                break;
            case 6002:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_INVALID_CAMERA_INDEX");
                break;
            case 6003: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_PACKET_RECEIVED");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstVideoPacketBgTs == 0) {
                    stat.roomStat.firstVideoPacketBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                break;
            }
            case 12001:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_CONNECT_ERROR lock room error " + arg1);
                break;
            case 12002:
                Log2.getActiveLogger().info("lorlator-media", CommonUtils.newBuilderStr("[VideoStatusMsg] OP_PK_STREAM_STATE_CHANGED video pk stream state changed, pk mark -> ").append(arg1 == 1).toString());
                break;
            case 16001:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_SUCCESS_VS_IP_REPORT");
                break;
            case 16002:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_FAIL_VS_IP_REPORT, sid=" + sid + " , param=" + arg1);
                break;
            case 16003:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_MEDIA_VIDEO_FLAG_REPORT");
                break;
            case 16004:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_POOR_SENDER_QUALITY");
                break;
            case 16005:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_MEDIA_SERVER_TYPE serverType = " + arg1);
                break;
            case 17000:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_RENDER_ENV_INIT_FAILED");
                break;
            case 18000:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_DOWNLINK_QUALITY_REPORT linkQualityType = " + arg1);
                break;
            case 18010:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_SAVE_MODE");
                break;
            case 18020:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_SUPPORT_TRANSCODE_MODE isSupport = " + arg1);
                break;
            case 18030:
                Log2.getActiveLogger().info("lorlator-media", "[VideoStatusMsg] OP_SUPPORT_TRANSCODE_MODE_FORPK isSupport = " + arg1);
                break;
            case 19001:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_GLSURFACEVIEW_SET_FAILED ");
                RoomStatManager.getInstance().currentStat.markVideoSetShow(false);
                break;
            case 19002:
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_GLSURFACEVIEW_SET_SUCCEED Succeed");
                RoomStatManager.getInstance().currentStat.markVideoSetShow(true);
                break;
            case 19003: {
                Log2.getActiveLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_FRAME_DECODE_START");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstVideoDecodeStartBgTs == 0) {
                    stat.roomStat.firstVideoDecodeStartBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                break;
            }
            case 19004: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_FRAME_DECODE_SUCCEED");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstVideoDecodeEndBgTs == 0) {
                    stat.roomStat.firstVideoDecodeEndBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                RoomStat resultStat = RoomStatManager.getInstance().currentStat;
                // The decode result is written only while isRoomActive is false; once that is set,
                // later successes and failures leave the stored result as it is.
                if (!resultStat.isRoomActive) {
                    resultStat.roomStat.firstVideoDecodeResult = "succeed";
                }
                break;
            }
            case 19005: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_FRAME_DECODE_FAILED " + arg1);
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (!stat.isRoomActive) {
                    stat.roomStat.firstVideoDecodeResult = "failed";
                }
                break;
            }
            case 19006: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_DECODE_FRAME_OUTPUT ");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstVideoPlayerOnDecodeFrameBgTs == 0) {
                    stat.roomStat.firstVideoPlayerOnDecodeFrameBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                break;
            }
            case 19007: {
                Log2.getActiveLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_AFTER_PROCESS ");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstVideoFramePostProcessBgTs == 0) {
                    stat.roomStat.firstVideoFramePostProcessBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                break;
            }
            case 19008: {
                Log2.getActiveLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_START_VIDEO_PLAY");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstVideoPlayerStartBgTs == 0) {
                    stat.roomStat.firstVideoPlayerStartBgTs = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                break;
            }
            case 19009: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[VideoStatusMsg] OP_FIRST_RENDER_DATA_SET ");
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (stat.roomStat.firstRenderDataSet == 0) {
                    stat.roomStat.firstRenderDataSet = (short) ((int) ((SystemClock.elapsedRealtime() - stat.baseTs) / 10L));
                }
                break;
            }
            case 19010: {
                Log2.getSecondaryLogger().info("lorlator-media", "[VideoStatusMsg] OP_VIEW_TYPE_SET " + arg1);
                RoomStat stat = RoomStatManager.getInstance().currentStat;
                if (!stat.isRoomActive) {
                    // arg1 is narrowed to short when stored.
                    stat.roomStat.renderShowType = (short) arg1;
                }
                break;
            }
            default:
                break;
        }
        // First packet received, first I-frame assembled and first I-frame arrival jump ahead of
        // queued main-thread work; all other events are queued in arrival order.
        // FirstFrameEventTask takes arg2 before arg1, while VideoStatusEventTask takes arg1 before
        // arg2.
        if (event == 6003 || event == 5022 || event == 5002) {
            this.mainHandler.postAtFrontOfQueue(new FirstFrameEventTask(this, event, arg2, arg1, sid));
        } else {
            this.mainHandler.post(new VideoStatusEventTask(this, event, sid, arg1, arg2));
        }
    }

    /**
     * Does nothing when there is no engine. Only the first move to the background records
     * firstPauseVideoRecvTs.
     */
    public void setBackground(boolean background) {
        Log2.getActiveLogger().info("lorlator-media", "[SdkVideoServiceImpl] setBackground background=" + background);
        if (this.mediaManager.video == null) {
            Log2.getActiveLogger().warn("lorlator-media", "[SdkVideoServiceImpl] setBackground but null");
            return;
        }
        VideoJni.proxy.yyvideo_setBackground(background);
        if (background) {
            RoomStat pRoomStat = RoomStatManager.getInstance().currentStat;
            if (pRoomStat.roomStat.firstPauseVideoRecvTs == 0) {
                pRoomStat.roomStat.firstPauseVideoRecvTs = (short) ((int) ((SystemClock.elapsedRealtime() - pRoomStat.baseTs) / 10L));
            }
        }
    }

    /**
     * Pushes the full A/B config map to native code as parallel key and value arrays. It then
     * applies the recognized keys to CameraSettings, refills AbConfigParser and caches selected
     * JSON fields, and finally reads the scale and xsroi settings from ABConfig into the engine.
     * An empty map returns before any native call, so the earlier settings stay in place.
     */
    public final void configMediaSdkAB() {
        boolean scaleEnabled;
        YYVideo video = this.mediaManager.video;
        if (video == null) {
            Log2.getActiveLogger().error("lorlator-media", "[SdkVideoServiceImpl] configMediaSdkAB but video null");
            return;
        }
        Map<String, String> abConfigs = RoomAbHolder.getAllConfigs();
        if (abConfigs.isEmpty()) {
            Log2.getActiveLogger().error("lorlator-media", "[SdkVideoServiceImpl] configMediaSdkAB but config isEmpty");
            return;
        }
        // Both arrays follow one pass over the map's entries, so keys[i] and values[i] always come
        // from the same entry, in whatever order the map iterates.
        String[] keys = new String[abConfigs.size()];
        String[] values = new String[abConfigs.size()];
        int index = 0;
        for (Map.Entry<String, String> entry : abConfigs.entrySet()) {
            keys[index] = entry.getKey();
            values[index] = entry.getValue();
            index++;
        }
        VideoJni.proxy.yyvideo_setCommonConfigs(keys, values);
        synchronized (CameraSettings.class) {
            // The two indexes advance together, so they stay equal. An exception ends the loop,
            // and the keys after the failing one are not applied to CameraSettings.
            int keyIndex = 0;
            int valueIndex = 0;
            while (keyIndex < index) {
                try {
                    if (keys[keyIndex].equals("likee_live_camera2_oom_opt_config")) {
                        CameraSettings.mode = values[valueIndex];
                    } else if (keys[keyIndex].equals("likee_live_sw_hd_encode")) {
                        // value not used
                    } else if (keys[keyIndex].equals("likee_live_use_autotoucher_v2_config")) {
                        CameraSettings.autoTouchV2Config = values[valueIndex];
                    } else if (keys[keyIndex].equals("likee_live_libvnr_denoise")) {
                        CameraSettings.libVnrDenoise = values[valueIndex];
                    } else if (keys[keyIndex].equals("live_record_improve_resolution")) {
                        CameraSettings.recordImproveResolution = values[valueIndex];
                    } else if (keys[keyIndex].equals("likee_live_camera_dynamic_fps")) {
                        // value not used
                    } else if (keys[keyIndex].equals("live_enable_camera2")) {
                        // value not used
                    } else if (keys[keyIndex].equals("likee_live_face_metering_strategy_force_lock")) {
                        // Boolean.parseBoolean yields true only for "true" in any letter case; any
                        // other text, or null, gives false.
                        CameraSettings.faceMeteringForceLock = Boolean.parseBoolean(values[valueIndex]);
                    } else if (keys[keyIndex].equals("likee_live_face_metering_strategy_force_face")) {
                        CameraSettings.faceMeteringForceFace = Boolean.parseBoolean(values[valueIndex]);
                    } else if (keys[keyIndex].equals("likee_live_face_metering_strategy")) {
                        CameraSettings.faceMeteringStrategy = values[valueIndex];
                    } else if (keys[keyIndex].equals("likee_live_sense_ar_lock_relax")) {
                        CameraSettings.senseArLockRelax = values[valueIndex];
                    } else if (keys[keyIndex].equals("hardwarebuffer")) {
                        CameraSettings.setHardwareBuffer(values[valueIndex]);
                    }
                    valueIndex++;
                    keyIndex++;
                } catch (Exception e) {
                    Logger.error("AbConfigManager", "IllegalArgumentException");
                    break;
                }
            }
        }
        AbConfigParser abConfigParser = AbConfigParser.instance;
        synchronized (AbConfigParser.class) {
            // Both caches are cleared first, so keys missing from the new map do not survive from
            // an earlier call.
            AbConfigParser.abConfigs.clear();
            AbConfigParser.jsonConfigs.clear();
            for (int j = 0; j < index; j++) {
                AbConfigParser.abConfigs.put(keys[j], values[j]);
                try {
                    // A value that is not valid JSON throws here. The catch only logs it, and the
                    // loop goes on with the next key.
                    if (keys[j].equals("hw_encode_config")) {
                        JSONObject config = new JSONObject(values[j]);
                        AbConfigParser.cacheJsonString(config, "hwec_enabled");
                        AbConfigParser.cacheJsonString(config, "hwec_chip_blacklist");
                        AbConfigParser.cacheJsonString(config, "hwec_chip_whitelist");
                        AbConfigParser.cacheJsonString(config, "hwec_phone_blacklist");
                        AbConfigParser.cacheJsonString(config, "hwec_phone_whitelist");
                    } else if (keys[j].equals("hw_encode_360p_to_720p_likee")) {
                        JSONObject config2 = new JSONObject(values[j]);
                        AbConfigParser.cacheJsonString(config2, "hwec_360p_to_720p_android_enabled");
                        AbConfigParser.cacheJsonString(config2, "hwec_360p_to_720p_android_ram");
                        AbConfigParser.cacheJsonString(config2, "hwec_360p_to_720p_android_freq");
                    } else if (keys[j].equals("live_video_color_space")) {
                        JSONObject config3 = new JSONObject(values[j]);
                        AbConfigParser.cacheJsonString(config3, "vcs_enabled");
                        AbConfigParser.cacheJsonString(config3, "vcs_range");
                        AbConfigParser.cacheJsonString(config3, "vcs_matrix");
                        AbConfigParser.cacheJsonString(config3, "vcs_force_trans");
                    } else if (keys[j].equals("live_frame_rate_opt_v2")) {
                        AbConfigParser.cacheJsonString(new JSONObject(values[j]), "fpsopt2_enabled");
                    } else if (keys[j].equals("pg_hw_encode_config")) {
                        JSONObject config4 = new JSONObject(values[j]);
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_config_enable");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_model_white_list");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_model_black_list");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_chip_white_list");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_chip_black_list");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_aligned_to_32");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_has_delay");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_min_gop");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_high_profile");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_need_monitor");
                        AbConfigParser.cacheJsonString(config4, "android_game_hardware_encode_tuning");
                        // The hardware encode config is rebuilt right after that group's keys are
                        // cached, so it reads the values just stored.
                        AbConfigParser.updateHardwareEncodeConfig();
                    }
                } catch (Exception e2) {
                    Logger.info("AbConfigParser", "Exception: " + e2.toString());
                }
            }
        }
        // The defaults, in slot order: reopen flag, minimum scale size, minimum reopen size and
        // minimum reopen duration. They are used only when scaling is enabled.
        int[] configArray = new int[]{0, 360, 360, 100};
        ABConfig abConfig = ABConfig.getInstance();
        synchronized (ABConfig.class) {
            try {
                String res = abConfig.getStringAbValue("scale_enable");
                if (res != null && res.equals("1")) {
                    // Integer.parseInt throws on a missing or non-numeric value. The catch below
                    // then turns scaling off, and because all four slots are assigned only after
                    // every parse succeeds, the defaults stay whole.
                    int reOpenEnable = Integer.parseInt(abConfig.getStringAbValue("reopen_enable"));
                    int scaleSize = Integer.parseInt(abConfig.getStringAbValue("min_scale_size"));
                    int reOpenSize = Integer.parseInt(abConfig.getStringAbValue("min_reopen_size"));
                    int reOpenDuration = Integer.parseInt(abConfig.getStringAbValue("min_reopen_duration"));
                    Logger.info("ABConfig", "reOpen:" + reOpenEnable + ", minSize:" + scaleSize + ", minReOpenDuration:" + reOpenDuration);
                    configArray[0] = reOpenEnable;
                    configArray[1] = scaleSize;
                    configArray[2] = reOpenSize;
                    configArray[3] = reOpenDuration;
                    scaleEnabled = true;
                } else {
                    scaleEnabled = false;
                }
            } catch (Exception e3) {
                Logger.info("ABConfig", "Exception: " + e3.toString());
                scaleEnabled = false;
            }
        }
        video.autoResize = scaleEnabled;
        if (scaleEnabled) {
            // Mapping: reopen_enable equal to 1 sets dropEnabled, min_scale_size goes to
            // minSideLimit, min_reopen_size to maxSideLimit, and min_reopen_duration to quality.
            video.dropEnabled = 1 == configArray[0];
            video.minSideLimit = configArray[1];
            video.maxSideLimit = configArray[2];
            video.quality = configArray[3];
            Logger.info("YYVideo", CommonUtils.newBuilderStr("new scale AB params : flag:").append(video.autoResize).append(" reOpen: ").append(video.dropEnabled).append(" size: ").append(video.minSideLimit).append(" reOpen_duration: ").append(video.quality).toString());
        }
        boolean xsroiDefaultAbEnabled = false;
        ABConfig xsroiDefaultAbConfig = ABConfig.getInstance();
        synchronized (ABConfig.class) {
            try {
                String xsroiEnabled = xsroiDefaultAbConfig.getStringAbValue("xsroi_enabled");
                if (xsroiEnabled != null && xsroiEnabled.equals("1")) {
                    int xsroiDetectModel = Integer.parseInt(xsroiDefaultAbConfig.getStringAbValue("xsroi_detect_model"));
                    // Zoom turns on only when xsroi_enabled is "1" and the detect model is 3 or 4;
                    // a parse failure leaves it off.
                    if (xsroiDetectModel == 3 || xsroiDetectModel == 4) {
                        xsroiDefaultAbEnabled = true;
                    }
                }
            } catch (Exception e4) {
                Logger.info("ABConfig", "Exception: " + e4.toString());
            }
        }
        video.zoomEnabled = xsroiDefaultAbEnabled;
        Log2.getActiveLogger().info("lorlator-media", "configMediaSdkAB ab type = Video");
    }

    /**
     * Needs the engine and runs once per engine life. The first block sets the app type and the
     * log handler; if it fails, the method returns with configured still false. The second block
     * pushes settings in a fixed order. configured is set only at its end, so an exception
     * anywhere in it leaves the flag false and a later call runs the whole sequence again.
     */
    public void configVideo() {
        Log2.getActiveLogger().info("lorlator-media", "[SdkVideoServiceImpl] configVideo");
        YYVideo video = this.mediaManager.video;
        if (video == null) {
            Log2.getActiveLogger().warn("lorlator-media", "[SdkVideoServiceImpl] configVideo but null");
            return;
        }
        if (this.configured) {
            Log2.getActiveLogger().warn("lorlator-media", "[SdkVideoServiceImpl] configVideo has config, ignore");
            return;
        }
        AppType appType;
        try {
            appType = AppType.MultiConference;
            AppSubType appSubType = AppSubType.MultiConferenceParty;
            YYVideoJniProxy jniProxy = VideoJni.proxy;
            jniProxy.currentAppType = appType;
            jniProxy.currentAppSubType = appSubType;
            jniProxy.yyvideo_setAppType(1, 1);
            VideoJni.proxy.yyvideo_initLog();
            ((RoomServiceImpl) this.stateCallback).isStateTwo();
            MediaLogAdapter logAdapter = new MediaLogAdapter(this);
            VideoJni.proxy.setLogHandler(logAdapter);
        } catch (Exception e) {
            Log2.getActiveLogger().warn("lorlator-media", "[SdkVideoServiceImpl] configVideo failed");
            return;
        }
        try {
            ((RoomServiceImpl) this.stateCallback).isStateTwo();
            VideoJni.proxy.yyvideo_enableDebug(false, 3);
            Logger.setEnabled(false);
            Logger.logLevel = 6;
            // The integer config map from SdkConfigManager is pushed first, and the string A/B
            // configs follow in configMediaSdkAB.
            setConfigs(video);
            configMediaSdkAB();
            YYVideoJniProxy.yyvideo_set_proxy_info(false, 0, (short) 0);
            // appType is fixed to MultiConference above, so the role is set with
            // playState.retryCount as its seat id.
            if (appType == AppType.MultiConference) {
                setVideoPlayerRole(PlayerRole.User, this.playState.retryCount);
            } else {
                setVideoPlayerRole(PlayerRole.User, -1);
            }
            SessionType sessionType = SessionType.Room;
            VideoJni.proxy.yyvideo_setSessionType(0);
            VideoJni.proxy.initHardwareCodec();
            VideoJni.proxy.setHWDocederForceDisable(false);
            VideoJni.proxy.setHWEncoderForceDisable(false);
            VideoJni.proxy.yyvideo_setCodeRateRange(1000, 1000000);
            VideoJni.proxy.yyvideo_setInitCodeRate(400000);
            VideoJni.proxy.yyvideo_setInitFrameRate(8);
            VideoJni.proxy.setHwEncodeForPhoneGame(false);
            VideoJni.proxy.setPeerDecoderCfg(0);
            VideoJni.proxy.yyvideo_enableP2pInServer(false);
            VideoJni.proxy.yyvideo_enableFec(false);
            VideoJni.proxy.yyvideo_enableVideoModifiedP2p(false);
            VideoJni.proxy.yyvideo_enableVideoDataWithAck(false);
            VideoJni.proxy.yyvideo_remoteVideoIsClosed(false);
            VideoJni.proxy.yyvideo_enableGroup(true);
            VideoJni.proxy.yyvideo_setIsCaller(false);
            VideoJni.proxy.yyvideo_setCallAccepted(true);
            // Congestion control is enabled, modified control is switched on, and then the setting
            // is derived again from the native mode; a mode of 0 turns it off.
            video.setCongestionControlEnabled(true);
            VideoJni.proxy.yyvideo_enableModifiedCongestionControl(true);
            video.setCongestionControlEnabled(VideoJni.proxy.yyvideo_getCongestionControlMode() != 0);
            video.keepAliveEnabled = false;
            VideoJni.proxy.yyvideo_setLongGopEnabled(false);
            VideoJni.proxy.yyvideo_enableVideoInterleave(false);
            video.enableLutBeautify(true);
            VideoJni.proxy.yyvideo_enableTrafficSaveMode(true);
            int liveResolutionMode = Preferences.sessionPrefs.liveVideoResolutionMode.get();
            // -1 means the preference is unset, and mode 2 is used instead.
            if (liveResolutionMode == -1) {
                liveResolutionMode = 2;
            }
            VideoJni.proxy.yyvideo_setLiveResolutionMode(liveResolutionMode);
            PRoomStat currentStat = RoomStatManager.getInstance().currentStat.roomStat;
            if (currentStat.firstVideoResolutionMode == 0) {
                // Stored as mode + 1 so that 0 can keep meaning not yet recorded; mode 2 is stored
                // as 3.
                currentStat.firstVideoResolutionMode = liveResolutionMode + 1;
            }
            // Adapts the engine's three callback forms to onVideoStatus, filling each missing
            // argument with 0 and passing sid as 0.
            video.listener = new YYVideo.VideoEventListener() {
                @Override
                public void onStatus(int event) {
                    Log2.getActiveLogger().debug("lorlator-media", "onVideoStatusChange1: " + event);
                    SdkVideoServiceImpl.this.onVideoStatus(event, 0, 0, 0L);
                }

                @Override
                public void onStatusWithParam(int event, int param) {
                    Log2.getActiveLogger().debug("lorlator-media", "onVideoStatusChange2: " + event + " param: " + (param & 4294967295L));
                    SdkVideoServiceImpl.this.onVideoStatus(event, param, 0, 0L);
                }

                @Override
                public void onStatusWithParams(int event, int param, int param2) {
                    Log2.getActiveLogger().debug("lorlator-media", "onVideoStatusChange3: " + event + " param:" + param + " param2:" + param2);
                    SdkVideoServiceImpl.this.onVideoStatus(event, param, param2, 0L);
                }
            };
            VideoJni.proxy.setCommonReporter(new CommonReporterImpl());
            if (appType == AppType.MultiConference) {
                // The fixed 360 by 640 encode resolution is set first. setResolutionConfigType may
                // then replace the preferred encode size with the size of config type 5.
                video.setEncodeResolution(360, 640);
                setResolutionConfigType(5);
            }
            // The statistic baselines are zeroed so that the next dumpVideoStatus starts a new
            // measuring span.
            this.lastCameraFrameCount = 0;
            this.lastEncodeFrameCount = 0;
            this.lastStatTime = 0L;
            this.lastEncodeBytes = 0L;
            this.lastPlayedFrameCount = 0;
            String networkOperator = NetWorkStateCache.InstanceHolder.INSTANCE.getNetworkOperator();
            Context context = this.context;
            // One SIM is assumed. On API 22 and higher, the active subscription count replaces it,
            // and any failure there keeps 1. The operator is sent only when it is not null.
            int simCount = 1;
            if (Build.VERSION.SDK_INT >= 22) {
                try {
                    SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
                    if (subscriptionManager != null) {
                        simCount = subscriptionManager.getActiveSubscriptionInfoCount();
                    }
                } catch (Exception e) {
                    // keep the default count of one
                }
            }
            if (networkOperator != null) {
                VideoJni.proxy.yyvideo_set_operator(networkOperator, simCount);
            }
            // The telephony id is sent as the country value, and only when it is not null.
            String country = DeviceUtils.getTelephonyId(this.context);
            if (country != null) {
                VideoJni.proxy.yyvideo_set_country(country);
            }
            this.configured = true;
        } catch (Exception e2) {
            Log2.getActiveLogger().warn("lorlator-media", "[SdkVideoServiceImpl] configVideo failed");
        }
    }

    /**
     * Passes the mode straight to native code; does nothing when there is no engine.
     */
    public void setLiveResolutionMode(int mode) {
        Log2.getActiveLogger().info("lorlator-media", "[SdkVideoServiceImpl] setLiveResolutionMode mode=" + mode);
        if (this.mediaManager.video == null) {
            Log2.getActiveLogger().warn("lorlator-media", "[SdkVideoServiceImpl] setLiveResolutionMode but null");
        } else {
            VideoJni.proxy.yyvideo_setLiveResolutionMode(mode);
        }
    }

    /**
     * The native size for a type packs the width in the bits from 16 up and the height in the low
     * 16 bits; 0x016802D0 gives 360 by 720. The native type is always set. The preferred encode
     * size changes only when both parts are positive and the engine has no pending frames, which
     * the code logs as PK mode.
     */
    public void setResolutionConfigType(int type) {
        Log2.getActiveLogger().info("lorlator-media", "[SdkVideoServiceImpl] setResolutionConfigType type=" + type);
        YYVideo video = this.mediaManager.video;
        if (video == null) {
            Log2.getActiveLogger().error("lorlator-media", "[SdkVideoServiceImpl] setResolutionConfigType but video null");
            return;
        }
        Logger.info("YYVideo", "setConfigResolutionType " + type);
        int encodeSize = VideoJni.proxy.yyvideo_getConfigResolutionSize(type);
        int encodeWidth = encodeSize >> 16;
        int encodeHeight = encodeSize & 65535;
        VideoJni.proxy.yyvideo_setConfigResolutionType(type);
        boolean isPKMode = false;
        if (video.pendingFrames != null) {
            if (video.pendingFrames.size() >= 1) {
                isPKMode = true;
                Logger.error("YYVideo", CommonUtils.newBuilderStr("isPKMode, member remain:").append(video.pendingFrames.size()).toString());
            } else {
                Logger.error("YYVideo", "not PKMode");
            }
        } else {
            Logger.error("YYVideo", "not PKMode");
        }
        if (!isPKMode && encodeWidth > 0 && encodeHeight > 0) {
            video.preferEncodeWidth = encodeWidth;
            video.preferEncodeHeight = encodeHeight;
        }
    }

    /**
     * Checks every seat first, and any invalid seat aborts before the render users or native code
     * are touched. It then copies the map into parallel arrays in the map's iteration order, swaps
     * the engine's renderUsers map and base size under renderUsersLock, and sends the arrays to
     * native code outside the lock. Left and top offsets are always 0, and extUid only appears in
     * the log.
     */
    public final void setInteractiveUids(Map<Integer, RenderUserBase.UserInfo> interactiveUsids, short widthBase, short heightBase, int extUid) {
        YYVideo video = this.mediaManager.video;
        if (video == null) {
            Log2.getActiveLogger().error("lorlator-media", "[SdkVideoServiceImpl] setInteractiveUids but video null");
            return;
        }
        ArrayList<Long> uids = new ArrayList<>();
        Log2.getActiveLogger().info("lorlator-media", CommonUtils.newBuilderStr("setInteractiveUids size=").append(interactiveUsids.size()).append(" widthBase=").append(widthBase).append(" heightBase=").append(heightBase).append(" baseUid=").append(extUid).append(" isMultiVideo=").append(false).toString());
        for (Map.Entry<Integer, RenderUserBase.UserInfo> rect : interactiveUsids.entrySet()) {
            RenderUserBase.UserInfo seat = rect.getValue();
            Log2.getActiveLogger().info("lorlator-media", "setInteractiveUids mic:" + rect.getKey() + " left:" + 0 + " right:" + seat.width + " top:" + 0 + " bottom:" + seat.height + ", uid:" + (4294967295L & seat.uid));
            // A seat is valid only when its width is between 1 and widthBase and its height is
            // positive.
            if (seat.width <= 0 || seat.width > widthBase || seat.height <= 0 || heightBase < 0) {
                Log2.getActiveLogger().error("lorlator-media", CommonUtils.newBuilderStr("interactive uid ").append(rect.getKey()).append(" invalid ").append(0).append(",").append(0).append(",").append(seat.width).append(",").append(seat.height).toString());
                ((RoomServiceImpl) this.stateCallback).isStateTwo();
                return;
            }
            // Uids are stored as unsigned longs for the log only; the native call gets the raw int
            // uids.
            uids.add(Long.valueOf(4294967295L & seat.uid));
        }
        Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", CommonUtils.newBuilderStr("setInteractiveUids printUids=").append(uids.size() == 0 ? "null" : Arrays.toString(uids.toArray())).toString());
        int lastUids = interactiveUsids.size();
        int[] lastMicIds = new int[lastUids];
        int[] lastUidSeq = new int[lastUids];
        short[] lastDisplayLeft = new short[lastUids];
        short[] lastDisplayTop = new short[lastUids];
        short[] lastWidths = new short[lastUids];
        short[] lastHeights = new short[lastUids];
        short[] lastOffsets = new short[lastUids];
        StringBuilder uidLog = new StringBuilder("setInteractiveUids");
        video.renderUsersLock.lock();
        try {
            int i = 0;
            for (Map.Entry<Integer, RenderUserBase.UserInfo> rect2 : interactiveUsids.entrySet()) {
                lastMicIds[i] = rect2.getKey().intValue();
                RenderUserBase.UserInfo seat2 = rect2.getValue();
                lastUidSeq[i] = seat2.uid;
                lastDisplayLeft[i] = 0;
                lastDisplayTop[i] = 0;
                lastWidths[i] = seat2.width;
                lastHeights[i] = seat2.height;
                lastOffsets[i] = seat2.offset;
                i++;
                uidLog.append(",uid=").append(4294967295L & seat2.uid).append(",seatId=").append(-100).append(",corner=").append(0);
            }
            // A new map is built and filled while the lock is held, so any reader that takes
            // renderUsersLock sees either the old set or the complete new one.
            HashMap<Integer, RenderUserBase.UserInfo> renderUsers = new HashMap<>();
            video.renderUsers = renderUsers;
            renderUsers.putAll(interactiveUsids);
            video.widthBase = widthBase;
            video.heightBase = heightBase;
        } finally {
            video.renderUsersLock.unlock();
        }
        Logger.debug("YYVideo", uidLog.toString());
        VideoJni.proxy.yyvideo_setInteractiveUids(lastMicIds, lastUidSeq, lastDisplayLeft, lastDisplayTop, lastWidths, lastHeights, lastOffsets, widthBase, heightBase, 0);
        // A redraw is requested only after the first frame has been rendered and a view is
        // attached; before that, the new layout is used on the first draw.
        if (video.firstFrameRendered) {
            if (video.glSurfaceView != null) {
                video.glSurfaceView.requestRender();
            }
        }
    }

    /**
     * Shows the owner as one full-frame seat at mic key 0, using the stored base or 720 by 1280
     * when no base is known. For example, before any onSizeChanged call the seat and base are both
     * 720 by 1280, and the owner uid is passed as extUid.
     */
    public final void setOwnerInteractiveUids(int ownerUid) {
        if (this.mediaManager.video == null) {
            Log2.getActiveLogger().error("lorlator-media", "[SdkVideoServiceImpl] setInteractiveUidsWithOwnerUid but video null");
            return;
        }
        short ownerWidth = this.baseWidth;
        if (ownerWidth == 0) {
            ownerWidth = 720;
        }
        short ownerHeight = this.baseHeight;
        if (ownerHeight == 0) {
            ownerHeight = 1280;
        }
        HashMap<Integer, RenderUserBase.UserInfo> interactiveUsids = new HashMap<>();
        RenderUserBase.UserInfo seatInfo = new RenderUserBase.UserInfo();
        seatInfo.uid = ownerUid;
        seatInfo.width = ownerWidth;
        seatInfo.height = ownerHeight;
        seatInfo.offset = (short) 0;
        interactiveUsids.put(0, seatInfo);
        setInteractiveUids(interactiveUsids, ownerWidth, ownerHeight, ownerUid);
    }

    /**
     * With an engine and a view different from showView, a null view detaches the renderer. A
     * non-null view gets frame buffers that are created only if missing, a GLES 2 context, and a
     * new YuvGlRenderer. Success reports status 19002 and 19010 through the engine listener; an
     * IllegalStateException reports 19001. Passing the same view again skips this setup but still
     * records it. With no engine, the view gets an empty renderer. In every case the view is made
     * visible on the main thread.
     */
    public void setShowView(final GLSurfaceView wrapper) {
        boolean showHasChanged = false;
        YYVideo tmpVideo = this.mediaManager.video;
        if (tmpVideo != null) {
            if (this.showView.get() == null || this.showView.get() != wrapper) {
                Log2.getSecondaryLogger().info("lorlator-media", CommonUtils.newBuilderStr("doSetShow GLSurfaceView=").append(System.identityHashCode(wrapper)).append(", video=").append(tmpVideo).toString());
                Logger.info("YYVideo", "setShowView showView=" + System.identityHashCode(wrapper));
                if (wrapper == null) {
                    tmpVideo.glSurfaceView = null;
                    tmpVideo.renderer = null;
                } else {
                    tmpVideo.nextFrameLock.lock();
                    try {
                        // nextFrame is created only once and filled by fillByteBuffer while
                        // nextFrameLock is held. The same lock objects are then handed to the
                        // renderer, so the renderer and this setup share them.
                        if (tmpVideo.nextFrame == null) {
                            tmpVideo.nextFrame = new RenderFrame();
                            tmpVideo.nextFrame.buffer = ByteBuffer.allocateDirect(1382400);
                            YYVideoJniProxy.fillByteBuffer(tmpVideo.nextFrame.buffer, (byte) -128, 921600, 460800);
                        }
                    } finally {
                        tmpVideo.nextFrameLock.unlock();
                    }
                    tmpVideo.stateLock.lock();
                    try {
                        // currentFrame is created under stateLock and marked valid, so the
                        // renderer has a buffer ready before any decoded frame arrives.
                        if (tmpVideo.currentFrame == null) {
                            tmpVideo.currentFrame = new RenderFrame();
                            tmpVideo.currentFrame.buffer = ByteBuffer.allocateDirect(1382400);
                            tmpVideo.currentFrame.valid = true;
                        }
                    } finally {
                        tmpVideo.stateLock.unlock();
                    }
                    try {
                        wrapper.setEGLContextClientVersion(2);
                        wrapper.setEGLConfigChooser(tmpVideo.eglConfigChooser);
                        tmpVideo.renderer = new YuvGlRenderer(false, tmpVideo.stateLock, tmpVideo.nextFrameLock, tmpVideo.swapLock, tmpVideo.userInfoListener, tmpVideo.frameProvider, tmpVideo.drawListener);
                        tmpVideo.renderer.pendingDrawPreview = tmpVideo.isHost;
                        tmpVideo.renderer.viewportDirty = true;
                        tmpVideo.renderer.vertexBufferDirty = true;
                        wrapper.setRenderer(tmpVideo.renderer);
                        wrapper.setRenderMode(0);
                        wrapper.getHolder().addCallback(tmpVideo.renderer);
                        tmpVideo.glSurfaceView = wrapper;
                        // These listener calls go into onVideoStatus, which marks the view as set
                        // in RoomStat and stores the render show type 0.
                        if (tmpVideo.listener != null) {
                            tmpVideo.listener.onStatus(19002);
                        }
                        if (tmpVideo.listener != null) {
                            tmpVideo.listener.onStatusWithParam(19010, 0);
                        }
                        tmpVideo.sdkStarted = true;
                        tmpVideo.initDone = true;
                    } catch (IllegalStateException e) {
                        Logger.error("YYVideo", "GLSurfaceView render already set");
                        if (tmpVideo.listener != null) {
                            tmpVideo.listener.onStatus(19001);
                        }
                    }
                }
                // Recorded once, on the first view change, for a null view as well, in tens of
                // milliseconds since baseTs.
                RoomStat pRoomStat = RoomStatManager.getInstance().currentStat;
                if (pRoomStat.roomStat.setVideoViewTs == 0) {
                    pRoomStat.roomStat.setVideoViewTs = (short) ((int) ((SystemClock.elapsedRealtime() - pRoomStat.baseTs) / 10L));
                }
                showHasChanged = true;
            }
            Logger.info("YYVideo", "clearBackgroundDisplay");
            // Taking and at once releasing swapLock makes this thread wait until any swap that
            // holds the lock has finished before showView is updated.
            tmpVideo.swapLock.lock();
            tmpVideo.swapLock.unlock();
            this.showView.set(wrapper);
        } else {
            Log2.getActiveLogger().error("lorlator-media", "video is stopped in setShowView");
            try {
                // An empty renderer gives the view a renderer even while the engine is stopped. If
                // the view already has one, the exception is only logged.
                wrapper.setRenderer(new GLSurfaceView.Renderer() {
                    @Override
                    public void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
                    }

                    @Override
                    public void onSurfaceChanged(GL10 gl10, int width, int height) {
                    }

                    @Override
                    public void onDrawFrame(GL10 gl10) {
                    }
                });
            } catch (Exception e2) {
                Log2.getActiveLogger().e("lorlator-media", "render is already set", e2);
            }
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (wrapper != null && wrapper.getVisibility() != View.VISIBLE) {
                    wrapper.setVisibility(View.VISIBLE);
                }
            }
        };
        // On the main thread the visibility change runs at once; from any other thread it is
        // posted ahead of queued work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            this.mainHandler.postAtFrontOfQueue(r);
        }
        Log2.getActiveLogger().info("lorlator-media", "doSetShow -> " + showHasChanged);
    }

    /**
     * 1 selects FIT_CENTER, 2 selects CENTER_CROP, and any other value selects NONE. The
     * renderer's viewport is marked dirty only when the mode actually changes. Nothing happens
     * without an engine.
     */
    public void setShowViewRenderMode(int renderMode) {
        Log2.getActiveLogger().info("lorlator-media", "[SdkVideoServiceImpl] setShowViewRenderMode renderMode=" + renderMode);
        YYVideo tmpVideo = this.mediaManager.video;
        if (tmpVideo != null) {
            YYVideo.RenderMode newRenderMode;
            if (renderMode == 1) {
                newRenderMode = YYVideo.RenderMode.FIT_CENTER;
            } else if (renderMode == 2) {
                newRenderMode = YYVideo.RenderMode.CENTER_CROP;
            } else {
                newRenderMode = YYVideo.RenderMode.NONE;
            }
            Logger.info("YYVideo", "setShowViewRenderMode " + newRenderMode);
            if (tmpVideo.renderMode != newRenderMode) {
                tmpVideo.renderMode = newRenderMode;
                if (tmpVideo.renderer != null) {
                    tmpVideo.renderer.viewportDirty = true;
                }
            }
        }
    }

    /**
     * Returns 0 when no view is recorded, and otherwise the identity hash of the recorded view.
     * That is the same value setShowView logs, so log lines can be matched to the view.
     */
    public int hasShowView() {
        int views;
        GLSurfaceView gLSurfaceView = this.showView.get();
        if (gLSurfaceView == null) {
            views = 0;
        } else {
            views = System.identityHashCode(gLSurfaceView);
        }
        Log2.getActiveLogger().info("lorlator-media", "hasShowViewSet mShowView=" + views);
        return views;
    }

    /**
     * Does nothing when there is no engine. Otherwise the role and seat id are stored in playState
     * before the native call, so configVideo reuses retryCount as the seat id.
     */
    public final void setVideoPlayerRole(PlayerRole role, int jaldeVikId) {
        Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "setVideoPlayerRole role=" + role + ", jaldeVikId=" + jaldeVikId);
        if (this.mediaManager.video == null) {
            return;
        }
        ((RoomServiceImpl) this.stateCallback).isStateTwo();
        this.playState.role = role;
        this.playState.retryCount = jaldeVikId;
        VideoJni.proxy.yyvideo_setPlayerRoleAndSeatId(role.ordinal(), jaldeVikId);
    }

    /**
     * Copies the manager's config map before iterating. Every key and value is cast to Integer,
     * and a non-Integer entry throws ClassCastException to the caller. An empty map notifies no
     * listeners and makes no native call. Otherwise every registered config listener is notified
     * before the arrays are pushed.
     */
    public final void setConfigs(YYVideo video) {
        SdkConfigManager manager = SdkConfigManager.getInstance(AppState.getContext());
        HashMap setConfigs = new HashMap(manager.configMap);
        Log2.getActiveLogger().info("lorlator-media", "[SdkVideoServiceImpl] setConfigs config=" + setConfigs);
        int[] settingsKeys = null;
        int[] settingsValues = null;
        if (!setConfigs.isEmpty()) {
            settingsKeys = new int[setConfigs.size()];
            settingsValues = new int[setConfigs.size()];
            int index = 0;
            for (Object item : setConfigs.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                settingsKeys[index] = (Integer) entry.getKey();
                settingsValues[index] = (Integer) entry.getValue();
                index++;
            }
        }
        if (settingsKeys != null) {
            for (SdkEnvironment.MediaConfig.ConfigChangeListener listener : SdkEnvironment.CONFIG.listeners) {
                listener.onConfigChanged();
            }
            VideoJni.proxy.yyvideo_setConfigs(settingsKeys, settingsValues);
        }
    }

    /**
     * Returns true when there is no engine. Otherwise it stops statistics and clears the listener
     * before releasing, so no more status events reach onVideoStatus, and then nulls the manager's
     * engine and calls resetState. An exception returns false and leaves everything not yet
     * reached as it was, including mediaManager.video if release threw.
     */
    public boolean stopVideo() {
        Log2.getActiveLogger().info("lorlator-media", "[SdkVideoServiceImpl] stopVideo");
        YYVideo video = this.mediaManager.video;
        if (video == null) {
            Log2.getActiveLogger().warn("lorlator-media", "[SdkVideoServiceImpl] stopVideo but null");
            return true;
        }
        try {
            VideoJni.proxy.yyvideo_stopStat();
            video.listener = null;
            video.pauseCapture();
            MediaReporter.listener = null;
            video.release();
            SdkServiceImpl manager = this.mediaManager;
            Log2.getActiveLogger().debug("lorlator-media", "[MediaSdkManager] releaseVideo");
            manager.video = null;
            resetState();
            return true;
        } catch (Exception e) {
            Log2.getActiveLogger().wtf("lorlator-media", "[SdkVideoServiceImpl] stopVideo failed", e);
            return false;
        }
    }

    /** The common reporter the video proxy is given; it leads back to this service. */
    public class CommonReporterImpl implements SdkCallbacks.CommonReporter {
        /**
         * Returns the enclosing service instance that created this reporter.
         */
        public SdkVideoServiceImpl getService() {
            return SdkVideoServiceImpl.this;
        }
    }
}
