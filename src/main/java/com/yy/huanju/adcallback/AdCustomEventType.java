/*
 * Maps three ad-callback events to the fixed lowercase strings that getType returns.
 */
package com.yy.huanju.adcallback;

import kotlin.Metadata;

@Metadata
public enum AdCustomEventType {
    AF_INSTALLED("af_installed"),
    AF_SECOND_STAY("af_second_stay"),
    AF_24_HOUR_STAY("af_24_hour_stay");


    /**
     * Set once per constant from its constructor argument.
     */
    private final String type;

    AdCustomEventType(String typeName) {
        this.type = typeName;
    }

    public final String getType() {
        return this.type;
    }
}
