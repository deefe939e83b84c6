/*
 * A shared status value named "play", which StatusObserver maps to PausingState along with
 * preparing and buffering.
 */
package app.video.playback;

public final class PlayStatus extends VideoStatus {
    public static final PlayStatus instance;

    static {
        Object playStatus = new PlayStatus();
        instance = (PlayStatus) playStatus;
    }

    public PlayStatus() {
        super("play", null);
    }
}
