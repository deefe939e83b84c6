package app.recorder.stop;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.SystemClock;

import app.logging.Logger;
import app.recorder.CompleteRunnable;
import app.recorder.DataRunnable;
import app.recorder.EndRunnable;
import app.recorder.IdealRecorder;
import app.recorder.ProgressRunnable;
import app.recorder.StartRunnable;
import app.recorder.StatusRunnable;

/**
 * The recording task of IdealRecorder: reads PCM from the microphone on its own thread until
 * running is cleared or the recorder's time limit (timeoutMs) is reached, and posts the callbacks to
 * the recorder's handler. A cancelled take ends with onEnd, any other with onComplete.
 */
public class StopController implements Runnable {
    public IdealRecorder.RecordConfig config;
    public final IdealRecorder recorder;
    public volatile boolean running;
    public volatile boolean cancelled;
    private AudioRecord audioRecord;

    public StopController(IdealRecorder.RecordConfig config, IdealRecorder recorder) {
        this.config = config;
        this.recorder = recorder;
    }

    /** Starts the recording thread. */
    public void start() {
        this.running = true;
        new Thread(this, "IdealRecorder").start();
    }

    /** Ends the take: the recording thread leaves its loop and reports the result. */
    public void stop() {
        this.running = false;
    }

    @Override
    public void run() {
        IdealRecorder.RecordConfig config = this.config;
        int bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        try {
            audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat, bufferSize);
        } catch (Exception e) {
            Logger.error("IdealRecorder", "create AudioRecord failed: " + e);
            running = false;
            recorder.notifyError(0);
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            running = false;
            recorder.notifyError(3);
            return;
        }
        recorder.pcmBuffer.reset();
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            audioRecord.release();
            running = false;
            recorder.notifyError(0);
            return;
        }
        recorder.mainHandler.post(new StartRunnable(recorder));
        // The session id is reported once the microphone had time to deliver, so the listener can
        // tell whether the system silences this recording.
        recorder.mainHandler.postDelayed(new ProgressRunnable(recorder, audioRecord.getAudioSessionId()), recorder.pollIntervalMs);
        byte[] buffer = new byte[bufferSize];
        long startTime = SystemClock.elapsedRealtime();
        long lastVolumeTime = 0L;
        boolean readFailed = false;
        while (running) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            if (read < 0) {
                readFailed = true;
                break;
            }
            if (read > 0) {
                byte[] data = new byte[read];
                System.arraycopy(buffer, 0, data, 0, read);
                recorder.pcmBuffer.write(data, 0, read);
                recorder.mainHandler.post(new DataRunnable(recorder, data));
                long now = SystemClock.elapsedRealtime();
                if (now - lastVolumeTime >= recorder.pollIntervalMs) {
                    lastVolumeTime = now;
                    recorder.mainHandler.post(new StatusRunnable(recorder, volumeOf(data, config.audioFormat)));
                }
            }
            if (SystemClock.elapsedRealtime() - startTime >= recorder.timeoutMs) {
                running = false;
            }
        }
        try {
            audioRecord.stop();
        } catch (IllegalStateException e) {
            Logger.error("IdealRecorder", "stop AudioRecord failed: " + e);
        }
        audioRecord.release();
        audioRecord = null;
        recorder.recording.set(false);
        if (readFailed) {
            recorder.notifyError(1);
        } else if (cancelled) {
            recorder.mainHandler.post(new EndRunnable(recorder));
        } else {
            recorder.mainHandler.post(new CompleteRunnable(recorder, true));
        }
    }

    /** Loudness of a chunk in decibels (10 log10 of the mean square sample); 0 for silence. */
    private static int volumeOf(byte[] data, int audioFormat) {
        double sum = 0;
        int count = 0;
        if (audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
            for (int i = 0; i + 1 < data.length; i += 2) {
                int sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
                sum += (double) sample * sample;
                count++;
            }
        } else {
            for (byte b : data) {
                int sample = (b & 0xff) - 128;
                sum += (double) sample * sample;
                count++;
            }
        }
        if (count == 0 || sum == 0) {
            return 0;
        }
        return (int) (10 * Math.log10(sum / count));
    }
}
