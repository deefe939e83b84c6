/*
 * Answers from the shared recorder's flag, creating that recorder on first use.
 */
package app.recorder;

public final class RecordingStatusImpl implements RecordingStatus {

    @Override
    public boolean isRecording() {
        return IdealRecorder.InstanceHolder.instance.recording.get();
    }
}
