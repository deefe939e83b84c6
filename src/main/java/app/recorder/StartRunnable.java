/*
 * Signals the start of recording to the recorder's current callback when run; does nothing if no
 * callback is set.
 */
package app.recorder;

public class StartRunnable implements Runnable {
    public final IdealRecorder recorder;

    public StartRunnable(IdealRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        RecorderCallback callback = recorder.callback;
        if (callback != null) {
            callback.onStart();
        }
    }
}
