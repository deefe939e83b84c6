package app.settings.hangingroom;

/**
 * Tells a listener whether to show the hanging-room red star.
 */
public interface HangingRoomRedStarListener {
    void refreshHangingRoomRedStar(boolean show);
}
