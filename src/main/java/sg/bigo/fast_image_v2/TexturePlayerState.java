/*
 * Lists five player states, from INIT through PLAYING and PAUSED to STOPPING and STOPPED.
 */
package sg.bigo.fast_image_v2;

public enum TexturePlayerState {
    INIT, PLAYING, PAUSED, STOPPING, STOPPED
}
