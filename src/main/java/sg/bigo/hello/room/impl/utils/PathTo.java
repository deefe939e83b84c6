/*
 * Two path targets, where valueOf(int) gives Normal for 0 and Slidable for 1, and throws
 * IllegalArgumentException otherwise.
 */
package sg.bigo.hello.room.impl.utils;

public enum PathTo {
    Normal,
    Slidable;

    public static PathTo valueOf(int index) {
        if (index >= 0 && index < values().length) {
            return values()[index];
        }
        throw new IllegalArgumentException("Invalid ordinal");
    }
}
