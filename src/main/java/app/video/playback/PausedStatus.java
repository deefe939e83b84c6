/*
 * A shared status value named "paused", which StatusObserver maps to PausedResumeState.
 */
package app.video.playback;

public final class PausedStatus extends VideoStatus {
    public static final PausedStatus instance;

    static {
        PausedStatus obj = new PausedStatus();
        instance = obj;
    }

    public PausedStatus() {
        super("paused", null);
    }
}
