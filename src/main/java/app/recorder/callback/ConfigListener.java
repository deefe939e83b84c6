/*
 * Empty marker type; IdealRecorder implements it to be stored in ConfigHolder.
 */
package app.recorder.callback;

public interface ConfigListener {
}
