/*
 * A shared status value named "playing", which StatusObserver maps to PlayingState.
 */
package app.video.playback;

public final class PlayingStatus extends VideoStatus {
    public static final PlayingStatus instance;

    static {
        PlayingStatus obj = new PlayingStatus();
        instance = obj;
    }

    public PlayingStatus() {
        super("playing", null);
    }
}
