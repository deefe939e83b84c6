/*
 * Finishes recording at the pause point. When a callback is set, it first reports progress at
 * pausePosition against the play file's duration, then calls finishRecord(0, false), the flag that
 * status 10 uses for sub-code 1.
 */
package audio.recorder.impl;

import audio.recorder.api.AudioRecorder;

import com.yy.huanju.audio.impl.AudioRecordImpl;

public final class StopRecordRunnable implements Runnable {
    public final AudioRecordImpl recorder;

    public StopRecordRunnable(AudioRecordImpl recorder) {
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioRecorder.RecorderCallback recorderCallback = this.recorder.callback;
        if (recorderCallback != null) {
            recorderCallback.onProgress(this.recorder.pausePosition, this.recorder.getLocalSdk().getLocalPlayFileDuration(), 0);
        }
        this.recorder.finishRecord(0, false);
    }
}
