package app.recorder;

/**
 * Every method here throws, so subclasses must override each event they may receive.
 */
public class RecorderCallback {

    /*
     * Recorder onStart
     */
    public void onStart() {
        throw null;
    }

    /*
     * OnProgress
     */
    public void onProgress(int progress) {
        throw null;
    }

    /*
     * Receive Recording Data
     */
    public void onData(byte[] data, int length) {
        throw null;
    }

    public void onError(int errorCode, String message) {
        throw null;
    }

    public void onEnd() {
        throw null;
    }

    /**
     * Recording Finished
     * @param duration - duration in millisecond(ms)
     * @param data - recorded data
     */
    public void onComplete(int duration, boolean flag, byte[] data) {
        throw null;
    }

    /*
     * Volume
     */
    public void onVolume(int value) {
        throw null;
    }
}
