/*
 * Tells the recorder's current callback that recording has ended; nothing happens when no callback
 * is set.
 */
package app.recorder;

public class EndRunnable implements Runnable {
    public final IdealRecorder recorder;

    public EndRunnable(IdealRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        RecorderCallback callback = recorder.callback;
        if (callback != null) {
            callback.onEnd();
        }
    }
}
