/*
 * A shared status value named "stopped", which StatusObserver maps to ProgressResetStatus.
 */
package app.video.playback;

public final class StoppedStatus extends VideoStatus {
    public static final StoppedStatus instance;

    static {
        StoppedStatus obj = new StoppedStatus();
        instance = obj;
    }

    public StoppedStatus() {
        super("stopped", null);
    }
}
