package audio.recorder.impl;

import com.yy.huanju.audio.impl.AudioRecordImpl;

import k0.a.r.localaudio.LocalAudioSdkManager;

/**
 * Bridges local audio SDK status callbacks onto the recorder's handler thread.
 */
public final class RecordStatusForwarder implements LocalAudioSdkManager.Callback {
    public final AudioRecordImpl recorder;

    public RecordStatusForwarder(AudioRecordImpl recorder) {
        this.recorder = recorder;
    }

    // Remembers the latest extra value and handles the event on the recorder's handler
    @Override // k0.a.r.localaudio.LocalAudioSdkManager.Callback
    public final void onRecordEvent(int status, int data, int extra) {
        AudioRecordImpl recorder = this.recorder;
        // The extra is stored right away on the calling thread, before the event is posted and
        // handled.
        recorder.currentExtra = extra;
        recorder.handler.post(new RecordStatusRunnable(status, data, recorder, extra));
    }
}
