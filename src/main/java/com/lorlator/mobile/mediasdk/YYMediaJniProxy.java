/*
 * Bridges a native media engine and the Java side of the SDK: native methods declared here drive
 * the engine, and public on* methods relay its events onward. Most on* methods forward their
 * arguments as numbered commands to the MediaMessageHandler set by setYYMediaInterface, and drop
 * them while none is set. Connection messages go instead to the MediaReadyListener, which
 * setMediaReadyListener also hands to AudioDeviceManager. Server configuration arrives as parallel
 * key and value arrays through onCallConfig, directly or via setCallConfig. It writes the shared
 * SdkEnvironment.CONFIG and AudioParams singletons, persists them, then reconciles
 * AudioDeviceManager's mode, microphone and channel settings and may rebuild the speaker path.
 */
package com.lorlator.mobile.mediasdk;

import android.content.Context;

import com.lorlator.hello.util.SdkEnvironment;
import com.lorlator.mobile.audio.AudioDeviceManager;
import com.lorlator.mobile.audio.cap.AudioParams;
import app.log3.LogWrapper;
import app.audio.ModelAudioProfiles;
import media.control.MediaEngine;
import media.control.MediaMessageHandler;

import java.util.HashMap;

public class YYMediaJniProxy
{
    /**
     * Log tag for most messages here; some messages use other tags such as AudioDeviceManager or
     * yy-audio.
     */
    private static final String TAG = "yy-media";
    private long          native_mediaHandler   = 0;

    private long                                                         native_mediaSdkHelper   = 0;

    /**
     * Receives most on* events; it stays null until setYYMediaInterface, and each method checks it
     * on every call, so events arriving earlier are dropped.
     */
    private MediaMessageHandler mMediaInterface       = null;

    /**
     * Set by setMediaReadyListener and read only by onMsgCallBack, which logs and discards
     * messages while it is null.
     */
    private MediaEngine.MediaReadyListener       mMediaConnStatusListener;
    private MediaEngine.StatsListener            mStatEventListener;
    /**
     * Written by setLogHandler and read by onLogHandlerCallback.
     */
    private LogWrapper.LogListener               mLogHandler           = null;

    /**
     * Changes the priority of the calling thread through android.os.Process. Returns false only
     * when the platform throws SecurityException, which is logged. Other exceptions from the call,
     * such as IllegalArgumentException for an out-of-range priority, are not caught and reach the
     * caller.
     */
    public boolean setThreadPriority(int newtPriority){
        boolean ret = true;

        try{
            android.os.Process.setThreadPriority(newtPriority);
        }catch(SecurityException ex){
            LogWrapper.error(TAG, "permission denied.");
            ret = false;
        }

        return ret;
    }

    /**
     * Forwards the report as command 11 together with size; the array is not trimmed to size here.
     */
    public void onCommonStatCallBack(byte[] report, int size) {

       if (mMediaInterface != null){
           mMediaInterface.sendCommand(11, report, size);
       }

    }

    public void onLogHandlerCallback(final String message){
        // Forwards the engine log line to the listener set by setLogHandler, if one is set.
        final LogWrapper.LogListener logHandler = mLogHandler;
        if (logHandler != null) {
            logHandler.onLog(message);
        }
    }

    /**
     * Relays one statistic as command 8 with its id and float value.
     */
    public void onStatEvent(int eventId, float eventValue)
    {
        if (mMediaInterface != null){
            mMediaInterface.sendCommand(8, eventId, eventValue);
        }
    }

    /**
     * Merges AudioDeviceManager's audio parameter info into the incoming map, then forwards that
     * same map object as command 16, so the receiver sees the added entries. Entries with equal
     * keys are overwritten by putAll.
     */
    public void onReportAudioStatToHiveCallBack(Object map) {
        if (mMediaInterface != null){
            try {
                LogWrapper.verbose(TAG, "onReportAudioStatToHiveCallBack put AudioDeviceManager Info");
                // The cast fails if map is not a HashMap, and a null map fails at putAll. Either
                // exception, like any other from the merge, is only logged, and the map is still
                // forwarded unchanged below.
                final HashMap hashMap = (HashMap) map;
                hashMap.putAll(AudioDeviceManager.inst().getAudioParamsInfo());
            }catch (Exception e){
                LogWrapper.errorWithThrowable(TAG, "onReportAudioStatToHiveCallBack put AudioDeviceManager failed", e);
            }
            mMediaInterface.sendCommand(16, map);
        }
    }

    /**
     * Sent as command 5 with no arguments.
     */
    public void onRingtoneCompletion(){
        if(mMediaInterface != null){
            mMediaInterface.sendCommand(5);
        }
    }

    /**
     * Translates engine message ids into MediaReadyListener calls with fixed codes. For example,
     * msgid 2 becomes onMediaError(903, param) and msgid 11 becomes onMediaReady(905). Only the
     * onMediaError branches pass param on; the onMediaReady branches drop it.
     */
    public void onMsgCallBack(int msgid, int param)
    {
        // Without a listener the message is logged and lost; it is not queued for a later
        // setMediaReadyListener.
        if (null == mMediaConnStatusListener){
            LogWrapper.error(TAG, "mMediaConnStatusListener empty");
            return;
        }

        switch (msgid){
        case 0:
            mMediaConnStatusListener.onMediaError(901, param);
            break;
        case 1:
            mMediaConnStatusListener.onMediaError(902, param);
            break;
        case 2:
            mMediaConnStatusListener.onMediaError(903, param);
            break;
        case 3:
            mMediaConnStatusListener.onMediaError(904, param);
            break;
        case 4:
            mMediaConnStatusListener.onMediaReady(909);
            break;
        case 5:
            mMediaConnStatusListener.onMediaReady(910);
            break;
        case 6:
            mMediaConnStatusListener.onMediaReady(911);
            break;
        case 7:
            mMediaConnStatusListener.onMediaError(920, param);
            break;
        case 9:
            mMediaConnStatusListener.onMediaReady(912);
            break;
        case 11:
            mMediaConnStatusListener.onMediaReady(905);
            break;
        case 12:
            mMediaConnStatusListener.onMediaReady(906);
            break;
        case 15:
            mMediaConnStatusListener.onMediaReady(913);
            break;
        case 16:
            mMediaConnStatusListener.onMediaReady(915);
            break;
        case 17:
            mMediaConnStatusListener.onMediaReady(916);
            break;
        case 18:
            mMediaConnStatusListener.onMediaReady(917);
            break;
        case 19:
            mMediaConnStatusListener.onMediaReady(918);
            break;
        case 21:
            mMediaConnStatusListener.onMediaReady(922);
            break;
        case 22:
            mMediaConnStatusListener.onMediaReady(923);
            break;
        case 24:
            mMediaConnStatusListener.onMediaError(924, param);
            break;
        case 25:
            mMediaConnStatusListener.onMediaError(925, param);
            break;
        case 26:
            mMediaConnStatusListener.onMediaError(951, param);
            break;
        case 27:
            mMediaConnStatusListener.onMediaError(952, param);
            break;
        case 28:
            mMediaConnStatusListener.onMediaError(953, param);
            break;
        // Ids with no case, such as 8, 10, 13, 14, 20 and 23, only produce this log line.
        default:
            LogWrapper.error(TAG, "unrecognized error msg=" + msgid);
        }
    }

    /**
     * Forwards the int array and width unchanged as command 9; no copy of the array is made here.
     */
    public void onVoiceDetectCallBack(int[] mColors, int width)
    {
        if (mMediaInterface != null) {
            mMediaInterface.sendCommand(9, mColors, width);
        }
    }

    /**
     * Forwards the stop reason as command 14.
     */
    public void onAudioDiagnosticStop(int reason) {
        if (mMediaInterface != null){
            mMediaInterface.sendCommand(14, reason);
        }
    }

    /**
     *  音频buffer上抛回调接口
     *
     */
    public void onCaptureAudioFrameCallBack(byte[] data , int timestamp , int bytesPerSample , int channels , int length){
        // Passes all five frame arguments unchanged as command 15; the byte array is handed over
        // without copying here.
        if(mMediaInterface != null){
            mMediaInterface.sendCommand(15, data, timestamp, bytesPerSample, channels, length);
        }
    }

    /**
     * Quick sound start and stop use commands 12 and 13, each carrying the sound id.
     */
    public void onQuicksoundPlayerStart(int soundId)
    {
        if (mMediaInterface != null) {
            this.mMediaInterface.sendCommand(12, soundId);
        }
    }

    public void onQuicksoundPlayerStop(int soundId)
    {
        if (this.mMediaInterface != null) {
            this.mMediaInterface.sendCommand(13, soundId);
        }
    }

    /**
     * Karaoke player start and stop use commands 6 and 7 with the player id.
     */
    public void onKaraokePlayerStart(int playerId)
    {
        if (mMediaInterface != null) {
            this.mMediaInterface.sendCommand(6, playerId);
        }
    }

    public void onKaraokePlayerStop(int playerId)
    {
        if (this.mMediaInterface != null) {
            this.mMediaInterface.sendCommand(7, playerId);
        }
    }

    /**
     * Both values are forwarded in order as command 10.
     */
    public void onCallerFeeUseoutCallBack(int useoutTimesec, int currsecDeal){
        if (mMediaInterface != null) {
            this.mMediaInterface.sendCommand(10, useoutTimesec, currsecDeal);
        }
    }

    /**
     * values[i] belongs to keys[i], and values must be at least as long as keys or the loop throws
     * ArrayIndexOutOfBoundsException. Keys are processed in array order, so when two keys touch
     * the same setting the later one wins, and a repeated key overwrites its earlier value. The
     * steps after the loop run even for empty arrays.
     */
    public void onCallConfig(int[] keys, int[] values) {
        int callconfig;

        // 音频相关配置
        for (int i = 0; i < keys.length; ++i) {
            // Keys without a case reach the default branch, which ignores them unless
            // AudioParams.mMap has an index for them.
            callconfig = keys[i];
            LogWrapper.verbose(TAG, "[net-adapter]key:" + callconfig + " -> value:" + values[i]);
            switch (callconfig) {
                case 1:
                    // Keys 1 and 2 call the same AEC mode setter, at slots 0 and 1.
                    AudioParams.inst().setAecModeConfig(0, values[i]);
                    break;
                case 2:
                    AudioParams.inst().setAecModeConfig(1, values[i]);
                    break;
                case 3:
                    // Both flags come from one value: 1 gives use=true and disabled=false; 0 gives
                    // false and true; any other value, such as 2, leaves both false.
                    SdkEnvironment.CONFIG.usePerfectDelay = (1 == values[i]);
                    SdkEnvironment.CONFIG.perfectDelayDisabled = (0 == values[i]);
                    break;
                case 4:
                    // Keys 4 and 8 exclude each other: setting either to 1 clears the other, so if
                    // both arrive as 1 the later key in the array wins. A value other than 1
                    // clears only its own flag.
                    SdkEnvironment.CONFIG.useSoftwareAecAdaptiveDelay = (1 == values[i]);
                    if (values[i] == 1) {
                        SdkEnvironment.CONFIG.useAlternateAecDelay = false;
                    }
                    break;
                case 6:
                {
                    // The byte cast keeps the low 8 bits, so values outside -128..127 wrap; for
                    // example, 300 becomes 44.
                    SdkEnvironment.CONFIG.softwareAecAlpha = (byte) (values[i]);
                    break;
                }
                case 8:
                    SdkEnvironment.CONFIG.useAlternateAecDelay = (values[i] == 1);
                    if (values[i] == 1) {
                        SdkEnvironment.CONFIG.useSoftwareAecAdaptiveDelay = false;
                    }
                    break;
                case 9:
                    AudioParams.inst().setUseOpenslPlay((values[i] == 1));
                    break;
                case 160:
                    SdkEnvironment.CONFIG.usePlayThreadNewProcessLogic = (values[i] == 1);
                    LogWrapper.error(TAG, "onCallConfig play thred use new process logic:" + values[i]);
                    break;
                // Key 161 is only logged; it changes no configuration.
                case 161:
                    LogWrapper.error(TAG, "onCallConfig useReadNativeDataWithInfo2:" + values[i]);
                    break;
                case 162:
                    SdkEnvironment.CONFIG.useWriteNativeData2 = (values[i] == 1);
                    LogWrapper.error(TAG, "onCallConfig useWriteNativeData2:" + values[i]);
                    break;
                case 200:
                    SdkEnvironment.CONFIG.openslesMicVoiceCommunication = (values[i] == 1);
                    break;
                case 201:
                    SdkEnvironment.CONFIG.openslesPlayContentType = (values[i] == 1);
                    break;
                case 202:
                    SdkEnvironment.CONFIG.mediaplayerMode = (values[i] == 1);
                    break;
                case 203:
                    SdkEnvironment.CONFIG.audiorecordSource = (values[i] == 1);
                    break;
                case 205:
                    SdkEnvironment.CONFIG.recorderSilentThresholdDb = (byte) values[i];
                    break;
                case 204:
                    SdkEnvironment.CONFIG.recorderReuseOpenSles = (values[i] == 1);
                    break;
                case 215:
                    // Inverted: value 0 sets the flag to true, and any other value sets it to
                    // false.
                    SdkEnvironment.CONFIG.bugfixRestartOpenslHack = (values[i] == 0);
                    break;
                case 109:
                    // Only 1..49 is accepted; any other value leaves the previous limit in place
                    // without a log.
                    if (values[i] > 0 && values[i] < 50) {
                        SdkEnvironment.CONFIG.audioPowerLowerLimit = (byte) values[i];
                    }
                    break;
                case 101:
                    // Values 0..111 are stored as they are. Anything outside that range resets the
                    // method to 0 and marks it invalid, so a later valid key 101 clears the mark
                    // again.
                    if (values[i] < 0 || values[i] > 111) {
                        SdkEnvironment.CONFIG.audioRecordMethod = (byte) 0;
                        SdkEnvironment.CONFIG.audioRecordMethodInvalid = true;
                    } else {
                        SdkEnvironment.CONFIG.audioRecordMethod = (byte) values[i];
                        SdkEnvironment.CONFIG.audioRecordMethodInvalid = false;
                    }
                    break;
                case 114:
                    // Any nonzero value enables the reset, but a positive audioStartOrder forces
                    // it back to false, whether that order was set earlier in this array or in a
                    // previous call. Key 123 does the same in the other direction, so a positive
                    // start order wins regardless of key order.
                    SdkEnvironment.CONFIG.resetRecorderOnAudioTrackUp = (values[i] != 0);
                    if(SdkEnvironment.CONFIG.audioStartOrder > 0){
                        LogWrapper.warn(TAG, "KeyAudioStartOrder received, KeyResetRecorderOnAudioTrackUp ignored.");
                        SdkEnvironment.CONFIG.resetRecorderOnAudioTrackUp = false;
                    }
                    break;
                case 115:
                    SdkEnvironment.CONFIG.openslesModernApi = (byte) values[i];
                    break;
                case 116:
                    // Stored as a byte, so 256 wraps to 0. The nonzero test below still uses the
                    // int value, so 256 turns off both AEC delay modes set by keys 4 and 8.
                    SdkEnvironment.CONFIG.saveAudioDataPlayRecord = (byte) values[i];
                    if (values[i] != 0) {
                        SdkEnvironment.CONFIG.useSoftwareAecAdaptiveDelay = false;
                        SdkEnvironment.CONFIG.useAlternateAecDelay = false;
                    }
                    break;
                // 播放线程优先级：按十进制位分段解析
                case 121:
                    // Packs five fields in decimal digits: param0 from the two lowest digits,
                    // param1 from the next two, param2 from the next two, param3 from the seventh
                    // digit, and param4 from the eighth and ninth. For 213040506 this gives 6, 5,
                    // 4, 3 and 21. A negative value selects mode -1 and zero selects mode 0; both
                    // leave the params unchanged.
                    if (values[i] < 0) {
                        SdkEnvironment.CONFIG.playThreadPriorityMode = -1;
                    } else if (values[i] > 0) {
                        SdkEnvironment.CONFIG.playThreadPriorityMode = 1;
                        SdkEnvironment.CONFIG.playThreadParam0 = (byte) (values[i] % 100);
                        SdkEnvironment.CONFIG.playThreadParam1 = (byte) (values[i] / 100 % 100);
                        SdkEnvironment.CONFIG.playThreadParam2 = (byte) (values[i] / 10000 % 100);
                        SdkEnvironment.CONFIG.playThreadParam3 = (byte) (values[i] / 1000000 % 10);
                        SdkEnvironment.CONFIG.playThreadParam4 = (byte) (values[i] / 10000000 % 100);
                    } else {
                        SdkEnvironment.CONFIG.playThreadPriorityMode = 0;
                    }
                    break;
                // 录音线程优先级：按十进制位分段解析
                case 122:
                    // Same digit layout as key 121 without param4: 30201 gives param0 1, param1 2,
                    // param2 3 and param3 0. A negative value gives mode -1 and zero gives mode 0,
                    // with the params untouched.
                    if (values[i] < 0) {
                        SdkEnvironment.CONFIG.recordThreadPriorityMode = -1;
                    } else if (values[i] > 0) {
                        LogWrapper.error("AudioRecordThread", "Server requires to use opensl record");
                        SdkEnvironment.CONFIG.recordThreadPriorityMode = 1;
                        SdkEnvironment.CONFIG.recordThreadParam0 = (byte) (values[i] % 100);
                        SdkEnvironment.CONFIG.recordThreadParam1 = (byte) (values[i] / 100 % 100);
                        SdkEnvironment.CONFIG.recordThreadParam2 = (byte) (values[i] / 10000 % 100);
                        SdkEnvironment.CONFIG.recordThreadParam3 = (byte) (values[i] / 1000000 % 10);
                    } else {
                        SdkEnvironment.CONFIG.recordThreadPriorityMode = 0;
                    }
                    break;
                case 123:
                    // Only positive values are stored, and they also clear
                    // resetRecorderOnAudioTrackUp. Zero or a negative value resets the order to 0
                    // but does not restore a reset flag cleared earlier.
                    if(values[i] > 0){
                         SdkEnvironment.CONFIG.audioStartOrder = values[i];
                        if(SdkEnvironment.CONFIG.resetRecorderOnAudioTrackUp){
                            LogWrapper.warn(TAG, "KeyAudioStartOrder received, KeyResetRecorderOnAudioTrackUp ignored.");
                            SdkEnvironment.CONFIG.resetRecorderOnAudioTrackUp = false;
                        }
                    }else{
                         SdkEnvironment.CONFIG.audioStartOrder = 0;
                    }
                    break;
                case 124:
                    SdkEnvironment.CONFIG.configSwitch124 = (values[i] == 1);
                    break;
                case 134:
                    AudioParams.inst().setAudioCpuHeatIncConfig(values[i]);
                    break;
                case 135:
                    AudioParams.inst().setAudioCpuHeatDecConfig(values[i]);
                    break;
                case 207:
                    // Keys 207 and 208 set resolution and fps directly. Key 206 zeroes both, so
                    // they survive only if they come after any 206 in the same array.
                    SdkEnvironment.CONFIG.publishResolution = values[i];
                    break;
                case 208:
                    SdkEnvironment.CONFIG.publishFps = values[i];
                    break;
                case 206:
                    // Starting from zero means each key 206 replaces the previous encoder and
                    // decoder settings entirely instead of merging with them.
                    SdkEnvironment.CONFIG.videoEncoderConfig = 0;
                    SdkEnvironment.CONFIG.videoDecoderConfig = 0;
                    SdkEnvironment.CONFIG.publishResolution = 0;
                    SdkEnvironment.CONFIG.publishFps = 0;

                    // The low bits drive the encoder. Bit 0 sets Integer.MIN_VALUE and skips bits
                    // 1 to 3, which otherwise map to 1, 2 and 4; for example, 0x6 gives 1 | 2 = 3.
                    if( ( values[i] & 0x00000001 ) != 0 ) {
                        SdkEnvironment.CONFIG.videoEncoderConfig = Integer.MIN_VALUE;
                    }
                    else {
                        if( ( values[i] & 0x00000002 ) != 0 ) {
                            SdkEnvironment.CONFIG.videoEncoderConfig |= 1;
                        }
                        if( ( values[i] & 0x00000004 ) != 0 ) {
                            SdkEnvironment.CONFIG.videoEncoderConfig |= 2;
                        }
                        if( ( values[i] & 0x00000008 ) != 0 ) {
                            SdkEnvironment.CONFIG.videoEncoderConfig |= 4;
                        }
                    }

                    // Bits 16 to 20 drive the decoder the same way, with bit 20 adding 0x40000000.
                    // For example, 0x00120000 gives 1 | 0x40000000 = 0x40000001, while any value
                    // with bit 16 set gives Integer.MIN_VALUE.
                    if( ( values[i] & 0x00010000 ) != 0 ) {
                        SdkEnvironment.CONFIG.videoDecoderConfig = Integer.MIN_VALUE;
                    }
                    else {
                        if( ( values[i] & 0x00020000 ) != 0 ) {
                            SdkEnvironment.CONFIG.videoDecoderConfig |= 1;
                        }
                        if( ( values[i] & 0x00040000 ) != 0 ) {
                            SdkEnvironment.CONFIG.videoDecoderConfig |= 2;
                        }
                        if( ( values[i] & 0x00080000 ) != 0 ) {
                            SdkEnvironment.CONFIG.videoDecoderConfig |= 4;
                        }
                        if( ( values[i] & 0x00100000 ) != 0 ) {
                            SdkEnvironment.CONFIG.videoDecoderConfig |= 0x40000000;
                        }
                    }

                    LogWrapper.verbose("yy-audio" , (new StringBuilder()).append("VIDEO_CONFIG: ENC:").append(SdkEnvironment.CONFIG.videoEncoderConfig).append(", DEC:").append(SdkEnvironment.CONFIG.videoDecoderConfig).toString());
                    break;
                default:
                    // 其余参数按索引表写入AudioParams
                    if (AudioParams.mMap.get(callconfig) != null) {
                        // mMap translates the key into an AudioParams index; keys without an entry
                        // are skipped with no log beyond the verbose line above.
                        AudioParams.inst().setParamsFromIndex(AudioParams.mMap.get(callconfig), values[i]);
                    }
                    break;
            }

        }
        // Runs once after all keys are applied, so the notification and the write happen once per
        // batch rather than once per key.
        SdkEnvironment.CONFIG.notifyConfigChanged();
        SdkEnvironment.CONFIG.writeToSdkData();

        // 重置服务器音频模式标记，如有挂起的模式变更则通知
        AudioDeviceManager audioDeviceManager = AudioDeviceManager.inst();
        // Clears errorNotified. If an error was left pending, it clears that flag too and reports
        // status 912 through notifyRecorderStatus, all while the monitor is held.
        synchronized (audioDeviceManager.errorNotified) {
            audioDeviceManager.errorNotified = false;
            if(audioDeviceManager.errorPending) {
                audioDeviceManager.errorPending = false;
                audioDeviceManager.notifyRecorderStatus(912);
            }
        }
        // Compares the mode AudioDeviceManager wants for a call with the current AudioManager
        // mode. On a mismatch with playDevice 4 it only logs. Otherwise it switches at once only
        // for a caller already in call mode, and in every other case it only logs the warning.
        if (audioDeviceManager.getCallAudioMode() != audioDeviceManager.audioManager.getMode()) {
            LogWrapper.warn("AudioDeviceManager", "Warning! server gives a different mode config! " +
                "current mode is " + audioDeviceManager.audioManager.getMode() +
                " but server requires " + audioDeviceManager.getCallAudioMode());
            //针对不同音频输出设备做区分处理
            if(audioDeviceManager.playDevice == 4){
                LogWrapper.verbose("AudioDeviceManager",
                                   "Using bluetooth sco, the mode change will be recorded and performed when sco is off");
            } else if (audioDeviceManager.isCaller && audioDeviceManager.inCallMode) {
                LogWrapper.warn("AudioDeviceManager", "Caller, set Mode to default call mode immediately");
                audioDeviceManager.setAudioMode(audioDeviceManager.getCallAudioMode());
            }
        }

        // Starts true whenever playDevice is not 4, but the microphone comparison below overwrites
        // it at once, so the final value reflects only detected changes.
        boolean streamTypeChanged = audioDeviceManager.playDevice != 4;
        if (streamTypeChanged) {
            final int oldMicType = audioDeviceManager.recordSource;
            // Recomputes the record source from ModelAudioProfiles for the current play device;
            // the old value was saved first so that a change can be detected.
            audioDeviceManager.setRecordSource2(ModelAudioProfiles.resolveMicSource(audioDeviceManager.playDevice));
            if (audioDeviceManager.recordSource != oldMicType) {
                LogWrapper.warn("AudioDeviceManager", "Warning! servier configs a different micType: " + audioDeviceManager.recordSource + ", the old value is: " + oldMicType);
                streamTypeChanged = true;
            } else {
                streamTypeChanged = false;
            }

            // The channel count and recordFormatHint are captured before setRecordChannels, so
            // that either change can be detected afterward.
            final int oldRecordChannels =  audioDeviceManager.getRecordChannelCount();
            final int oldRecordChannelSetting = audioDeviceManager.recordFormatHint;
            audioDeviceManager.setRecordChannels(ModelAudioProfiles.resolveMicBits(audioDeviceManager.playDevice));
            if (oldRecordChannels != audioDeviceManager.getRecordChannelCount()) {
                streamTypeChanged = true;
                LogWrapper.warn("AudioDeviceManager", "Warning! server configs a different channel setting, origin:" + oldRecordChannels + ", and server requires:" + audioDeviceManager.getRecordChannelCount());
            }

            if (audioDeviceManager.getRecordChannelCount() > 1) { // 仅对多声道设备检查声道切换
                if (oldRecordChannelSetting != audioDeviceManager.recordFormatHint) {
                    streamTypeChanged = true;
                    LogWrapper.warn("AudioDeviceManager", "The server configs to switch channel, origin:" + oldRecordChannelSetting + ", server requires:" + audioDeviceManager.recordFormatHint);
                }
            }
        }else {
            streamTypeChanged = false;
        }

        // Collects reasons to rebuild the speaker path; like streamTypeChanged, it stays false
        // when playDevice is 4.
        boolean isForceChanged = false;
        if (4 != audioDeviceManager.playDevice) {
            //第一步，只要服务端对Stereo参数配置和本地得结果不一致，就重置speaker
            boolean shouldUseSteroChannel = ModelAudioProfiles.shouldUseStereo();
            // playChannels == 12 is taken as the local stereo state; a mismatch with
            // ModelAudioProfiles.shouldUseStereo() in either direction forces a change.
            isForceChanged = shouldUseSteroChannel != (audioDeviceManager.playChannels == 12);
            if (isForceChanged) {
                LogWrapper.warn("AudioDeviceManager", "Warning! channel config conflict between server and local");
            }

            if (audioDeviceManager.isSpeakerOn()){
                boolean isSpecialHandle = ModelAudioProfiles.isSpecialRecordModel();
                boolean playIsAudioAlarmStream = (audioDeviceManager.playStreamType == 3);
                // With the speaker on, a conflict exists when exactly one of the two holds: play
                // stream type 3, or a special record model.
                if ( playIsAudioAlarmStream ^ isSpecialHandle  ) {
                    LogWrapper.warn("AudioDeviceManager", "Warning! stream config conflict between server and local");
                    isForceChanged = true;
                }
            }

            // Also forces a change whenever AudioParams index 22 is not 9.
            if (AudioParams.inst() != null && AudioParams.inst().getParamsFromIndex(22) != 9) {
                LogWrapper.error("AudioDeviceManager", "Warning! play buffer size config conflict between server and local");
                isForceChanged = true;
            }
        }

        // changeSpeakerType2 runs at most once per call, however many of the conditions above were
        // true.
        if(isForceChanged || streamTypeChanged) {
            LogWrapper.warn("AudioDeviceManager", "Some parameters have been changed by server config, call changeSpeakerType()");
            audioDeviceManager.changeSpeakerType2();
        }
    }

    /**
     * Only logs each key and value pair, then notifies and persists the configuration; unlike
     * onCallConfig, it changes no setting itself. values must be at least as long as keys.
     */
    public void onMediaParams(int[] keys, int[] values) {
        int callconfig;

        for (int i = 0; i < keys.length; ++i) {
            callconfig = keys[i];
            LogWrapper.verbose(TAG, "[mediaparams]key:" + callconfig + " -> value:" + values[i]);
        }

        SdkEnvironment.CONFIG.notifyConfigChanged();
        SdkEnvironment.CONFIG.writeToSdkData();
    }

    /**
     * Forwards the preds array and reason as command 2.
     */
    public void onSpeakerChange(int[] preds, int reason)
    {
        if (mMediaInterface != null){
            mMediaInterface.sendCommand(2, preds, reason);
        }
    }

    /**
     * Commands 3 and 4 carry the local speaking state and the volume as single ints.
     */
    public void onLocalSpeakChange(int speaking)
    {
        if (mMediaInterface != null){
            mMediaInterface.sendCommand(3, speaking);
        }
    }

    public void onLocalSpeakVol(int volume)
    {
        if (mMediaInterface != null){
            mMediaInterface.sendCommand(4, volume);
        }
    }

    /**
     * 绑定主播放类的监听相应类
     *
     * @param mediaConnStatusListener
     *            监听事件
     */
    public void setMediaReadyListener(MediaEngine.MediaReadyListener mediaConnStatusListener)
    {
        // Stores the listener both here and on the AudioDeviceManager singleton, so both report to
        // the same object; passing null clears both.
        this.mMediaConnStatusListener = mediaConnStatusListener;
        AudioDeviceManager.inst().statusListener = mediaConnStatusListener;
    }

    public void setStatEventListener(MediaEngine.StatsListener statEventListener)
    {
        this.mStatEventListener = statEventListener;
    }

    /**
     * The listener field is set before native forwarding is enabled, and forwarding is disabled
     * before the field is cleared. onLogHandlerCallback still copies the field and null-checks it,
     * in case a line arrives in between.
     */
    public void setLogHandler(LogWrapper.LogListener logHandler) {
        if (logHandler != null) {
            this.mLogHandler = logHandler;
            yymedia_enable_log_handler(true);
        } else {
            yymedia_enable_log_handler(false);
            this.mLogHandler = null;
        }
    }

    /**
     * 设置主类
     */
    public void setYYMediaInterface(MediaMessageHandler mediaInterface) {
        // Replacing or clearing the handler takes effect on the next event, since every on* method
        // reads the field each time.
        mMediaInterface = mediaInterface;
    }

    // /------------------------------native--------------------------------//
    public native void yymedia_initLog();

    /**
     * Private: only setLogHandler switches native log forwarding on and off.
     */
    private native void yymedia_enable_log_handler(boolean enable);

    /** 创建驱动 */

    public native int yymedia_createSdkIns(Context context);

    /**
     * Each native method is bound when it is first called; if no loaded library provides it, the
     * call throws UnsatisfiedLinkError.
     */
    public native void yymedia_releaseSdkIns();

    /** 功能控制 */
    public native void yymedia_start();

    public native int yymedia_get_voice_broken_count();

    public native int yymedia_get_voice_broken_time();

    public native void yymedia_connect();

    public native int yymedia_get_int(int key);

    public native int yymedia_get_int_1arg(int key, int arg);

    public native long yymedia_get_long(int key);

    /**
     * Generic setters and getters keyed by an int. The _1arg forms add an argument between key and
     * value, and the long forms carry 64-bit values.
     */
    public native void yymedia_set_int(int key, int value);

    public native void yymedia_set_int_1arg(int key, int arg, int value);

    public native void  yymedia_set_long(int key, long value);

    public native void yymedia_set_is_HQ_room(boolean isHqRoom);

    public native void yymedia_set_is_PK_room(boolean isPkRoom);

    public native void yymedia_stop();

    public native void yymedia_disconnect();

    /**
     * Two-dimensional short arrays reach native code as arrays of separate inner arrays, which may
     * differ in length.
     */
    public native void yymedia_prepare(int appId, int uid, int tm, byte cookie[],
            int ip, int appType, byte netType, int[] uids, short[][] tcpPorts,
            short[][] udpPorts, byte token[]);

    public native void yymedia_join_channel(int roomId, int uid, int appId, int[] uids,
            short[][] outPcmDatas, short[][] inPcmDatas);

    public native void yymedia_join_pk_channel(int appId, int uid, int roomId,
            byte cookie[], int ip, int[] uids, short[][] tcpPorts,
            short[][] udpPorts, byte token[], int pkRoomId, int pkUid);

    public native void yymedia_leave_channel();

    public native void yymedia_leave_pk_channel(int pkRoomId);

    public native void yymedia_disconnectForResident();

    public native void yymedia_enableResident();

    public native void flushPlayJitterBuffers();

    public native void yymedia_set_max_player_count(int count);

    // /---------------------------callback--------------------------------//
    public native void yymedia_run_callbacks();

    public native void yymedia_stop_callbacks();

    /** 回调函数逻辑 */
    public native void yymedia_set_configs(int[] keys, int[] values);

    /**
     * Applies the configuration on the Java side: onCallConfig first, then onMediaParams with the
     * same arrays. Because each of them notifies and persists, both steps happen twice per call.
     */
    public void setCallConfig(int[] keys, int[] values)
    {
        LogWrapper.verbose("AudioMicTest", "setCallConfig");
        onCallConfig(keys, values);
        onMediaParams(keys, values);
    }

    public native void yymedia_set_uid_hq(int uid);

    /** 用户控制逻辑 */
    public native void yymedia_update_ms(int[] uids, short[][] inPcms, short[][] outPcms, int size);

    public native void yymedia_mute_me(boolean mute);

    public native void yymedia_set_vad_config(int vadVel, int vadFactor);

    public native void yymedia_enable_send_double_voice(boolean enable);

    public native void yymedia_set_debug_mode(boolean debug);

    /**
     * Static natives receive the class instead of an instance, so they can be called before any
     * instance exists.
     */
    public static native void yymedia_set_jitter_debug_mode(boolean debug);

    public native void yymedia_enableInEarMonitoring(boolean enable);

    public native void yymedia_setInEarMonitoringVolume(int volume);

    public native void yymedia_add_dtmf_event(byte event);

    // /---------------------------native code--------------------------------//
    public native int yymedia_get_rtt();

    public native int yymedia_get_rttRs();

    public native int yymedia_get_rttMs();

    public native int yymedia_get_total_bytes_read();

    public native int yymedia_get_total_bytes_write();

    public native int yymedia_get_bytes_read();

    public native int yymedia_get_bytes_write();

    public native int yymedia_get_bytes_read_per_second();

    public native int yymedia_get_bytes_write_per_second();

    public native int yymedia_get_siplay_buffer_size_ms();

    public native int yymedia_get_jitter_size_ms();

    public native int yymedia_get_play_loss_rate();

    public native void yymedia_set_operator(String operator, int networkType);

    public native void yymedia_set_country(String country);

    public native void yymedia_set_app_id(int appId);

    public native void yymedia_set_conn_number(int number);

    public native void yymedia_set_cpu_info(String cpuInfo, boolean isArm);

    public native void yymedia_parse_audioconnector_trace(byte[] trace);

    public native byte[] yymedia_get_audioconnector_trace();

    public static native void yymedia_set_debug_flag(int flag);

    public static native void yymedia_clear_debug_flag(int flag);

    public native void yymedia_set_clickUIToEnterSdk_time(int time);

    public native int yymedia_get_rtmp_stream_state();

    public native void yymedia_get_audio_send_stat(int[] stats);

    public native void yymedia_get_audio_play_stat(int[] stats);

    public native void yymedia_switch_to_speaker(boolean toSpeaker);

    public native void yymedia_reset_player();

    public native void yymedia_set_client_statid(long statId);

    public native void yymedia_start_nearend_audio_data_callback();

    public native void yymedia_stop_nearend_audio_data_callback();

    public native void yymedia_enable_peer_alive_check(boolean winxin, int interval);

    public native void yymedia_update_peers_network_type(int uid, int networkType);

    public native void yymedia_set_jitter_mode(int mode);

    public native void yymedia_update_localIp(int localIp);

    public native void yymedia_update_temporary_room_token(byte[] token);

    public native void yymedia_enable_mic_test(boolean enable);

    /**
     * 统计信息
     */
    public static native void yymedia_set_build_info(int productId, String name,
            String apkSignature, boolean isProductVersion, String previousHash);

    public native void yymedia_get_fast_stat(int[] stats);

    public native int yymedia_get_audio_stream_state(int uid);

    public native void yymedia_enable_audio_loop(boolean enable);

    public native void yymedia_enable_diagnostic(String path, int mode,
            int duration, boolean isVideoSupport);

    public native void yymedia_enable_voip_call(boolean enable);

    public native void yymedia_play_ringtone(byte[] voiceData, boolean isLoop);

    public native void yymedia_stop_play_ringtone();

    public native void yymedia_send_callee_answered();

    public native void yymedia_set_rob_sing_is_join_audio_playing(boolean isJoined);

    // 开始弱网调度测试
    public native void yymedia_enable_app_rs(boolean isOnce);

    // 新版弱网调度测试
    public native void yymedia_enable_new_rs(boolean isOnce);

    // 获取是否开启弱网调度
    public native boolean yymedia_is_rs_enable();

    // 是否支持快速模式
    public native boolean yymedia_is_fast_mode_enable();

    public native boolean yymedia_is_in_p2p_mode();

    public native boolean yymedia_is_play_process_stereo();

    public native boolean yymedia_is_record_process_stereo();

    public native void yymedia_enable_support_fast_mode(boolean enable);

    public static native void yymedia_set_proxy_info(boolean isHttp, int flag, short biz_id);

    public static native void yymedia_set_proxy_auth_name(boolean isHttp, String user_name, String pwd);

    public native void yymedia_set_mic_volume(int volume);

    public native void yymedia_set_speaker_volume(int volume);

    public native int yymedia_get_mic_min_volume();

    public native int yymedia_get_mic_max_volume();

    public native int yymedia_get_mic_volume();

    public native void yymedia_enable_app_cong_avoid(boolean enable);

    public native void yymedia_set_app_type(int appType);

    // karaoke
    public native void yymedia_start_karaoke(String path, boolean loop);

    public native void yymedia_stop_karaoke();

    public native void yymedia_pause_karaoke();

    public native void yymedia_resume_karaoke();

    public native int yymedia_get_karaoke_file_duration();

    public native int yymedia_get_karaoke_current_play_position();

    public native int yymedia_set_karaoke_current_play_position(int position);

    public native void yymedia_set_karaoke_volume(int volume);

    public native int yymedia_get_karaoke_volume();

    public native int yymedia_get_karaoke_max_volume();

    public native int yymedia_get_karaoke_min_volume();

    public native void yymedia_set_audio_effect(int effect);

    // rob sing mixer audio
    public native void yymedia_setPlayStreamMuted(boolean isPlay);

    // /------------------------------native sound effect--------------------------------//
    public native void yymedia_mute_player(boolean enable);

    public native void yymedia_start_quicksound(String path, boolean enable);

    public native void yymedia_stop_quicksound();

    public native void yymedia_set_mute_uids(int[] uids, boolean[] mutes);

    public native void yymedia_add_karaoke_sound_effect(String path);

    public native void yymedia_stop_karaoke_sound_effect(String path);

    public native void yymedia_set_quicksound_volume(int volume);

    public native int yymedia_get_quicksound_volume();

    public native int yymedia_get_player_real_time_volume();

    public native int yymedia_get_capture_real_time_volume();

    public native int yymedia_get_quicksound_file_duration();

    public native int yymedia_get_quicksound_current_play_position();

    public native void yymedia_play_sound_effect_file(String path);

    public native void yymedia_stop_play_sound_effect_file();

    public native void yymedia_set_reverb_preset(int preset);

    public native void yymedia_set_reverb_mode(int mode);

    public native void yymedia_set_is_exist_on_mic_user(boolean exist);

    public native void yymedia_enable_p2p(boolean enable, boolean enforece_p2p_enable);

    public native void yymedia_set_sdk_start_time();

    public native void yymedia_set_is_group_call(boolean isGroupCall);

    public native void yymedia_set_volume_level(int level);

    public native void yymedia_set_volume_ratio(int ratio);

    public native void yymedia_player_pre_start();

    public native void yymedia_player_stop_for_pre_start();

    public native boolean yymedia_get_is_HQ_room();

    public native void yymedia_enable_reverb(boolean enable);

    public native void yymedia_pause_media();

    public native void yymedia_resume_media();

    public native void yymedia_pause_playDevices();

    public native void yymedia_resume_playDevices();

    public native void yymedia_set_use_stereo_player(boolean is_use_stereo_player);

    public native void yymedia_pause_media_from_server(int mApplicationId, int mUid, int[] uids, int[] ret);

    public native void yymedia_resume_media_from_server(int mApplicationId, int mUid, int[] uids, int[] ret);

    public native void yymedia_set_is_caller(boolean isCaller);

    public native void yymedia_set_machine_info(byte[] model, byte[] brand);

    public native void yymedia_set_call_accepted(boolean accepted);

    public native void yymedia_set_debug_output_dir(String path);

    /*
     * audio to file api
     */
    public static native int yymedia_cut_wave_file(String srcPath, String dstPath, int duration);

    /**
     * The native int result is returned to the caller without being checked here.
     */
    public native int yymedia_build_ogg_file(int sampleRate, int channels, int bitRate, String srcPath, String dstPath, boolean deleteSource);

    public native int yymedia_init_encode_ogg_file(int sampleRate, int channels, int bitRate, String path, boolean append);

    public native int yymedia_write_data_to_encode_ogg_file(byte[] data, int length);

    public native int yymedia_stop_encode_ogg_file();

    public native int yymedia_start_decode_ogg_file(String srcPath, String dstPath);

    public native void yymedia_start_capture();

    public native void yymedia_stop_capture();

    public native int yymedia_get_capture_timestamp_hq();

    public native int yymedia_get_cur_play_timestamp_hq();

    public native void yymedia_stop_statistics();

    public native int yymedia_get_statistics_data_by_type(int type);

    public native void yymedia_set_seat_uids(int[] uids);

    public native void yymedia_set_is_on_mic(boolean isOnMic);

    public native void yymedia_set_stages(int[] stages);

    public native void yymedia_set_bitRate_flag(boolean enable);

}
