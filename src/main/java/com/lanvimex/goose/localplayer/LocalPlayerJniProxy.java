/*
 * Bridges a native media player to Java. It declares native methods to configure, prepare, play,
 * seek, prefetch and release short and long videos, and it exposes Java callback methods that pass
 * playback, download, quality and statistics events on to the registered RenderTarget, RenderSink
 * and PlayerTag listeners. The constructor binds a GoosePlayerCodecDecoder to this proxy.
 * initHardwareCodec must run before the hardware-decoder getters return anything but 0.
 * mVideoType, set through setVideoType, decides which native variant the PlayerListener hooks
 * call. Decoded frames reach onVideoDecodeCallBack, which either handles direct-render bookkeeping
 * or copies the frame under the controller's lock and queues a render message.
 */
package com.lanvimex.goose.localplayer;

import android.os.Process;
import android.util.Log;

import app.decoder.CodecNative;
import app.decoder.HwCodecSelector;
import app.decoder.MediaCodecDecoder;
import app.localplayer.AppLogger;
import app.localplayer.ConfigMap;
import app.localplayer.PlayerListener;
import app.localplayer.RenderController;
import app.localplayer.RenderSink;
import app.localplayer.RenderTarget;
import app.localplayer.SurfaceRenderer;
import app.localplayer.TransformResetTask;
import app.localplayer.ViewportUpdateTask;

import com.lanvimex.goose.codec.GoosePlayerCodecDecoder;
import com.lanvimex.goose.util.GooseSdkEnvironment;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class LocalPlayerJniProxy extends CodecNative implements PlayerListener {
    private static final String TAG = "yy-localplayer";

    /**
     * Values for mVideoType. Short video calls the plain natives and long video calls the
     * _longvideo ones; VT_UNKNOWN means neither has been chosen.
     */
    public static final int VT_UNKNOWN = 0;
    public static final int VT_SHORT_VIDEO = 1;
    public static final int VT_LONG_VIDEO =2;

    private long native_mediaSdkHelper = 0;

    /**
     * Receives produce-state, play-status, quality-list, statistics and download-task events.
     * While it is null, those events are dropped.
     */
    private RenderTarget mCallback;
    /**
     * Only ever assigned a non-null value, so once it is set it cannot be cleared through
     * setFileDownloadCallback.
     */
    private RenderSink mFileDownloadCallback;
    private long native_mediaHandler = 0;
    private OutputBuffer mOutputBuffer = new OutputBuffer();
    /**
     * onVideoDecodeCallBack casts this to LocalPlayerDrawController, so any other PlayerTag
     * implementation fails there with a ClassCastException.
     */
    private PlayerListener.PlayerTag mDecodeCallback = null;

    private GoosePlayerCodecDecoder decoder2 = null;
    private HwCodecSelector mCodecConfig = null;

    /**
     * Stays VT_UNKNOWN until setVideoType runs. Any value other than 1 or 2 is handled like
     * VT_UNKNOWN by the hooks.
     */
    private int mVideoType = VT_UNKNOWN;

    public LocalPlayerJniProxy() {
        // The decoder gets this proxy at construction, and setJniObject runs immediately after,
        // before any other method can use decoder2.
        decoder2 = new GoosePlayerCodecDecoder(this, null);
        decoder2.setJniObject();
    }

    // Setup the local cache dir.
    public static void setCacheDir(String cacheDir) {
        // Static, so it can run before any proxy exists.
        nativeSetCacheDir(cacheDir);
    }

    public void setLocalPlayerCallback(RenderTarget callback) {
        // Passing null detaches the listener, and later events are then dropped.
        mCallback = callback;
    }

    public void setFileDownloadCallback(RenderSink callback) {
        // A null argument is ignored and the current callback stays in place.
        if (callback != null) {
            mFileDownloadCallback = callback;
        }
    }

    public void produceStateCallback(String event) {
        // Empty events are skipped. Because of the short-circuit, a null event throws only when
        // mCallback is set.
        if (mCallback != null && event.length() > 0) {
            mCallback.onProduceState(event);
        }
    }

    public void setDecodeCallback(PlayerListener.PlayerTag decodeCallback) {
        mDecodeCallback = decodeCallback;
    }

    /**
     * Process.setThreadPriority applies to the calling thread. A SecurityException turns into
     * false, while an IllegalArgumentException for an out-of-range priority still propagates.
     */
    public boolean setThreadPriority(int priority) {
        boolean result = true;
        try {
            Process.setThreadPriority(priority);
        } catch (SecurityException e) {
            result = false;
            AppLogger.error(TAG, "permission denied.");
        }
        return result;
    }

    public void initHardwareCodec() {
        // Each call builds a fresh selector, replaces the previous one and passes its decoder list
        // to decoder2.
        mCodecConfig = new HwCodecSelector(true);
        decoder2.setConfig(mCodecConfig.decoders);
    }

    public void unInitHardwareCodec() {
        // After this call, getHWDecoderCfg and getHWDecoderEnable return 0 and log an error.
        mCodecConfig = null;
        decoder2.setConfig(null);
    }

    public void surfaceStatus(boolean isDestroyed) {
        if (decoder2 != null) {
            decoder2.surfaceStatus(isDestroyed);
        }
    }

    public void closeDecoder() {
        if (decoder2 != null) {
            decoder2.close();
        }
    }


    public int isHWDecoderForceDisable() {
        // Any positive level forces hardware decoding off: level 2 gives 1, while 0 or a negative
        // level gives 0.
        if (GooseSdkEnvironment.CONFIG.level > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getHWDecoderCfg() {
        int decodeCfg = 0;
        // Without initHardwareCodec this returns 0 and logs an error.
        if (mCodecConfig != null) {
            decodeCfg = mCodecConfig.decodeConfig;
        } else {
            AppLogger.error(TAG, "getHWDecoderCfg error! codecConfig not init yet");
        }
        return decodeCfg;
    }

    /**
     * Returns the selector's local-play flags, or 0 before initHardwareCodec.
     */
    public int getHWDecoderEnable() {
        int enable = 0;
        if (mCodecConfig != null) {
            AppLogger.error(TAG, "getHWDecoderEnable = " + mCodecConfig.getLocalPlayFlags());
            enable = mCodecConfig.getLocalPlayFlags();
        } else {
            AppLogger.error(TAG, "getDecoderCfg error! codecConfig not init yet");
        }
        return enable;
    }

    /// JNI interface

    public static native void fillByteBuffer(ByteBuffer buf, byte val, int size, int length);

    public static native void nativeSetCacheDir(String cacheDir);

    public static native void getYuv420pFromImagePlane(byte[] src, int width, int height, ByteBuffer yBuffer, int yRowStride, int yPixStride, ByteBuffer uBuffer, int uRowStride, int uPixStride, ByteBuffer vBuffer, int vRowStride, int vPixStride);

    public static native void triggerCrash();

    // player interface
    public native void nativeSetNetworkStatus(boolean isAvailable);
    /**
     * Each _longvideo native is the long-video counterpart of the method with the same base name.
     * The Java hooks below choose between them by mVideoType.
     */
    public native void nativeSetNetworkStatus_longvideo(boolean isAvailable);

    public native void nativeSetWaitSurfaceAvailable(boolean requireSurface);
    public native void nativeSetWaitSurfaceAvailable_longvideo(boolean requireSurface);


    public native void nativeConfig(int[] i32Cfg, int[] trackCfg);
    public native void nativeConfig_longvideo(int[] i32Cfg, int[] trackCfg);

    public native boolean nativeIsLocalPlay(String localPath);

    public native void nativeEnableAudio();
    public native void nativeEnableAudio_longvideo();

    public native void nativeDisableAudio();
    public native void nativeDisableAudio_longvideo();

    public native int nativePrepare(String uri, String key, String ip, int proactive, int clientType);

    public native int nativePrepare_longvideo(String uri);

    public native double nativeGetSpeed();

    public native int nativePrepareLocalPath(String uri);

    public native int nativePrepareWithM3u8_longvideo(String masterUrl, String pieceUrl, String localM3u8Path);

    public native int nativeStart();
    public native int nativeStart_longvideo();

    public native int nativeStart2(int proactive);

    public native void nativePause();
    public native void nativePause_longvideo();

    public native void nativeResume();
    public native void nativeResume_longvideo();

    public native void nativeSeek(int seekTime);
    public native void nativeSeek_longvideo(int seekTime);

    public native void nativeStop();
    public native void nativeStop_longvideo();

    public native void nativeReset();
    public native void nativeReset_longvideo();

    public native void nativeSetDecoderSwitchInterval(int milliSecond);

    public native void nativePrefetch(String uuid, String link);

    public static native void yylocalplayer_setInitialPosMs(int proactive);
    public static native void yylocalplayer_setInitialPosMs_longvideo(int proactive);

    public static native void yylocalplayer_setInitialQuality_longvideo(String quality);

    public static native int yylocalplayer_getL2M3U8Size_longvideo();

    public static native String yylocalplayer_getReportType_longvideo(int type);

    public native void nativePrefetch_longvideo(String link);

    public native void nativeCancelPrefetch();

    public native void nativeOnEmptyPrefetchList();

    public native void nativeUpdateDownloadSpeed(int kbps);

    public native void nativeHandleSurfaceAvailable();
    public native void nativeHandleSurfaceAvailable_longvideo();

    public native void nativeHandleSurfaceDestroy();


    //long-video
    public native void nativeSetVideoQualityLevel_longvideo(int level);

    /**
     * Fills the given buffer with the current decoded frame. onVideoDecodeCallBack calls it only
     * while holding frameLock and ignores the returned flag.
     */
    private native boolean native_copy(ByteBuffer byteBuffer);

    public void setVideoType(int type) {
        // The value is not validated.
        mVideoType = type;
    }

    public int getVideoType() {
        return mVideoType;
    }


    @Override
    public void notifyFirstFrameRender(int identify) {
        // Short video passes identify to the native side, long video drops it, and an unknown type
        // only logs. onVideoDecodeCallBack passes width times height, so a 720x1280 frame gives
        // 921600.
        if (mVideoType == VT_SHORT_VIDEO) {
            notifyFirstRender(identify);
        } else if (mVideoType == VT_LONG_VIDEO) {
            notifyFirstRender_longvideo();
        } else {
            AppLogger.error(TAG, "notifyFirstFrameRender failed, unknown video type");
        }
    }


    @Override
    public void onSurfaceAvailable() {
        if (mVideoType == VT_SHORT_VIDEO) {
            AppLogger.debug(TAG, "onSurfaceAvailable");
            nativeHandleSurfaceAvailable();
        } else if (mVideoType == VT_LONG_VIDEO) {
            AppLogger.debug(TAG, "onSurfaceAvailable_longvideo");
            nativeHandleSurfaceAvailable_longvideo();
        } else {
            // With no type set, both natives are notified so that whichever player is active sees
            // the surface.
            AppLogger.debug(TAG, "onSurfaceAvailable/onSurfaceAvailable_longvideo");
            nativeHandleSurfaceAvailable();
            nativeHandleSurfaceAvailable_longvideo();
        }
    }

    @Override
    public void onSurfaceDestroy() {
        // Only short video has a native destroy handler. Long and unknown types only log, and the
        // logged text names notifyFirstFrameRender.
        if (mVideoType == VT_SHORT_VIDEO) {
            nativeHandleSurfaceDestroy();
        } else {
            AppLogger.error(TAG, "notifyFirstFrameRender failed, unknown video type");
        }
    }

    public native void notifyFirstRender(int identify);
    public native void notifyFirstRender_longvideo();
    public native int yylocalplayer_convert2Yuv420p(int width, ByteBuffer decData, int decType, int w, int h, int realw, int realh, int slen, int rotation);

    public native void yylocalplayer_set_build_info(int buildType, String uid, String token, boolean is64Bit, String dataDirApk);

    public native void yylocalplayer_set_debug_mode(boolean enabled);

    /**
     * 音频播放控制
     *
     * @param mute true为静音
     */
    public native void yylocalplayer_mutePlayer(boolean mute);

    @Override
    public void mutePlayer(boolean mute) {
        yylocalplayer_mutePlayer(mute);
    }

    public native void yylocalplayer_setHWDecoderMask(int networkProxy);
    public native void yylocalplayer_setHWDocederForceDisable(int networkProxy);

    public native boolean yylocalplayer_createSdkIns(boolean is64Bit, int[] profile, int[] config);

    public native int yylocalplayer_hardware_decoder_put_frame(ByteBuffer byteBuffer);

    public native void yylocalplayer_releaseSdkIns();

    @Override
    public int codec_convert2Yuv420p(int frameLen, ByteBuffer decodeBuff, int srcFormat, int len, int realWidth, int realHeight, int decType, int slen, int decCodecType) {
        // Arguments are forwarded by position even though the two signatures name them
        // differently, for example srcFormat arrives as decType, so their order must be kept.
        return yylocalplayer_convert2Yuv420p(frameLen, decodeBuff, srcFormat, len, realWidth, realHeight, decType, slen, decCodecType);
    }

    @Override
    public int codec_hardware_decoder_put_frame(ByteBuffer byteBuffer) {
        return yylocalplayer_hardware_decoder_put_frame(byteBuffer);
    }

    public class OutputBuffer {
        public OutputBuffer() {

        }

    }

    /**
     * 回调函数 在短视频渲染时调用,用于传递画面的尺寸和音视频解码后的播放状态
     */
    public void onVideoDecodeCallBack(int decType, int yBufferSize, int width, int height,
                                      int timestampMicroSeconds, int player_ref, byte yuv_data_type) {
        // The field is read once so the whole call works with one controller even if
        // setDecodeCallback runs meanwhile. Parameters are used by position: yBufferSize is the
        // frame width, width is its height, and height and timestampMicroSeconds carry the
        // horizontal and vertical flip codes.
        PlayerListener.PlayerTag drawController = mDecodeCallback;

        // With hardware decoding supported, a frame of yuv_data_type 0 has its player_ref handed
        // to decoder2.NotifyRealseToRender before anything else happens.
        if (HwCodecSelector.isHwDecodeSupported()) {
            if (decoder2 != null && yuv_data_type == 0) {
                decoder2.NotifyRealseToRender(player_ref);
            }
        }

        if (drawController != null) {
            LocalPlayerDrawController controller = (LocalPlayerDrawController) drawController;

            // In direct render mode only the size, the render start and the first frame are handled here
            if (controller.directRenderMode) {
                // The viewport is updated on the main thread while the first frame is still
                // pending.
                if (controller.waitingFirstFrame) {
                    controller.mainHandler.post(new ViewportUpdateTask(controller));
                }
                // The stored size is updated and listeners are told only when the dimensions
                // differ from the last frame.
                if (yBufferSize != controller.videoWidth || width != controller.videoHeight) {
                    controller.videoWidth = yBufferSize;
                    controller.videoHeight = width;
                    controller.videoSizeChanged = true;
                    RenderTarget sizeCallback = controller.playerCallback;
                    if (sizeCallback != null) {
                        sizeCallback.onVideoSizeChanged(yBufferSize, width);
                    }
                }
                if (controller.useRenderLoop) {
                    // Type 1 data ends direct-render mode and resets hwDecodeState. The render
                    // thread is started lazily and only if none exists, so repeated type 1 frames
                    // do not start a second thread.
                    if (yuv_data_type == 1) {
                        controller.directRenderMode = false;
                        GooseSdkEnvironment.CONFIG.hwDecodeState = 0;
                        RenderController renderLoop = controller.renderLoop;
                        if (renderLoop.renderThread == null) {
                            (renderLoop.renderThread = renderLoop.new RenderThread(null)).start();
                        }
                    }
                } else if (yuv_data_type == 1) {
                    SurfaceRenderer renderer = controller.surfaceRenderer;
                    if (renderer != null) {
                        controller.directRenderMode = false;
                        GooseSdkEnvironment.CONFIG.hwDecodeState = 0;
                        renderer.requestRender();
                    }
                }
                // The transform is reset once, on the first non-type-1 frame, and only when
                // MediaCodecDecoder.hasRender is set and a surface or texture is attached.
                if (controller.waitingFirstFrame && MediaCodecDecoder.hasRender
                        && (controller.renderSurface != null || controller.renderTexture != null) && yuv_data_type != 1) {
                    controller.mainHandler.post(new TransformResetTask(controller));
                }
                // In direct mode, non-type-1 frames are never copied. The first one reports status
                // 1, sends the first-frame notice and zeroes playId and playChannel, and then
                // every such frame returns here. Type 1 frames fall through to the copy path.
                if (yuv_data_type != 1) {
                    if (controller.waitingFirstFrame) {
                        AppLogger.error("DrawController", "notify draw event1 " + controller.playId);
                        RenderTarget playerCallback = controller.playerCallback;
                        if (playerCallback != null) {
                            playerCallback.onPlayStatus(controller.playId, 1, controller.playChannel);
                        }
                        controller.jniProxy.notifyFirstFrameRender(controller.videoWidth * controller.videoHeight);
                        controller.waitingFirstFrame = false;
                        controller.playId = 0;
                        controller.playChannel = 0;
                    }
                    return;
                }
            }

            // Copy the decoded frame into the controller's frame holder under its lock
            boolean sizeChanged = false;
            // The frame is dropped when decodePrepared is false. That return still releases the
            // lock in finally, but it skips the size callback and the render message below.
            controller.frameLock.lock();
            try {
                if (!controller.decodePrepared) {
                    AppLogger.warn("DrawController", "the frame belong to last video");
                    return;
                }
                if (yBufferSize != controller.videoWidth || width != controller.videoHeight) {
                    controller.videoWidth = yBufferSize;
                    controller.videoHeight = width;
                    sizeChanged = true;
                }
                // Sizes a YUV420p frame as width times height times 3/2, so 720x1280 needs
                // 1,382,400 bytes. The pending buffer is reused when its capacity suffices and is
                // replaced by a larger direct buffer otherwise.
                int frameSize = yBufferSize * width * 3 / 2;
                LocalPlayerDrawController.FrameData frame = controller.pendingFrame;
                if (frame == null || frame.buffer == null || frame.buffer.capacity() < frameSize) {
                    (controller.pendingFrame = new LocalPlayerDrawController.FrameData()).buffer = ByteBuffer.allocateDirect(frameSize);
                }
                native_copy(controller.pendingFrame.buffer);
                LocalPlayerDrawController.FrameData current = controller.pendingFrame;
                current.ready = true;
                current.width = yBufferSize;
                current.height = width;
                // With flipCompat, horizontal flip codes 1 and 2 both flip, and only vertical code
                // 1 flips. Without it, only horizontal code 1 flips and any non-zero vertical code
                // flips. So horizontal code 2 flips only under flipCompat.
                if (controller.flipCompat) {
                    current.horizontalFlip = height == 1 || height == 2;
                    current.verticalFlip = timestampMicroSeconds == 1;
                } else {
                    current.horizontalFlip = height == 1;
                    current.verticalFlip = timestampMicroSeconds != 0;
                }
                if (controller.verboseLog) {
                    AppLogger.verbose("DrawController", "onDecodeCallback " + controller.pendingFrame.toString());
                }
            } catch (Exception e) {
                // An exception is logged rather than rethrown, and execution continues to the size
                // callback and render message.
                AppLogger.errorWithThrowable("DrawController", "onDecodeCallback throws exception", e);
            } finally {
                controller.frameLock.unlock();
            }

            // The size listener is called after the lock is released, so it never runs while
            // frameLock is held.
            if (sizeChanged) {
                controller.videoSizeChanged = true;
                RenderTarget playerCallback = controller.playerCallback;
                if (playerCallback != null) {
                    playerCallback.onVideoSizeChanged(yBufferSize, width);
                }
            }
            // Message code 5 goes to whichever renderer is in use. Without a render loop or a
            // surfaceRenderer, no message is queued.
            if (controller.useRenderLoop) {
                controller.renderLoop.messages.add(new RenderController.RenderMessage(5, null));
            } else {
                SurfaceRenderer renderer = controller.surfaceRenderer;
                if (renderer != null) {
                    renderer.renderQueue.add(new SurfaceRenderer.RenderMessage(5, null));
                }
            }
        }
    }

    /**
     * 音视频播放状态的回调;
     *
     * @param playId  播放Id
     * @param arg     播放状态
     */
    public void playStatusCallback(int playId, int arg, int channel) {
        PlayerListener.PlayerTag drawController = mDecodeCallback;

        // Status 1 goes only to the draw controller's onPlayStarted, not to mCallback. Status 0
        // also calls onPrepare, and every status other than 1 reaches mCallback.
        if (arg == 1) {
            if (drawController != null) {
                drawController.onPlayStarted(playId, channel);
            }
            AppLogger.debug(TAG, "playStatusCallback STATUS_STARTED");
        } else {
            if (arg == 0 && drawController != null) {
                drawController.onPrepare(playId);

                AppLogger.debug(TAG, "playStatusCallback STATUS_PREPARED");
            }

            if (mCallback != null) {
                mCallback.onPlayStatus(playId, arg, channel);
            }
        }
    }

    /**
     * 长短视频本地缓存相关状态信息的回调;
     */
    public void fileDownloadStatusCallback(String key, int error, int connFrom, int connectCost, int[] keys, String[] values) {
        if (mFileDownloadCallback != null) {
            HashMap<Integer, String> extras = new HashMap<>();
            // Extras are filled only when both arrays exist and match in length; otherwise an
            // empty map is passed. On a duplicate key, the later value wins.
            if (keys != null && values != null && keys.length == values.length) {
                for (int i = 0; i < keys.length; i++) {
                    extras.put(keys[i], values[i]);
                }
            }
            mFileDownloadCallback.onDownloadStatus(key, error, connFrom, connectCost, extras);
        }
    }

    /**
     * 支持多种不同码率和clarity的回调;
     *
     * @param qualities   码率清析度
     * @param resolutions 视频分辨率
     */
    public void qualityListCallback(String[] qualities, String[] resolutions) {
        // Mismatched lengths drop the event before mCallback is checked, and a null array throws.
        if (qualities.length != resolutions.length) {
            AppLogger.error(TAG, "quality callback error url count: " + qualities.length + ", resolution count:" + resolutions.length);
            return;
        }

        if (mCallback != null) {
            mCallback.onQualityList(qualities, resolutions);
        }
    }

    /**
     * 音视频的播放统计信息上报;
     *
     * @param sessionId 会话ID
     */
    public void reportStatCallback(int sessionId, byte[] data) {
        AppLogger.debug(TAG, "statistics sessionId=" + sessionId);
        // The bytes are decoded with the platform default charset and parsed as one JSON object.
        // Each top-level key is stored with its getString value, and any parse failure drops the
        // whole report. A null data array throws when mCallback is set.
        if (mCallback != null && data.length > 0) {
            ConfigMap configMap = null;
            if (data.length <= 0) {
                Log.e("ILocalPlayer", "goose ByteArray is empty");
            } else {
                try {
                    configMap = new ConfigMap();
                    String dataStr = new String(data);
                    configMap.params = new HashMap<>();
                    JSONObject jsonObject = new JSONObject(dataStr);
                    Iterator<String> re =  jsonObject.keys();
                    while (re.hasNext()) {
                        String key = re.next();
                        String value = jsonObject.getString(key);
                        configMap.params.put(key, value);
                    }
                } catch (Exception e) {
                    Log.e("ILocalPlayer", "JSONObject Parsing error, gooseAllStat " + Arrays.toString(data));
                    configMap = null;
                }
            }
            if (configMap != null) {
                mCallback.onLocalPlayStatistics(sessionId, configMap);
            }
        }
    }

    /**
     * 开始点播视频的下载;
     *
     * @param url 网络URL
     */
    public void callStartDownloadTask(int taskId, String url) {
        // taskId is only logged; the listener receives just the url.
        AppLogger.debug(TAG, "callStartDownloadTask playId:" + taskId +  " cb:" + mCallback + " url:" + url);
        if (mCallback != null) {
            mCallback.onStartDownloadTask(url);
        }
    }

    /**
     * 取消点播视频的下载;
     *
     * @param url 网络URL
     */
    public void callCancelDownloadTask(int operationError, String url) {
        // operationError is only logged, under the label playId, and just the url is forwarded.
        AppLogger.debug(TAG, "callCancelDownloadTask playId:" + operationError + "cb:" + mCallback + " url:" + url);
        if (mCallback != null) {
            mCallback.onCancelDownloadTask(url);
        }
    }

}
