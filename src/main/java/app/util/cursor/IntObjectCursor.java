package app.util.cursor;

import app.util.CommonUtils;

/**
 * Plain mutable holder of an index, an int key and a value of any type; the value may be null.
 */
public final class IntObjectCursor<VType> {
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
    public VType value;


    @Override
    public String toString() {
        // A null value prints as "null" through StringBuilder.append.
        return CommonUtils.newBuilderStr("[cursor, index: ").append(index).append(", key: ").append(key)
                .append(", value: ").append(value).append("]").toString();
    }
}
