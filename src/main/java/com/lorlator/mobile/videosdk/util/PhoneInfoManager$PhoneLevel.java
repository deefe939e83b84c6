/*
 * Five device performance tiers, ordered from low to high level.
 */
package com.lorlator.mobile.videosdk.util;

public enum PhoneInfoManager$PhoneLevel {
    LOW_LEVEL,
    MEDIUM_TO_LOW_LEVEL,
    MEDIUM_LEVEL,
    MEDIUM_TO_HIGH_LEVEL,
    HIGH_LEVEL
}
