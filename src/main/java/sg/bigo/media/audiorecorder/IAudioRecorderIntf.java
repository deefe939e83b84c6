/*
 * Declares the contract a recorder implementation fulfils for AudioRecorder, where each public
 * forwarding method calls exactly one method here, mostly under the same or an
 * audioRecorder-prefixed name. It inherits the identity queries of IAudioRecorderClientIntf, so
 * one object supplies both. The interface fixes only the types: int results for sizes and queries,
 * boolean success flags, an int array for OpenSL parameters and an Integer-to-Integer map for bulk
 * configuration; all behaviour is left to the implementation.
 */
package sg.bigo.media.audiorecorder;

import android.media.AudioRecord;

import java.util.Map;

public interface IAudioRecorderIntf extends IAudioRecorderClientIntf {
    String audioRecordParameterToString(AudioRecord audioRecord);
    int audioSourceNumber();
    void audioRecorderClearFarQueue();
    boolean audioRecorderDestroyOpenslRecord();
    void audioRecorderUpdateAudioRecordAllZeroState(int allZeroState);
    /**
     * Receives the array given to AudioRecorder.newOpenslRecord, unchanged.
     */
    boolean audioRecorderNewOpenslRecord(int[] openslParams);
    boolean audioRecorderRestartOpenslRecording();
    boolean audioRecorderSetPropertySampleRateAndBufferSize(int propertySampleRate, int propertyBufferSize);
    boolean audioRecorderStartOpenslRecording();
    boolean audioRecorderStopOpenslRecording();
    boolean audioRecorderLoadRecordSourceFile(String file);
    /**
     * The result goes back unchanged to AudioRecorder's write callers; because AudioRecorder
     * itself returns -1 when no implementation is set, a -1 returned from here looks the same to
     * them.
     */
    int audioRecorderWrite8Kto16KNativeData(byte[] buffer, int size);
    public int audioRecorderWriteNativeData(byte[] buffer, int size);
    boolean getAudioRecordFromFileState();
    /**
     * Single-key read; setConfigs below writes many keys at once, and both are forwarded without
     * any change by AudioRecorder.
     */
    int getConfig(int what);
    boolean getIsUseCallMode();
    int getNativeMinBufSizeInFrame(int numberOfInputChannels);
    int getNativeSampleRate();
    int[] getOpenslRecordParams();
    int getRecordBlockNumParams();
    int getRecordChannelConfig();
    int getRecordChannelCount();
    String getRecordDeviceInformation();
    int getRecordSampleBitConfig();
    int getRecordSampleByteCount();
    int getRecordSampleRate();
    int getRecordSource();
    boolean getUsbState();
    boolean isMicTest();
    boolean isOtherAppRecording();
    void markRecorderForReset();
    void micTestReportSet(int id, int result);
    void micTestReportSetRecorderAllZeroData(int allZeroData);
    void micTestReportSetRecorderBufferSize(final int bufferSize);
    void micTestReportSetRecorderChannelConfig(final int channelConfig);
    void micTestReportSetRecorderCreateSuccess(final int createSuccess);
    void micTestReportSetRecorderMicType(int micType);
    void micTestReportSetRecorderSampleBitConfig(final int sampleBitConfig);
    void micTestReportSetRecorderSampleRate(int sampleRate);
    void micTestReportSetRecorderTryTime(int tryTimes);
    /**
     * AudioRecorder calls this with its status argument, which this method names online.
     */
    void notifyAudioRecorderStatus(int online);
    void resetRecorderReadTime();
    void setConfigs(Map<Integer, Integer> configs);
    void setRecordSampleRateAndChannelCount(int recordSampleRate, int recordChannelCount);
    void setRecorderLooping(boolean looping);
    void setResetRecorderDone();
    boolean shouldResetRecorder();
    boolean shouldWaitAudioRecordOrder();
    void switchModeOnRecordAllZero();
    void switchNextAudioSource();
    void updateAudioRecordParam(int recordSampleRate, int recordChannelConfig,
                                       int recordSampleBitConfig, int recordBlockNumParams);
    void updateRecorderReadTime(final long recorderReadTime, final boolean recorderResetTime);
    boolean useOpenslRecord();
}
