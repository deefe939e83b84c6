/*
 * Reports a failed change to a room attribute, keeping the attribute's type and value. The message
 * is built from them and the error code, and passed with the code to `RoomOperationException`.
 */
package com.yy.huanju.manager.room;

import app.util.CommonUtils;

public final class ModifyAttrException extends RoomOperationException {
    private final int type;
    private final String value;

    public ModifyAttrException(int type, String value, int errorCode) {
        super(errorCode, CommonUtils.appendIntCharTwo(new StringBuilder().append("Modify attr failed, type = ").append(type)
                .append(", value = ").append(value).append(", error = "), errorCode, '.'));
        this.type = type;
        this.value = value;
    }

    public final int getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }
}
