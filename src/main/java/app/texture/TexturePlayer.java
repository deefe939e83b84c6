/*
 * Control surface for a texture player: play, pause, stop and release, its current state, one
 * callback, and listeners that can be added and removed.
 */
package app.texture;

import sg.bigo.fast_image_v2.TexturePlayerState;

public interface TexturePlayer {
    void setCallback(PlayerCallback2 callback2);

    TexturePlayerState getState();

    void release();

    void play();

    void pause();

    void stop();

    void addListener(PlayerCallback callback);

    void removeListener(PlayerCallback callback);
}
