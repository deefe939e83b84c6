/*
 * Holds one process-wide object that passes almost every audio-recording request to a pluggable
 * IAudioRecorderIntf implementation, and keeps a few app and device strings for its callers.
 * Callers get the object from instance(), register the implementation with
 * setAudioRecorderIntfListener, and store app details with init; these steps are independent.
 * Until a listener is set, each forwarding method returns a fixed default instead of failing: -1
 * for most int queries, 0 for the id queries, false for booleans, null for strings and arrays, and
 * nothing for void calls.
 */
package sg.bigo.media.audiorecorder;

import android.content.Context;
import android.media.AudioRecord;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import app.util.CommonUtils;
import k0.a.r.monitorlog.MonitorLog;

public class AudioRecorder {

    private static final String TAG = "AudioRecorder";

    /**
     * Monitor used only by instance() to serialise creation of the single object; a one-element
     * byte array serves as the lock.
     */
    private static byte[] SYNC_FLAG = new byte[1];

    /**
     * Created lazily by instance() and stays null until its first call.
     */
    private static AudioRecorder mInstance = null;

    /**
     * These strings start empty, so their getters return an empty string rather than null before
     * init runs.
     */
    private String mAppVersion = "";

    /**
     * Null until init runs; after that it holds the application-wide context derived from init's
     * argument.
     */
    private Context mApplicationContext = null;

    private String mAppName = "";
    private String mDeviceOsVersion = "";
    private String mDeviceModel = "";

    /**
     * Target of every forwarding method; while it is null each forwarder returns its default.
     * setAudioRecorderIntfListener replaces it wholesale and can also set it back to null.
     */
    private IAudioRecorderIntf mAudioRecorderClient = null;

    static {
        // Throwable is caught because loadLibrary reports a missing or unloadable library with
        // UnsatisfiedLinkError, an Error rather than an Exception; catching it lets the class
        // still load, so the Java-side forwarding keeps working and the failure is only logged.
        try {
            System.loadLibrary("bigoaudiorecorder");
        } catch (Throwable exception) {
            StringBuilder builder = CommonUtils.newBuilderStr(" loadLibrary bigoaudiorecorder  error");
            Object lock = MonitorLog.sLock;
            // Turns the full stack trace into text, so the logged message is the fixed prefix
            // followed by the trace.
            StringWriter writer = new StringWriter();
            exception.printStackTrace(new PrintWriter(writer));
            MonitorLog.error(TAG, builder.append(writer.toString()).toString());
        }
    }

    /**
     * Creates the object on the first call and returns that same object on every later call; only
     * the creation step takes the lock.
     */
    public static AudioRecorder instance() {
        if (mInstance == null) {
            synchronized (SYNC_FLAG) {
                // Second check inside the lock: a thread that blocked on SYNC_FLAG while another
                // thread created the object sees it is no longer null and does not create a second
                // one.
                if (mInstance == null) {
                    mInstance = new AudioRecorder();
                } //if
            } //synchronized
        } //if

        return mInstance;
    }

    /**
     * A later call replaces the earlier implementation; passing null returns every forwarder to
     * its default.
     */
    public void setAudioRecorderIntfListener(IAudioRecorderIntf audioRecorderClient) {
        mAudioRecorderClient = audioRecorderClient;
    }

    /**
     * Returns null when no implementation is set; otherwise returns whatever text the
     * implementation builds for the given AudioRecord.
     */
    public String audioRecordParameterToString(AudioRecord audioRecord) {
        if (mAudioRecorderClient == null) {
            return null;
        }
        return mAudioRecorderClient.audioRecordParameterToString(audioRecord);
    }

    /**
     * Returns -1 when no implementation is set, the default shared by most int queries below.
     */
    public int audioSourceNumber() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.audioSourceNumber();
    }

    /**
     * Void forwarders return silently when no implementation is set, so calls made before
     * registration are dropped, not queued.
     */
    public void clearFarQueue() {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.audioRecorderClearFarQueue();
    }

    public boolean destroyOpenslRecord() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.audioRecorderDestroyOpenslRecord();
    }

    /**
     * Answered locally without the implementation; returns null before init runs.
     */
    public Context getAppContext() {
        return mApplicationContext;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public boolean getAudioRecordFromFileState() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.getAudioRecordFromFileState();
    }

    /**
     * The key is passed through unchanged; since -1 is also the default when no implementation is
     * set, a caller cannot tell that case from a config whose value is -1.
     */
    public int getConfig(int what) {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getConfig(what);
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public String getDeviceOsVersion() {
        return mDeviceOsVersion;
    }

    public boolean getIsUseCallMode() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.getIsUseCallMode();
    }

    /**
     * The channel count is passed through unchanged; returns -1 when no implementation is set.
     */
    public int getNativeMinBufSizeInFrame(int numberOfInputChannels) {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getNativeMinBufSizeInFrame(numberOfInputChannels);
    }

    public int getNativeSampleRate() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getNativeSampleRate();
    }

    /**
     * Returns null when no implementation is set; otherwise returns the array produced by the
     * implementation.
     */
    public int[] getOpenslRecordParams() {
        if (mAudioRecorderClient == null) {
            return null;
        }
        return mAudioRecorderClient.getOpenslRecordParams();
    }

    public String getPackageName() {
        if (mAudioRecorderClient == null) {
            return null;
        }

        return mAudioRecorderClient.getPackageName();
    }
    public int getRecordBlockNumParams() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getRecordBlockNumParams();
    }

    public int getRecordChannelConfig() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getRecordChannelConfig();
    }

    public int getRecordChannelCount() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getRecordChannelCount();
    }

    public String getRecordDeviceInformation() {
        if (mAudioRecorderClient == null) {
            return null;
        }
        return mAudioRecorderClient.getRecordDeviceInformation();
    }

    public int getRecordSampleBitConfig() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getRecordSampleBitConfig();
    }

    public int getRecordSampleByteCount() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getRecordSampleByteCount();
    }

    public int getRecordSampleRate() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getRecordSampleRate();
    }

    public int getRecordSource() {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.getRecordSource();
    }

    /**
     * Unlike the other int queries, the id queries return 0 rather than -1 when no implementation
     * is set.
     */
    public int getSubSid() {
        if (mAudioRecorderClient == null) {
            return 0;
        }

        return mAudioRecorderClient.getSubSid();
    }

    public int getTopSid() {
        if (mAudioRecorderClient == null) {
            return 0;
        }

        return mAudioRecorderClient.getTopSid();
    }

    public boolean getUsbState() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.getUsbState();
    }

    /**
     * Calls the interface method getUid, so the public and interface names differ.
     */
    public int getUserId() {
        if (mAudioRecorderClient == null) {
            return 0;
        }

        return mAudioRecorderClient.getUid();
    }

    /**
     * Stores getApplicationContext() instead of the passed context, so the long-lived object holds
     * the application-wide context rather than the passed component; a null context throws
     * NullPointerException here. The strings are stored as given, so null arguments make the
     * matching getters return null.
     */
    public void init(Context context, String appVersion, String appPackageName,
                     String androidOsVersion, String deviceModel) {
        mApplicationContext = context.getApplicationContext();
        mAppVersion = appVersion;
        mAppName = appPackageName;
        mDeviceOsVersion = androidOsVersion;
        mDeviceModel = deviceModel;
        Object openSLRes = MonitorLog.sLock;
    }

    public boolean isMicTest() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.isMicTest();
    }

    public boolean isOtherAppRecording() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.isOtherAppRecording();
    }

    /**
     * The path is forwarded unchanged; returns false when no implementation is set, the same
     * result as a failed load.
     */
    public boolean loadRecordSourceFile(String filePath) {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.audioRecorderLoadRecordSourceFile(filePath);
    }

    public void markRecorderForReset() {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.markRecorderForReset();
    }

    public void micTestReportSet(int id, int result) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSet(id, result);
    }

    public void micTestReportSetRecorderAllZeroData(int allZeroData) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSetRecorderAllZeroData(allZeroData);
    }

    public void micTestReportSetRecorderBufferSize(final int bufferSize) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSetRecorderBufferSize(bufferSize);
    }

    public void micTestReportSetRecorderChannelConfig(final int channelConfig) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSetRecorderChannelConfig(channelConfig);
    }

    public void micTestReportSetRecorderCreateSuccess(final int createSuccess) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSetRecorderCreateSuccess(createSuccess);
    }

    public void micTestReportSetRecorderMicType(int micType) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSetRecorderMicType(micType);
    }

    public void micTestReportSetRecorderSampleBitConfig(final int sampleBitConfig) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSetRecorderSampleBitConfig(sampleBitConfig);
    }

    public void micTestReportSetRecorderSampleRate(int sampleRate) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSetRecorderSampleRate(sampleRate);
    }

    public void micTestReportSetRecorderTryTime(int tryTimes) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.micTestReportSetRecorderTryTime(tryTimes);
    }

    /**
     * The parameter array is forwarded as given; returns false when no implementation is set.
     */
    public boolean newOpenslRecord(int[] params) {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.audioRecorderNewOpenslRecord(params);
    }

    /**
     * The status value is forwarded unchanged; the call is dropped when no implementation is set.
     */
    public void notifyAudioRecorderStatus(int status) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.notifyAudioRecorderStatus(status);
    }

    public void resetRecorderReadTime() {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.resetRecorderReadTime();
    }

    public boolean restartOpenslRecording() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.audioRecorderRestartOpenslRecording();
    }

    /**
     * The map is forwarded as given, not copied here; the call is dropped when no implementation
     * is set.
     */
    public void setConfigs(Map<Integer, Integer> configs) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.setConfigs(configs);
    }

    /**
     * Returns false when no implementation is set, which callers cannot tell apart from a failure
     * reported by the implementation.
     */
    public boolean setPropertySampleRateAndBufferSize(int sampleRate, int bufferSize) {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.audioRecorderSetPropertySampleRateAndBufferSize(sampleRate, bufferSize);
    }

    public void setRecordSampleRateAndChannelCount(int sampleRate, int channelCount) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.setRecordSampleRateAndChannelCount(sampleRate, channelCount);
    }

    public void setRecorderLooping(boolean looping) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.setRecorderLooping(looping);
    }

    public void setResetRecorderDone() {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.setResetRecorderDone();
    }

    /**
     * Together with markRecorderForReset and setResetRecorderDone, this forms a reset handshake
     * whose state lives entirely in the implementation; with no implementation set it always
     * answers false.
     */
    public boolean shouldResetRecorder() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.shouldResetRecorder();
    }

    public boolean shouldWaitAudioRecordOrder() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.shouldWaitAudioRecordOrder();
    }

    public boolean startOpenslRecording() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.audioRecorderStartOpenslRecording();
    }

    public boolean stopOpenslRecording() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.audioRecorderStopOpenslRecording();
    }

    public void switchModeOnRecordAllZero() {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.switchModeOnRecordAllZero();
    }

    public void switchNextAudioSource() {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.switchNextAudioSource();
    }

    public void updateAudioRecordAllZeroState(int state) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.audioRecorderUpdateAudioRecordAllZeroState(state);
    }

    /**
     * The four values are forwarded in the same order.
     */
    public void updateAudioRecordParam(int recordSampleRate, int recordChannelConfig,
                                       int recordSampleBitConfig, int recordBlockNumParams) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.updateAudioRecordParam(recordSampleRate, recordChannelConfig,
                recordSampleBitConfig, recordBlockNumParams);
    }


    /**
     * The time and the flag are forwarded unchanged.
     */
    public void updateRecorderReadTime(final long recorderReadTime, final boolean recorderResetTime) {
        if (mAudioRecorderClient == null) {
            return;
        }
        mAudioRecorderClient.updateRecorderReadTime(recorderReadTime, recorderResetTime);
    }

    public boolean useOpenslRecord() {
        if (mAudioRecorderClient == null) {
            return false;
        }
        return mAudioRecorderClient.useOpenslRecord();
    }

    /**
     * Buffer and length are forwarded unchanged; returns -1 when no implementation is set.
     */
    public int write8Kto16KNativeData(byte[] recordData, int readLen) {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.audioRecorderWrite8Kto16KNativeData(recordData, readLen);
    }

    /**
     * Same contract as write8Kto16KNativeData: the implementation's result is returned as is, and
     * -1 is returned when no implementation is set.
     */
    public int writeNativeData(byte[] recordData, int readLen) {
        if (mAudioRecorderClient == null) {
            return -1;
        }
        return mAudioRecorderClient.audioRecorderWriteNativeData(recordData, readLen);
    }
}
