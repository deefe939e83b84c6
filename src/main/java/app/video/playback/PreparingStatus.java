/*
 * A shared status value named "preparing"; StatusObserver handles it with PausingState.
 */
package app.video.playback;

public final class PreparingStatus extends VideoStatus {
    public static final PreparingStatus instance;

    static {
        PreparingStatus obj = new PreparingStatus();
        instance = obj;
    }

    public PreparingStatus() {
        super("preparing", null);
    }
}
