/*
 * Delivers one chunk of recorded bytes to the recorder's callback, which is read when the runnable
 * runs, not when it is created.
 */
package app.recorder;

public class DataRunnable implements Runnable {
    public final IdealRecorder recorder;

    public final byte[] data;

    public DataRunnable(IdealRecorder recorder, byte[] data) {
        this.recorder = recorder;
        this.data = data;
    }

    @Override
    public void run() {
        RecorderCallback callback = recorder.callback;
        if (callback != null) {
            byte[] data = this.data;
            // A null chunk is reported with length 0; the array is passed on as is.
            callback.onData(data, data == null ? 0 : data.length);
        }
    }
}
