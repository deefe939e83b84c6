/*
 * Enumerates the operations on a buddy request, each tied to its one-byte wire code. A table built
 * once from all constants at class load maps a received byte back to its constant.
 */
package com.yy.sdk.proto.appserver;

import android.util.SparseArray;

public enum ENUM_ADD_BUDDY_OP {
    DEFAULT((byte) 0),
    ACCEPT((byte) 1),
    DENY((byte) 2),
    CANCEL((byte) 3),
    NO_REGISTER((byte) 4);
    
    private static final SparseArray<ENUM_ADD_BUDDY_OP> byteToTypeMap;
    private final byte value;

    static {
        byteToTypeMap = new SparseArray();
        for (ENUM_ADD_BUDDY_OP type : values()) {
            byteToTypeMap.put(type.value, type);
        }
    }

    private ENUM_ADD_BUDDY_OP(byte value) {
        this.value = value;
    }

    /**
     * A code outside the table, such as 5, throws IllegalArgumentException rather than returning
     * null or a default.
     */
    public static ENUM_ADD_BUDDY_OP fromByte(byte value) {
        ENUM_ADD_BUDDY_OP type = byteToTypeMap.get(value);
        if (type != null) {
            return type;
        }
        throw new IllegalArgumentException("unknown ENUM_ADD_BUDDY_OP with value " + value);
    }

    public byte byteValue() {
        return this.value;
    }
}
