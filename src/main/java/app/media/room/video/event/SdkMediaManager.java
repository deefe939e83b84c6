/*
 * Holds the per-session media state and flags along with the engine, callback and settings
 * objects, and configures the engine when a room is entered. handleMediaConnectStatus is the entry
 * point for engine status codes. It logs each code, fires quick statusListener events and records
 * first voice play and arrive times on the calling thread, then posts a ConnectStatusTask for the
 * state changes. MediaBindCallback and ConnectStatusTask write the bound, mediaReady, obsStreaming
 * and audioRecordChecked flags directly. applySdkConfig and applyConfigMap push the shared
 * SdkConfigManager map to the engine, using lastConfigTime to skip repeats.
 */
package app.media.room.video.event;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.core.AppState;
import app.room.service.RoomServiceImpl;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.apm.util.AppUtils2;
import app.log3.FileLogger;
import app.log3.LogWrapper;
import media.control.MediaEngine;
import media.control.MediaMessageHandler;
import q.y.a.mic.SessionEventHandler;
import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;
import solrilin.SolriLinChecker;
import app.util.CommonUtils;
import sg.bigo.hello.room.app.config.SdkConfigManager;

public class SdkMediaManager implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Set by event 909; it picks between connectState 2 and 3 on 901 and 902, and between 4 and 0
     * on 903.
     */
    public boolean obsStreaming = false;
    public SdkServiceImpl mediaSdk;
    /**
     * Cast to RoomServiceImpl wherever status or bind results are reported.
     */
    public SdkServiceImpl.EngineConfig mediaCallback;
    public MediaState state;
    public SdkServiceImpl.EventListener statusListener;

    /**
     * Cast to RoomServiceImpl to read config values, debug flags and the session host.
     */
    public SdkServiceImpl.StateCallback settings;
    /**
     * Guards the one-time handling of event 914.
     */
    public boolean audioRecordChecked = false;
    public boolean bound = false;
    public boolean mediaReady = false;
    public boolean configured = false;
    public boolean paused = false;
    public Context context = AppState.getContext();
    /**
     * Stays 0 until the first apply. It becomes -1 after an apply while the config value is 0, and
     * otherwise holds the config value last applied.
     */
    public long lastConfigTime;

    public SdkMediaManager(MediaState state, SdkServiceImpl mediaSdk,
                           SdkServiceImpl.EngineConfig mediaCallback, SdkServiceImpl.EventListener statusListener,
                           SdkServiceImpl.StateCallback settings) {
        this.state = state;
        this.mediaSdk = mediaSdk;
        this.mediaCallback = mediaCallback;
        this.statusListener = statusListener;
        this.settings = settings;
    }



    /**
     * The manager must be non-null. The handling below runs on the calling thread before the
     * ConnectStatusTask is posted, and every code, whether handled here or not, is also posted to
     * that task.
     */
    public static void handleMediaConnectStatus(SdkMediaManager manager, int eventCode, int extra) {
        Objects.requireNonNull(manager);

        // Masking with 0xFFFFFFFFL logs extra and obsStreamUid as unsigned 32-bit values, so -1
        // appears as 4294967295.
        Log2.getActiveLogger().i("lorlator-media", CommonUtils.buildStrIntStr("[SdkServiceImpl] handleMediaConnectStatus , status = ", eventCode, ", info = ").append(extra & 0xFFFFFFFFL).append(", mSdkState.getObsStreamUid():").append(manager.state.obsStreamUid & 0xFFFFFFFFL).toString());

        // These codes only fire a statusListener event with a null payload here; 912, 901 and 902
        // also get a status report from the task.
        if (912 == eventCode) {
            manager.statusListener.onEvent(6, null);
        } else if (901 == eventCode || 902 == eventCode) {
            manager.statusListener.onEvent(7, null);
        } else if (923 == eventCode) {
            manager.statusListener.onEvent(8, null);
        } else if (922 == eventCode) {
            manager.statusListener.onEvent(9, null);
        } else if (924 == eventCode) {
            // 924 and 925 record, per uid in extra, the first time that uid's voice is played or
            // arrives, and only before live video has started. A uid already in the map is
            // skipped, and an extra of 0 is ignored.
            if (extra != 0) {
                RoomStat roomStat = RoomStatManager.getInstance().currentStat;
                if (!app.login.dispatch.ProtoHelper.isLiveVideoStarted()) {
                    if (extra != 0 && !roomStat.playTimes.containsKey(extra)) {
                        long now = SystemClock.elapsedRealtime();
                        roomStat.playTimes.put(extra, now);
                        roomStat.markFirstObsVoicePlay();
                    }

                }
            }
        } else if (925 == eventCode && extra != 0) {
            RoomStat roomStat = RoomStatManager.getInstance().currentStat;
            if (!app.login.dispatch.ProtoHelper.isLiveVideoStarted()) {
                if (extra != 0 && !roomStat.arriveTimes.containsKey(extra)) {
                    long now = SystemClock.elapsedRealtime();
                    roomStat.arriveTimes.put(extra, now);
                    roomStat.markFirstObsVoiceArrive();
                }

            }
        }

        // Posted for every code, including those handled above.
        AppUtils2.runOnMainThread(new ConnectStatusTask(manager, eventCode, extra));
    }

    /**
     * Returns early without an engine. Otherwise it tells the engine whether it runs on an
     * emulator, sets normal and jitter debug modes from the room service, mutes the local user and
     * calls changeSpeakerType3.
     */
    public final void configWhenEnter() {
        Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] configWhenEnter");
        MediaEngine mediaEngine = this.mediaSdk.media;
        if (mediaEngine == null) {
            Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] configWhenEnter mMedia null.");
            return;
        }

        // Throws NullPointerException when the room service has no session host, before any engine
        // setting is changed.
        Objects.requireNonNull((SessionEventHandler) (((RoomServiceImpl) this.settings).sdkHost));
        boolean emulatorDetected = SolriLinChecker.InstanceHolder.INSTANCE.isEmulator();
        mediaEngine.setIsSimulator(emulatorDetected);

        // Native log init runs only when the sdk instance was created.
        if (mediaEngine.isSdkCreated()) {
            mediaEngine.sdkHelper.jniProxy.yymedia_initLog();
        }

        ((RoomServiceImpl) this.settings).isStateTwo();
        mediaEngine.setDebugMode(((RoomServiceImpl) this.settings).isStateThree());
        ((RoomServiceImpl) this.settings).isStateTwo();
        MediaEngine mediaStreaming = mediaEngine;
        MediaEngine.setJitterDebugMode(((RoomServiceImpl) this.settings).isStateThree());
        mediaEngine.muteMe(true);
        mediaStreaming.changeSpeakerType3();
    }


    /**
     * Returns true only when the map had entries and they were passed to setConfigs.
     */
    public final boolean applyConfigMap(MediaEngine mediaEngine, Map<Integer, Integer> map) {
        boolean empty = map.isEmpty();
        int[] keys = null;
        int[] values = null;
        if (!empty) {
            keys = new int[map.size()];
            values = new int[map.size()];
            int index = 0;
            // Keys and values go into parallel arrays in the map's iteration order, so index i
            // pairs them: {1=5, 2=7} gives keys [1, 2] and values [5, 7]. A null key or value
            // throws NullPointerException on unboxing.
            for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                keys[index] = entry.getKey();
                values[index] = entry.getValue();

                index = index + 1;
            }
        }

        if (keys != null) {
            mediaEngine.setConfigs(keys, values);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes the engine's native log output to the secondary logger under the media-sdk-inside
     * tag; nothing happens when the engine is null or its sdk was not created.
     */
    public final void initMediaLog() {
        ((RoomServiceImpl) this.settings).isStateTwo();
        MediaEngine mediaInst = this.mediaSdk.media;
        if (mediaInst != null) {
            LogWrapper.LogListener logListener = new LogWrapper.LogListener() {
                public void onLog(String log) {
                    Log2.getSecondaryLogger().i("media-sdk-inside", log);
                }
            };

            if (mediaInst.isSdkCreated()) {
                MediaMessageHandler helper = mediaInst.sdkHelper;
                Objects.requireNonNull(helper);
                // The listener swap and FileLogger.close happen in one block under
                // LogWrapper.lock, so code that also locks it never sees one without the other.
                synchronized (LogWrapper.lock) {
                    LogWrapper.listener = logListener;
                    FileLogger.close();
                }

                MediaMessageHandler handler1 = helper;
                handler1.jniProxy.setLogHandler(logListener);
            }
        }
    }

    /**
     * Installs an empty SpeakerCallback as the common stat listener and a new AudioStatListener
     * for audio stat reports. Each is stored only when the sdk was created, and their identity
     * hashes are logged so listeners can be matched in the logs.
     */
    public final void registerStatListeners() {
        MediaEngine mMedia = this.mediaSdk.media;
        if (mMedia != null) {
            MediaEngine.SpeakerCallback speech = new MediaEngine.SpeakerCallback() {
            };
            LogWrapper.verbose("yy-media", CommonUtils.newBuilderStr("setCommonStatListener listener=").append(System.identityHashCode(speech)).toString());
            if (mMedia.isSdkCreated()) {
                mMedia.callbacks.commonStatListener = speech;
            }

            AudioStatListener listener = new AudioStatListener(this);

            LogWrapper.debug("yy-media", CommonUtils.newBuilderStr("setAudioStatReportListener listener = ").append(System.identityHashCode(listener)).toString());
            if (mMedia.isSdkCreated()) {

                mMedia.callbacks.audioStatReportListener = listener;
            }
        }
    }

    /**
     * Reports the milliseconds from the room stat's startRealtime to now, and skips the report
     * when startRealtime is 0 or less. For example, a start of 10000 and a now of 12500 send 2500.
     * The from argument only labels the log line.
     */
    public final void reportClickToEnterTime(String from) {
        MediaEngine mediaEngine = this.mediaSdk.media;
        if (mediaEngine == null)
            return;

        RoomStat roomStat = RoomStatManager.getInstance().currentStat;
        long startMs = roomStat.startRealtime;
        if (startMs > 0) {
            long now = SystemClock.elapsedRealtime();
            int clickToEnterTime = (int)(now - startMs);
            Log2.getActiveLogger().d("lorlator-media", "[SdkServiceImpl] " + from + " clickUIToEnterSdkTime = " + clickToEnterTime);
            if (mediaEngine.isSdkCreated()) {
                mediaEngine.sdkHelper.jniProxy.yymedia_set_clickUIToEnterSdk_time(clickToEnterTime);
            }
        }
    }

    /**
     * Applies a snapshot copy of the SdkConfigManager map, depending on the room service's config
     * value. A value of 0 applies once and sets lastConfigTime to -1 even when the map was empty,
     * so later calls with 0 skip. A nonzero value is applied when it differs from lastConfigTime
     * and is recorded only if the map was non-empty, so an empty map is retried on the next call.
     * For example, a value of 5 after 0 applies and stores 5, a second call with 5 skips, and a
     * change to 7 applies again.
     */
    public final void applySdkConfig(MediaEngine mediaEngine) {
        RoomServiceImpl roomAPI =(RoomServiceImpl) this.settings;
        Objects.requireNonNull(roomAPI);

        SdkConfigManager configMan = SdkConfigManager.getInstance(AppState.getContext());
        Objects.requireNonNull(configMan);
        Map<Integer, Integer> tempConfigMap = new HashMap(configMan.configMap);
        if (roomAPI.getSdkConfigValue() == 0) {
            if (this.lastConfigTime != -1) {
                this.applyConfigMap(mediaEngine, tempConfigMap);
                this.lastConfigTime = -1;
            }

        } else if (this.lastConfigTime == roomAPI.getSdkConfigValue()) {
        } else {
            boolean applied = this.applyConfigMap(mediaEngine, tempConfigMap);
            if (applied) {
                this.lastConfigTime = roomAPI.getSdkConfigValue();
            }

        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    /** The engine was created and its first bind succeeded (RoomServiceImpl.bindMediaSdk). */
    public boolean initialized = false;
    /** Media was prepared for the current room; cleared when media stops. */
    public boolean prepared = false;
    /** A leave of the voice channel is pending; cleared on a room change and when media stops. */
    public boolean willLeaveVoiceChannel = false;

    /** Configures the engine's audio for the current network (on the first bind). */
    public void setupAudio() {
        mediaSdk.audioListener.configAudioParams();
    }

    /** Configures the video engine when one was created (on the first bind). */
    public void setupVideo() {
        mediaSdk.videoSdk.configVideo();
    }

    /** Leaves the voice channel of the previous room and resets the player before (re)entering a room. */
    public void resetChannel() {
        MediaEngine media = mediaSdk.media;
        Log2.getActiveLogger().i("lorlator-media", "[SdkServiceImpl] resetChannel");
        // Both native calls are skipped when the engine is null or its sdk was not created;
        // leaving the channel comes before the player reset.
        if (media != null && media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_leave_channel();
            media.sdkHelper.jniProxy.yymedia_reset_player();
        }
    }
}
