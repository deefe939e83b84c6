/*
 * Three jank grades, from no jank through jank to big jank.
 */
package com.lorlator.mobile.videosdk.util;

public enum JankChecker$JankType {
    NO_JANK,
    JANK,
    BIG_JANK
}
