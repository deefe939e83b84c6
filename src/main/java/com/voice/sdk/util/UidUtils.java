package com.voice.sdk.util;

/**
 * Uid text helpers.
 */
public final class UidUtils {
    private UidUtils() {
    }

    /** The uid as an unsigned 32-bit decimal string, e.g. -1 gives "4294967295". */
    public static String format(int uid) {
        return String.valueOf(uid & 0xffffffffL);
    }
}
