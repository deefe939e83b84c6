/*
 * Lists two play modes, REPEAT and SINGLE.
 */
package sg.bigo.fast_image_v2;

public enum PlayMode {
    REPEAT, SINGLE
}
