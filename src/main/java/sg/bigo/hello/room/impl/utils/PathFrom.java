/*
 * Four path origins, where valueOf(int) turns an ordinal back into a constant: 2 gives Window, and
 * any index outside 0 to 3 throws.
 */
package sg.bigo.hello.room.impl.utils;

public enum PathFrom {
    Normal,
    Slidable,
    Window,
    Auto;

    public static PathFrom valueOf(int index) {
        if (index >= 0 && index < values().length) {
            return values()[index];
        }
        throw new IllegalArgumentException("Invalid ordinal");
    }
}
