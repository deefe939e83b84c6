/*
 * Client OS kinds, each carrying an integer code from getOsType: Android 1, iOS 2.
 */
package com.yy.sdk;

import kotlin.Metadata;

@Metadata
public enum ClientOsType {
    OS_ANDROID(1),
    OS_IOS(2);

    private final int osType;

    ClientOsType(int i) {
        this.osType = i;
    }

    public final int getOsType() {
        return this.osType;
    }
}
