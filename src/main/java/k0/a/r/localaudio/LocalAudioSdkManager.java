/*
 * Front for a native local-audio engine. It records to a file while an accompaniment plays, plays
 * a recording back with the accompaniment for editing, and mixes the two into an output file.
 * createSdk loads the engine and wires a fresh CallbackHandler for its events. Until createSdk
 * succeeds, and after releaseSdk, sdkCreated is false: nearly every other call only logs an error,
 * and the getters return -1. Each start method stops any leftover session, records the new app
 * type here and in the engine, then runs the native prepare and start steps in order. Each stop
 * method undoes its start and resets the app type.
 */
package k0.a.r.localaudio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import java.util.HashMap;

import sg.bigo.media.localaudiosdk.AppType;
import sg.bigo.media.localaudiosdk.LocalAudioSdkJniProxy;
import sg.bigo.media.localaudiosdk.ReverbType;

public class LocalAudioSdkManager {
    /**
     * Every native call goes through this proxy, and the same proxy is kept across repeated
     * createSdk and releaseSdk calls.
     */
    public LocalAudioSdkJniProxy jniProxy = new LocalAudioSdkJniProxy();

    public CallbackHandler callbackHandler = null;
    /**
     * Guard for almost every method. It is set only from the native create result and cleared by
     * releaseSdk.
     */
    public boolean sdkCreated = false;

    /**
     * The session currently running. It stays set when a start fails partway, so the next start
     * stops that session first.
     */
    public volatile AppType appType = AppType.APPTYPE_UNKOWN;

    public int sampleRate = 44100;
    /**
     * Derived from sampleRate at construction: 44100 * 20 / 1000 = 882 samples, i.e. 20 ms.
     * Changing sampleRate later does not update it.
     */
    public int frameSize = this.sampleRate * 20 / 1000;

    public Context context = null;
    public AudioManager audioManager;
    public SharedPreferences preferences;

    public float volume = -19.0F;
    public HashMap<String, Integer> options = new HashMap();

    // Stops whatever the previous session left running, chosen by the ordinal of its app type.
    public final void checkAppTypeWhenStart() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]checkAppTypeWhenStart mAppType" + this.appType);
        if (this.appType != AppType.APPTYPE_UNKOWN) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]checkAppTypeWhenStart last process is not stop with appType: " + this.appType.value());
            // Ordinals 1 to 3 reuse the public stop methods, and ordinal 4 does the same playback
            // stop and reset inline. Any other ordinal stops nothing, and appType is left for the
            // caller to overwrite.
            switch(this.appType.ordinal()) {
                case 1:
                    this.stopLocalRecord();
                    break;
                case 2:
                    this.stopAudioEditor();
                    break;
                case 3:
                    this.stopEncodeAndRelease();
                    break;
                case 4:
                    LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopRecordSignalEncode");
                    if (!this.sdkCreated) {
                        LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopRecordSignalEncode sdk not created");
                        return;
                    }

                    this.stopInternalLocalPlay();
                    // Same reset that stopAudioEditor performs.
                    this.appType = AppType.APPTYPE_UNKOWN;
                    this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_UNKOWN.value());
            }
        }

    }

    public int getLocalPlayPosition() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]getLocalPlayCurrentPlayPosition");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]getLocalPlayCurrentPlayPosition sdk not created");
            // -1 doubles as the not-created signal, so callers cannot tell it apart from a native
            // result of -1.
            return -1;
        } else {
            return this.jniProxy.get_karaoke_current_play_position();
        }
    }

    public int getLocalPlayFileDuration() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]getLocalPlayFileDuration");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]getLocalPlayFileDuration sdk not created");
            return -1;
        } else {
            return this.jniProxy.get_karaoke_file_duration();
        }
    }

    public void setLocalPlayVolume(int volume) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]setLocalPlayVolume: " + volume);
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]setLocalPlayVolume sdk not created");
        } else {
            this.jniProxy.set_karaoke_volume(volume);
        }
    }

    public void stopAudioEditor() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopAudioEditor");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopAudioEditor sdk not created");
        } else {
            this.stopInternalLocalPlay();
            // Clears the app type here and in the engine, so the next start finds nothing left to
            // stop.
            this.appType = AppType.APPTYPE_UNKOWN;
            this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_UNKOWN.value());
        }
    }

    public void stopEncodeAndRelease() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopEncodeAndRelease");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopEncodeAndRelease sdk not created");
        } else {
            // Recording stops before playback, in the same order stopLocalRecord uses.
            this.jniProxy.stopRecord();
            this.stopInternalLocalPlay();
            this.appType = AppType.APPTYPE_UNKOWN;
            this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_UNKOWN.value());
        }
    }

    public final void stopInternalLocalPlay() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopInternalLocalPlay");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopInternalLocalPlay sdk not created");
        } else {
            // Stops the accompaniment first, then local playback. appType is not touched here, so
            // callers reset it themselves.
            this.jniProxy.stop_karaoke();
            this.jniProxy.stopLocalPlay();
        }
    }

    public void stopLocalRecord() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopLocalRecord");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopLocalRecord sdk not created");
        } else {
            LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopInternalLocalRecord");
            if (!this.sdkCreated) {
                LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopInternalLocalRecord sdk not created");
            } else {
                this.jniProxy.stopRecord();
            }

            this.stopInternalLocalPlay();
            this.appType = AppType.APPTYPE_UNKOWN;
            this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_UNKOWN.value());
        }
    }

    /**
     * Loads the native SDK for the given context; events go through a new CallbackHandler.
     */
    public void createSdk(Context context, String configPath, boolean debugMode) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]createSdk");
        this.context = context;
        // The older handler is retired first. destroyed makes its sendEvent refuse events and quit
        // ends its thread, so events reach only the new handler.
        if (this.callbackHandler != null) {
            this.callbackHandler.destroyed = true;
            this.callbackHandler.handlerThread.quit();
        }
        this.callbackHandler = new CallbackHandler();
        // The handler and both contexts are handed to the proxy before the native create call.
        this.jniProxy.setCallBackHandler(this.callbackHandler);
        this.jniProxy.setLocalRecordContext(context);
        this.jniProxy.setLocalPlayContext(context);
        // The native create result alone decides sdkCreated, and debug mode is applied only after
        // a successful create.
        this.sdkCreated = this.jniProxy.localAudioSdkCreateSdk(context, configPath);
        if (this.sdkCreated) {
            this.jniProxy.setDebugMode(debugMode);
        } else {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]createSdk failed");
            // On failure the new handler is retired too and nulled, so no handler is left,
            // although context stays set.
            this.callbackHandler.destroyed = true;
            this.callbackHandler.handlerThread.quit();
            this.callbackHandler = null;
        }
    }

    public void releaseSdk() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]releaseSdk");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]releaseSdk sdk not created");
            return;
        }
        // The engine is released before its handler is retired. appType is reset without running
        // any stop method.
        this.jniProxy.localAudioSdkReleaseSdk();
        this.sdkCreated = false;
        this.appType = AppType.APPTYPE_UNKOWN;
        if (this.callbackHandler != null) {
            this.callbackHandler.destroyed = true;
            this.callbackHandler.handlerThread.quit();
            this.callbackHandler = null;
        }
    }

    public void setLocalAudioSdkCallback(Callback callback) {
        // A static field, so the callback is shared by every manager and survives createSdk and
        // releaseSdk.
        CallbackHandler.callback = callback;
    }

    public void setLogHandler(LocalLog.LogListener logHandler) {
        // Not guarded by sdkCreated, so this and setLocalAudioSdkConfig can be called before
        // createSdk.
        this.jniProxy.setLogHandler(logHandler);
    }

    public void setLocalAudioSdkConfig(HashMap<String, String> configInfo) {
        this.jniProxy.setLocalAudioSdkConfig(configInfo);
    }

    /** Native stats as key/value pairs; empty when the SDK is not created. */
    public HashMap<Integer, Integer> getLocalAudioSdkStats() {
        if (!this.sdkCreated) {
            // Returns a new empty map each time rather than null.
            return new HashMap<>();
        }
        return this.jniProxy.getNativeAudioSdkStats();
    }

    public void setDebugMode(boolean enabled) {
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]setDebugMode sdk not created");
        } else {
            this.jniProxy.setDebugMode(enabled);
        }
    }

    public void setSimulatorDelay(int delayMs) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]setSimulatorDelay: " + delayMs);
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]setSimulatorDelay sdk not created");
        } else {
            this.jniProxy.setSimulatorDelay(delayMs);
        }
    }

    public void openHeadsetFeedback(boolean enable) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]openHeadsetFeedback: " + enable);
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]openHeadsetFeedback sdk not created");
        } else {
            this.jniProxy.set_capture_feedback_play(enable);
        }
    }

    public void setReverbType(ReverbType type) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]setReverbType: " + type);
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]setReverbType sdk not created");
        } else {
            // The engine receives the enum's position, so reordering ReverbType changes which
            // reverb is selected.
            this.jniProxy.setReverbType(type.ordinal());
        }
    }

    public int getMicVolume() {
        // -1 signals that no SDK exists; the min and max getters follow the same rule.
        return this.sdkCreated ? this.jniProxy.get_mic_volume() : -1;
    }

    public int getMicMinVolume() {
        return this.sdkCreated ? this.jniProxy.get_mic_min_volume() : -1;
    }

    public int getMicMaxVolume() {
        return this.sdkCreated ? this.jniProxy.get_mic_max_volume() : -1;
    }

    public void setMicVolume(int volume) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]setMicVolume: " + volume);
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]setMicVolume sdk not created");
        } else {
            this.jniProxy.set_mic_volume(volume);
        }
    }

    public int getLocalPlayVolume() {
        return this.sdkCreated ? this.jniProxy.get_karaoke_volume() : -1;
    }

    public int getLocalPlayMinVolume() {
        return this.sdkCreated ? this.jniProxy.get_karaoke_min_volume() : -1;
    }

    public int getLocalPlayMaxVolume() {
        return this.sdkCreated ? this.jniProxy.get_karaoke_max_volume() : -1;
    }

    /**
     * Records into recordFilePath while the accompaniment plays; false when the SDK is not created
     * or a native step fails. The original vocal track is not mixed here.
     */
    public boolean startLocalRecord(String accompanimentFilePath, String originalFilePath, String recordFilePath) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]startLocalRecord");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]startLocalRecord sdk not created");
            return false;
        }
        // Stops any leftover session, then marks this one as recording both locally and in the
        // engine.
        checkAppTypeWhenStart();
        this.appType = AppType.APPTYPE_RECORD;
        this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_RECORD.value());
        // The recording file is prepared before the accompaniment starts, and a failed prepare
        // skips starting it. On either failure appType stays RECORD.
        if (this.jniProxy.prepareLocalRecord(recordFilePath) < 0 || this.jniProxy.start_karaoke(accompanimentFilePath) < 0) {
            return false;
        }
        // Its result is not checked, so true only means that both setup steps returned
        // non-negative values.
        this.jniProxy.startRecord();
        return true;
    }

    public void pauseLocalRecord() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]pauseLocalRecord");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]pauseLocalRecord sdk not created");
        } else {
            this.jniProxy.pauseLocalRecord();
        }
    }

    public void resumeLocalRecord(int startMs, int delayMs) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]resumeLocalRecord: " + startMs + ", " + delayMs);
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]resumeLocalRecord sdk not created");
        } else {
            this.jniProxy.resumeLocalRecord(startMs, delayMs);
        }
    }

    /**
     * Plays the recording over the accompaniment for editing; returns the native result, -1 when
     * the SDK is not created.
     */
    public int startAudioEditor(String recordFilePath, String accompanimentFilePath) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]startAudioEditor");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]startAudioEditor sdk not created");
            return -1;
        }
        checkAppTypeWhenStart();
        this.appType = AppType.APPTYPE_EDITOR;
        this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_EDITOR.value());
        // Each step's negative result is returned as is, and the remaining steps are skipped.
        int result = this.jniProxy.prepareLocalPlay(recordFilePath);
        if (result < 0) {
            return result;
        }
        result = this.jniProxy.start_karaoke(accompanimentFilePath);
        if (result < 0) {
            return result;
        }
        // On success the caller gets whatever startLocalPlay returns.
        return this.jniProxy.startLocalPlay();
    }

    /**
     * Mixes the recording with the accompaniment into outputFilePath; false when the SDK is not
     * created or a native step fails.
     */
    public boolean startEncodeAndRelease(String inputFilePath, String accompanimentFilePath, String outputFilePath) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]startEncodeAndRelease");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]startEncodeAndRelease sdk not created");
            return false;
        }
        checkAppTypeWhenStart();
        this.appType = AppType.APPTYPE_ENCODE;
        this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_ENCODE.value());
        // The input to read and the output to write are both prepared, with the accompaniment
        // started between them, before playback or recording starts.
        if (this.jniProxy.prepareLocalPlay(inputFilePath) < 0
                || this.jniProxy.start_karaoke(accompanimentFilePath) < 0
                || this.jniProxy.prepareLocalRecord(outputFilePath) < 0) {
            return false;
        }
        // The results of these two starts are ignored.
        this.jniProxy.startLocalPlay();
        this.jniProxy.startRecord();
        return true;
    }

    /**
     * Receives the status, one integer of data and the play id, as delivered by CallbackHandler.
     */
    public interface Callback {
        void onRecordEvent(int status, int data, int extra);
    }
}
