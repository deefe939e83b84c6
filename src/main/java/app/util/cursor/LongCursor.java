package app.util.cursor;

import app.util.CommonUtils;

/**
 * Plain mutable holder of an index and a long value; the index stays an int.
 */
public final class LongCursor {
    /**
     * The current value's index.
     */
    public int index;

    /**
     * The current value's value.
     */
    public long value;

    @Override
    public String toString() {
        // Renders as "[cursor, index: 2, value: 7]".
        return CommonUtils.appendLongStr(CommonUtils.newBuilderStr("[cursor, index: ").append(index).append(", value: "), value, "]");
    }
}
