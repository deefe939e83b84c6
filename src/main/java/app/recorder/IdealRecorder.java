/*
 * Single shared recorder facade whose state lives in public fields, while a StopController does
 * the capture. start marks recording and clears the cancel flag before starting the controller;
 * stopRecording and cancelRecording both stop it and differ only in the cancelled value they leave
 * on the controller. Errors are turned into messages and delivered to the callback through
 * mainHandler. Small runnables read callback at run time to report start, data, progress, volume,
 * end and completion.
 */
package app.recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Handler;

import app.core.AppState;
import app.logging.Logger;
import app.recorder.callback.ConfigHolder;
import app.recorder.callback.ConfigListener;
import app.recorder.stop.RecorderListener;
import app.recorder.stop.StopController;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class IdealRecorder implements ConfigListener, RecorderListener {

    /**
     * Holder idiom: the instance is created when InstanceHolder is first touched, on that thread,
     * and class initialization makes that happen only once.
     */
    public static class InstanceHolder {
        public static final IdealRecorder instance = new IdealRecorder();
    }

    public static class RecordConfig {
        public int audioSource = MediaRecorder.AudioSource.MIC;

        public int sampleRate = 24000;

        public int channelConfig = AudioFormat.CHANNEL_IN_MONO;

        public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        /**
         * Overwrites all four field initializers, so those defaults never take effect in an
         * instance.
         */
        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }

    public IdealRecorder() {
        // 6000 ms caps a take at 6 s unless setRecordTimer changes it.
        timeoutMs = 6000L;
        pollIntervalMs = 200L;
        pcmBuffer = new ByteArrayOutputStream();
        recording = new AtomicBoolean(false);
        // Handler() binds to the constructing thread's Looper and throws if that thread has none,
        // so the singleton must first be touched on a thread with a Looper, such as the main
        // thread, where error callbacks then run.
        mainHandler = new Handler();
        // config has not been assigned yet at this point
        stopController = new StopController(config, this);
        listenerHolder = new ConfigHolder(this);
        context = AppState.getContext();
    }

    public void cancelRecording() {
        Logger.e("IdealRecorder", "cancel Ideal Recorder is called");
        // cancelled is set to true here and to false in stopRecording; that value is the only
        // difference between the two methods.
        if (recording.get()) {
            recording.set(false);
            stopController.running = false;
            stopController.cancelled = true;
            stopController.stop();
        } else {
            if (stopController != null) {
                stopController.running = false;
                stopController.cancelled = true;
                stopController.stop();
            }
        }
    }

    public void notifyError(int errorCode) {
        if (recording.get()) {
            // recording is cleared before the error is posted, so isRecording already reports
            // false when onError runs.
            recording.set(false);
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String errorMsg;
                // Example: code 1 gives RECORDER_READ_ERROR; code 2 and any other unlisted value
                // fall to the default message.
                switch (errorCode) {
                    case 0:
                        errorMsg = RECORDER_EXCEPTION_OCCUR;
                        break;
                    case 1:
                        errorMsg = RECORDER_READ_ERROR;
                        break;
                    case 3:
                        errorMsg = RECORDER_PERMISSION_ERROR;
                        break;
                    default:
                        errorMsg = "onRecordedFail unKnow error";
                        break;
                }
                // The callback is read when the runnable runs, so one set or cleared in between is
                // the one used.
                RecorderCallback recorderCallback = callback;
                if (recorderCallback != null) {
                    recorderCallback.onError(errorCode, errorMsg);
                }
            }
        };
        mainHandler.post(runnable);
    }

    public void stopRecording() {
        Logger.e("IdealRecorder", "Stop Ideal Recorder is called");
        if (recording.get()) {
            recording.set(false);
            stopController.running = false;
            stopController.cancelled = false;
            stopController.stop();
        } else {
            if (stopController != null) {
                stopController.running = false;
                stopController.cancelled = false;
                stopController.stop();
            }
        }
    }

    private static final String RECORDER_EXCEPTION_OCCUR = "RECORDER_EXCEPTION_OCCUR";
    private static final String RECORDER_PERMISSION_ERROR = "RECORDER_PERMISSION_ERROR";
    private static final String RECORDER_READ_ERROR = "RECORDER_READ_ERROR";

    /**
     * Callback
     */
    public RecorderCallback callback;
    public RecordConfig config;
    public Handler mainHandler;
    public AtomicBoolean recording;
    public int stopStatus;
    /**
     * Built with this recorder as its ConfigListener.
     */
    public ConfigHolder listenerHolder;
    public Context context;
    /**
     * Shared with the stop methods, which set running and cancelled on it directly before calling
     * stop.
     */
    public StopController stopController;
    /**
     * Recorded Buffer
     */
    public ByteArrayOutputStream pcmBuffer;
    public long pollIntervalMs;
    public long timeoutMs;

    /** Starts a take with the current config; the callbacks report it on the main thread. */
    public void start() {
        // recording is set before the controller starts, so RecordingStatusImpl reports true as
        // soon as start is called.
        recording.set(true);
        stopController.cancelled = false;
        stopController.start();
    }

    /** The holder of the config the listener side reads. */
    public ConfigHolder getRecordHelper() {
        return listenerHolder;
    }

    /** The recording task. */
    public StopController getRecordTask() {
        return stopController;
    }

    /** Longest take in ms; the task ends a take that reaches it. */
    public long getRecordTimer() {
        return timeoutMs;
    }

    public void setRecordTimer(long recordTimer) {
        this.timeoutMs = recordTimer;
    }

    /** Delay in ms before the microphone session is reported, and the interval of volume reports. */
    public long getAccessMicResultTimer() {
        return pollIntervalMs;
    }

    public void setAccessMicResultTimer(long accessMicResultTimer) {
        this.pollIntervalMs = accessMicResultTimer;
    }
}
