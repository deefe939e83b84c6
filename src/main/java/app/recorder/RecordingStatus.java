/*
 * Single query for whether a recording is in progress.
 */
package app.recorder;

public interface RecordingStatus {

    boolean isRecording();
}
