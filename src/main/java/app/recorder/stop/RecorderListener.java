/*
 * Empty marker type; IdealRecorder implements it and passes itself to StopController.
 */
package app.recorder.stop;

public interface RecorderListener {
}
