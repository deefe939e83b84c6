/*
 * Declares the queries and events that AudioPlayer hands to its registered listener: audio setup,
 * buffer, delay, reset and mic-test reporting calls, on top of the identity methods of
 * IAudioPlayerClientIntf. AudioPlayer calls a method here only while a listener is set and passes
 * its result back unchanged, so the implementation decides every returned value and keeps any
 * state.
 */
package sg.bigo.media.audioplayer;

import android.media.AudioTrack;

import java.util.Map;

/**
 * Implementing this type also means implementing the four identity methods inherited from
 * IAudioPlayerClientIntf.
 */
public interface IAudioPlayerIntf extends IAudioPlayerClientIntf {
    void audioPlayerCreateNativeMixAecm();

    /**
     * AudioPlayer.readNativeDataWithInfo returns this int unchanged; when no listener is set, its
     * caller gets -1 instead.
     */
    int audioPlayerReadNativeDataWithInfo(int[] dataInfo, byte[] data, int byteLen);

    void audioPlayerReleaseNativeMixAecm();

    void audioPlayerSavePlayMinBufferSize(int minBufferSize);

    String audioTrackParameterToString(AudioTrack audioTrack);

    int checkAudioParamsAecDelay();

    void clearLowDelaySetting();

    void flushAudioDeviceParams();

    int getAudioPlayerThreadPriority();

    int getAudioTrackLowDelayInMs();

    int getAudioTrackMaxLowDelayInMs();

    /**
     * When no listener is set, AudioPlayer.getConfig returns 0 instead of calling this.
     */
    int getConfig(int key);

    int getPlayChannelConfig();

    int getPlayChannelCount();

    String getPlayDeviceInformation();

    int getPlaySampleBitConfig();

    int getPlaySampleByteCount();

    int getPlaySampleRate();

    int getPlayStream();

    int getPlayer20msBuffSize();

    int getProperAudioTrackBufferSize();

    boolean isMicTest();

    /**
     * AudioPlayer.micTestReportSet passes its sleepTimeMs argument here as value.
     */
    void micTestReportSet(int key, int value);

    void micTestReportSetPlayChannelConfig(int channelConfig);

    void micTestReportSetPlaySampleRate(int sampleRate);

    void micTestReportSetPlayStreamType(int streamType);

    void micTestReportSetPlayerAnswerYes(int answerYes);

    void micTestReportSetPlayerBufferSize(int bufferSize);

    void micTestReportSetPlayerCreateSuccess(int createSuccess);

    void micTestReportSetPlayerSampleBitConfig(int sampleBitConfig);

    void micTestReportSetPlayerTryTime(int tryTime);

    void onAudioPlayeResetDone();

    void onAudioPlayerLoopingState(boolean isLooping);

    void onAudioPlayerMarkedForReset();

    void onAudioPlayerSetStreamSolo(int stream, boolean solo);

    void onRecorderMarkedForResetIfNeeded();

    void resetPlayerWriteTime();

    void setConfigs(Map<Integer, Integer> configs);

    void setPlaySampleRateAndChannelCount(int sampleRate, int channelCount);

    boolean shouldResetPlayer();

    boolean shouldWaitAudioPlayOrder();

    void updateAudioTrackBufferStat(int bufferSize);

    /**
     * time arrives as a long from AudioPlayer.updatePlayerWriteTime, and flag is passed through
     * unchanged.
     */
    void updatePlayerWriteTime(long time, boolean flag);
}
