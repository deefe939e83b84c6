/*
 * Country codes, each with a fixed index; UNKNOWN is -1, the rest 0 to 9.
 */
package com.lanvimex.goose.util;

public enum GooseConstant$CountryCode {
    UNKNOWN(-1),
    AE(0),
    BH(1),
    ID(2),
    IN(3),
    KW(4),
    OM(5),
    QA(6),
    RU(7),
    SA(8),
    US(9);

    private int mIndex = 0;

    GooseConstant$CountryCode(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}
