/*
 * Serves as the base exception for room operations, keeping an integer error code with the message
 * it also passes to Exception. The four-argument constructor can swap the message for an empty
 * one, chosen by a bit mask.
 */
package com.yy.huanju.manager.room;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class RoomOperationException extends Exception {
    private final int errorCode;
    private final String msg;

    public RoomOperationException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getMsg() {
        return this.msg;
    }

    // Bit 2 of the mask selects the default empty message.
    public RoomOperationException(int errorCode, String msg, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 or 3 drops `msg` for the empty message, while a mask of 0 or 1
        // keeps it.
        this(errorCode, (mask & 2) != 0 ? "" : msg);
    }
}
