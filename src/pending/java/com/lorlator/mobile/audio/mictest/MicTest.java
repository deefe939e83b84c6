/*
 * Runs a microphone loopback test on a media engine. StartMicTest builds a new engine and asks it
 * to create its SDK. When the service is ready, a callback configures the engine, starts media,
 * capture and the audio loop, and hooks up the local volume listener. StopMicTest undoes this: it
 * shuts down the engine's message handler, device manager, callback thread and native instance by
 * setting their fields directly, then unbinds the service unless it is kept bound. Results live in
 * the shared static FormatCache.formatMap, which the setters and getMicTestReport write to.
 * setCallConfig and setLocalSpeakVolListener only affect a run if they are called before its
 * service becomes ready.
 */
package com.lorlator.mobile.audio.mictest;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.lorlator.hello.audio.LorlaTorData;
import com.lorlator.hello.util.SdkEnvironment;
import com.lorlator.mobile.audio.AudioDeviceManager;
import com.lorlator.mobile.audio.cap.AudioParams;
import com.lorlator.mobile.util.HQRoomFlag;

import java.util.HashMap;
import java.util.Map;

import app.log3.LogWrapper;
import lib.sdk.media.control.JniCallbackThread;
import media.control.MediaEngine;
import media.control.MediaMessageHandler;
import lib.sdk.media.control.MediaSdkProxy;
import lib.sdk.media.engine.service.MediaServiceManager;
import media.format.FormatCache;

public class MicTest {
    public static final String TAG = "AudioMicTest";
    /**
     * The engine for the current test, or null when no test is held; StopMicTest sets it back to
     * null after releasing it.
     */
    private MediaEngine mMedia = null;
    public Context mContext = null;
    public MediaEngine.ValueListener mListener = null;
    /**
     * Parallel config arrays passed together to setConfigs; they are applied only when both are
     * non-null.
     */
    private int[] mKeys = null;
    private int[] mValues = null;
    /**
     * Becomes true only after the ready callback has finished MicTesting, so a stop that comes
     * earlier skips the media-stop steps and only releases the engine.
     */
    private boolean started = false;

    public MicTest(Context context) {
        this.mContext = context;
    }

    private void MicTesting() {
        // Clearing here also drops any mic max volume or user answer stored before the service
        // became ready.
        FormatCache.formatMap.clear();
        if (!(this.mKeys == null || this.mValues == null)) {
            this.mMedia.setConfigs(this.mKeys, this.mValues);
        }
        this.mMedia.enableMicTest(true);
        // These VAD values are applied unchanged on every run.
        this.mMedia.setVadConfig(1200, 400);
        ((AudioManager) this.mContext.getSystemService("audio")).setSpeakerphoneOn(false);
        this.mMedia.setIsCaller(true);
        this.mMedia.setIsGroupCall(false);
        this.mMedia.enableVoipCall(false);
        this.mMedia.setHqRoomFlag(HQRoomFlag.NonHQ);
        this.mMedia.startMedia();
        LogWrapper.debug("yy-media", "[YYMediaAPI]startRecord");
        // Capture starts only if the SDK is ready; otherwise the engine runs without capture.
        if (this.mMedia.isSdkReady()) {
            this.mMedia.mSdkProxy.mNative.yymedia_start_capture();
        }
        this.mMedia.enableAudioLoop(true);
        LogWrapper.debug("yy-media", "[YYMediaAPI]setLocalSpeakVolListener listener=" + System.identityHashCode(this.mListener));
        if (this.mMedia.isSdkReady()) {
            // The listener is copied onto the handler once, so a listener set after this point
            // reaches the handler only on the next start.
            this.mMedia.mMessageHandler.mLocalSpeakVolListener = this.mListener;
        }
    }

    public void StartMicTest() {
        LogWrapper.verbose(TAG, "StartMicTest");
        MediaEngine.ServiceListener servicelistener;
        servicelistener = new MediaEngine.ServiceListener() {
            @Override
            public void onServiceReady() {
                LogWrapper.verbose(TAG, "onMediaServiceBound");
                // Configuration runs before started is set, so started never reports a
                // half-configured engine.
                MicTest.this.MicTesting();
                MicTest.this.started = true;
            }
        };
        // Each start builds a new engine; an engine left from an earlier start is released first.
        if (this.mMedia != null) {
            this.StopMicTest();
        }
        this.mMedia = new MediaEngine(this.mContext);
        // started stays false until the listener's onServiceReady runs MicTesting.
        this.mMedia.createSdk(servicelistener);
    }

    public void StopMicTest() {
        LogWrapper.verbose(TAG, "StopMicTest");
        if (this.mMedia != null) {
            // A stop before the service is ready skips this block but still releases the SDK
            // below.
            if (this.started) {
                this.mMedia.enableMicTest(false);
                this.mMedia.enableAudioLoop(false);
                this.mMedia.stopRecord();
                LogWrapper.error(TAG, "[call-control]stopRecord.");
                LogWrapper.verbose("yy-media", "[YYMediaAPI]disconnect");
                if (this.mMedia.isSdkReady()) {
                    MediaSdkProxy sdkProxy = this.mMedia.mSdkProxy;
                    // Audio parameters are stored before the connection is marked closed and the
                    // native side disconnects.
                    AudioParams.inst().storeAudioParams();
                    sdkProxy.mConnected = false;
                    sdkProxy.mNative.yymedia_disconnect();
                }
                LogWrapper.debug("yy-media", "[YYMediaAPI]stopMedia");
                if (this.mMedia.isSdkReady()) {
                    this.mMedia.mDeviceManager.mMediaRunning = false;
                    this.mMedia.mSdkProxy.mNative.yymedia_stop_karaoke();
                    this.mMedia.mSdkProxy.mNative.yymedia_stop_quicksound();
                    this.mMedia.mSdkProxy.resetMedia();
                    SdkEnvironment.reset();
                }
                this.started = false;
            }
            // Release the media SDK and its helpers
            MediaEngine media = this.mMedia;
            LogWrapper.debug("yy-media", "[YYMediaAPI]release yymedia service.");
            // Detaches the ready listener from the engine being released.
            media.mServiceListener = null;
            // mSdkCreated is cleared first, so a second release of the same engine skips this
            // whole block.
            if (!media.mSdkCreated) {
                LogWrapper.verbose("yy-media", "has no sdk to release...");
            } else {
                media.mSdkCreated = false;
                MediaMessageHandler handler = media.mMessageHandler;
                // mShutdown keeps the handler thread from being quit twice; join waits for the
                // thread to end before its listeners are cleared, and an interrupt is only printed
                // before teardown carries on.
                if (!handler.mShutdown) {
                    LogWrapper.verbose("MediaMessageHandler", "shutdown +");
                    handler.mShutdown = true;
                    handler.mHandlerThread.quit();
                    try {
                        handler.mHandlerThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.mConnectionListener = null;
                    handler.mStatusListener = null;
                    handler.mNetworkListener = null;
                    handler.mLocalSpeakVolListener = null;
                    handler.mRemoteSpeakVolListener = null;
                    handler.mRecordListener = null;
                    handler.mPlayListener = null;
                    handler.mKaraokeListener = null;
                    handler.mErrorListener = null;
                    LogWrapper.verbose("MediaMessageHandler", "shutdown -");
                }
                media.mMessageHandler = null;
                AudioDeviceManager deviceManager = media.mDeviceManager;
                // Device teardown runs only if the manager was initiated; otherwise it logs an
                // error and moves on.
                if (!deviceManager.mInitiated) {
                    LogWrapper.error("AudioDeviceManager", "[AudioDeviceManager] onDestroy has no initiated...");
                } else {
                    deviceManager.stopDevices();
                    LogWrapper.info("AudioDeviceManager", "ADM destroying 160518 on " + Build.MODEL + "," + Build.VERSION.RELEASE);
                    deviceManager.mHeadsetRouted = false;
                    deviceManager.mBluetoothRouted = false;
                    LogWrapper.info("AudioDeviceManager", "unregisterHeadsetPlugReceiver()");
                    AudioParams params = AudioParams.inst();
                    // setHeadsetStatus is called only when AudioParams.inst() returns an instance.
                    if (params != null) {
                        params.setHeadsetStatus(-1);
                    }
                    // Any exception from unregistering is ignored, leaving the registered flag
                    // true, but the headset state values are still reset.
                    if (deviceManager.mHeadsetReceiverRegistered) {
                        try {
                            deviceManager.mContext.unregisterReceiver(deviceManager.mHeadsetPlugReceiver);
                            deviceManager.mHeadsetReceiverRegistered = false;
                        } catch (Exception e) {}
                        deviceManager.mHeadsetState = -1;
                        deviceManager.mHeadsetMicrophone = -1;
                        deviceManager.mHeadsetName = "";
                    }
                    LogWrapper.verbose("AudioDeviceManager", "Setting Mode to 0");
                    // Mode 0 is AudioManager.MODE_NORMAL, which returns the device to its normal
                    // audio mode.
                    AudioDeviceManager.sAudioManager.setMode(0);
                    AudioDeviceManager.MonitorThread monitorThread = deviceManager.mMonitorThread;
                    // The monitor thread is stopped by flag plus interrupt, and the join waits at
                    // most 1000 ms, ignoring any exception.
                    if (monitorThread != null && !monitorThread.stopped) {
                        monitorThread.stopped = true;
                        monitorThread.interrupt();
                        try {
                            monitorThread.join(1000L);
                        } catch (Exception e) {}
                    }
                    deviceManager.mInitiated = false;
                    deviceManager.mRecording = false;
                    deviceManager.mPlaying = false;
                    deviceManager.mContext = null;
                    deviceManager.mDestroyed = true;
                }
                media.mDeviceManager = null;
                MediaServiceManager.sDispatcher.release();
                MediaSdkProxy sdkProxy = media.mSdkProxy;
                JniCallbackThread callbackThread = sdkProxy.mJniCallbackThread;
                // Native callbacks are stopped before the join so the thread can finish; the join
                // waits at most 3000 ms, and a failure is logged as a warning without stopping the
                // release.
                if (callbackThread != null) {
                    callbackThread.mNative.yymedia_stop_callbacks();
                    try {
                        sdkProxy.mJniCallbackThread.join(3000L);
                    } catch (Exception e) {
                        LogWrapper.warnWithThrowable("yy-media", "join mJniCallbackTread failed", e);
                    }
                }
                sdkProxy.mJniCallbackThread = null;
                // The native SDK instance is released before its interface is cleared and the
                // native reference dropped.
                sdkProxy.mNative.yymedia_releaseSdkIns();
                sdkProxy.mNative.setYYMediaInterface(null);
                sdkProxy.mNative = null;
                media.mSdkProxy = null;
                SdkEnvironment.CONFIG.release();
                LorlaTorData.release();
                LogWrapper.setDebug(false);
                LogWrapper.verbose("yy-media", "[YYMedia] Sdk Released.");
            }
            // Unbinding happens only when the service manager is not set to keep the service bound
            // and this engine is bound.
            if (!MediaServiceManager.getInstance().keepServiceBound && media.mServiceBound) {
                LogWrapper.verbose("yy-media", "[YYMedia]start unbind yymedia service.");
                media.mContext.unbindService(media.mServiceConnection);
                media.mServiceConnected = false;
                media.mServiceBound = false;
            }
            // The instance count drops once for each engine this method releases.
            MediaEngine.sInstanceCount--;
            // With the engine cleared, a later StopMicTest does nothing and StartMicTest skips its
            // stop step.
            this.mMedia = null;
        }
    }

    /**
     * Each call stores the current audio mode under key 17, logs every entry, and returns the live
     * static map itself, so changes made by the caller show up in later reports.
     */
    public HashMap<Integer, Integer> getMicTestReport() {
        AudioManager audiomanager = (AudioManager) this.mContext.getSystemService("audio");
        FormatCache.formatMap.put(17, audiomanager.getMode());
        for (Map.Entry<Integer, Integer> entry : FormatCache.formatMap.entrySet()) {
            LogWrapper.debug(TAG, "showMicTest:key=" + entry.getKey() + ":" + entry.getValue());
        }
        return FormatCache.formatMap;
    }

    public void setCallConfig(int[] keys, int[] values) {
        LogWrapper.verbose(TAG, "[MicTest] setCallConfig");
        this.mKeys = keys;
        this.mValues = values;
    }

    public void setLocalSpeakVolListener(MediaEngine.ValueListener listener) {
        this.mListener = listener;
    }

    /**
     * The value is stored under key 6 and replaces any earlier one; the next ready callback clears
     * it.
     */
    public void setMicMaxVol(int micMaxVol) {
        FormatCache.formatMap.put(6, micMaxVol);
    }

    /**
     * Stores 1 under key 16 for true and 0 for false; for example, false sets i to 0 before the
     * put.
     */
    public void setUserAnswer(boolean useranswer) {
        HashMap<Integer, Integer> hashmap = FormatCache.formatMap;
        int i = 1;
        Integer integer = Integer.valueOf(16);
        if (!useranswer) {
            i = 0;
        }
        hashmap.put(integer, i);
    }
}
