/*
 * Keeps one shared object that stores app and device details from init and hands almost every
 * playback query and event to a single registered IAudioPlayerIntf listener. The native library is
 * loaded once, when the class is first initialised; if that fails the error is logged and
 * swallowed, and the class still works as a plain Java object. Callers get the object from
 * instance(), then call init and setAudioPlayerIntfListener, then use the forwarding methods.
 * Until a listener is registered, queries return fixed fallbacks (0, -1, false or null depending
 * on the method), and event methods do nothing.
 */
package sg.bigo.media.audioplayer;

import android.content.Context;
import android.media.AudioTrack;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import k0.a.r.lockedlog.SyncLog;

public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    /**
     * The string fields start empty and stay empty until init runs; the getters below return them
     * exactly as stored.
     */
    private String mAppVersion = "";
    /**
     * Null until init runs; it then holds the application context, not the context that was passed
     * in.
     */
    private Context mApplicationContext = null;
    private String mAppName = "";
    private String mDeviceOsVersion = "";
    private String mDeviceModel = "";
    /**
     * Used only as the monitor for instance(); its single byte is never read.
     */
    private static byte[] SYNC_FLAG = new byte[1];
    /**
     * Created lazily by instance() and never cleared in this class.
     */
    private static AudioPlayer mInstance = null;
    /**
     * Target of every forwarding method; it is null until setAudioPlayerIntfListener is called, so
     * each method checks it before use.
     */
    private IAudioPlayerIntf mAudioPlayerClient = null;

    static {
        // Runs once when the class is initialised, before any instance can exist.
        try {
            System.loadLibrary("bigoaudioplayer");
        } catch (Throwable e) {
            Object logLock = SyncLog.sLock;
            // The stack trace is printed into a string so the whole trace goes into a single log
            // entry.
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            SyncLog.error("AudioPlayer", " loadLibrary bigoaudioplayer  error" + writer.toString());
        }

    }

    public static AudioPlayer instance() {
        // The outer check skips locking once the object exists; the inner check, made under the
        // lock, stops two threads that both saw null from each creating an object.
        if (mInstance == null) {
            synchronized(SYNC_FLAG) {
                if (mInstance == null) {
                    mInstance = new AudioPlayer();
                }
            }
        }

        return mInstance;
    }

    public void init(Context context, String appVersion, String appName, String deviceOsVersion, String deviceModel) {
        // Keeping the application context means a short-lived context passed in is not held here;
        // a null context throws NullPointerException on this line, before any field is set.
        this.mApplicationContext = context.getApplicationContext();
        this.mAppVersion = appVersion;
        this.mAppName = appName;
        this.mDeviceOsVersion = deviceOsVersion;
        this.mDeviceModel = deviceModel;
        Object logLock = SyncLog.sLock;
    }

    /**
     * Replaces any earlier listener; passing null makes every method fall back to its default
     * again.
     */
    public void setAudioPlayerIntfListener(IAudioPlayerIntf listener) {
        this.mAudioPlayerClient = listener;
    }

    public int getUserId() {
        // Returns 0 when no listener is set; getTopSid and getSubSid fall back the same way.
        return this.mAudioPlayerClient == null ? 0 : this.mAudioPlayerClient.getUid();
    }

    public int getTopSid() {
        return this.mAudioPlayerClient == null ? 0 : this.mAudioPlayerClient.getTopSid();
    }

    public int getSubSid() {
        return this.mAudioPlayerClient == null ? 0 : this.mAudioPlayerClient.getSubSid();
    }

    public int getProperAudioTrackBufferSize() {
        // -1 is the no-listener result for size, rate, delay, priority, count and config queries
        // such as this one.
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getProperAudioTrackBufferSize();
    }

    public String audioTrackParameterToString(AudioTrack track) {
        // Returns null when no listener is set, so callers must handle a null string here and in
        // the other String queries.
        return this.mAudioPlayerClient == null ? null : this.mAudioPlayerClient.audioTrackParameterToString(track);
    }

    public void updatePlayerWriteTime(long time, boolean flag) {
        // Event methods like this one drop the call when no listener is set; nothing is queued or
        // replayed later.
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.updatePlayerWriteTime(time, flag);
        }

    }

    public void resetPlayerWriteTime() {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.resetPlayerWriteTime();
        }

    }

    public void updateAudioTrackBufferStat(int bufferSize) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.updateAudioTrackBufferStat(bufferSize);
        }

    }

    public void savePlayMinBufferSize(int minBufferSize) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.audioPlayerSavePlayMinBufferSize(minBufferSize);
        }

    }

    public void setPlaySampleRateAndChannelCount(int sampleRate, int channelCount) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.setPlaySampleRateAndChannelCount(sampleRate, channelCount);
        }

    }

    public int getPlaySampleRate() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getPlaySampleRate();
    }

    public int getAudioTrackLowDelayInMs() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getAudioTrackLowDelayInMs();
    }

    public int getAudioTrackMaxLowDelayInMs() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getAudioTrackMaxLowDelayInMs();
    }

    public void clearLowDelaySetting() {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.clearLowDelaySetting();
        }

    }

    public int checkAudioParamsAecDelay() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.checkAudioParamsAecDelay();
    }

    public boolean shouldWaitAudioPlayOrder() {
        // Boolean queries return false when no listener is set.
        return this.mAudioPlayerClient == null ? false : this.mAudioPlayerClient.shouldWaitAudioPlayOrder();
    }

    public boolean isMicTest() {
        return this.mAudioPlayerClient == null ? false : this.mAudioPlayerClient.isMicTest();
    }

    public int getConfig(int key) {
        // Returns 0 for any key when no listener is set, which a caller cannot tell apart from a
        // stored value of 0.
        return this.mAudioPlayerClient == null ? 0 : this.mAudioPlayerClient.getConfig(key);
    }

    public void flushAudioDeviceParams() {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.flushAudioDeviceParams();
        }

    }

    /**
     * Returns null until init has run.
     */
    public Context getAppContext() {
        return this.mApplicationContext;
    }

    public String getAppName() {
        return this.mAppName;
    }

    public String getAppVersion() {
        return this.mAppVersion;
    }

    public String getDeviceOsVersion() {
        return this.mDeviceOsVersion;
    }

    public String getDeviceModel() {
        return this.mDeviceModel;
    }

    /**
     * The map is handed on as given; whether it is copied is up to the listener.
     */
    public void setConfigs(Map<Integer, Integer> configs) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.setConfigs(configs);
        }

    }

    public void onRecorderMarkedForResetIfNeeded() {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.onRecorderMarkedForResetIfNeeded();
        }

    }

    public void onAudioPlayerSetStreamSolo(int stream, boolean flag) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.onAudioPlayerSetStreamSolo(stream, flag);
        }

    }

    public void onAudioPlayerMarkedForReset() {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.onAudioPlayerMarkedForReset();
        }

    }

    public boolean shouldResetPlayer() {
        return this.mAudioPlayerClient == null ? false : this.mAudioPlayerClient.shouldResetPlayer();
    }

    /**
     * This method, onAudioPlayerMarkedForReset and shouldResetPlayer are each forwarded on their
     * own; any ordering between reset events is kept by the listener, not by this class.
     */
    public void onAudioPlayeResetDone() {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.onAudioPlayeResetDone();
        }

    }

    public void onAudioPlayerLoopingState(boolean isLooping) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.onAudioPlayerLoopingState(isLooping);
        }

    }

    public void createNativeMixAecm() {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.audioPlayerCreateNativeMixAecm();
        }

    }

    public void releaseNativeMixAecm() {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.audioPlayerReleaseNativeMixAecm();
        }

    }

    /**
     * Returns -1 when no listener is set; otherwise the count returned and whatever is written
     * into dataInfo and data come entirely from the listener.
     */
    public int readNativeDataWithInfo(int[] dataInfo, byte[] data, int byteLen) {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.audioPlayerReadNativeDataWithInfo(dataInfo, data, byteLen);
    }

    public int getAudioPlayerThreadPriority() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getAudioPlayerThreadPriority();
    }

    public int getPlayer20msBuffSize() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getPlayer20msBuffSize();
    }

    public int getPlayStream() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getPlayStream();
    }

    public int getPlaySampleByteCount() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getPlaySampleByteCount();
    }

    public int getPlayChannelCount() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getPlayChannelCount();
    }

    public int getPlayChannelConfig() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getPlayChannelConfig();
    }

    public int getPlaySampleBitConfig() {
        return this.mAudioPlayerClient == null ? -1 : this.mAudioPlayerClient.getPlaySampleBitConfig();
    }

    public String getPlayDeviceInformation() {
        return this.mAudioPlayerClient == null ? null : this.mAudioPlayerClient.getPlayDeviceInformation();
    }

    public String getPackageName(){
        return this.mAudioPlayerClient == null ? null : this.mAudioPlayerClient.getPackageName();
    }

    /**
     * The mic-test report methods below only forward their argument; nothing is stored here, so a
     * value reported while no listener is set is lost.
     */
    public void micTestReportSetPlayerTryTime(int frameNum) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSetPlayerTryTime(frameNum);
        }
    }

    public void micTestReportSetPlayerCreateSuccess(int targetTime) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSetPlayerCreateSuccess(targetTime);
        }
    }

    public void micTestReportSetPlayerAnswerYes(int crashCount) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSetPlayerAnswerYes(crashCount);
        }
    }

    /**
     * sleepTimeMs is passed on as the listener's value argument.
     */
    public void micTestReportSet(int key, int sleepTimeMs) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSet(key, sleepTimeMs);
        }
    }

    public void micTestReportSetPlaySampleRate(int playSampleRate) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSetPlaySampleRate(playSampleRate);
        }
    }

    public void micTestReportSetPlayStreamType(int playStreamType) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSetPlayStreamType(playStreamType);
        }
    }

    public void micTestReportSetPlayChannelConfig(int playChannelConfig) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSetPlayChannelConfig(playChannelConfig);
        }
    }

    public void micTestReportSetPlayerSampleBitConfig(int result) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSetPlayerSampleBitConfig(result);
        }
    }

    public void micTestReportSetPlayerBufferSize(int result) {
        if (this.mAudioPlayerClient != null) {
            this.mAudioPlayerClient.micTestReportSetPlayerBufferSize(result);
        }
    }

}
