package app.util.cursor;

import app.util.CommonUtils;

/**
 * Plain mutable holder of an index and an int value; the public fields carry no checks.
 */
public final class IntCursor {
    /**
     * The current value's index.
     */
    public int index;

    /**
     * The current value's value.
     */
    public int value;

    @Override
    public String toString() {
        // Renders as "[cursor, index: 2, value: 7]".
        return CommonUtils.appendIntStr(CommonUtils.newBuilderStr("[cursor, index: ").append(index).append(", value: "), value, "]");
    }
}
