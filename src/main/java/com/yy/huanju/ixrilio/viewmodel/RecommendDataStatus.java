/*
 * Plain enum of four constants with no fields or methods, starting from HAVE_ALL_DATA.
 */
package com.yy.huanju.ixrilio.viewmodel;

public enum RecommendDataStatus {
    HAVE_ALL_DATA,
    NO_DATA,
    NO_VOICE_DATA,
    NOT_VOICE_PACKAGE_DATA
}
