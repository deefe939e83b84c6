/*
 * Carries one volume reading and, when run, passes it to the recorder's callback through onVolume,
 * if one is set.
 */
package app.recorder;

public class StatusRunnable implements Runnable {

    public final IdealRecorder recorder;

    public final int volume;

    public StatusRunnable(IdealRecorder recorder, int i) {
        this.recorder = recorder;
        this.volume = i;
    }

    @Override
    public void run() {
        RecorderCallback callback = recorder.callback;
        if (callback != null) {
            callback.onVolume(volume);
        }
    }
}
