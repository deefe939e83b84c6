package com.lanvimex.goose.util;

/**
 * Network types with fixed indices: UNKNOWN -1, Wi-Fi 0, then 4G, 3G, 2G as 1 to 3.
 */
public enum GooseConstant$NetWorkType {
    UNKNOWN(-1),
    NETWORK_WIFI(0),
    NETWORK_4G(1),
    NETWORK_3G(2),
    NETWORK_2G(3);

    private int mIndex = 0;

    GooseConstant$NetWorkType(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}
