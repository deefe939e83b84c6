/*
 * Passes one progress value to the recorder's callback when run; the callback is looked up at that
 * time and skipped when null.
 */
package app.recorder;

public class ProgressRunnable implements Runnable {
    public final IdealRecorder recorder;

    public final int progress;

    public ProgressRunnable(IdealRecorder recorder, int i) {
        this.recorder = recorder;
        this.progress = i;
    }

    @Override
    public void run() {
        RecorderCallback callback = recorder.callback;
        if (callback != null) {
            callback.onProgress(progress);
        }
    }
}
