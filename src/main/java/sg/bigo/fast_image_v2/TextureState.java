/*
 * Lists six texture states, from INIT to DISPOSED.
 */
package sg.bigo.fast_image_v2;

public enum TextureState {
    INIT, BITMAP_GET, DRAW, BITMAP_GET_ERROR, DRAW_ERROR, DISPOSED
}
