package app.video.playback;

/**
 * Tells the waiting statuses (preparing, buffering) from the others.
 */
public final class VideoStatusUtils {

    private VideoStatusUtils() {
    }

    public static boolean isSpecialState(VideoStatus status) {
        return status instanceof PreparingStatus || status instanceof BufferingState;
    }
}
