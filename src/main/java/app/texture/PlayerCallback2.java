/*
 * Empty interface; TexturePlayer.setCallback accepts an instance of it.
 */
package app.texture;

public interface PlayerCallback2 {
}
