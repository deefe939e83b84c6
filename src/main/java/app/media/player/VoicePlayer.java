/*
 * Declares the same player operations as PlayStrategy, except that isPlaying carries no doc
 * comment here.
 */
package app.media.player;

import android.content.Context;

public interface VoicePlayer {
    void init(Context context);

    boolean isPlaying();

    long getPosition();

    void removeListener(PlayListener playListener);

    void play(String url, int playSource, PlayListener playListener);

    void stop();
}
