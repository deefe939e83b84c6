/*
 * Playback contract that MediaPlayStrategyImpl implements: init once with a context, then play,
 * stop, query position and state, and detach listeners.
 */
package app.media.player;

import android.content.Context;

public interface PlayStrategy {
    void init(Context context);

    long getPosition();

    void removeListener(PlayListener playListener);

    void play(String url, int playSource, PlayListener playListener);

    void stop();

    /** Whether audio is playing now. */
    boolean isPlaying();
}
