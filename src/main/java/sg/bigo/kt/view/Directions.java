/*
 * Names the four directions left, top, right and bottom, in that ordinal order.
 */
package sg.bigo.kt.view;

public enum Directions {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
