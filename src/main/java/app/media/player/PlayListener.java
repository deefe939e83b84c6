/*
 * Callbacks that MediaPlayStrategyImpl sends when playback starts, completes, fails with an error
 * code, or stops.
 */
package app.media.player;

public interface PlayListener {
    void onComplete();

    void onError(int errorCode);

    void onStart();

    void onStop();
}
