/*
 * Lists five render error codes, from RENDER_ERROR_OCCUR to DISPOSE_ERROR.
 */
package sg.bigo.fast_image_v2;

public enum TextureRenderErrCode {
    RENDER_ERROR_OCCUR, ALREADY_DISPOSE, STILL_RENDERING, BITMAP_GET_ERROR, DISPOSE_ERROR
}
