package app.util.cursor;

import app.util.CommonUtils;

/**
 * Plain mutable holder of an index, an int key and an int value; the public fields carry no
 * checks.
 */
public final class IntIntCursor {
    /**
     * The current value's index.
     */
    public int index;

    /**
     * The current value's key.
     */
    public int key;

    /**
     * The current value's value.
     */
    public int value;


    @Override
    public String toString() {
        // Renders as "[cursor, index: 2, key: 4, value: 7]".
        return CommonUtils.appendIntStr(CommonUtils.newBuilderStr("[cursor, index: ").append(index)
                .append(", key: ").append(key).append(", value: "), value, "]");
    }
}
