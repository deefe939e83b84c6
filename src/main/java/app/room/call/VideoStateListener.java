/*
 * Callbacks for the video lifecycle: start, pause, mute and hold toggles, and stop.
 */
package app.room.call;

public interface VideoStateListener {
    void onStart();

    void onPause(boolean pause);

    void onMute(boolean mute);

    void onHold(boolean hold);

    void onStop();
}
