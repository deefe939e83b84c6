package app.util.cursor;

import app.util.CommonUtils;

/**
 * Plain mutable holder of an index and a value of any type; the value may be null.
 */
public final class ObjectCursor<KType> {
    /**
     * The current value's index.
     */
    public int index;

    /**
     * The current value's value.
     */
    public KType value;

    @Override
    public String toString() {
        // Renders as "[cursor, index: 2, value: foo]".
        return CommonUtils.newBuilderStr("[cursor, index: ").append(index).append(", value: ").append(value).append("]").toString();
    }
}
