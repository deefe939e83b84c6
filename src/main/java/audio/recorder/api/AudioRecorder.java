/*
 * Declares a recorder contract in two groups: general configuration and state queries with start,
 * stop, reset and release, and a local audio SDK flow. That flow adds pause and resume against an
 * accompaniment, an audio editor, encoding, reverb, headset feedback, and microphone and
 * local-play volumes. Events reach the RecorderCallback set through setRecorderCallback, which
 * reports start, stop, pause changes, progress, errors and extra key-value info.
 */
package audio.recorder.api;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public interface AudioRecorder {

    /**
     * In the status handling shown, onProgress gets the position, then delayMs, then the SDK's
     * extra value; delayMs falls back to the play file's duration when it is zero.
     */
    public interface RecorderCallback {
        void onError(int code, int extra);

        void onExtraInfo(HashMap<String, String> info);

        void onPauseChanged(int extra, boolean paused);

        void onProgress(int position, int duration, int extra);

        void onStarted(int code, int extra);

        void onStopped(int code, int extra);
    }

    int getBufferLength();

    int getChannelCount();

    int getDuration();

    Integer getErrorCode();

    String getFilePath();

    int getMaxDuration();

    int getMinDuration();

    File getOutputFile();

    int getPosition();

    int getRecordTime();

    int getSampleRate();

    int getState();

    int getVolume();

    void init(Context context);

    boolean isEnabled();

    boolean isPaused();

    boolean isReady();

    boolean isRecording();

    void release();

    void reset();

    void setAudioSource(int source);

    void setGain(int gain);

    void setMode(int mode);

    void setMuted(boolean muted);

    void setOutputPaths(String path, String extraPath);

    void setRange(int min, int max);

    void setRecorderCallback(RecorderCallback callback);

    boolean start();

    void stop();

    // The local audio SDK recorder, as AudioRecordImpl implements it.

    boolean startRecord();

    int pauseRecord();

    /** Resumes at sentenceStartMs of the accompaniment, delayMs later. */
    void resumeRecord(int sentenceStartMs, int delayMs);

    void stopRecord();

    void releaseSdk();

    int getPausePosition();

    int getDelayMs();

    int startAudioEditor();

    void stopAudioEditor();

    boolean startEncodeAndRelease();

    void stopEncodeAndRelease();

    void setReverbType(int type);

    void openHeadsetFeedback(boolean enable);

    boolean isHeadsetFeedbackOpen();

    /**
     * Both the microphone and local-play volumes come with their own minimum and maximum getters
     * beside the setter.
     */
    int getMicVolume();

    int getMicMinVolume();

    int getMicMaxVolume();

    void setMicVolume(int volume);

    int getLocalPlayVolume();

    int getLocalPlayMinVolume();

    int getLocalPlayMaxVolume();

    void setLocalPlayVolume(int volume);
}
