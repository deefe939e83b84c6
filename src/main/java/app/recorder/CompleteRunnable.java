/*
 * Reports a finished take: computes its length in milliseconds from the recorder's buffered PCM
 * byte count and config, then hands the duration, flag and bytes to the callback.
 */
package app.recorder;

import android.media.AudioFormat;

public class CompleteRunnable implements Runnable {
    public final IdealRecorder recorder;

    public final boolean flag;

    public CompleteRunnable(IdealRecorder recorder, boolean flag) {
        this.recorder = recorder;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (recorder.callback != null) {
            recorder.pcmBuffer.toByteArray();

            RecorderCallback recorderCallback = recorder.callback;
            IdealRecorder.RecordConfig config = recorder.config;

            int bitsPerSample = config.audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8
                    : config.audioFormat == AudioFormat.ENCODING_PCM_16BIT ? 16 : 0;
            int channels = config.channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1
                    : config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 0;
            // Example: 16-bit mono at 24000 Hz gives 384000 bits per second, so 48000 buffered
            // bytes (384000 bits) become 1000 ms. An unknown format or channel layout makes this 0
            // and the duration 0.
            int bitsPerSecond = bitsPerSample * channels * config.sampleRate;

            // duration in milliseconds
            int duration = Math.round((bitsPerSecond != 0
                    ? (float) (recorder.pcmBuffer.size() * 8) / bitsPerSecond
                    : 0.0F) * 1000.0F);

            recorderCallback.onComplete(duration, flag, recorder.pcmBuffer.toByteArray());
        }
    }
}
