package app.util.cursor;

import app.util.CommonUtils;

/**
 * Plain mutable holder of an index, a long key and an int value; the fields carry no checks.
 */
public final class LongIntCursor {
    /**
     * The current value's index.
     */
    public int index;

    /**
     * The current value's key.
     */
    public long key;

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
