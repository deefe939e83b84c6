/*
 * Keeps the audio route in step with hardware and call state. It picks play and record devices
 * (speakerphone, earpiece, wired headset, Bluetooth SCO or A2DP), the AudioManager mode and the
 * stream settings, and pushes them to AudioParams. startManagement sets up a route from the
 * current hardware, registers the headset plug receiver, reads the stream start order and starts a
 * RouteThread. Each pass of that thread calls computeRoute to build the wanted RouteState and
 * applyRoute to commit changes, switching SCO on or off around them. Play fields are written under
 * focusLock and record fields under routeLock. A configured start order can defer the first
 * setMode to FirstSetModeThread, and release ends routing.
 */
package com.lorlator.mobile.audio;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import com.lorlator.hello.util.SdkEnvironment;
import com.lorlator.mobile.audio.cap.AudioParams;
import com.lorlator.mobile.setting.MediaSettingStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppUtils;
import app.log3.LogWrapper;
import app.audio.MicDeviceComparator;
import app.audio.ModelAudioProfiles;
import sdk.core.media.config.agc.AgcSettings;
import media.control.ListenerAdapter;
import media.control.MediaEngine;

/**
 * Registered as the focus listener by requestAudioFocus, so the system calls onAudioFocusChange on
 * this object. The constructor and startManagement both publish the object in sInstance, so the
 * last one built or started is the one inst() returns.
 */
public class AudioDeviceManager implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "AudioDeviceManager";
    /**
     * Size of the start-order arrays, one slot per controlled stream: index 0 is the player, 1 the
     * recorder and 2 setMode. The same indexes are passed to markStarted and isOrderPending.
     */
    private static final int OrderStreamCount = 3;  // Player/recorder/setMode

    /**
     * Replaced by each constructor call and by startManagement, and null until the first
     * construction, so inst() can return null.
     */
    public static AudioDeviceManager sInstance = null;
    /**
     * A single worker thread shared by every instance. getPlayBufferSize runs
     * AudioTrack.getMinBufferSize here so it can wait with a timeout, and queued calls run one at
     * a time.
     */
    public static ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    /**
     * Static, so the mute state is shared by all instances; setPlayMuted forwards to the engine
     * only when this value actually changes.
     */
    public static boolean sPlayMuted = false;
    public Context appContext;
    public final AudioHost host;
    public AudioManager audioManager;
    /**
     * Bound to the main looper, so the delayed headset check and the delayed recorder error retry
     * both run on the UI thread.
     */
    public Handler handler;  // The main loop
    /**
     * Guards the play-side fields (playDevice, playStreamType, playSampleRate, playChannels,
     * volumeStream) that applyRoute, applyEarpieceRoute and startManagement write.
     */
    public Object focusLock;
    /**
     * Guards the record-side fields (recordDevice, recordSource, recordSampleRate,
     * recordChannelConfig) written by applyRoute and the apply*Route helpers.
     */
    public final Object routeLock;
    public boolean started = false;  // Invoke start to let the manager work
    public boolean inCallMode = false;  // Is in call
    public boolean isKaraokeRoom = false;  // Karaoking room
    public boolean isHQRoom = false; // sco is disabled
    public boolean speakerFlag = false;  // Whether app can set speaker on
    public boolean earpieceMode = false;
    public boolean headsetActive = false; // Is wired headset with/without mic active
    public boolean karaokeIgnoreHeadset = false; // Ignore headset for analyzing
    public boolean isCaller = false; // False when this device answered the call
    public boolean callerSet = false;
    public boolean callEstablished = false; // Voip established
    /**
     * When false, the route thread does not re-trigger a route pass just because SCO is connected
     * while the play device is SCO and isBluetoothScoOn reports false.
     */
    public boolean scoAllowed = true;
    /**
     * While true, the route thread still computes a route each pass but applies nothing, and
     * markRecorderReset ignores requests.
     */
    public boolean sysCallMode = false;
    /**
     * Read and cleared at the start of a route pass to zero the SCO failure counter, which allows
     * one more startSco attempt.
     */
    public boolean needResetSco = false;
    public boolean voiceCommMode = false;
    public boolean forceMode = false;
    public boolean speakerphoneOn = false;
    /**
     * Starts at -3, a value none of the AudioManager SCO_AUDIO_STATE constants use, so the first
     * applyRoute sees a mismatch and commits the play fields even if no device changed.
     */
    public int lastScoState = -3;
    /**
     * Compared with AudioRecordingConfiguration.getClientAudioSessionId in getAudioParamsInfo to
     * find this app's own recorder among the active recordings.
     */
    public int recordSessionId = -1;
    /**
     * Counts consecutive route passes in which checkReStartCapIfNeed found every restart condition
     * true; it is cleared whenever recAllZeroState is 0.
     */
    public int restartCount = 0;
    public boolean needRestartRec = false;
    /**
     * Set to 1 by recorder status 914 and set back to 0 by resetRecorderFlags; 0 also resets
     * restartCount on the next route pass.
     */
    public int recAllZeroState = 0;
    public boolean recAllZero = false;
    /**
     * Copied from the applied RouteState at the end of each route pass and reported as
     * currParamMode in getAudioParamsInfo.
     */
    public int lastAudioMode = AudioManager.MODE_NORMAL;
    /**
     * Collects diagnostic entries from the route thread and startManagement. getAudioParamsInfo
     * merges them into its result and clears them, but only while the recorder is looping.
     */
    public HashMap<String, String> extraInfo = new HashMap<String, String>();

    public boolean managerReady = false;
    public boolean released = false;
    public boolean speakerBeforeRing = false;
    // Records as the player and recorder starts
    public volatile boolean recLooping = false;
    public volatile boolean playLooping = false;
    /**
     * Set by markRecorderReset only while the recorder loop runs and the app is not in
     * sysCallMode.
     */
    public volatile boolean recResetPending = false;  // Reset recorder when triggered AudioTrack started
    public volatile boolean shouldStop = false;
    public RouteThread routeThread = null;
    //=== Stream process order begin
    public StreamOrder[] sortedOrders = new StreamOrder[OrderStreamCount];  // Controlled Stream start order (Sorted)
    /**
     * Indexed by stream (0 play, 1 record, 2 setMode), so isOrderPending can find a stream's rank
     * and then look up its predecessor in sortedOrders.
     */
    public StreamOrder[] orderByIndex = new StreamOrder[OrderStreamCount];  // Controlled Stream start order (by stream index)
    public String[] orderNames = {"AudioPlay", "AudioRecord", "SetMode"};
    public boolean orderEnabled = false;  // Is Stream start order enabled
    /**
     * Set by the first successful setMode, whether it runs in FirstSetModeThread or in
     * setAudioMode. That first call is also the one that marks stream 2 as started.
     */
    public boolean firstSetModeDone = false;  // Is the first AudioManager.setMode() done
    /**
     * Built once with the manager. Since a Thread can be started only once, setAudioMode checks
     * the thread's state field before calling start.
     */
    public FirstSetModeThread firstSetModeThread = new FirstSetModeThread();  // First setMode()
    //=== end
    //=== state changed  listener
    public StateListener stateListener = null;
    //=== end
    //=== Save volume for earphone/speaker
    public int[] savedVolumes = new int[3];
    public int volumeIndex = 0;
    public int volumeStream;
    /**
     * Filled with five fixed play profiles at the end of startManagement's device setup.
     */
    public AudioProfile[] audioProfiles = new AudioProfile[5];
    public int recordDevice;
    public int recordSource;
    public int playDevice;
    public int playStreamType;  // Stream type of audio track
    public int playSampleRate;
    public int playChannels;  // Mono/Stereo configuration
    public int playFormat;
    public int recordSampleRate;
    public int recordChannelConfig;
    public int recordFormat;
    /**
     * Set by setRecordChannels: 0 for mono, 1 or 2 for those channel counts, and 3 for any larger
     * positive count.
     */
    public int recordFormatHint;

    public MediaEngine.MediaReadyListener statusListener = null;
    /**
     * Starts true, so the first recorder error status 912 is reported as 919 and only re-sent as
     * 912 ten seconds later; see notifyRecorderStatus.
     */
    public Boolean errorNotified = true;
    public boolean errorPending = false;

    //=== Headset status management
    public int headsetState = -1;           // headset plug state
    public int headsetMic = -1;            // headset with microphone
    public boolean headsetCheckPending = false; // delayed check speaker type
    public String headsetName = "";
    public boolean headsetReceiverRegistered = false;  // headset plugin broadcast receiver
    /**
     * Updates the headset fields and the AudioParams headset status on each plug or unplug, then
     * asks the route thread to re-evaluate one second later.
     */
    public BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action == Intent.ACTION_HEADSET_PLUG && intent.hasExtra("state")) {
                headsetState = intent.getIntExtra("state", -1);

                AudioParams params = AudioParams.inst();
                // A plug state of 1 means a headset is present. Its microphone extra then chooses
                // status 2 (with mic) or 1 (without mic); any other state is handled as an unplug
                // and reports status 0.
                if (headsetState == 1) {  // With wired headset
                    headsetMic = intent.getIntExtra("microphone", -1);
                    headsetName = intent.getStringExtra("name");
                    if (headsetMic == 1) {
                        params.setHeadsetStatus(2);
                    } else {
                        params.setHeadsetStatus(1);
                    }

                    LogWrapper.warn(TAG, new StringBuilder()
                            .append("Headset \"").append(headsetName)
                            .append("\" with").append((headsetMic == 1) ? "" : "out")
                            .append(" mic has just been pluged in").toString());
                } else {
                    // Logged before the fields are cleared, so the message still names the headset
                    // that was removed.
                    LogWrapper.warn(TAG, new StringBuilder()
                            .append("Headset \"").append(headsetName)
                            .append("\" with").append((headsetMic == 1) ? "" : "out")
                            .append(" mic has just been unpluged").toString());
                    headsetState = 0;
                    headsetMic = 0;
                    headsetName = "";
                    params.setHeadsetStatus(0);
                }
                LogWrapper.verbose(TAG, new StringBuilder()
                        .append("mHeadsetState=").append(headsetState)
                        .append(", mHeadsetHasMic=").append(headsetMic)
                        .append(", mHeadsetName=").append(headsetName).toString());

                // Coalesces bursts of plug intents: while a check is pending, further intents only
                // update the fields and the one scheduled refresh picks up the latest state.
                if (false == headsetCheckPending) {
                    headsetCheckPending = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeSpeakerType2();
                            headsetCheckPending = false;
                        }
                    }, 1000);
                }

            }
        }
    };
    //=== end
    public int savedPlayStreamType = AudioManager.STREAM_VOICE_CALL;
    public boolean focusMuted = false;
    /**
     * Built once in requestAudioFocus and reused, so a later change of playStreamType does not
     * change the usage or content type of later focus requests.
     */
    public AudioFocusRequest focusRequest;  // For API level 26(Android 8.0) and above
    public AudioAttributes focusAttributes;
    /**
     * Gets setVolRatio(100) on a full focus gain and setVolRatio(30) through notifyPlayerFocus on
     * the transient gain and loss cases.
     */
    public MediaEngine playerListener = null;  // Receives volume ratio on focus changes
    public BluetoothController bluetoothController = null;
    public boolean btScoPreferred = true;  // To enable BT SCO function
    public boolean btA2dpPreferred = true;  // To enable BT A2DP function
    public boolean headsetDetectEnabled = true;
    /**
     * Feeds isSpeakerAllowed, which several getters use to choose between the music and voice-call
     * settings.
     */
    public boolean speakerCheckEnabled = true;  // Set this false to ignore speaker
    /**
     * When false, getCallAudioMode, getStreamForMode, getRecordSource and getRecordSampleRate
     * return their fixed voice-communication values whatever the headset and speaker state.
     */
    public boolean routingEnabled = true;

    /**
     * Start-order entry for one controlled stream. order first holds the configured digit and is
     * then replaced by the entry's rank after sorting; orderDone is set by markStarted.
     */
    public class StreamOrder {
        public int streamType;
        public int order;
        public boolean orderDone;

        public StreamOrder(int type, int ord) {
            this.streamType = type;
            this.order = ord;
            orderDone = false;
        }
    }

    public interface StateListener {
        void onRefresh(boolean refresh);
    }

    public interface AudioHost {}

    public class AudioProfile {
        public int profileStreamType;
        public int profileChannels;
        public int profileSampleRate;

        public AudioProfile(int streamType, int channels, int sampleRate, int format) {
            this.profileStreamType = streamType;
            this.profileChannels = channels;
            this.profileSampleRate = sampleRate;
        }
    }

    /**
     * Snapshot of one route. The -1 device defaults mean none, so the first comparison against a
     * computed state always reports a device change.
     */
    public class RouteState {
        public int audioMode = -1;
        public int recordDevice = -1;
        public int playDevice = -1;
        public int recordSource = MediaRecorder.AudioSource.DEFAULT;
        public int playStreamType = AudioManager.STREAM_MUSIC;
        public int recordSampleRate = 16000;
        public int playSampleRate = 16000;
        public int recordChannelConfig = AudioFormat.CHANNEL_IN_MONO;
        public int playChannelConfig = AudioFormat.CHANNEL_OUT_MONO;
        public int volumeStream = AudioManager.STREAM_MUSIC;

        /**
         * Used right after each applyRoute so that currState mirrors what was applied.
         * isDeviceChanged and isStreamChanged compare against this copy on the next pass.
         */
        public void copyFrom(RouteState source) {
            audioMode = source.audioMode;
            recordDevice = source.recordDevice;
            playDevice = source.playDevice;
            recordSource = source.recordSource;
            playStreamType = source.playStreamType;
            recordSampleRate = source.recordSampleRate;
            playSampleRate = source.playSampleRate;
            recordChannelConfig = source.recordChannelConfig;
            playChannelConfig = source.playChannelConfig;
            volumeStream = source.volumeStream;
        }
    }

    /**
     * One-shot helper that polls every 100 ms until the setMode slot's predecessor in the start
     * order has started, then applies targetMode once and marks stream 2 as started. setAudioMode
     * sets state to ACTIVE before starting it, and run sets FINISH.
     */
    public class FirstSetModeThread extends Thread {
        static final int INIT = 0;
        static final int ACTIVE = 1;
        static final int FINISH = 2;

        public int state = INIT;
        public int targetMode = AudioManager.MODE_NORMAL;
        public boolean finished = false;

        @Override
        public void run() {
            while (false == finished) {
                // isOrderPending also returns false once the manager is released, in call mode, or
                // has ordering disabled, so the wait ends in those cases too.
                if (isOrderPending(2) != false) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // do nothing
                    }
                    continue;
                }

                // Without an AudioManager the mode is not set, but stream 2 is still marked
                // started below, so streams ordered after setMode are not blocked forever.
                if (null != audioManager) {
                    int prevMode = audioManager.getMode();  // Get before setMode()

                    audioManager.setMode(targetMode);

                    firstSetModeDone = true;
                    LogWrapper.verbose(TAG, "First setMode: prevMode:" + prevMode
                            + ", currMode:" + audioManager.getMode());
                }

                markStarted(2);
                break;
            }  // while

            finished = true;
            state = FINISH;
        }  // run
    }  // FirstSetModeThread

    /**
     * Background loop that recomputes the route each pass, commits changes, manages SCO, tracks
     * voice-call volume and checks for recorder restarts. It sleeps 2 s between passes, and
     * requestRefresh can wake it early.
     */
    public class RouteThread extends Thread {

        public volatile boolean stopRequested = false;
        public boolean sleeping = false;
        public boolean routeDirty = false;
        public boolean routeApplied = false;

        public RouteThread() {}

        /**
         * Interrupts only while the thread is in its sleep. A request made during a pass is not
         * lost, because the next pass still runs after the 2 s sleep; routeDirty only decides
         * whether the volume check after the wake is skipped.
         */
        public void requestRefresh(boolean refresh) {
            routeDirty = refresh;
            if (sleeping) {
                interrupt();
            }
        }

        @Override
        public void run() {
            synchronized (this) {

                RouteState currState = new RouteState();
                RouteState nextState = new RouteState();
                String scoDevice = "";
                // The SCO state as last noted. A pass is forced whenever isBluetoothScoOn differs
                // from it, which catches SCO being switched outside this class.
                boolean btConnected = audioManager.isBluetoothScoOn();
                // Failed startSco attempts for the current scoDevice. It is reset when the device
                // name changes, when needResetSco is consumed, or when a start succeeds.
                int nBtScoFailedTime = 0;

                while (false == stopRequested) {

                    // SCO is allowed on the first computation. It is recomputed with allowSco
                    // false only after a failed startSco, so that pass falls back to a non-SCO
                    // route.
                    computeRoute(AudioDeviceManager.this, nextState, true);

                    // If in system mode, leave everything to system.
                    if (!sysCallMode) {
                        if (needResetSco) {
                            needResetSco = false;
                            nBtScoFailedTime = 0;
                        }

                        // Forgetting the name after a disconnect means that reconnecting the same
                        // headset counts as a new device and clears the failure count.
                        if (null != bluetoothController) {
                            if ((false == bluetoothController.isHeadsetConnected())
                                    && (false == scoDevice.isEmpty())) {
                                LogWrapper.error(TAG, "bluetooth disconnect reset prevScoDevName: " + scoDevice);
                                scoDevice = "";
                            }
                        }

                        if (currState.playDevice == 3 || currState.playDevice == 2
                                || currState.playDevice == 5 || currState.playDevice == 4) {
                            if (currState.playDevice == 1 || currState.playDevice == 0) {
                                setSpeakerphone(true);
                                computeRoute(AudioDeviceManager.this, nextState, false);
                                LogWrapper.error(TAG, "setSpeakerphoneOn on " + getPlayDescription()
                                                    + "\n" + getRecordDescription()
                                                    + "\nmode:" + audioManager.getMode());

                            }

                        }

                        // Need to switch Bluetooth SCO on/off
                        if (isDeviceChanged(currState, nextState)
                            || isStreamChanged(currState, nextState)
                            || currState.audioMode != nextState.audioMode
                            || (currState.playDevice == 4
                                && !audioManager.isBluetoothScoOn()
                                && !(bluetoothController != null && !scoAllowed
                                    && bluetoothController.scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED))
                            || btConnected != audioManager.isBluetoothScoOn())
                        {
                            // This branch runs only when something changed: a play or record
                            // setting, the mode, SCO being off while SCO playback is expected
                            // (unless it is connected but not allowed), or an outside SCO toggle.
                            // The branches then switch SCO on, switch it off, or just apply the
                            // route.
                            if (null != bluetoothController &&
                                    (nextState.recordDevice == 4
                                            || nextState.playDevice == 4))
                            {  // Try to turn on SCO
                                // Refreshed here so the startSco attempt below and the next pass's
                                // change check both use the current SCO state.
                                btConnected = audioManager.isBluetoothScoOn();
                                String devname = bluetoothController.getConnectedDeviceName();
                                if (null == devname) {
                                    devname = "";
                                }
                                LogWrapper.error(TAG, "bIsUsingSco:" + audioManager.isBluetoothScoOn()
                                        + ", devname:" + devname + "nBtScoFailedTime" + nBtScoFailedTime);
                                // A different Bluetooth device gets a fresh failure count, so it
                                // can be tried once even if the previous device failed.
                                if (scoDevice.equals(devname) == false) {
                                    scoDevice = devname;
                                    nBtScoFailedTime = 0;
                                }
                                // The computed route is committed before SCO is attempted, so
                                // currState holds a valid route even if the SCO start below is
                                // skipped or fails.
                                applyRoute(AudioDeviceManager.this, currState, nextState);
                                currState.copyFrom(nextState);

                                // With a tolerance of 1, a single failed startSco stops further
                                // attempts for this device until the name changes or needResetSco
                                // is set.
                                int BtScoUseTolerance = 1;
                                if (null != bluetoothController
                                        && nBtScoFailedTime < BtScoUseTolerance
                                        && (false == btConnected)) {
                                    // Devices whose name is in unusedModels, or contains any
                                    // brandBlocklist entry ignoring case, never get startSco; the
                                    // route computed above stays applied. For example, a blocklist
                                    // entry "abc" matches a device named "ABC Buds".
                                    boolean bluetoothUseTolerance = ModelAudioProfiles.unusedModels.contains(devname);
                                    if (false == bluetoothUseTolerance) {
                                        for (String devItem : ModelAudioProfiles.brandBlocklist) {
                                            if (devname.toLowerCase().contains(devItem.toLowerCase()) == true) {
                                                bluetoothUseTolerance = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (false == bluetoothUseTolerance) {
                                        LogWrapper.verbose(TAG, "switching to bluetooth sco");

                                        applyRoute(AudioDeviceManager.this, currState, nextState);

                                        // Start synchronously
                                        boolean connected = bluetoothController.startSco();
                                        // A stop request that arrives during the blocking startSco
                                        // leaves the loop at once, skipping the state copy and the
                                        // remaining pass work.
                                        if (stopRequested) {  // Quit earlier
                                            break;
                                        }

                                        // On failure SCO is released, the failure is counted and
                                        // reported with status 939. The route is then recomputed
                                        // without SCO and applied, so audio falls back to another
                                        // device in the same pass.
                                        if (!connected) {
                                            // Try failed, so release with menual stopSco()
                                            bluetoothController.stopSco();
                                            nBtScoFailedTime++;
                                            notifyRecorderStatus(939);
                                            LogWrapper.error(TAG, "Switch to bluetooth sco failed, tried "
                                                    + nBtScoFailedTime + "/" + BtScoUseTolerance);
                                            computeRoute(AudioDeviceManager.this, nextState, false);  // Reset to as-is stream
                                            applyRoute(AudioDeviceManager.this, currState, nextState);
                                        } else {
                                            nBtScoFailedTime = 0;
                                        }

                                        currState.copyFrom(nextState);
                                    }
                                }
                            } else if (null != bluetoothController &&
                                    (currState.recordDevice == 4
                                            || currState.playDevice == 4))
                            {  // Need to switch SCO off
                                // The previous route used SCO and the new one does not, so SCO is
                                // stopped before the non-SCO route is committed.
                                bluetoothController.stopSco();

                                applyRoute(AudioDeviceManager.this, currState, nextState);
                                currState.copyFrom(nextState);

                                // Cleared so that the next SCO use counts as a new device and gets
                                // a fresh failure count.
                                scoDevice = "";
                            } else {
                                applyRoute(AudioDeviceManager.this, currState, nextState);
                                currState.copyFrom(nextState);
                            }

                            // Once any route has been applied, isRoutingAllowed returns false for
                            // the started manager.
                            routeApplied = true;
                            LogWrapper.verbose(TAG, getPlayDescription() + "\n" + getRecordDescription()
                                                + "\nmode:" + audioManager.getMode());
                        }
                    }

                    // Cleared before sleeping, so only a requestRefresh during the sleep makes the
                    // volume check below skip one wake-up.
                    routeDirty = false;

                    if (false == stopRequested) {
                        sleeping = true;
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            // Awaken
                        }
                        sleeping = false;
                    }

                    // Only for the voice-call stream and not on a refresh wake-up. For example, a
                    // volume of 5 unmutes and is saved for the current route, while a volume of 1
                    // with a saved value of 4 for this route mutes through setVolumeLevel(0).
                    if (!routeDirty
                            && volumeStream == AudioManager.STREAM_VOICE_CALL) {
                        try {
                            int volume = audioManager.getStreamVolume(volumeStream);
                            if (volume > 1) {
                                setPlayMuted(false);
                                saveVolume(volume);
                            } else if (volume <= 1 &&
                                    savedVolumes[getRouteIndex()] > 1) {
                                setVolumeLevel(0);
                            }
                        } catch (Exception e) {
                            LogWrapper.error(TAG, "mSpeakerTypeChanged  getStreamVolume error");
                        }
                    }

                    lastAudioMode = currState.audioMode;
                    // A system mode that differs from the applied mode, for example one set by
                    // another app, is logged and reported as sysAudioMode in the diagnostics.
                    if (audioManager.getMode() != lastAudioMode) {
                        LogWrapper.verbose(TAG, "sys mode:" + audioManager.getMode()
                                + ", cur mode:" + currState.audioMode);
                        extraInfo.put("sysAudioMode", String.valueOf(audioManager.getMode()));
                    }

                    // Runs once per pass, so restartCount effectively counts passes about 2 s
                    // apart.
                    checkReStartCapIfNeed(AudioDeviceManager.this);
                }

                // After the loop exits, SCO is stopped if it is connected or on. The controller is
                // then torn down and the manager's reference dropped, so the next startManagement
                // builds a new one.
                if (null != bluetoothController
                        && (bluetoothController.scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED
                            || audioManager.isBluetoothScoOn())) {
                    bluetoothController.stopSco();
                }
                BluetoothController controller = bluetoothController;
                if (!controller.bluetoothUnavailable) {
                    LogWrapper.verbose("BluetoothController", "Unregister bluetooth receiver");
                    if (!controller.bluetoothUnavailable) {
                        Context context = controller.context;
                        if (context != null) {
                            context.unregisterReceiver(controller.scoReceiver);
                        }
                    }
                }
                controller.context = null;
                controller.wakeThread = null;
                controller.bluetoothAdapter = null;
                controller.headsetProfile = null;
                controller.a2dpProfile = null;
                controller.scoStopRequested = true;
                bluetoothController = null;
                stopRequested = true;
            }

        }  // run()
    }

    /**
     * Only stores the context and host and creates the handler and locks; nothing is routed until
     * startManagement is called.
     */
    public AudioDeviceManager(Context context, AudioHost host) {
        LogWrapper.info(TAG, "ADM constructing. " + "160518");

        appContext = context;
        this.host = host;

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        handler = new Handler(appContext.getMainLooper());  // Access the main "Looper", in order to run on the same thread as UI.
        focusLock = new Object();
        routeLock = new Object();

        sInstance = this;
    }

    /**
     * Logs a warning and returns null when no manager has been constructed yet.
     */
    public static AudioDeviceManager inst() {
        if (null == sInstance) {
            LogWrapper.warn(TAG, "Warning! AudioDeviceManager has no instance!");
        }
        return sInstance;
    }

    /**
     * Fills state with the wanted route from the manager's flags without touching the hardware.
     * Devices are picked by priority, and mode, source, stream, rates and channels follow from the
     * getters. There are separate rules for a call without an active headset, any other call, and
     * no call. It also sets manager.voiceCommMode as a side effect.
     */
    public static void computeRoute(AudioDeviceManager manager, RouteState state, boolean allowSco) {
        BluetoothController controller = manager.bluetoothController;
        if (controller != null) {
            Context context = controller.context;
            // On API 31 and above, while the controller is marked unavailable, the
            // BLUETOOTH_CONNECT permission is checked again. A result of 0 (granted) clears the
            // flag and stops SCO so that SCO can be started again cleanly.
            if (context != null && controller.bluetoothUnavailable && Build.VERSION.SDK_INT >= 31) {
                boolean denied = context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0;
                controller.bluetoothUnavailable = denied;
                if (!denied) {
                    controller.stopSco();
                }
            }
        }
        if (manager.inCallMode) {
            // Record device -1 means no recording unless the speakerphone is on. Play priority
            // here is speaker, wired headset as earpiece 3, A2DP, SCO, then earpiece.
            if (!manager.isHeadsetActive() && manager.routingEnabled) {
                state.recordDevice = -1;
                if (manager.isSpeakerOn()) {
                    state.recordDevice = 0;
                    state.playDevice = 0;
                } else if (manager.hasHeadset()) {
                    state.playDevice = 3;
                } else if (manager.btA2dpPreferred && manager.bluetoothController != null
                        && manager.bluetoothController.isA2dpConnected()) {
                    state.playDevice = 5;
                    state.audioMode = AudioManager.MODE_NORMAL;
                } else if (manager.btScoPreferred && manager.bluetoothController != null
                        && manager.bluetoothController.isHeadsetConnected()) {
                    state.playDevice = 4;
                } else {
                    state.playDevice = 1;
                }
                state.audioMode = manager.getAudioMode(state.recordDevice);
                state.recordSource = manager.getRecordSource(state.recordDevice);
                state.playStreamType = manager.getPlayFormat(state.playDevice);
                state.recordSampleRate = manager.getRecordSampleRate(state.recordDevice);
                state.playSampleRate = manager.getPlaySampleRate(state.playDevice);
                state.recordChannelConfig = manager.getRecordChannelConfig(state.recordDevice);
                state.playChannelConfig = manager.getPlayChannelConfig(state.playDevice);
                state.volumeStream = manager.getPlayStreamFormat(state.playDevice, state.playStreamType);
                // A2DP overrides the getter results: normal mode, music stream for both playback
                // and volume, mono, and 44100 Hz in a karaoke room or 16000 Hz otherwise.
                if (state.playDevice == 5) {
                    state.audioMode = AudioManager.MODE_NORMAL;
                    state.playStreamType = AudioManager.STREAM_MUSIC;
                    state.volumeStream = AudioManager.STREAM_MUSIC;
                    if (manager.isKaraokeRoom) {
                        state.playSampleRate = 44100;
                    } else {
                        state.playSampleRate = 16000;
                    }
                    state.playChannelConfig = AudioFormat.CHANNEL_OUT_MONO;
                }
            } else {
                // Priority is speaker, headset with mic, SCO (not in an HQ room and only while
                // allowSco), A2DP with the earpiece mic, headset without mic with the speaker mic,
                // then earpiece.
                if (manager.isSpeakerOn()) {
                    state.recordDevice = 0;
                    state.playDevice = 0;
                } else if (manager.hasHeadset() && manager.hasHeadsetMic()) {
                    state.recordDevice = 2;
                    state.playDevice = 2;
                } else if (!manager.isHQRoom && allowSco && manager.bluetoothController != null
                        && manager.bluetoothController.isHeadsetConnected()) {
                    state.recordDevice = 4;
                    state.playDevice = 4;
                } else if (manager.btA2dpPreferred && manager.bluetoothController != null
                        && manager.bluetoothController.isA2dpConnected()) {
                    state.recordDevice = 1;
                    state.playDevice = 5;
                } else if (manager.hasHeadset() && !manager.hasHeadsetMic()) {
                    state.recordDevice = 0;
                    state.playDevice = 2;
                } else {
                    state.recordDevice = 1;
                    state.playDevice = 1;
                }
                state.audioMode = manager.getAudioMode(state.recordDevice);
                state.recordSource = manager.getRecordSource(state.recordDevice);
                state.playStreamType = manager.getPlayFormat(state.playDevice);
                state.recordSampleRate = manager.getRecordSampleRate(state.recordDevice);
                state.playSampleRate = manager.getPlaySampleRate(state.playDevice);
                state.recordChannelConfig = manager.getRecordChannelConfig(state.recordDevice);
                state.playChannelConfig = manager.getPlayChannelConfig(state.playDevice);
                state.volumeStream = manager.getPlayStreamFormat(state.playDevice, state.playStreamType);
                if (state.playDevice == 5) {
                    state.audioMode = AudioManager.MODE_NORMAL;
                }
            }
        } else {
            // Outside a call there is no A2DP choice and the HQ room flag is ignored. With a
            // mic-less headset, the fallback records from the earpiece mic (1) and plays on wired
            // earpiece 3.
            if (manager.isSpeakerOn()) {
                state.recordDevice = 0;
                state.playDevice = 0;
            } else if (manager.hasHeadset() && manager.hasHeadsetMic()) {
                state.recordDevice = 2;
                state.playDevice = 2;
            } else if (allowSco && manager.bluetoothController != null
                    && manager.bluetoothController.isHeadsetConnected()) {
                state.recordDevice = 4;
                state.playDevice = 4;
            } else {
                state.recordDevice = 1;
                if (manager.hasHeadset()) {
                    state.playDevice = 3;
                } else {
                    state.playDevice = 1;
                }
            }
            state.audioMode = manager.getAudioMode(state.recordDevice);
            state.recordSource = manager.getRecordSource(state.recordDevice);
            state.playStreamType = manager.getPlayFormat(state.playDevice);
            state.recordSampleRate = manager.getRecordSampleRate(state.recordDevice);
            state.playSampleRate = manager.getPlaySampleRate(state.playDevice);
            state.recordChannelConfig = manager.getRecordChannelConfig(state.recordDevice);
            state.playChannelConfig = manager.getPlayChannelConfig(state.playDevice);
            state.volumeStream = manager.getPlayStreamFormat(state.playDevice, state.playStreamType);
        }
        // voiceCommMode is true only when both the computed mode and the mode the system reports
        // now are MODE_IN_COMMUNICATION.
        if (state.audioMode == AudioManager.MODE_IN_COMMUNICATION
                && manager.audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            manager.voiceCommMode = true;
        } else {
            manager.voiceCommMode = false;
        }
    }

    /**
     * Commits the play fields when a play setting or the SCO state changed, and the record fields
     * when a record setting changed; the mode is set on every call. manager.bluetoothController is
     * dereferenced, so the controller must exist.
     */
    public static void applyRoute(AudioDeviceManager manager, RouteState currState, RouteState nextState) {
        if (manager.isDeviceChanged(currState, nextState)
                || manager.lastScoState != manager.bluetoothController.scoState) {
            manager.lastScoState = manager.bluetoothController.scoState;
            // Keeps the volume ratio when the stream changes. For example, 5 of 7 on the old
            // stream with a new maximum of 15 gives round(5/7*15) = 11, and a result of 0 becomes
            // 1. The first apply, with playDevice -1, skips this.
            if (currState.playDevice != -1 && currState.playStreamType != nextState.playStreamType) {
                // Keep the volume ratio when switching streams
                int round = Math.round(manager.audioManager.getStreamVolume(currState.volumeStream) * 1.0F
                        / manager.audioManager.getStreamMaxVolume(currState.volumeStream)
                        * manager.audioManager.getStreamMaxVolume(nextState.volumeStream));
                int volume = round <= 0 ? 1 : round;
                AudioParams.inst().resetExtraVol();
                manager.audioManager.setStreamVolume(nextState.volumeStream, volume, 0);
            }
            // Leaving the speakerphone route turns the system speakerphone off, so computeRoute's
            // isSpeakerOn check does not choose the speaker again on the next pass.
            if (nextState.playDevice != 0 && manager.isSpeakerOn()) {
                manager.setSpeakerphone(false);
            }
            synchronized (manager.focusLock) {
                manager.playDevice = nextState.playDevice;
                manager.playStreamType = nextState.playStreamType;
                manager.playSampleRate = nextState.playSampleRate;
                manager.playChannels = nextState.playChannelConfig;
                manager.volumeStream = nextState.volumeStream;
            }
            // The output route code for AudioParams is chosen in priority order: 1 for the
            // speakerphone device, 2 for connected and active SCO, 3 for a wired headset, 4 for
            // A2DP, otherwise 0.
            AudioParams params = AudioParams.inst();
            if (params != null) {
                int scoState = manager.bluetoothController.scoState;
                if (nextState.playDevice == 0) {
                    params.changeAudioOutRoute(1);
                } else if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED
                        && manager.audioManager.isBluetoothScoOn()) {
                    params.changeAudioOutRoute(2);
                } else if (manager.audioManager.isWiredHeadsetOn()) {
                    params.changeAudioOutRoute(3);
                } else if (manager.audioManager.isBluetoothA2dpOn()) {
                    params.changeAudioOutRoute(4);
                } else {
                    params.changeAudioOutRoute(0);
                }
                params.setOpenslStreamType(manager.playStreamType == AudioManager.STREAM_MUSIC ? 3 : 0);
            }
        }
        if (manager.isStreamChanged(currState, nextState)) {
            synchronized (manager.routeLock) {
                manager.recordDevice = nextState.recordDevice;
                manager.recordSource = nextState.recordSource;
                manager.recordSampleRate = nextState.recordSampleRate;
                manager.recordChannelConfig = nextState.recordChannelConfig;
            }
        }
        // Called even when nothing changed; setAudioMode may defer or drop the call while the
        // start order is pending.
        manager.setAudioMode(nextState.audioMode);
    }

    /**
     * Marks the recorder for reset once it has delivered all-zero data (state 1) and a restart was
     * armed. The call needs at most one active recording app and two qualifying passes in a row.
     * needRestartRec is armed only when more than one app recorded, so this fires after the other
     * recorder stops.
     */
    public static void checkReStartCapIfNeed(AudioDeviceManager manager) {
        LogWrapper.verbose(TAG, "checkReStartCapIfNeed rec mNeedReStartRec:" + manager.needRestartRec);
        int state = manager.recAllZeroState;
        if (state == 0) {
            manager.restartCount = 0;
        }
        if (manager.needRestartRec && state == 1 && manager.getAppRecordCount() <= 1
                && ++manager.restartCount >= 2) {
            manager.markRecorderReset();
            manager.restartCount = 0;
            manager.extraInfo.put("allZeroRestart", "true");
            LogWrapper.error(TAG, "checkReStartCapIfNeed mRecAllZero rec");
        }
    }

    /**
     * True when the stream has a rank above 0 and the stream ranked just before it has not
     * started. For example, with sorted order [record, play, setMode], setMode (rank 2) waits for
     * play only, not for record.
     */
    public boolean isOrderPending(int stream) {
        if (released) {
            return false;
        }
        if (inCallMode) {
            return false;
        }
        if (!orderEnabled) {
            return false;
        }
        if (orderByIndex[stream].order != 0
                && !sortedOrders[orderByIndex[stream].order - 1].orderDone) {
            return true;
        }
        return false;
    }

    /**
     * Marks the stream as started in the shared StreamOrder object, which isOrderPending sees
     * through either array.
     */
    public void markStarted(int stream) {
        if (!orderEnabled) {
            return;
        }

        // The log is written only on the first start of a stream; later calls for the same stream
        // are silent.
        boolean orderChanged = !orderByIndex[stream].orderDone;
        orderByIndex[stream].orderDone = true;
        if (orderChanged) {  // Print log only when start order changed
            String fmt = "Start order: ";
            for (int i = 0; i < OrderStreamCount; ++i) {
                fmt += orderNames[sortedOrders[i].streamType]
                        + (orderByIndex[sortedOrders[i].streamType].orderDone ? "[finished]," : "[pending],");
            }
            LogWrapper.verbose(TAG, fmt);
        }
    }

    /**
     * Builds a diagnostics map: play keys only while the player loops, record keys only while the
     * recorder loops, plus device and Bluetooth details. Any exception is logged, and whatever was
     * collected so far is returned.
     */
    public HashMap<String, String> getAudioParamsInfo() {
        final int sdkInt = Build.VERSION.SDK_INT;
        HashMap<String, String> audioParams = new HashMap<String, String>();

        try {
            if (playLooping) {
                // The AudioTrack keys are added only when openslPlayMode is 0. getPlayBufferSize
                // can block for up to 1.5 s here.
                if (SdkEnvironment.CONFIG.openslPlayMode == 0) {
                    audioParams.put("trackPlaySr",
                            String.valueOf(playSampleRate));
                    audioParams.put("trackPlayCh",
                            String.valueOf(getPlayChannelCount()));
                    audioParams.put("trackPlayBufSize",
                            String.valueOf(getPlayBufferSize()));
                }
                audioParams.put("sysVol",
                        String.valueOf(audioManager.getStreamVolume(volumeStream)));
                audioParams.put("sysMaxVol",
                        String.valueOf(audioManager.getStreamMaxVolume(volumeStream)));

                int appPlayCnt = 0;
                if (sdkInt >= Build.VERSION_CODES.O && audioManager != null) {
                    appPlayCnt = audioManager.getActivePlaybackConfigurations().size();
                }
                LogWrapper.verbose(TAG, "Total App Play Num:" + appPlayCnt);
                audioParams.put("appPlayCnt", String.valueOf(appPlayCnt));
            }

            if (recLooping) {
                if (audioManager != null) {
                    audioParams.put("recMode",
                            String.valueOf(audioManager.getMode()));
                }
                audioParams.put("recSetCh",
                        String.valueOf(getRecordChannelCount()));
                audioParams.put("recSetSr",
                        String.valueOf(recordSampleRate));
                audioParams.put("recSetMicType",
                        String.valueOf(recordSource));
                audioParams.put("playStream",
                        String.valueOf(playStreamType));

                int totalRecNum = getAppRecordCount();
                audioParams.put("appRecCnt", String.valueOf(totalRecNum));

                boolean isSilence = false;
                // Below API 29 there is no silenced query and appSilenced is always reported as
                // false. Otherwise it becomes true if the recording with this app's session id
                // reports being silenced.
                if (sdkInt >= 29 && audioManager != null) {
                    List<AudioRecordingConfiguration> configurations = audioManager.getActiveRecordingConfigurations();
                    if (configurations != null) {
                        for (AudioRecordingConfiguration configuration : configurations) {
                            int clientAudioSessionId = configuration.getClientAudioSessionId();
                            if (recordSessionId == clientAudioSessionId) {
                                boolean tmp = configuration.isClientSilenced();
                                if (isSilence || tmp) {
                                    isSilence = true;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    LogWrapper.verbose(TAG, "Audio Record isAppSilenced:" + false);
                }

                audioParams.put("appSilenced", isSilence ? "true" : "false");
                audioParams.put("allZeroRecover", recAllZero ? "true" : "false");

                // extraInfo is drained here, so each diagnostic entry is reported in only one map
                // and only when the recorder is looping.
                extraInfo.put("currParamMode", String.valueOf(lastAudioMode));
                audioParams.putAll(extraInfo);
                extraInfo.clear();
            }
            audioParams.put("sysCallModeChan", sysCallMode ? "true" : "false");
            audioParams.put("buildMode", Build.MODEL);
            audioParams.put("devManufact", Build.MANUFACTURER);
            audioParams.put("apiLevel", Build.VERSION.SDK);
            audioParams.put("sysVersion", Build.VERSION.RELEASE);

            // BlueTooth Status
            if (null != bluetoothController && bluetoothController.isHeadsetConnected()) {
                boolean bBluetoothA2dpOn = audioManager.isBluetoothA2dpOn();
                boolean bBluetoothScoOn = audioManager.isBluetoothScoOn();
                audioParams.put("blueA2dpOn", bBluetoothA2dpOn?"true":"false");
                audioParams.put("blueScoOn", bBluetoothScoOn?"true":"false");
            }
        } catch (Exception e) {
            LogWrapper.errorWithThrowable(TAG, "AudioDeviceManager getAudioParamsInfo failed", e);
        }

        return audioParams;
    }

    /**
     * Returns 0 below API 24, so on those devices the restart checks always see at most one
     * recorder.
     */
    @TargetApi(24)
    public final int getAppRecordCount() {
        int serviceAppNum = 0;
        if (Build.VERSION.SDK_INT >= 24 && audioManager != null) {
            List<AudioRecordingConfiguration> list = audioManager.getActiveRecordingConfigurations();
            serviceAppNum = list.size();
        }
        LogWrapper.verbose(TAG, "Total App Record Num:" + serviceAppNum);
        return serviceAppNum;
    }

    /**
     * Ignored unless the recorder loop is running and the app is not in sysCallMode.
     */
    public void markRecorderReset() {
        if (recLooping) {
            if (false == sysCallMode) {
                LogWrapper.info(TAG, "Mark recorder for reset");
                recResetPending = true;
            }
        }
    }

    /**
     * Maps recorder status codes to AudioParams flags and restart state, then forwards the status
     * to statusListener. A 912 that arrives while errorNotified is true is reported as 919 now,
     * and 912 is re-sent 10 s later with errorNotified false so that it goes through.
     */
    public void notifyRecorderStatus(int status) {
        LogWrapper.verbose(TAG, "notifyAudioRecorderStatus state=" + status);

        synchronized (errorNotified) {
            if (errorNotified && status == 912) {
                errorPending = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorNotified = false;
                        errorPending = false;
                        LogWrapper.error(TAG, "10s timeout after error notified.");
                        notifyRecorderStatus(912);
                    }
                }, 10000);
                status = 919;
            }
        }

        AudioParams params = AudioParams.inst();
        switch (status) {
            case 912:
                params.setAudioRecorderStatus(8);
                params.setIsAudioRecError(1);
                break;
            case 914:
                // The all-zero state is always recorded. A restart is armed only if another app is
                // also recording and the audio_interupt_restart setting is on.
                recAllZeroState = 1;
                if (getAppRecordCount() > 1
                        && MediaSettingStore.get().getBoolValue("audio_interupt_restart", false)) {
                    needRestartRec = true;
                    LogWrapper.error(TAG, "notifyAudioRecorderStatus rec all zero by other app ");
                }
                break;
            case 919:
                params.setAudioRecorderStatus(1);
                params.setIsAudioRecError(0);
                break;
            case 921:
                recAllZero = true;
                resetRecorderFlags();
                break;
            case 936:
                resetRecorderFlags();
                params.setAudioRecorderStatus(16);
                params.setIsAudioRecError(0);
                break;
            case 937:
                resetRecorderFlags();
                params.setAudioRecorderStatus(32);
                break;
            case 932:
                params.setHasOtherAppRecording(1);
                break;
            case 933:
                params.setHasOtherAppRecording(0);
                break;
            case 934:
                recAllZero = false;
                resetRecorderFlags();
                params.setAudioRecorderStatus(2);
                params.setIsAudioRecError(0);
                break;
            default:
                break;
        }

        // The listener receives the status after the rewrite above, so a deferred error shows up
        // as 919.
        if (null != statusListener) {
            statusListener.onMediaReady(status);
        }
    }

    /**
     * Clears the whole all-zero restart state at once. Status codes 921, 934, 936 and 937 all call
     * it.
     */
    public void resetRecorderFlags() {
        needRestartRec = false;
        recAllZero = false;
        recAllZeroState = 0;
    }

    /**
     * A reset is requested only when the server or local config asks for it or the device model is
     * in the reset list; otherwise this does nothing.
     */
    public void onAudioTrackStarted() {
        /*
        When audio track started, try resetting recorder.
        Some models need this.
         */
        boolean resetOnAudioTrack = true;
        if (SdkEnvironment.CONFIG.resetRecorderOnAudioTrackUp) {
            LogWrapper.verbose("ModelAudioProfiles", "Server/Local profile configs to reset recorder when AudioTrack starts");
        } else if (ModelAudioProfiles.resetRecorderModels.contains(Build.MODEL)) {
            LogWrapper.verbose("ModelAudioProfiles", "Hardcode  to reset recorder when AudioTrack starts");
        } else {
            resetOnAudioTrack = false;
        }
        if (resetOnAudioTrack) {
            LogWrapper.warn(TAG, "AudioTrack/Opensl started, mark recorder for reset if needed");
            markRecorderReset();
        }
    }

    /**
     * Maps an engine level to a stream volume: vol = (level + 1) * max / maxVolumeLevel. For
     * example, with max 15 and maxVolumeLevel 10, level 4 gives 5 * 15 / 10 = 7. Level 0 mutes and
     * sets volume 0, and the resulting volume is saved for the current route.
     */
    public void setVolumeLevel(int level) {
        int maxVol = audioManager.getStreamMaxVolume(volumeStream);
        int vol = (level + 1) * maxVol / AgcSettings.getInstance().maxVolumeLevel;

        if (vol > maxVol) {
            audioManager.setStreamVolume(volumeStream, maxVol, 0);
        } else if (level == 0) {
            setPlayMuted(true);
            audioManager.setStreamVolume(volumeStream, 0, 0);
        } else {
            audioManager.setStreamVolume(volumeStream, vol, 0);
        }

        saveVolume(audioManager.getStreamVolume(volumeStream));
    }

    /**
     * The speakerphone wins over a wired headset, so a plugged headset with the speaker on still
     * uses slot 2.
     */
    public final int getRouteIndex() {
        int index = 0;

        if (isSpeakerOn()) {
            index = 2;
        } else if (hasHeadset()) {
            index = 1;
        }

        return index;
    }

    public void saveVolume(int volume) {
        savedVolumes[getRouteIndex()] = volume;
    }

    /**
     * Only when AudioParams reports OpenSL playback: the play stream becomes savedPlayStreamType
     * and the rate becomes OpenSL's rate, but setPlaySampleRate drops rates outside its accepted
     * set.
     */
    public void applyOpenslPlayParams() {
        AudioParams params = AudioParams.inst();
        if (params != null && params.isUsingOpenslPlay()) {
            setPlayStream2(savedPlayStreamType);
            setPlaySampleRate(params.getOpenslPlaySampleRate());
        }
    }

    /**
     * Always false after release. Before the manager starts it is true, and after start it stays
     * true only until the route thread has applied its first route.
     */
    public boolean isRoutingAllowed() {
        if (released) {
            return false;
        }
        if (started && routeThread != null) {
            return !routeThread.routeApplied;
        }
        return true;
    }

    /**
     * True if the system reports the communication mode, forceMode is set, or the system call mode
     * is active.
     */
    public boolean isInSpecialMode() {
        return voiceCommMode || forceMode || sysCallMode;
    }

    /**
     * Sets up the session in order: ring-time mode and speaker changes when not in a call, the
     * headset receiver with its sticky state, an initial route from the current hardware, the play
     * profiles, the start order, then the route thread and Bluetooth controller. The receiver and
     * the thread are created only once, even if this is called again.
     */
    public void startManagement() {
        LogWrapper.verbose(TAG, "start ADM management");

        if (false == inCallMode) {
            // Set mode to MODE_IN_CALL in case need changing, some models use it.
            boolean bUseModeInCall;
            // Only listed models switch to MODE_IN_CALL for ringing; other models keep their
            // current mode and only log it.
            if (ModelAudioProfiles.ringModeInCallModels.contains(Build.MODEL)) {
                LogWrapper.info("ModelAudioProfiles", "Local hard code use MODE_IN_CALL in ringing");
                bUseModeInCall = true;
            } else {
                bUseModeInCall = false;
            }
            if (bUseModeInCall) {
                if (audioManager.getMode() != AudioManager.MODE_IN_CALL) {
                    LogWrapper.warn(TAG, "Setting mode to MODE_IN_CALL");
                    setAudioMode(AudioManager.MODE_IN_CALL);
                } else {
                    LogWrapper.info(TAG, "Current Mode is MODE_IN_CALL");
                }
            } else {
                LogWrapper.info(TAG, "Current Mode is " + audioManager.getMode());
            }

            // Some devices need speaker on when ringing
            if (ModelAudioProfiles.speakerOnRingingModels.contains(Build.MODEL)) {
                speakerBeforeRing = isSpeakerOn();
                setSpeakerphone(true);
                LogWrapper.warn(TAG, "device " + Build.MODEL + " has to set speaker on when ringing, prev state is " + speakerBeforeRing);
            }
        }

        LogWrapper.info(TAG, "registerHeadsetPlugReceiver()");

        // Registering headset intent, receive the headset is pluged or unpluged
        try {
            // Get current headset status firstly
            AudioParams params = AudioParams.inst();
            if (!headsetReceiverRegistered) {
                IntentFilter filter = new IntentFilter();
                AppUtils.addAction(filter, Intent.ACTION_HEADSET_PLUG);
                // For ACTION_HEADSET_PLUG, registerReceiver returns the last sticky broadcast if
                // there is one, which gives the current plug state without waiting for a change.
                Intent intent = appContext.registerReceiver(headsetReceiver, filter);
                headsetReceiverRegistered = true;

                if (null != intent) {
                    // Missing extras default to 0 here, unlike -1 in the receiver, so a sticky
                    // intent without a state counts as unplugged.
                    headsetState = intent.getIntExtra("state", 0);
                    headsetMic = intent.getIntExtra("microphone", 0);
                    headsetName = intent.getStringExtra("name");

                    if (headsetState == 1) {
                        LogWrapper.warn(TAG, new StringBuilder()
                                .append("Headset \"").append(headsetName)
                                .append("\" with").append((headsetMic == 1) ? "" : "out")
                                .append(" mic is already pluged in").toString());
                        if (headsetMic == 1) {
                            params.setHeadsetStatus(2);
                        } else {
                            params.setHeadsetStatus(1);
                        }
                    }
                }

                // Also covers the case with no sticky intent, where headsetState stays -1 and the
                // status is reported as no headset.
                if (headsetState != 1) {
                    params.setHeadsetStatus(0);
                    LogWrapper.verbose(TAG, "No headset detected");
                }
            }
        } catch (Exception e) {
            LogWrapper.error(TAG, "registerHeadsetPlugReceiver error");
        }  // try

        // Setup play device
        setPlaySampleRateAndChannels(44100, 2);
        if (isSpeakerOn()) {
            synchronized (focusLock) {
                playDevice = 0;

                // Models flagged for the music stream play and set volume on STREAM_MUSIC on the
                // speakerphone; all others use the voice-call stream.
                if (ModelAudioProfiles.isUseStreamMusic()) {
                    LogWrapper.warn(TAG, "Device " + Build.MODEL
                            + " use STREAM_MUSIC for speakerphone!");
                    setPlayStream2(AudioManager.STREAM_MUSIC);
                    volumeStream = AudioManager.STREAM_MUSIC;
                } else {
                    setPlayStream2(AudioManager.STREAM_VOICE_CALL);
                    volumeStream = AudioManager.STREAM_VOICE_CALL;
                }
                setPlaySampleRate(44100);
                playChannels = AudioFormat.CHANNEL_OUT_STEREO;
                setPlaySampleRateAndChannels(44100, 2);

                // outer speaker with mono channel
                if (false == ModelAudioProfiles.shouldUseStereo()) {
                    LogWrapper.warn(TAG, "Device " + Build.MODEL + " use MONO for outer speaker!");
                    playChannels = AudioFormat.CHANNEL_OUT_MONO;
                    setPlaySampleRateAndChannels(playSampleRate, 1);
                }
                playFormat = AudioFormat.ENCODING_PCM_16BIT;
                applyOpenslPlayParams();

                // volumeStream is set again from playStreamType because applyOpenslPlayParams may
                // have replaced the stream with savedPlayStreamType.
                volumeStream = playStreamType;
            }
            synchronized (routeLock) {
                recordDevice = 0;
                setRecordSource2(ModelAudioProfiles.resolveMicSource(0));
                setRecordSampleRate(44100);
                setRecordChannels(ModelAudioProfiles.resolveMicBits(recordDevice));
                recordFormat = AudioFormat.ENCODING_PCM_16BIT;
            }
        } else if (audioManager.isBluetoothScoOn()) {
            synchronized (focusLock) {
                LogWrapper.verbose(TAG, "Using bluetooth sco profile");

                playDevice = 4;
                setPlayStream2(AudioManager.STREAM_VOICE_CALL);
                setPlaySampleRate(8000);
                playChannels = AudioFormat.CHANNEL_OUT_MONO;
                setPlaySampleRateAndChannels(8000, 1);
                playFormat = AudioFormat.ENCODING_PCM_16BIT;
                applyOpenslPlayParams();
                volumeStream = AudioManager.STREAM_BLUETOOTH_SCO;
            }

            synchronized (routeLock) {
                recordDevice = 4;
                // Config or model lists choose the Bluetooth mic source: voice communication is
                // checked first, then voice call, and the default is voice communication.
                if (SdkEnvironment.CONFIG.btUseVoiceComm
                        || ModelAudioProfiles.btVoiceCommModels.contains(Build.MODEL)) {
                    LogWrapper.warn(TAG, "Device " + Build.MODEL
                            + " uses mic voice_communication in bluetooth");
                    setRecordSource2(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
                } else if (SdkEnvironment.CONFIG.btUseVoiceCall
                        || ModelAudioProfiles.btVoiceCallModels.contains(Build.MODEL)) {
                    LogWrapper.warn(TAG, "Device " + Build.MODEL
                            + " uses mic voice_call in bluetooth");
                    setRecordSource2(MediaRecorder.AudioSource.VOICE_CALL);
                } else {
                    setRecordSource2(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
                }

                setRecordSampleRate(8000);
                recordChannelConfig = AudioFormat.CHANNEL_IN_MONO;
                recordFormat = AudioFormat.ENCODING_PCM_16BIT;
            }
        } else if (audioManager.isWiredHeadsetOn() || hasHeadset()) {
            applyEarpieceRoute();
            if (hasHeadsetMic()) {
                applyHeadsetMicRoute();
            } else {
                applyWiredEarpieceRoute();
            }
        } else {
            applyEarpieceRoute();
            applyEarphoneRoute();
        }

        // Five fixed play profiles: voice-call mono and stereo, music stereo and mono, all at
        // 16000 Hz, plus Bluetooth SCO mono at 8000 Hz.
        audioProfiles[0] = new AudioProfile(
                AudioManager.STREAM_VOICE_CALL, AudioFormat.CHANNEL_OUT_MONO, 16000, AudioFormat.ENCODING_PCM_16BIT);
        audioProfiles[1] = new AudioProfile(
                AudioManager.STREAM_VOICE_CALL, AudioFormat.CHANNEL_OUT_STEREO, 16000, AudioFormat.ENCODING_PCM_16BIT);
        audioProfiles[2] = new AudioProfile(
                AudioManager.STREAM_MUSIC, AudioFormat.CHANNEL_OUT_STEREO, 16000, AudioFormat.ENCODING_PCM_16BIT);
        audioProfiles[3] = new AudioProfile(
                AudioManager.STREAM_MUSIC, AudioFormat.CHANNEL_OUT_MONO, 16000, AudioFormat.ENCODING_PCM_16BIT);
        audioProfiles[4] = new AudioProfile(
                AudioManager.STREAM_BLUETOOTH_SCO, AudioFormat.CHANNEL_OUT_MONO, 8000, AudioFormat.ENCODING_PCM_16BIT);

        // Initialize start order
        int streamOrder = SdkEnvironment.CONFIG.orderModeRecordPlay;
        if (streamOrder <= 0) {
            orderEnabled = false;
        } else {
            orderEnabled = true;
            int weightMultiplier = 1;
            for (int i = 0; i < OrderStreamCount; ++i) {
                sortedOrders[i] = new StreamOrder(i, streamOrder
                        / weightMultiplier % 10);
                orderByIndex[i] = sortedOrders[i];
                weightMultiplier *= 10;
            }

            // The entries are sorted with MicDeviceComparator, and each one's order is then
            // overwritten with its rank 0..2 in the sorted array.
            Arrays.sort(sortedOrders, new MicDeviceComparator(this));
            String tip = "Start order: MRP=" + streamOrder + "; ";
            for (int i = 0; i < OrderStreamCount; ++i) {
                sortedOrders[i].order = i;
                tip += "[" + i + "]-" + orderNames[sortedOrders[i].streamType] + ", ";
            }
            LogWrapper.verbose(TAG, tip);
        }

        // Init only once
        if (routeThread == null) {
            routeThread = new RouteThread();
            if (bluetoothController == null) {
                bluetoothController = new BluetoothController(appContext, routeThread);

                //自动清理开“蓝牙耳机”的标志位
                try {
                    boolean isUsingSco = audioManager.isBluetoothScoOn(); // 当前语音蓝牙是否开启
                    // SCO left on from before is stopped so that the route thread decides on SCO
                    // itself, and this is recorded as disconnectSco in the diagnostics.
                    if (isUsingSco) {
                        LogWrapper.error(TAG, "startThread disconnectSco");
                        bluetoothController.stopSco();
                        extraInfo.put("disconnectSco", "1");
                    }
                } catch (Exception e) {
                    LogWrapper.errorWithThrowable(TAG, "startThread disconnectSco exception", e);
                }
            }

            try {
                routeThread.start();
            } catch (Exception ex) {
            }
        }

        // managerReady and started are set only after the route thread has been started, so
        // changeSpeakerType2 calls made earlier only log a warning.
        managerReady = true;
        LogWrapper.debug(TAG, "Current Mode is " + audioManager.getMode()
                + ", speaker:" + isSpeakerOn());
        started = true;
        sInstance = this;
    }

    /**
     * Wakes the route thread for an early pass. It does nothing before startManagement has
     * finished or after stopRouteThread has dropped the thread.
     */
    public void changeSpeakerType2() {
        LogWrapper.info(TAG, "Change speaker type");

        if (started) {
            if (routeThread != null) {
                routeThread.requestRefresh(true);
            }
        } else {
            LogWrapper.warn(TAG, "AudioDeviceManager not started.");
        }
    }

    /**
     * Requests the stop, interrupts the sleep or wait, and waits up to 1 s for the thread to end.
     * The thread itself stops SCO and tears down the controller when its loop exits.
     */
    public void stopRouteThread() {
        if (routeThread != null) {
            if (!routeThread.stopRequested) {
                if (bluetoothController != null) {
                    bluetoothController.scoConnectedSeen = true;
                }
                routeThread.stopRequested = true;
                routeThread.interrupt();
                try {
                    routeThread.join(1000);
                } catch (Exception ignored) {
                }
            }
            routeThread = null;
        }
    }

    /**
     * Every transient focus change, gained or lost, sets the same 30 volume ratio on the player.
     */
    public final void notifyPlayerFocus() {
        if (playerListener != null) {
            playerListener.setVolRatio(30);
        }
    }

    /**
     * While setMode's turn in the start order has not come, the first call starts
     * FirstSetModeThread with this mode and later calls are dropped. Otherwise the mode is applied
     * at once, and the first successful setMode marks stream 2 as started.
     */
    public final void setAudioMode(int mode) {
        if (isOrderPending(2) || firstSetModeThread.state == FirstSetModeThread.ACTIVE) {
            if (firstSetModeThread.state == FirstSetModeThread.INIT) {
                LogWrapper.verbose(TAG, "First set mode thread started");
                FirstSetModeThread thread = firstSetModeThread;
                // The order is checked again here. If it cleared since the first check, the call
                // recurses once, takes the direct path, and the helper thread is marked finished
                // without ever running.
                if (isOrderPending(2)) {
                    if (thread.state == FirstSetModeThread.INIT) {
                        thread.targetMode = mode;
                        thread.state = FirstSetModeThread.ACTIVE;
                        thread.finished = false;
                        try {
                            thread.start();
                        } catch (Exception ignored) {
                        }
                    } else {
                        LogWrapper.warn(TAG, "FirstSetModeThread is already running or finished");
                    }
                } else {
                    setAudioMode(mode);
                    thread.state = FirstSetModeThread.FINISH;
                }
            } else {
                // While the helper thread is active, newer modes are not queued; the helper
                // applies only its own targetMode.
                LogWrapper.verbose(TAG, "set mode pended");
            }
            return;
        }

        // Play/Record started and First setMode() finished, setting AudioMode
        if (null != audioManager) {
            try {
                int prevMode = audioManager.getMode();  // Get before setMode()
                audioManager.setMode(mode);
                if (firstSetModeDone == false) {
                    firstSetModeDone = true;
                    LogWrapper.verbose(TAG, "First setMode: prevMode:" + prevMode
                            + ", currMode:" + audioManager.getMode());
                    markStarted(2);
                } else {
                    LogWrapper.verbose(TAG, "setMode: prevMode:" + prevMode
                            + ", currMode:" + audioManager.getMode());
                }
            } catch (Exception exception) {
                LogWrapper.warnWithThrowable(TAG, "AudioManager#get/setMode failed", exception);
            }
        }
    }

    /**
     * Earpiece mic route: record device 1 at 44100 Hz, with the source and channels taken from the
     * model profile.
     */
    public void applyEarphoneRoute() {
        synchronized (routeLock) {
            recordDevice = 1;
            setRecordSource2(ModelAudioProfiles.resolveMicSource(1));
            setRecordSampleRate(44100);
            setRecordChannels(ModelAudioProfiles.resolveMicBits(recordDevice));
            recordFormat = AudioFormat.ENCODING_PCM_16BIT;
        }
    }

    /**
     * Record device 3 for a headset without a mic, with source and channels from the model
     * profile.
     */
    public void applyWiredEarpieceRoute() {
        synchronized (routeLock) {
            recordDevice = 3;
            setRecordSource2(ModelAudioProfiles.resolveMicSource(3));
            setRecordSampleRate(44100);
            setRecordChannels(ModelAudioProfiles.resolveMicBits(recordDevice));
            recordFormat = AudioFormat.ENCODING_PCM_16BIT;
        }
    }

    /**
     * Record device 2, the headset's own mic, with source and channels from the model profile.
     */
    public void applyHeadsetMicRoute() {
        synchronized (routeLock) {
            recordDevice = 2;
            setRecordSource2(ModelAudioProfiles.resolveMicSource(2));
            setRecordSampleRate(44100);
            setRecordChannels(ModelAudioProfiles.resolveMicBits(recordDevice));
            recordFormat = AudioFormat.ENCODING_PCM_16BIT;
        }
    }

    /**
     * Sets the play side for earpiece 1, which startManagement also uses for wired headsets; 44100
     * Hz stereo unless the model needs mono.
     */
    public void applyEarpieceRoute() {
        synchronized (focusLock) {
            playDevice = 1;
            // Models with AEC enabled play through the music stream on the earpiece, and
            // volumeStream follows below.
            if (ModelAudioProfiles.isAecEnabled()) {
                LogWrapper.warn(TAG, "use stream_music in earphone");
                setPlayStream2(AudioManager.STREAM_MUSIC);
            } else {
                setPlayStream2(AudioManager.STREAM_VOICE_CALL);
            }

            setPlaySampleRate(44100);
            playChannels = AudioFormat.CHANNEL_OUT_STEREO;
            setPlaySampleRateAndChannels(44100, 2);

            // inner speaker with mono channel
            if (!ModelAudioProfiles.shouldUseStereo()) {
                LogWrapper.warn(TAG, "Device " + Build.MODEL + " use MONO for inner speaker!");
                playChannels = AudioFormat.CHANNEL_OUT_MONO;
                setPlaySampleRateAndChannels(playSampleRate, 1);
            }

            playFormat = AudioFormat.ENCODING_PCM_16BIT;
            applyOpenslPlayParams();
            volumeStream = playStreamType;
        }
    }

    /**
     * Does nothing if AudioParams has no instance yet.
     */
    public void setPlaySampleRateAndChannels(int sampleRate, int channel) {
        AudioParams params = AudioParams.inst();
        if (params != null) {
            params.setPlaySampleRateAndChannelCount(sampleRate, channel);
        }
    }

    /**
     * The first time playback starts, it marks the player started, sets callEstablished once, and
     * restores the pre-ringing speaker state on listed models. Answerers and karaoke rooms then
     * get an early route refresh.
     */
    public void setPlayerLooping(boolean active) {
        LogWrapper.info(TAG, "Player looping = " + active);

        playLooping = active;
        if (!callEstablished && playLooping) {
            markStarted(0);
            callEstablished = true;
            if (ModelAudioProfiles.speakerOnRingingModels.contains(Build.MODEL)) {
                LogWrapper.warn(TAG, "call established, reset speaker state to " + speakerBeforeRing);
                setSpeakerphone(speakerBeforeRing);
            }

            if (!isCaller) {
                LogWrapper.warn(TAG, "As an answerer, launch delayed changeSpeakerType() when call accepted");
                changeSpeakerType2();
            } else if (isKaraokeRoom) {
                LogWrapper.warn(TAG, "Karaoking, launch delayed changeSpeakerType() when call accepted");
                changeSpeakerType2();
            }
        }
    }

    /**
     * Only a change from stopped to running marks the recorder started; repeated true calls do
     * not.
     */
    public void setRecorderLooping(boolean active) {
        LogWrapper.info(TAG, "Recorder looping = " + active);

        boolean bFlag = recLooping;
        recLooping = active;
        if (!bFlag && active) {
            markStarted(1);
        }
    }

    /**
     * Caches the system value, so if the query throws, the last known state is returned.
     */
    public final boolean isSpeakerOn() {
        try {
            speakerphoneOn = audioManager.isSpeakerphoneOn();
        } catch (RuntimeException e) {
            LogWrapper.verbose(TAG, "isSpeakerphoneOn exception" + e.toString());
        }

        return speakerphoneOn;
    }

    /**
     * Speaker type including inner speaker and loud speaker
     *
     * @param bOn
     */
    public final void setSpeakerphone(boolean bOn) {
        try {
            audioManager.setSpeakerphoneOn(bOn);
        } catch (RuntimeException e) {
            LogWrapper.verbose(TAG, "setSpeakerOn exception" + e.toString());
        }
    }

    /**
     * Only 8000, 16000, 44100 and 48000 Hz are accepted; any other rate is logged and the previous
     * value kept.
     */
    public void setRecordSampleRate(int sampleRate) {
        if (sampleRate == 8000 || sampleRate == 16000
                || sampleRate == 44100 || sampleRate == 48000) {
            recordSampleRate = sampleRate;
        } else {
            LogWrapper.error(TAG, "setRecordSampleRate parameter "
                    + sampleRate + " not supported, setting back to : " + recordSampleRate);
        }
    }

    /**
     * Any positive count selects the stereo input config. For example, 2 gives hint 2 and 4 gives
     * hint 3, while 0 or less selects mono with hint 0.
     */
    public void setRecordChannels(int channels) {
        if (channels > 0) {
            recordChannelConfig = AudioFormat.CHANNEL_IN_STEREO;
            switch (channels) {
                case 1:
                    recordFormatHint = 1;
                    break;
                case 2:
                    recordFormatHint = 2;
                    break;
                default:
                    recordFormatHint = 3;
            }
        } else {
            recordChannelConfig = AudioFormat.CHANNEL_IN_MONO;
            recordFormatHint = 0;
        }
    }

    /**
     * Accepts the same four rates as setRecordSampleRate and keeps the previous rate otherwise.
     */
    public void setPlaySampleRate(int sampleRate) {
        if (sampleRate == 8000 || sampleRate == 16000
                || sampleRate == 44100 || sampleRate == 48000) {
            playSampleRate = sampleRate;
        } else {
            LogWrapper.error(TAG, "setPlaySampleRate parameter "
                    + sampleRate + " not supported, setting back to : " + playSampleRate);
        }
    }

    /**
     * Only the voice-call, Bluetooth SCO, ring and music streams are accepted; others keep the
     * current stream.
     */
    public void setPlayStream2(int stream) {
        if (stream == AudioManager.STREAM_VOICE_CALL
                || stream == AudioManager.STREAM_BLUETOOTH_SCO
                || stream == AudioManager.STREAM_RING
                || stream == AudioManager.STREAM_MUSIC) {
            playStreamType = stream;
        } else {
            LogWrapper.error(TAG, "setPlayStream(" + stream
                    + ") not supported, setting back to " + playStreamType);
        }
    }

    /**
     * The static flag changes even when the engine is not told. host must be a ListenerAdapter
     * when it is not null, and the engine is told only after its SDK is created.
     */
    public void setPlayMuted(boolean mute) {
        if (sPlayMuted != mute) {
            sPlayMuted = mute;

            if (host != null) {
                ListenerAdapter adapter = (ListenerAdapter) host;
                LogWrapper.debug("yy-media", "setPlayStreamMuted:" + mute);
                if (adapter.mediaClient.isSdkCreated()) {
                    adapter.mediaClient.sdkHelper.jniProxy.yymedia_setPlayStreamMuted(mute);
                }
            }
        }
    }

    /**
     * Accepts only the default, mic, voice-call and voice-communication sources; anything else
     * keeps the current source.
     */
    public void setRecordSource2(int source) {
        if (source == MediaRecorder.AudioSource.DEFAULT || source == MediaRecorder.AudioSource.MIC
                || source == MediaRecorder.AudioSource.VOICE_CALL
                || source == MediaRecorder.AudioSource.VOICE_COMMUNICATION) {
            recordSource = source;
        } else {
            LogWrapper.error(TAG, "setRecordSource(" + source
                    + ") not supported, setting back to " + recordSource);
        }
    }

    /**
     * Get description string of current playing device
     *
     * @return
     */
    public String getPlayDescription() {
        // The OpenSL config numbers are printed with a literal "0ms" suffix, so a param of 2
        // appears as "20ms".
        String result = "Play Device: ";
        AudioParams params = AudioParams.inst();
        if (params != null && params.isUsingOpenslPlay()) {
            result += "OpenSL ";
            if (SdkEnvironment.CONFIG.openslPlayMode != 0) {
                result += "conf: ";
                result += SdkEnvironment.CONFIG.openslPlayParam1 + "kHz,";
                result += SdkEnvironment.CONFIG.openslPlayParam4 + ",";
                result += SdkEnvironment.CONFIG.openslPlayParam2 + "0ms,";
                result += SdkEnvironment.CONFIG.openslPlayParam3 + "0ms. ";
            }
        }
        switch (playDevice) {
            case -1:
                result += "None";
                break;
            case 0:
                result += "Speakerphone";
                break;
            case 1:
                result += "Earphone";
                break;
            case 3:
                result += "Wired Earpiece";
                break;
            case 2:
                result += "Wired Headset";
                break;
            case 4:
                result += "Bluetooth Sco";
                break;
            case 5:
                result += "Bluetooth A2dp";
                break;
            default:
                result += "Unknown Device";
                break;
        }

        switch (playStreamType) {
            case AudioManager.STREAM_VOICE_CALL:
                result += ", Voice";
                break;
            case AudioManager.STREAM_MUSIC:
                result += ", Media";
                break;
            default:
                result += ", Unknown Stream";
                break;
        }

        switch (playChannels) {
            case AudioFormat.CHANNEL_OUT_STEREO:
                result += ", Stereo";
                break;
            case AudioFormat.CHANNEL_OUT_MONO:
                result += ", Mono";
                break;
            default:
                result += ", Unknown Channel";
                break;
        }

        switch (playSampleRate) {
            case 8000:
                result += ", 8KHz";
                break;
            case 16000:
                result += ", 16KHz";
                break;
            case 44100:
                result += ", 44.1KHz";
                break;
            case 48000:
                result += ", 48KHz";
                break;
            default:
                result += ", ?? Hz";
                break;
        }

        switch (playFormat) {
            case AudioFormat.ENCODING_PCM_8BIT:
                result += " 8bit.";
                break;
            case AudioFormat.ENCODING_PCM_16BIT:
                result += " 16bit.";
                break;
            default:
                result += " ?? bit.";
                break;
        }

        return result;
    }

    /**
     * Get description string of current recording device
     *
     * @return
     */
    public String getRecordDescription() {
        // Same layout as getPlayDescription, built from the record fields and the OpenSL record
        // config.
        String result = "Record Device:";
        AudioParams params = AudioParams.inst();
        if (params != null && params.isUsingOpenslRecord()) {
            result += "OpenSL ";
            if (SdkEnvironment.CONFIG.openslRecordMode != 0) {
                result += "conf: ";
                result += SdkEnvironment.CONFIG.openslRecordParam1 + "kHz,";
                result += SdkEnvironment.CONFIG.openslRecordParam4 + ",";
                result += SdkEnvironment.CONFIG.openslRecordParam2 + "0ms,";
                result += SdkEnvironment.CONFIG.openslRecordParam3 + "0ms. ";
            }
        }
        switch (recordDevice) {
            case -1:
                result += "None";
                break;
            case 0:
                result += "Speaker Mic";
                break;
            case 1:
                result += "Earphone Mic";
                break;
            case 3:
                result += "Wired Earpiece";
                break;
            case 2:
                result += "Wired HeadMic";
                break;
            case 4:
                result += "Bluetooth Mic";
                break;
            case 5:
                result += "Builtin";
                break;
            default:
                result += "Unknown Device";
                break;
        }

        switch (recordSource) {
            case MediaRecorder.AudioSource.VOICE_COMMUNICATION:
                result += ", Source Voice Comm";
                break;
            case MediaRecorder.AudioSource.VOICE_CALL:
                result += ", Source Voice Call";
                break;
            case MediaRecorder.AudioSource.MIC:
                result += ", Source Mic";
                break;
            case MediaRecorder.AudioSource.DEFAULT:
                result += ", Source Default";
                break;
            default:
                result += ", Unknown Source";
                break;
        }

        switch (recordChannelConfig) {
            case AudioFormat.CHANNEL_IN_STEREO:
                result += ", Stereo";
                break;
            case AudioFormat.CHANNEL_IN_MONO:
                result += ", Mono";
                break;
            default:
                result += ", Unknown Channel";
                break;
        }

        switch (recordSampleRate) {
            case 8000:
                result += ", 8KHz";
                break;
            case 16000:
                result += ", 16KHz";
                break;
            case 44100:
                result += ", 44.1KHz";
                break;
            case 48000:
                result += ", 48KHz";
                break;
            default:
                result += ", ?? Hz";
                break;
        }

        switch (recordFormat) {
            case AudioFormat.ENCODING_PCM_8BIT:
                result += " 8bit.";
                break;
            case AudioFormat.ENCODING_PCM_16BIT:
                result += " 16bit.";
                break;
            default:
                result += " ?? bit.";
                break;
        }

        return result;
    }

    /**
     * Logs the change and adjusts the player's volume ratio. With a player listener set, losses
     * set focusMuted to false and gains set it to true, as those names stand; transient may-duck
     * cases leave it alone.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        String what;

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (playerListener != null) {
                    playerListener.setVolRatio(100);
                }
                what = "Focus Gain";
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                notifyPlayerFocus();
                what = "Focus Gain Transient";
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                notifyPlayerFocus();
                what = "Focus Gain Transient Exclusive";
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                notifyPlayerFocus();
                what = "Focus Gain Transient May Duck";
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                notifyPlayerFocus();
                what = "Focus Loss Transient Can Duck";
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                notifyPlayerFocus();
                what = "Focus Loss Transient";
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                what = "Focus Loss";
                break;
            default:
                what = Integer.toString(focusChange);
                break;
        }
        LogWrapper.verbose(TAG, "AudioFocus changed:" + what);

        // Sync focus status of player
        if (playerListener != null) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                focusMuted = false;
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN
                    || focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
                focusMuted = true;
                if (!scoAllowed) {
                    LogWrapper.verbose(TAG, new StringBuilder().append("togglePlayerMute: FG:")
                            .append(scoAllowed).append(", Focus:")
                            .append(focusMuted).append(" keep").toString());
                }
            }
        }  // if
    }

    /**
     * On API 26 and above it builds, once, a request for full focus whose usage and content type
     * follow playStreamType. Older APIs pass the stream type directly. The system result code is
     * returned as is.
     */
    public final int requestAudioFocus() {
        int iFocusRet;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest == null) {
                if (focusAttributes == null) {
                    AudioAttributes.Builder builder = new AudioAttributes.Builder();
                    int audioUsage;
                    switch (playStreamType) {
                        case AudioManager.STREAM_VOICE_CALL:
                        case AudioManager.STREAM_BLUETOOTH_SCO:
                            audioUsage = AudioAttributes.USAGE_VOICE_COMMUNICATION;
                            break;
                        case AudioManager.STREAM_MUSIC:
                            audioUsage = AudioAttributes.USAGE_MEDIA;
                            break;
                        case AudioManager.STREAM_RING:
                            audioUsage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
                            break;
                        default:
                            LogWrapper.error(TAG, "getAudioAttributesUsage(" + playStreamType + ") not supported");
                            audioUsage = AudioAttributes.USAGE_UNKNOWN;
                            break;
                    }  // switch
                    builder = builder.setUsage(audioUsage);
                    int audioContentType;
                    switch (playStreamType) {
                        case AudioManager.STREAM_VOICE_CALL:
                        case AudioManager.STREAM_BLUETOOTH_SCO:
                            audioContentType = AudioAttributes.CONTENT_TYPE_SPEECH;
                            break;
                        case AudioManager.STREAM_MUSIC:
                            audioContentType = AudioAttributes.CONTENT_TYPE_MUSIC;
                            break;
                        case AudioManager.STREAM_RING:
                            audioContentType = AudioAttributes.CONTENT_TYPE_SONIFICATION;
                            break;
                        default:
                            LogWrapper.error(TAG, "getAudioAttributesContentType(" + playStreamType + ") not supported");
                            audioContentType = AudioAttributes.CONTENT_TYPE_UNKNOWN;
                            break;
                    }  // switch
                    builder = builder.setContentType(audioContentType);

                    focusAttributes = builder.build();
                }  // if

                // With setWillPauseWhenDucked(true), the system does not duck automatically and
                // delivers the duck loss to onAudioFocusChange instead.
                focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(focusAttributes)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
            }  // if
            iFocusRet = audioManager.requestAudioFocus(focusRequest);
        } else {
            iFocusRet = audioManager.requestAudioFocus(this,
                    playStreamType, AudioManager.AUDIOFOCUS_GAIN);
        }

        return iFocusRet;
    }

    /**
     * The speakerphone is allowed only when both the app flag and the speaker check are on.
     */
    public boolean isSpeakerAllowed() {
        return (speakerFlag && speakerCheckEnabled);
    }

    /**
     * With headset detection enabled, a karaoke room can set karaokeIgnoreHeadset to make an
     * active headset count as inactive.
     */
    public boolean isHeadsetActive() {
        if (headsetDetectEnabled) {
            return headsetActive && !karaokeIgnoreHeadset;
        }

        return headsetActive;
    }

    /**
     * headsetMic is -1 before any plug state is known, which also counts as no mic.
     */
    public boolean hasHeadsetMic() {
        return headsetMic > 0;
    }

    public boolean hasHeadset() {
        return headsetState > 0;
    }

    /**
     * Compares only the play side; a change in mode or volume stream alone is not reported here.
     */
    public final boolean isDeviceChanged(RouteState currState, RouteState nextState) {
        return currState.playDevice != nextState.playDevice
                || currState.playStreamType != nextState.playStreamType
                || currState.playSampleRate != nextState.playSampleRate
                || currState.playChannelConfig != nextState.playChannelConfig;
    }

    /**
     * Compares only the record side, so applyRoute rewrites the record fields only when one of
     * these four differs.
     */
    public final boolean isStreamChanged(RouteState currState, RouteState nextState) {
        return currState.recordDevice != nextState.recordDevice
                || currState.recordSource != nextState.recordSource
                || currState.recordSampleRate != nextState.recordSampleRate
                || currState.recordChannelConfig != nextState.recordChannelConfig;
    }

    /**
     * For SCO the mode is normal only in a call with an active headset, API above 22, the speaker
     * allowed and routing enabled; in every other case it is in-communication. Other devices use
     * getCallAudioMode.
     */
    public final int getAudioMode(int deviceType) {
        if (deviceType == 4) {
            int apiLevel = Build.VERSION.SDK_INT;
            return inCallMode && isHeadsetActive() && apiLevel > 22 && isSpeakerAllowed()
                    && routingEnabled ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION;
        }
        return getCallAudioMode();
    }

    /**
     * For example, a config of 1 on a model not excluded gives in-communication. A config of 2 not
     * excluded, with no active headset, gives in-call, and -1 gives normal. An active headset with
     * the speaker not allowed gives in-communication, and routing disabled always does.
     */
    public final int getCallAudioMode() {
        byte modeConfig = SdkEnvironment.CONFIG.audioModeConfig;
        boolean useModeInCall = true;
        int mode = AudioManager.MODE_NORMAL;
        boolean useModeInCommunication;
        if (modeConfig != 1 || ModelAudioProfiles.modeConfigExcludedModels.contains(Build.MODEL)) {
            if (SdkEnvironment.CONFIG.audioModeConfig == -1) {
                LogWrapper.verbose("ModelAudioProfiles", "Server forces to use mode_normal");
                useModeInCommunication = false;
            } else if (ModelAudioProfiles.modeInCommunicationModels.contains(Build.MODEL)) {
                useModeInCommunication = true;
            } else {
                useModeInCommunication = false;
            }
        } else {
            useModeInCommunication = true;
        }
        if (!useModeInCommunication && (!isHeadsetActive() || isSpeakerAllowed())) {
            if (SdkEnvironment.CONFIG.audioModeConfig == 2
                    && !ModelAudioProfiles.modeConfigExcludedModels.contains(Build.MODEL)) {
                LogWrapper.info("ModelAudioProfiles", "Server config audioUseModeInCall");
            } else if (SdkEnvironment.CONFIG.audioModeConfig == -1) {
                LogWrapper.verbose("ModelAudioProfiles", "Server forces to use mode_normal");
                useModeInCall = false;
            } else if (ModelAudioProfiles.modeInCallModels.contains(Build.MODEL)) {
                LogWrapper.info("ModelAudioProfiles", "Local hard code use MODE_IN_CALL in calling");
            } else {
                useModeInCall = false;
            }
            if (useModeInCall) {
                mode = AudioManager.MODE_IN_CALL;
            }
        } else {
            mode = AudioManager.MODE_IN_COMMUNICATION;
        }
        return routingEnabled ? mode : AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * Only SCO playback uses the Bluetooth SCO stream for volume; every other device uses its play
     * stream.
     */
    public final int getPlayStreamFormat(int deviceType, int streamType) {
        int stream;

        switch (deviceType) {
            case 4:
                stream = AudioManager.STREAM_BLUETOOTH_SCO;
                break;
            default:
                stream = streamType;
                break;
        }

        return stream;
    }

    /**
     * Each device's stream comes from getStreamForMode with its own switch. For the earpiece,
     * music requires a streamModeFlags tens digit of 1, as in 10 / 10 % 10 = 1, and earphone music
     * not disabled. A2DP always uses music, and SCO or unknown devices use voice call.
     */
    public final int getPlayFormat(int deviceType) {
        int res = AudioManager.STREAM_VOICE_CALL;

        switch (deviceType) {
            case 0:
                res = getStreamForMode(ModelAudioProfiles.isUseStreamMusic());
                break;
            case 1:
                res = getStreamForMode(!SdkEnvironment.CONFIG.earphoneStreamMusicDisabled
                        && SdkEnvironment.CONFIG.streamModeFlags / 10 % 10 == 1);
                break;
            case 2:
            case 3:
                res = getStreamForMode(ModelAudioProfiles.isAecEnabled());
                break;
            case 5:
                res = AudioManager.STREAM_MUSIC;
                break;
            default:
                break;
        }

        return res;
    }

    /**
     * For example, AEC off, the speaker not allowed and an active headset give the voice-call
     * stream; flipping any one of these gives music.
     */
    public final int getStreamForMode(boolean bAecOn) {
        // Use voice call only if headset is active and speaker not allowed,
        // otherwise use media stream.
        int playFormat = bAecOn
                || isSpeakerAllowed()
                || !isHeadsetActive()
                ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;

        playFormat = routingEnabled ? playFormat : AudioManager.STREAM_VOICE_CALL;
        return playFormat;
    }

    /**
     * SCO gets 8000 Hz and every other device 44100 Hz, before computeRoute's A2DP override.
     */
    public final int getPlaySampleRate(int deviceType) {
        if (deviceType == 4) {
            return 8000;
        }
        return 44100;
    }

    /**
     * Stereo only for devices other than SCO and A2DP, and only on models that allow stereo.
     */
    public final int getPlayChannelConfig(int deviceType) {
        return deviceType != 4 && deviceType != 5 && ModelAudioProfiles.shouldUseStereo()
                ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
    }

    /**
     * The base size is AudioParams entry 22 times the 20 ms unit. If the system minimum is larger,
     * it is rounded up to whole units. For example, at 44100 Hz stereo 16-bit the unit is 3528, so
     * a minimum of 5000 becomes 2 units, 7056 bytes.
     */
    public int getPlayBufferSize() {
        AudioParams params = AudioParams.inst();
        int playBufferUnit = getPlayBufferUnit();
        int playBufferSize = params.getParamsFromIndex(22)
                * playBufferUnit;

        int playMinSize = 6 * playBufferUnit;   // Default to 120ms
        FutureTask<Integer> futureTask = new FutureTask<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return AudioTrack.getMinBufferSize(playSampleRate, playChannels, playFormat);
            }
        });
        sExecutor.execute(futureTask);

        try {
            // If the minimum-size query fails or takes longer than 1.5 s, it is cancelled and the
            // six-unit default is kept.
            playMinSize = futureTask.get(1500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            LogWrapper.error(TAG, "getMinBufferSize timeout, default playMinSize = " + playMinSize);
            futureTask.cancel(true);
        }
        LogWrapper.verbose(TAG, "playMinSize=" + playMinSize);

        // Round the minimum size up to whole buffer units
        if (playMinSize > playBufferSize) {
            LogWrapper.debug(TAG, "[audio]audio track minSize >= 120ms, actualSize=" + playMinSize);
            playBufferSize = (playMinSize / playBufferUnit + (playMinSize % playBufferUnit == 0 ? 0 : 1)) * playBufferUnit;
        }

        return playBufferSize;
    }

    /**
     * SCO always records with voice communication. Other devices use the model's mic source,
     * unless an active headset blocks the speaker or routing is disabled; then earpieceMode picks
     * the mic source over voice communication.
     */
    public final int getRecordSource(int deviceType) {
        int source;

        switch (deviceType) {
            case 4:
                source = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
                break;
            default:
                source = ModelAudioProfiles.resolveMicSource(deviceType);
                if ((!isSpeakerAllowed() && isHeadsetActive())
                        || !routingEnabled) {
                    source = earpieceMode ? MediaRecorder.AudioSource.MIC : MediaRecorder.AudioSource.VOICE_COMMUNICATION;
                }
                break;
        }

        return source;
    }

    /**
     * 16000 Hz when an active headset blocks the speaker or routing is disabled; otherwise 44100
     * Hz, or 8000 Hz for SCO.
     */
    public final int getRecordSampleRate(int deviceType) {
        if ((!isSpeakerAllowed() && isHeadsetActive()) || !routingEnabled) {
            return 16000;
        }
        if (deviceType != 4) {
            return 44100;
        }
        return 8000;
    }

    /**
     * SCO records mono; other devices record stereo only when the model profile gives them a
     * positive mic-bits value.
     */
    public final int getRecordChannelConfig(int deviceType) {
        if (deviceType == 4) {
            return AudioFormat.CHANNEL_IN_MONO;
        }
        return ModelAudioProfiles.resolveMicBits(deviceType) > 0
                ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
    }

    /**
     * Sets earpieceMode when this model appears in the devList of a "low" entry whose value is 1.
     * The flag is never cleared here, and a JSON error ends parsing while keeping any match
     * already made.
     */
    public final void getDeviceABWhenSurfaceByJson(String model, JSONObject config) {
        try {
            if (config.has("low")) {
                JSONArray lowList = config.getJSONArray("low");
                for (int i = 0; i < lowList.length(); i++) {
                    JSONObject item = lowList.getJSONObject(i);
                    int value = item.has("value") ? item.getInt("value") : 0;
                    if (item.has("devList")) {
                        JSONArray devList = item.getJSONArray("devList");
                        for (int j = 0; j < devList.length(); j++) {
                            String dev = devList.getString(j).toUpperCase().replaceAll("\u00a0", " ");
                            if (!dev.isEmpty() && dev.equals(model.toUpperCase())) {
                                if (value == 1) {
                                    earpieceMode = true;
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if (config.has("high")) {
                JSONArray highList = config.getJSONArray("high");
                for (int i = 0; i < highList.length(); i++) {
                    JSONObject item = highList.getJSONObject(i);
                    if (item.has("value")) {
                        item.getInt("value");
                    }
                    if (item.has("devList")) {
                        JSONArray devList = item.getJSONArray("devList");
                        for (int j = 0; j < devList.length(); j++) {
                            String dev = devList.getString(j).toUpperCase().replaceAll("\u00a0", " ");
                            if (!dev.isEmpty() && dev.equals(model.toUpperCase())) {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            LogWrapper.warn(TAG, " getDeviceABWhenSurfaceByJson failed");
        }
    }

    /**
     * Any input config other than mono counts as two channels.
     */
    public int getRecordChannelCount() {
        return recordChannelConfig == AudioFormat.CHANNEL_IN_MONO
                ? 1 : 2;
    }

    public int getPlayChannelCount() {
        return playChannels == AudioFormat.CHANNEL_OUT_MONO
                ? 1 : 2;
    }

    /**
     * Only 8-bit PCM is 1 byte per sample; every other format counts as 2 bytes.
     */
    public int getPlaySampleBytes() {
        return playFormat == AudioFormat.ENCODING_PCM_8BIT
                ? 1 : 2;
    }

    /**
     * Bytes in 20 ms of playback. For example, 16000 Hz mono 16-bit gives 16000 * 20 * 2 * 1 /
     * 1000 = 640. A result of 0, for example before a rate is set, becomes 1 so getPlayBufferSize
     * never divides by zero.
     */
    public int getPlayBufferUnit() {
        // Bytes of a 20ms frame
        int frameSamples = playSampleRate * 20;
        int frameSizeInBytes = getPlaySampleBytes() * frameSamples;
        int bufferUnit = getPlayChannelCount() * frameSizeInBytes / 1000;
        if (bufferUnit == 0) {
            bufferUnit = 1;
        }
        return bufferUnit;
    }

    /** Whether the room allows the music audio mode (false keeps the device in communication mode). */
    public boolean musicModeEnabled = true;

    /** Releases the devices when the room's media stops: no further routing, the route thread ends. */
    public void release() {
        // Setting released first makes isOrderPending and isRoutingAllowed return false right
        // away, even while the route thread is still finishing. The receiver is unregistered only
        // if startManagement registered it.
        released = true;
        stopRouteThread();
        if (headsetReceiverRegistered) {
            appContext.unregisterReceiver(headsetReceiver);
            headsetReceiverRegistered = false;
        }
    }

    /** Room state the media engine hands down (MediaEngine.setIsGroupCall/setOnMicStatus/setGameTag). */
    public boolean isGroupCall = true;
    public boolean isOnMic = false;
    public boolean isGameTag = false;
    /** Set while the route must not change; the engine clears it on release. */
    public boolean routeLocked = false;
    /** The route the volume keys act on: 0 and 1 are the voice-call routes, where volume 0 mutes the player. */
    public int routeMode = 0;
}
