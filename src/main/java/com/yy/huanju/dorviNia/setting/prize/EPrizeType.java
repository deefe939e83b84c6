/*
 * Two prize kinds, each pairing a byte code (0 for system, 1 for custom) with display text, read
 * back through getType and getTypeText.
 */
package com.yy.huanju.dorviNia.setting.prize;

import kotlin.Metadata;

@Metadata
public enum EPrizeType {
    SYSTEM_PRIZE((byte) 0, "系统奖品"),
    CUSTOM_PRIZE((byte) 1, "自定奖品");
    
    private final byte type;
    private final String typeText;

    private EPrizeType(byte type, String typeText) {
        this.type = type;
        this.typeText = typeText;
    }

    public final byte getType() {
        return this.type;
    }

    public final String getTypeText() {
        return this.typeText;
    }
}
