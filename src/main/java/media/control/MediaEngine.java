/*
 * Wraps a native audio engine behind one Java object that sets it up, configures it and starts it.
 * createSdk loads the native libraries, builds the shared AgcSettings, the AudioDeviceManager, the
 * MediaMessageHandler and its JNI proxy, and starts a peer-status thread. It then marks the SDK as
 * created and binds YYMediaService; serviceConnection later attaches that service and a new
 * NetworkStateHandler to the handler and calls the ServiceListener. Almost every setter and getter
 * goes through isSdkCreated, so calls made before createSdk are dropped, or throw when debugMode
 * is on. Room fields such as isGroupCall, hqRoomFlag, robSinging and playerKilling feed
 * updateAppType. startMedia registers for network changes only if the service connected first.
 */
package media.control;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;

import com.lorlator.hello.audio.LorlaTorData;
import com.lorlator.hello.util.AppType;
import com.lorlator.hello.util.SdkEnvironment;
import com.lorlator.mobile.audio.AudioDeviceManager;
import com.lorlator.mobile.audio.cap.AudioParams;
import com.lorlator.mobile.mediasdk.PropertiesGet;
import com.lorlator.mobile.mediasdk.YYMediaJniProxy;
import com.lorlator.mobile.mediasdk.YYMediaService;
import com.lorlator.mobile.setting.MediaSettingStore;
import com.lorlator.mobile.util.HQRoomFlag;
import com.lorlator.mobile.video.network.NetworkChangeReceiver;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.log3.LogWrapper;
import app.net.info.NetworkUtils2;
import app.net.ports.PortConfig;
import app.audio.NetworkStateHandler;
import sdk.core.media.config.agc.AgcSettings;
import solrilin.AppUtils;


public class MediaEngine {

    /**
     * Static, so it is shared by every instance; when true, isSdkCreated throws instead of
     * returning false. setDebugMode writes it.
     */
    public static boolean debugMode;
    public Context context = null;
    public YYMediaService mediaService = null;

    /**
     * Each constructor call increments this and nothing here decrements it, so createSdk works
     * only while exactly one MediaEngine has been built; after a second construction every
     * createSdk returns -1.
     */
    public static int instanceCount;

    private static final String TAG = "yy-media";

    /**
     * Stored by createSdk; onServiceConnected attaches the service to the handler and calls
     * onServiceReady only when this is non-null.
     */
    public ServiceListener listener;

    /**
     * Built in createSdk; holds the jniProxy that every native call goes through, plus the
     * context, networkMonitor, mediaService and mediaClient used by other methods.
     */
    public MediaMessageHandler sdkHelper = null;

    public AudioDeviceManager audioDeviceManager = null;

    /**
     * Created in createSdk before the handler and passed to it, so listeners stored here later by
     * the setters are the ones the handler sees.
     */
    public CallbackHolder callbacks = null;

    /**
     * Set true only at the end of a createSdk whose libraries loaded; it is the gate read by
     * isSdkCreated.
     */
    public boolean sdkCreated = false;

    /**
     * Together with isGroupCall and robSinging it decides the HQ state sent to the engine, and it
     * picks GroupHQ or GroupHQV2 in updateAppType.
     */
    public HQRoomFlag hqRoomFlag = HQRoomFlag.NonHQ;

    /**
     * When true it forces the HQ state on, and in updateAppType it wins over everything except
     * playerKilling.
     */
    public boolean robSinging = false;

    /**
     * Defaults to a group call; updateAppType falls back to GroupFluent or RealTime1v1 on this
     * flag.
     */
    public boolean isGroupCall = true;

    /**
     * Highest priority in updateAppType: when true the app type is PlayerKilling whatever the
     * other flags hold.
     */
    public boolean playerKilling = false;

    /**
     * True only after onServiceConnected received a YYMediaService.ServiceBinder; cleared on
     * disconnect or on a binder of another type.
     */
    public boolean serviceBound = false;

    /**
     * Set after bindService is called, whether or not the SDK itself was created.
     */
    public boolean serviceBindRequested = false;

    public static long lastTimestamp = -1L;

    public interface StatusListener {

    }

    public interface MicListener {

    }

    public interface SpeakerCallback {

    }

    public interface OnSpeakerListener {

    }

    public interface LocalSpeakListener {

    }

    public interface DiagnosticListener {

    }

    public interface ConfigListener {

    }

    public interface CallbackTarget {

    }

    /**
     * Called from onServiceConnected, after the service and network monitor have been attached to
     * the handler if the SDK exists.
     */
    public interface ServiceListener {
        void onServiceReady();
    }

    public interface ReadyCallback {
        void onReady();
    }

    /**
     * Static and not gated by isSdkCreated, unlike the instance setters.
     */
    public static void setJitterDebugMode(boolean debug) {
        LogWrapper.verbose(TAG, "[YYMediaAPI]setJitterDebugMode debugMode=" + debug);
        YYMediaJniProxy.yymedia_set_jitter_debug_mode(debug);
    }

    /**
     * Libraries load in list order and the loop returns false at the first one that fails to load,
     * so the rest are not tried.
     */
    public static boolean areNativeLibrariesAvailable(Context context) {
        ArrayList<String> libs = new ArrayList<>(10);
        libs.add("c++_shared");
        libs.add("yyutil");
        libs.add("yycommonlib-audio");
        libs.add("yycommonlib");
        libs.add("audiosdk");
        libs.add("newaudio");

        for (String lib : libs) {
            if (!AppUtils.loadLibrary(context, lib)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The field is stored even before the SDK exists, so a later updateAppType sees it. After
     * creation the value goes to the AgcSettings cache, the engine and the device manager, and
     * then the HQ state and app type are recomputed.
     */
    public void setIsGroupCall(boolean isGroup) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]:setIsGroupCall isGroupCall=" + isGroup);

        isGroupCall = isGroup;
        if (isSdkCreated()) {
            MediaMessageHandler msgHandler = sdkHelper;
            // 缓存到agcSettings中
            AgcSettings.getInstance().groupCall = isGroup;
            msgHandler.jniProxy.yymedia_set_is_group_call(isGroup);
            LogWrapper.verbose("AudioDeviceManager", "setIsGroupCall " + isGroup);
            audioDeviceManager.isGroupCall = isGroup;

            // Example: a group call with HQV1 gives true; a 1v1 call with HQV1 gives false unless
            // robSinging is set.
            boolean isHQ = (isGroup && (hqRoomFlag != HQRoomFlag.NonHQ)) || robSinging;
            updateHqRoomState(isHQ);
            updateAppType();
        }
    }

    /**
     * Sends the HQ flag to the engine and mirrors it in the device manager, then refreshes the
     * headset status in AudioParams and applies any per-device override stored in settings.
     */
    public final void updateHqRoomState(boolean isHQ) {
        LogWrapper.debug(TAG,"[YYMediaAPI]isHQ:" + isHQ);
        if (isSdkCreated()) {
            MediaMessageHandler msgHandler = sdkHelper;
            msgHandler.jniProxy.yymedia_set_is_HQ_room(isHQ);

            // The comparison is taken before the assignment so the state listener is refreshed
            // only when the value really changes.
            boolean hqChanged = audioDeviceManager.isHQRoom != isHQ;
            audioDeviceManager.isHQRoom = isHQ;
            if (hqChanged) {
                AudioDeviceManager.StateListener stateListener = audioDeviceManager.stateListener;
                if (stateListener != null) {
                    stateListener.onRefresh(false);
                }
            }

            AudioParams params = AudioParams.inst();
            // Headset status is 2 for a headset with a mic, 1 for a headset without one and 0 for
            // no headset.
            if (audioDeviceManager.hasHeadset()) {
                if (audioDeviceManager.hasHeadsetMic()) {
                    params.setHeadsetStatus(2);
                } else {
                    params.setHeadsetStatus(1);
                }
            } else {
                params.setHeadsetStatus(0);
            }

            // The empty default means no override is stored and the step is skipped; malformed
            // JSON is logged and ignored.
            String deviceAB = MediaSettingStore.get().getStringValue("android_audio_device_ab", "");
            if (!deviceAB.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(deviceAB);
                    // The JSON is looked up with this phone's Build.DEVICE name.
                    audioDeviceManager.getDeviceABWhenSurfaceByJson(Build.DEVICE, object);
                } catch (JSONException e) {
                    LogWrapper.warn("AudioDeviceManager", " getDeviceABWhenSurface failed");
                }
            }
        }
    }

    /**
     * Only updates the shared config flag; nothing is sent to the engine here.
     */
    public void setIsSimulator(boolean isSimulator) {
        LogWrapper.debug(TAG,"[YYMediaAPI]setIsSimulator,isSimulator:" + isSimulator);

        if (isSdkCreated()) {
            SdkEnvironment.CONFIG.isSimulator = isSimulator;
        }
    }

    /**
     * The device manager's karaoke flag changes only in a group call and only when the value
     * differs, and only then is the speaker rerouted. In a 1v1 call the flag stays as it was, so
     * GroupMusic is not chosen. updateAppType runs in every case.
     */
    public void setKaraokeRoom(boolean isKaraoke) {
        LogWrapper.debug(TAG, "setKaraokeRoom karaokeRoom=" + isKaraoke);

        if (isSdkCreated()) {
            LogWrapper.verbose("AudioDeviceManager", "setIsKaraokeRoom " + isKaraoke);
            if (audioDeviceManager.isGroupCall && audioDeviceManager.isKaraokeRoom != isKaraoke) {
                audioDeviceManager.isKaraokeRoom = isKaraoke;
                audioDeviceManager.changeSpeakerType2();
            }
            updateAppType();
        }
    }

    /**
     * Like the other listener setters, this drops the listener when the SDK is not yet created; it
     * is not kept for later.
     */
    public void setLocalSpeakChangeListener(LocalSpeakListener localSpeakListener) {
        LogWrapper.verbose(TAG, "[YYMediaAPI]setLocalSpeakChangeListener listener=" + System.identityHashCode(localSpeakListener));

        if (isSdkCreated()) {
            callbacks.localSpeakListener = localSpeakListener;
        }
    }

    /**
     * Each call also registers a new MediaStatusListener built on sdkHelper with the JNI proxy.
     */
    public void setMediaReadyListener(MediaReadyListener listener) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]setMediaReadyListener listener=" + System.identityHashCode(listener));

        if (isSdkCreated()) {
            callbacks.mediaReadyListener = listener;
            sdkHelper.jniProxy.setMediaReadyListener(new MediaStatusListener(sdkHelper));
        }
    }

    /**
     * Going on mic sets jitter mode 0 and going off sets 1. The device manager's state listener is
     * then refreshed with onRefresh(false).
     */
    public void setOnMicStatus(boolean isOnMic) {
        LogWrapper.debug(TAG, "[YYMediaAPI]setOnMicStatus isOnMic=" + isOnMic);

        if (isSdkCreated()) {
            MediaMessageHandler msgHandler = sdkHelper;
            msgHandler.jniProxy.yymedia_set_is_on_mic(isOnMic);
            msgHandler.jniProxy.yymedia_set_jitter_mode(isOnMic ? 0 : 1);

            audioDeviceManager.isOnMic = isOnMic;
            LogWrapper.verbose("AudioDeviceManager", "OnMic:" + isOnMic);
            AudioDeviceManager.StateListener stateListener = audioDeviceManager.stateListener;
            if (stateListener != null) {
                stateListener.onRefresh(false);
            }
        }
    }

    public void setOnSpeakerChangeListener(OnSpeakerListener listener) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]setOnSpeakerChangeListener listener=" + System.identityHashCode(listener));
        if (isSdkCreated()) {
            callbacks.onSpeakerListener = listener;
        }
    }

    /**
     * The threshold is cached first and then sent with the current cached peerAliveCheck flag, so
     * changing it does not change whether the check is on. startMedia sends both cached values
     * again.
     */
    public void setPeerAliveThreshold(int seconds) {
        LogWrapper.debug(TAG,"setPeerAliveThreshold thresholdSeconds=" + seconds);
        if (isSdkCreated()) {
            // 缓存到agcSettings中
            AgcSettings.getInstance().peerAliveThreshold = seconds;
            sdkHelper.jniProxy.yymedia_enable_peer_alive_check(AgcSettings.getInstance().peerAliveCheck, seconds);
        }
    }

    /**
     * Unlike setIsGroupCall, the field is stored only when the SDK exists. The app type is
     * recomputed before the PK flag is sent to the engine.
     */
    public void setPlayerKilling(boolean isPlayerKilling) {
        LogWrapper.verbose(TAG,"[YYmediaAPI]:setPlayerKilling isPlayerKilling " + isPlayerKilling);

        if (isSdkCreated()) {
            playerKilling = isPlayerKilling;
            updateAppType();
            sdkHelper.jniProxy.yymedia_set_is_PK_room(isPlayerKilling);
        }
    }

    /**
     * The native call is static, yet it still waits for the SDK to be created.
     */
    public void setProxy(boolean useProxy, int proxyIp, short proxyPort) {
        LogWrapper.verbose(TAG,"setProxy enable=" + useProxy + " proxyIp=" + proxyIp + " proxyPort=" + proxyPort);

        if (isSdkCreated()) {
            YYMediaJniProxy.yymedia_set_proxy_info(useProxy, proxyIp, proxyPort);
        }
    }

    public void setVadConfig(int vadMode, int mutedMode) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]setVadConfig:" + vadMode + "," + mutedMode);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_vad_config(vadMode, mutedMode);
        }
    }

    public void setVolRatio(int volRatio) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]setVolRatio:" + volRatio);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_volume_ratio(volRatio);
        }
    }

    public void startKaraoke(String dtPath, boolean isStartRing) {
        LogWrapper.debug(TAG,"[YYMediaAPI]startKaraoke filePath=" + dtPath + " isRingtone=" + isStartRing);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_start_karaoke(dtPath, isStartRing);
        }
    }

    /**
     * The order is: network types, local IP, audio params, network listener registration, start
     * time, stereo player, peer alive check, native start and then device management.
     * networkMonitor exists only after onServiceConnected, so a call made before that skips
     * network listening.
     */
    public void startMedia() {
        LogWrapper.debug(TAG,"[YYMediaAPI]startMedia");

        if (isSdkCreated()) {
            // The local type is read fresh here; the remote type is whatever
            // updatePeersNetworkType or configAudioParams last stored.
            int myNetworkType = NetworkUtils2.getNetworkType(context);
            SdkEnvironment.localNetType = myNetworkType;

            MediaMessageHandler helper = sdkHelper;
            int his = SdkEnvironment.remoteNetType;
            helper.jniProxy.yymedia_update_peers_network_type(myNetworkType, his);

            int localIp = 0;
            helper.jniProxy.yymedia_update_localIp(localIp);

            AudioParams.inst().loadParams();

            // 初始化网络状态, 并初始化网络状态监听
            NetworkStateHandler networkHandler = helper.networkMonitor;
            if (networkHandler != null) {
                NetworkChangeReceiver receiver = networkHandler.receiver;
                // Both the duplicate check and the add happen while holding the list's lock, so
                // they cannot be interleaved with other changes made under the same lock.
                synchronized (receiver.listeners) {
                    List<WeakReference<app.core3.NetworkListener>> listeners = receiver.listeners;
                    if (listeners != null) {
                        // register the handler only once
                        boolean alreadyAdded = false;
                        // Compares each referent with the handler; a cleared reference yields null
                        // and never matches.
                        for (WeakReference<app.core3.NetworkListener> reference : listeners) {
                            if (networkHandler.equals(reference.get())) {
                                alreadyAdded = true;
                                break;
                            }
                        }
                        if (!alreadyAdded) {
                            receiver.listeners.add(new WeakReference<app.core3.NetworkListener>(networkHandler));
                        }
                    }
                }
                // The registered flag prevents a second registerReceiver for the same receiver;
                // release clears it after unregistering.
                if (!networkHandler.registered) {
                    IntentFilter filter = new IntentFilter();
                    app.AppUtils.addAction(filter, "android.net.conn.CONNECTIVITY_CHANGE");
                    networkHandler.context.registerReceiver(networkHandler.receiver, filter);
                    networkHandler.registered = true;
                }
                networkHandler.started = true;
            }

            helper.jniProxy.yymedia_set_sdk_start_time();

            helper.jniProxy.yymedia_set_use_stereo_player(SdkEnvironment.CONFIG.useStereoPlayer);

            // Uses the values cached by enablePeerAliveCheck and setPeerAliveThreshold, so
            // settings made before start take effect here.
            helper.jniProxy.yymedia_enable_peer_alive_check(AgcSettings.getInstance().peerAliveCheck,
                    AgcSettings.getInstance().peerAliveThreshold);

            helper.jniProxy.yymedia_start();

            audioDeviceManager.startManagement();
        }
    }

    public void stopRecord() {
        LogWrapper.debug(TAG,"[YYMediaAPI]stopRecord");
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_stop_capture();
        }
    }

    /**
     * Priority order: playerKilling, robSinging, HQV1, HQV2, karaoke room, group call, then 1v1.
     * Example: a group call in a karaoke room with HQV2 gives GroupHQV2. setAppType sends nothing
     * before the SDK exists.
     */
    public final void updateAppType() {
        if (playerKilling) {
            setAppType(AppType.PlayerKilling);
        } else if (robSinging) {
            setAppType(AppType.RobSinging);
        } else {
            if (hqRoomFlag == HQRoomFlag.HQV1) {
                setAppType(AppType.GroupHQ);
            } else if (hqRoomFlag == HQRoomFlag.HQV2) {
                setAppType(AppType.GroupHQV2);
            } else if (isSdkCreated() && audioDeviceManager.isKaraokeRoom) {
                setAppType(AppType.GroupMusic);
            } else if (isGroupCall) {
                setAppType(AppType.GroupFluent);
            } else if (!isGroupCall) {
                setAppType(AppType.RealTime1v1);
            }
        }
    }

    /**
     * Caches both types in SdkEnvironment and sends them to the engine. Unlike configAudioParams,
     * it does not reload the audio params.
     */
    public void updatePeersNetworkType(int myNetworkType, int hisNetworkType) {
        LogWrapper.debug(TAG,"updatePeersNetworkType myNetworkType=" + myNetworkType + " hisNetworkType=" + hisNetworkType);
        if (isSdkCreated()) {
            SdkEnvironment.localNetType = myNetworkType;
            SdkEnvironment.remoteNetType = hisNetworkType;
            MediaMessageHandler helper = sdkHelper;

            helper.jniProxy.yymedia_update_peers_network_type(myNetworkType, hisNetworkType);

            int localIp = 0;

            helper.jniProxy.yymedia_update_localIp(localIp);
        }
    }

    /**
     * isContinous selects raise (true) or lower (false). Near the bottom of the voice stream in a
     * group call it mutes or unmutes instead of stepping. Otherwise it adjusts the stream,
     * optionally limited by the extra-volume setting, and saves the result. The return value comes
     * from AudioParams.adjustVolume and is 0 when the SDK or its context is missing.
     */
    public int adjustSystemVolume(boolean isContinous,boolean autoExtra) {
        LogWrapper.debug(TAG, "adjustSystemVol louder=" + isContinous + " extra=" + autoExtra);

        int volumeLevel = 0;

        if (isSdkCreated()) {
            boolean muteHandled = false;

            // Stream 0 is AudioManager.STREAM_VOICE_CALL; this path applies only to a group call
            // whose route mode is 0 or 1.
            if (audioDeviceManager.isGroupCall && audioDeviceManager.volumeStream == 0
                    && (audioDeviceManager.routeMode == 0 || audioDeviceManager.routeMode == 1)) {
                // 设置静音利用 STREAM_VOICE_CALL
                if (isContinous) {
                    // Example: raising at volume 1 while muted sets volume 1 and unmutes, instead
                    // of stepping to 2. Lowering at volume 1 or less while unmuted sets volume 0
                    // and mutes.
                    if (audioDeviceManager.audioManager.getStreamVolume(audioDeviceManager.volumeStream) <= 1 && AudioDeviceManager.sPlayMuted) {
                        audioDeviceManager.audioManager.setStreamVolume(audioDeviceManager.volumeStream, 1, AudioManager.FLAG_SHOW_UI);
                        audioDeviceManager.setPlayMuted(false);
                        audioDeviceManager.saveVolume(1);
                        muteHandled = true;
                    }
                } else if (audioDeviceManager.audioManager.getStreamVolume(audioDeviceManager.volumeStream) <= 1 && !AudioDeviceManager.sPlayMuted) {
                    audioDeviceManager.audioManager.setStreamVolume(audioDeviceManager.volumeStream, 0, AudioManager.FLAG_SHOW_UI);
                    audioDeviceManager.setPlayMuted(true);
                    audioDeviceManager.saveVolume(0);
                    muteHandled = true;
                }
            }

            // Reached when the mute path did not apply, including a raise at volume 1 while
            // unmuted and a lower while already muted.
            if (!muteHandled) {

                // A raise always clears the mute flag before stepping the volume.
                if (isContinous) {
                    audioDeviceManager.setPlayMuted(false);
                }

                // 调整媒体音量
                int adjustVal = isContinous ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER;

                if (autoExtra) {
                    int extraVol = AudioParams.inst().getExtraVol();
                    int curVolume = audioDeviceManager.audioManager.getStreamVolume(audioDeviceManager.volumeStream);
                    int curMaxVolume = audioDeviceManager.audioManager.getStreamMaxVolume(audioDeviceManager.volumeStream);

                    // With extra volume 1, a lower leaves the stream as it is; ADJUST_SAME only
                    // shows the volume UI.
                    if (extraVol == 1 && !isContinous) {
                        audioDeviceManager.audioManager.adjustStreamVolume(audioDeviceManager.volumeStream, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                    } else {
                        // Raising reduces this to curVolume != curMaxVolume; lowering reduces it
                        // to extraVol == 0. Example: a raise at 15 of 15 does nothing, and a lower
                        // with extraVol 2 does nothing.
                        boolean needToAdjustVolum = (curVolume != curMaxVolume || !isContinous)
                                && (extraVol == 0 || (isContinous && curVolume != curMaxVolume));

                        if (needToAdjustVolum) {
                            audioDeviceManager.audioManager.adjustStreamVolume(audioDeviceManager.volumeStream, adjustVal, AudioManager.FLAG_SHOW_UI);
                        }
                    }
                } else {
                    audioDeviceManager.audioManager.adjustStreamVolume(audioDeviceManager.volumeStream, adjustVal, AudioManager.FLAG_SHOW_UI);
                }


                // The volume is read back after the adjustment, so the saved value is what the
                // system actually applied.
                int nStreamVol = audioDeviceManager.audioManager.getStreamVolume(audioDeviceManager.volumeStream);

                audioDeviceManager.saveVolume(nStreamVol);
            }

            if (sdkHelper.context != null) {
                AudioDeviceManager audioManager = AudioDeviceManager.inst();
                AudioManager audiomgr = (AudioManager)sdkHelper.context.getSystemService(Context.AUDIO_SERVICE);

                int nVolumeLevel = audiomgr.getStreamVolume(audioManager.volumeStream);

                int nMaxVolumeLevel = audiomgr.getStreamMaxVolume(audioManager.volumeStream);

                AudioParams audioParam = AudioParams.inst();

                if (audioParam != null) {
                    // The returned level combines the current and maximum stream volume with the
                    // same direction and extra flags.
                    volumeLevel = audioParam.adjustVolume(nVolumeLevel, nMaxVolumeLevel, isContinous, autoExtra);
                }
            }
        }

        return volumeLevel;
    }

    /**
     * Returns -1 when the instance count is not 1, and then nothing is bound. Otherwise it returns
     * 1 if the SDK already exists, the native creation result after a successful setup, or -1 if
     * the libraries failed to load. bindService is requested on every call that gets past the
     * count check, including failed loads and repeat calls.
     */
    public int createSdk(ServiceListener listener) {
        int ret = -1;

        if (instanceCount != 1) {
            LogWrapper.error(TAG,"MediaSDK createSdk exception, yymedia count:" + instanceCount);
            return ret;
        }

        this.listener = listener;

        if (sdkCreated) {
            LogWrapper.verbose(TAG,"sdk has been created...");
            ret = 1;
        } else {
            boolean librariesLoaded = true;
            try {
                // yyutil is loaded here and again inside the list check; an UnsatisfiedLinkError
                // from either load counts as a failed load.
                AppUtils.loadLibrary(context,"yyutil");
                librariesLoaded = areNativeLibrariesAvailable(context);
            } catch (UnsatisfiedLinkError e) {
                LogWrapper.errorWithThrowable(TAG,"### load library failed in YYMediaService!!!", e);
                librariesLoaded = false;
            }

            if (librariesLoaded) {
                // Config output goes under the app's files dir. The debug dir defaults to external
                // storage only if setFileOutputDir with type 0 has not already set it.
                SdkEnvironment.appFilesDir = context.getFilesDir().getPath();
                SdkEnvironment.configOutputDir = SdkEnvironment.appFilesDir + File.separator;

                if (!SdkEnvironment.debugFileOutputDirInit) {
                    SdkEnvironment.debugOutputDir = Environment.getExternalStorageDirectory() + File.separator;
                    SdkEnvironment.debugFileOutputDirInit = true;
                }

                LogWrapper.verbose(TAG,"[YYMediaAPI]create instance @" + SystemClock.uptimeMillis());
                LogWrapper.verbose(TAG,"[YYMediaAPI]SDK Version:localVerName");
                LogWrapper.debug(TAG,"[YYMediaAPI]SDK Version Code:2395");
                LogWrapper.verbose(TAG,"[YYMediaAPI]SDK Version Tag:release-build");

                YYMediaJniProxy.yymedia_set_build_info(2395,
                        "localVerName",
                        "release-build",
                        false,
                        "Android");

                // AgcSettings is replaced by a fresh instance and initialised on each creation, so
                // it starts from its defaults here.
                callbacks = new CallbackHolder();
                (AgcSettings.instance = new AgcSettings()).init();

                AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
                int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                // The cached maximum is the music stream maximum plus 5; for example a maximum of
                // 15 gives 20.
                AgcSettings.getInstance().maxVolumeLevel = maxVol + 4 + 1;

                LorlaTorData.init(context);

                AudioParams.init(context);

                audioDeviceManager = new AudioDeviceManager(context, new ListenerAdapter(this));

                // callbacks must exist before the handler so both share one holder. The proxy's
                // interface is set to the handler before the native instance is created.
                sdkHelper = new MediaMessageHandler(callbacks);
                sdkHelper.context = context;

                sdkHelper.jniProxy = new YYMediaJniProxy();
                sdkHelper.jniProxy.setYYMediaInterface(sdkHelper);

                ret = sdkHelper.jniProxy.yymedia_createSdkIns(context);

                sdkHelper.jniProxy.yymedia_set_machine_info(Build.MODEL.getBytes(), Build.DEVICE.getBytes());

                // Only the first supported ABI is reported.
                String abi = Build.SUPPORTED_ABIS[0];
                boolean onEmulator = false;

                // Counted as an emulator if ro.kernel.qemu is "1" or any of the three
                // EmulatorDetector checks is true.
                if (!"1".equals(PropertiesGet.get("ro.kernel.qemu")) && !EmulatorDetector.hasEmulatorBuild() && !EmulatorDetector.hasEmulatorFiles() && !EmulatorDetector.hasEmulatorCpu()) {
                    onEmulator = false;

                } else {
                    onEmulator = true;
                }

                LogWrapper.debug(TAG,"mIsOnEmulator: " + onEmulator + " abi: " + abi);

                sdkHelper.jniProxy.yymedia_set_cpu_info(abi, onEmulator);

                sdkHelper.connectionWatcher = new PeerStatusThread(sdkHelper.jniProxy);
                sdkHelper.connectionWatcher.start();

                // Set only after all setup succeeds; it must come before updateAppType, whose
                // setAppType call is gated on it.
                sdkCreated = true;

                updateAppType();

                LogWrapper.verbose(TAG,"[YYMedia] Sdk Created.");
            }
        }

        LogWrapper.verbose(TAG,"[YYMedia]start bind yymedia service.");
        // BIND_AUTO_CREATE starts the service if needed; the outcome arrives later through
        // serviceConnection.
        Intent intent = new Intent(context, YYMediaService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBindRequested = true;

        return ret;
    }

    public MediaEngine(Context context) {
        // Counted so that createSdk can refuse when more than one engine exists.
        instanceCount++;
        this.context = context;
    }

    /**
     * Reads the system speakerphone state and passes it to the engine, then lets the device
     * manager reroute. If the handler has no context the engine is not told, but rerouting still
     * happens.
     */
    public void changeSpeakerType3() {
        LogWrapper.debug(TAG,"changeSpeakerType");

        boolean speakerOn = false;

        if (isSdkCreated()) {
            MediaMessageHandler helper = sdkHelper;
            if (helper.context != null) {
                AudioManager audiomgr = (AudioManager)helper.context.getSystemService(Context.AUDIO_SERVICE);
                speakerOn = audiomgr.isSpeakerphoneOn();
                helper.jniProxy.yymedia_switch_to_speaker(speakerOn);
            }
            audioDeviceManager.changeSpeakerType2();
        }
    }

    /**
     * Every false result logs the caller's stack trace. With debugMode on it throws
     * IllegalStateException instead, so any method that calls this before createSdk fails loudly.
     */
    public final boolean isSdkCreated() {
        if (!sdkCreated) {
            final StringWriter sw = new StringWriter();
            new Throwable().printStackTrace(new PrintWriter(sw));
            LogWrapper.warn(TAG,"sdk not created stack=" + sw.toString());
            if (MediaEngine.debugMode) {
                throw new IllegalStateException("YYMedia sdk not created");
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Not gated by isSdkCreated; it reads audioDeviceManager directly. A result of 1 means the
     * request was granted. On API 26 and later the abandon call uses the stored focus request;
     * before that it uses the device manager as the listener. Exceptions are logged and the method
     * returns false.
     */
    public boolean requestAudioFocus(boolean isGain) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]request AudioFocus management:" + isGain);
        AudioManager manager = audioDeviceManager.audioManager;
        boolean result = false;
        if (manager != null) {
            try {
                if (isGain) {
                    int requestResult = audioDeviceManager.requestAudioFocus();
                    if (requestResult == 1) {
                        audioDeviceManager.focusMuted = true;
                        result = true;
                    }
                    // The player listener is set on every gain request, whether or not focus was
                    // granted, and it is cleared on every abandon.
                    audioDeviceManager.playerListener = this;
                    LogWrapper.debug("AudioDeviceManager",
                            "Request AudioFocus for steam " + audioDeviceManager.playStreamType + " ret " + requestResult + ", hasFocus:" + audioDeviceManager.focusMuted);
                } else {
                    int abandonResult;
                    if (Build.VERSION.SDK_INT >= 26) {
                        abandonResult = manager.abandonAudioFocusRequest(audioDeviceManager.focusRequest);
                    } else {
                        abandonResult = manager.abandonAudioFocus(audioDeviceManager);
                    }
                    if (abandonResult == 1) {
                        audioDeviceManager.focusMuted = false;
                        result = true;
                    }
                    audioDeviceManager.playerListener = null;
                    LogWrapper.debug("AudioDeviceManager",
                            "Abandon AudioFocus for steam " + audioDeviceManager.playStreamType + " ret " + abandonResult
                            + ", hasFocus:" + audioDeviceManager.focusMuted);
                }
            } catch (Exception e) {
                LogWrapper.warnWithThrowable("AudioDeviceManager", "enableAudioFocusManagement throws exception", e);
            }
        }
        return result;
    }

    public void enableAudioLoop(boolean isEnable) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]enable AudioLoop:" + isEnable);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_enable_audio_loop(isEnable);
        }
    }

    /**
     * The cache is written after the native call and is only updated when the SDK exists.
     */
    public void enableMicTest(boolean enable) {
        LogWrapper.debug(TAG,"[YYMediaAPI]enableMicTest enable=" + enable);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_enable_mic_test(enable);
            // 缓存到agcSettings中
            AgcSettings.getInstance().micTest = enable;
        }
    }

    /**
     * Mirrors setPeerAliveThreshold: the flag is cached, then sent with the cached threshold.
     */
    public void enablePeerAliveCheck(boolean enable) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]enable PeerAliveCheck:" + enable);
        if (isSdkCreated()) {
            MediaMessageHandler msgHandler = sdkHelper;
            // 缓存
            AgcSettings.getInstance().peerAliveCheck = enable;
            msgHandler.jniProxy.yymedia_enable_peer_alive_check(enable, AgcSettings.getInstance().peerAliveThreshold);
        }
    }

    public void enableVoipCall(boolean enable) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]enableVoipCall enable=" + enable);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_enable_voip_call(enable);
        }
    }

    /**
     * Returns 0 when the SDK is missing, which callers cannot tell apart from a real 0.
     */
    public int getStatisticsDataByType(int statType) {
        int result = 0;
        if (isSdkCreated()) {
            result = sdkHelper.jniProxy.yymedia_get_statistics_data_by_type(statType);
        }
        return result;
    }

    public int getIntParam(int key) {
        int result = 0;
        if (isSdkCreated()) {
            result = sdkHelper.jniProxy.yymedia_get_int(key);
        }
        return result;
    }

    public int getKaraokeVolume() {
        LogWrapper.verbose(TAG,"[YYMediaAPI]getKaraokeVolume");
        int result = 0;
        if (isSdkCreated()) {
            result = sdkHelper.jniProxy.yymedia_get_karaoke_volume();
        }
        return result;
    }

    /**
     * karaokeIgnoreHeadset follows the mute state. The speaker is rerouted only when that value
     * changes while in a karaoke room.
     */
    public void muteMe(boolean isMuteMe) {
        LogWrapper.debug(TAG,"[YYMediaAPI]mute me:" + isMuteMe);

        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_mute_me(isMuteMe);

            boolean ignore = audioDeviceManager.karaokeIgnoreHeadset;
            if (ignore != isMuteMe) {
                audioDeviceManager.karaokeIgnoreHeadset = isMuteMe;
                if (audioDeviceManager.isKaraokeRoom) {
                    audioDeviceManager.changeSpeakerType2();
                }
            }
            LogWrapper.verbose("AudioDeviceManager", "muteMe: " + isMuteMe);
        }
    }

    public void mutePlayer(boolean isMuted) {
        LogWrapper.debug(TAG,"[YYMediaAPI]mute player:" + isMuted);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_mute_player(isMuted);
        }
    }

    /**
     * Flattens the address list into parallel arrays that share one index. Type 301 updates the
     * servers for session req_sid, type 305 re-prepares the engine with the login data in
     * mediaClient, and any other type is only logged. Nothing happens without mediaClient.
     */
    public void updateMediaServerAddr(int addrMsgType, List<PortConfig> mediaServerAddrs, int req_sid) {
        if (isSdkCreated()) {
            MediaMessageHandler helper = sdkHelper;

            if (helper.mediaClient == null) {
                LogWrapper.error(TAG,"no available loginfo.");
                return;
            }

            // Example: two PortConfig entries give two IPs and two rows each of TCP and UDP ports,
            // in list order.
            int[] ips = new int[mediaServerAddrs.size()];
            short[][] tcp_ports_array = new short[mediaServerAddrs.size()][];
            short[][] udp_ports_array = new short[mediaServerAddrs.size()][];
            int idx = 0;

            for (PortConfig pc : mediaServerAddrs) {
                ips[idx] = pc.ipAddress;
                tcp_ports_array[idx] = helper.toShortArray(pc.tcpPorts);
                udp_ports_array[idx] = helper.toShortArray(pc.udpPorts);
                idx++;
            }

            switch (addrMsgType) {
                case 301:
                    helper.jniProxy.yymedia_update_ms(ips,tcp_ports_array,udp_ports_array,req_sid);
                    LogWrapper.error(TAG,"[yyservice]reget media server addr result:" + mediaServerAddrs + " sid" + req_sid);
                    break;
                case 305:
                    helper.jniProxy.yymedia_prepare(helper.mediaClient.appId, helper.mediaClient.appKey, helper.mediaClient.userId, helper.mediaClient.deviceId, helper.mediaClient.clientVersion, helper.mediaClient.sessionId, helper.mediaClient.platform, ips, tcp_ports_array, udp_ports_array, helper.mediaClient.extra);

                    LogWrapper.error(TAG,"[yyservice]reset media server addr:" + mediaServerAddrs.size());

                    break;
                default:
                    LogWrapper.warn(TAG,"[YYMediaService]unknown network OP:" + addrMsgType);
                    break;
            }
        }
    }

    /**
     * Resets the device manager's room and call flags, puts the audio mode back to 0
     * (AudioManager.MODE_NORMAL), unregisters the network receiver if it is registered, and
     * releases the shared config and data.
     */
    public void release() {
        LogWrapper.debug(TAG,"[YYMediaAPI]release yymedia service.");

        if (!sdkCreated) {
            LogWrapper.verbose(TAG,"has no sdk to release2...");
        } else {
            AudioDeviceManager audioManager = audioDeviceManager;
            // Unlike the other flags, this one is reset to true.
            audioManager.karaokeIgnoreHeadset = true;
            audioManager.isKaraokeRoom = false;
            audioManager.inCallMode = false;
            audioManager.isHQRoom = false;
            audioManager.speakerFlag = false;
            audioManager.routeLocked = false;
            audioManager.isOnMic = false;
            audioManager.isCaller = false;
            audioManager.callerSet = false;
            audioManager.callEstablished = false;
            audioManager.isGameTag = false;
            audioManager.audioManager.setMode(0);
            NetworkStateHandler networkHandler = sdkHelper.networkMonitor;
            // The registered check avoids unregisterReceiver on a receiver that was never
            // registered, which Android rejects with an IllegalArgumentException.
            if (networkHandler != null && networkHandler.registered) {
                networkHandler.context.unregisterReceiver(networkHandler.receiver);
                networkHandler.registered = false;
            }
            SdkEnvironment.CONFIG.release();

            LorlaTorData.release();
            LogWrapper.verbose(TAG,"[YYMedia] Sdk Released resident.");
        }
    }

    /**
     * The enum ordinal is what the engine receives, so reordering AppType constants changes the
     * values sent.
     */
    public final void setAppType(AppType type) {
        LogWrapper.debug(TAG,"setAppType appType=" + type);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_app_type(type.ordinal());
        }
    }

    public void setAudioDiagnosticStatusListener(DiagnosticListener listener) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]setAudioDiagnosticStatusListener listener=" + System.identityHashCode(listener));
        if (isSdkCreated()) {
            callbacks.diagnosticListener = listener;
        }
    }

    public void setBitRateFlag(boolean isHighRate) {
        LogWrapper.debug(TAG,"[YYMediaAPI]set bitRate flag:" + isHighRate);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_bitRate_flag(isHighRate);
        }
    }

    /**
     * Nothing happens when either array is null. The same pair goes to the engine config and to
     * the call config; their lengths are not compared here.
     */
    public void setConfigs(int[] cfgKeys, int[] cfgValues) {
        LogWrapper.debug(TAG, "setConfigs keys.length=" + (cfgKeys != null ? cfgKeys.length : 0)  + " values.length=" + (cfgValues != null ? cfgValues.length : 0));

        if (!isSdkCreated() || cfgKeys == null || cfgValues == null) {
            return;
        }
        MediaMessageHandler msgHandler = sdkHelper;

        msgHandler.jniProxy.yymedia_set_configs(cfgKeys, cfgValues);
        msgHandler.jniProxy.setCallConfig(cfgKeys, cfgValues);
    }

    /**
     * The static flag and logging switch change even before creation. With true and no SDK, the
     * isSdkCreated check right after throws.
     */
    public void setDebugMode(boolean isDebugMode) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]setDebugMode debugMode=" + isDebugMode);

        MediaEngine.debugMode = isDebugMode;

        LogWrapper.setEnabled(isDebugMode);

        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_debug_mode(isDebugMode);
        }
    }

    /**
     * Not gated. It creates the dir if needed and appends a trailing separator, for example
     * "/data/out" becomes "/data/out/". Type 1 sets the config dir, type 2 the diagnostic dir, and
     * type 0 the debug dir only if it is still unset. Other types are ignored.
     */
    public void setFileOutputDir(int type, String dir) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]setFileOutputDir type=" + type + " dir=" + dir);

        File outDir = new File(dir);

        if (!outDir.exists() && !outDir.mkdirs()) {
            LogWrapper.error(TAG,"[YYMediaService]create output dir failed.");
            return;
        }

        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }

        if (type == 1) {
            SdkEnvironment.configOutputDir = dir;
        } else if (type == 0) {
            if (!SdkEnvironment.debugFileOutputDirInit) {
                SdkEnvironment.debugOutputDir = dir;
                SdkEnvironment.debugFileOutputDirInit = true;
            }
        } else if (type == 2) {
            SdkEnvironment.diagnosticOutputDir = dir;
        }
    }

    public void setHqRoomFlag(HQRoomFlag flag) {
        // Stored without a gate; the HQ state is then derived with the same rule as
        // setIsGroupCall.
        hqRoomFlag = flag;
        boolean isHQ = (isGroupCall && (hqRoomFlag != HQRoomFlag.NonHQ)) || robSinging;
        updateHqRoomState(isHQ);
        updateAppType();
    }

    /**
     * callerSet records that the role was given at all. A caller is rerouted at once, while it
     * waits for the peer to accept.
     */
    public void setIsCaller(boolean isCaller) {
        LogWrapper.verbose(TAG,"[YYMediaAPI]:setIsCaller isCaller=" + isCaller);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_is_caller(isCaller);

            audioDeviceManager.isCaller = isCaller;
            audioDeviceManager.callerSet = true;
            if (isCaller) {
                LogWrapper.info("AudioDeviceManager","As a caller, call changeSpeakerType() while waiting for peer to accept call");
                audioDeviceManager.changeSpeakerType2();
            }
        }
    }

    public void setGameTag(boolean isGameTag) {
        LogWrapper.debug(TAG,"[YYMeidaAPI]isGameTag: " + isGameTag);
        if (isSdkCreated()) {
            LogWrapper.verbose("AudioDeviceManager", "setIsGameTag:" + isGameTag);
            audioDeviceManager.isGameTag = isGameTag;
        }
    }

    /**
     * Plain holder passed to StatsListener.onStats.
     */
    public static class StatsData{
        public float ratio;
        public int sampleCount;
        public long timestamp;
    }

    public interface StatsListener {
        void onStats(StatsData statsData);
    }

    public interface VolumeListener {
        void onVolumes(int[] vols, int bytesPerVolume);
    }

    public interface ValueListener {
        void onValue(int val);
    }

    public interface NetworkListener {
        void onNetworkChange(int localNetworkType, int peerNetworkType);
    }

    public interface MediaReadyListener {
        void onMediaReady(int audioSrc);
        void onMediaError(int mediaEngine, int errCode);
    }

    /**
     * When the binder is a ServiceBinder, the service is kept. It is attached to the handler with
     * a new NetworkStateHandler only when a listener exists and the SDK was created. The listener
     * is told the service is ready even if the SDK was not created.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            if (iBinder instanceof YYMediaService.ServiceBinder) {
                LogWrapper.debug(TAG,"[YYMedia]connected with yymedia service.");
                YYMediaService.ServiceBinder binder = (YYMediaService.ServiceBinder)iBinder;
                mediaService = binder.getService();
                serviceBound = true;

                if (listener != null) {
                    if (isSdkCreated()) {
                        MediaMessageHandler helper = sdkHelper;
                        helper.mediaService = mediaService;
                        helper.networkMonitor = new NetworkStateHandler(mediaService);
                        // Network changes seen by this handler go to the handler's
                        // msAddrRefresher.
                        helper.networkMonitor.callback = helper.msAddrRefresher;
                        LogWrapper.verbose(TAG, "[YYMedia] onBoundSdk.");
                    }

                    listener.onServiceReady();
                    LogWrapper.verbose(TAG,"MediaSDK service connected");
                } else {
                    LogWrapper.verbose(TAG,"MediaSDK service connected but no listener to handle it");
                }
            } else {
                LogWrapper.error(TAG,"[YYMedia] service not a binder");
                serviceBound = false;
                mediaService = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogWrapper.debug(TAG, "[YYMedia]disconnected with yymedia service.");
            serviceBound = false;
            mediaService = null;
        }
    };


    /** Sets the local and peer network types the audio engine tunes its parameters to, then reloads the audio params. */
    public void configAudioParams(int myNetType, int peerNetType) {
        LogWrapper.debug(TAG, "[YYMediaAPI]configAudioParams myNetType=" + myNetType + " peerNetType=" + peerNetType);
        if (isSdkCreated()) {
            SdkEnvironment.localNetType = myNetType;
            SdkEnvironment.remoteNetType = peerNetType;
            sdkHelper.jniProxy.yymedia_update_peers_network_type(myNetType, peerNetType);
            // Unlike updatePeersNetworkType, this reloads the audio params after sending the
            // types.
            AudioParams.inst().loadParams();
        }
    }

    /** Plays the room through the stereo player (music rooms). */
    public void setStereoPlayer(boolean isStereo) {
        LogWrapper.debug(TAG, "[YYMediaAPI]setStereoPlayer " + isStereo);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_use_stereo_player(isStereo);
        }
    }

    /** Marks the room as being in a PK (joined to a PK channel) or not. */
    public void setPkMode(boolean isPk) {
        // Only sends the PK flag; unlike setPlayerKilling it leaves playerKilling and the app type
        // unchanged.
        LogWrapper.debug(TAG, "[YYMediaAPI]setPkMode " + isPk);
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_is_PK_room(isPk);
        }
    }

    /** The volume of the music played into the room, which the engine plays as karaoke. */
    public int getMusicVolume() {
        // Same call and same 0 result when the SDK is missing.
        return getKaraokeVolume();
    }

    /** Whether the room plays several speakers at once (the player count is set by yymedia_set_max_player_count). */
    public boolean multiPlayerEnabled = false;

    /**
     * Only stores the flag; nothing is sent to the engine here.
     */
    public void enableMultiPlayer(boolean enable) {
        LogWrapper.debug(TAG, "[YYMediaAPI]enableMultiPlayer " + enable);
        multiPlayerEnabled = enable;
    }

    /** Tells the engine the app's country and carrier (with the network type), for media server routing. */
    public void setAppInfo(app.info.AppInfo info) {
        // info is read for the log line before the gate, so it must not be null even when the SDK
        // is missing.
        LogWrapper.debug(TAG, "[YYMediaAPI]setAppInfo country=" + info.getCountry() + " carrier=" + info.getCarrier());
        if (isSdkCreated()) {
            sdkHelper.jniProxy.yymedia_set_country(info.getCountry());
            sdkHelper.jniProxy.yymedia_set_operator(info.getCarrier(), info.getNetworkType());
        }
    }

    /** The video SDK's flag bits the room was configured with (VideoSdkConfig), kept for the engine. */
    public int videoFlag = 0;

    /**
     * Only stores the flag, without any isSdkCreated gate.
     */
    public void setVideoFlag(int flag) {
        LogWrapper.debug(TAG, "[YYMediaAPI]setVideoFlag " + flag);
        videoFlag = flag;
    }
}
