/*
 * Enumerates the server's result codes for a buddy request, each stored as its wire byte. The
 * codes are found again through a table that is filled from every constant when the class loads.
 */
package com.yy.sdk.proto.appserver;

import android.util.SparseArray;

public enum ENUM_ADD_BUDDY_SERVER_OP {
    ACK_SUCCESS((byte) 0),
    ACK_NO_REGISTER((byte) 1),
    ACK_UNKNOWN_FAIL((byte) 2),
    ACK_OFFICIAL((byte) 3),
    ACK_BLACK((byte) 5),
    ACK_EXCEED_LIMIT((byte) 7),
    ACK_ACCOUNT_LOGOUT((byte) 9),
    ACK_NEED_HM_VERIFY((byte) 104);
    
    private static final SparseArray<ENUM_ADD_BUDDY_SERVER_OP> byteToTypeMap;
    private final byte value;

    static {
        byteToTypeMap = new SparseArray();
        for (ENUM_ADD_BUDDY_SERVER_OP type : values()) {
            byteToTypeMap.put(type.value, type);
        }
    }

    private ENUM_ADD_BUDDY_SERVER_OP(byte value) {
        this.value = value;
    }

    /**
     * The codes have gaps, so bytes such as 4, 6 or 8 match no constant and throw
     * IllegalArgumentException instead of yielding null.
     */
    public static ENUM_ADD_BUDDY_SERVER_OP fromByte(byte value) {
        ENUM_ADD_BUDDY_SERVER_OP type = byteToTypeMap.get(value);
        if (type != null) {
            return type;
        }
        throw new IllegalArgumentException("unknown ENUM_ADD_BUDDY_SERVER_OP with value " + value);
    }

    public byte byteValue() {
        return this.value;
    }
}
