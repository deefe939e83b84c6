/*
 * Holds the cover settings for one request: disabled fixes the size limit at -1, while enabled
 * starts it at 10240 and leaves it writable.
 */
package com.facebook.imagepipeline.common;

public class WebPCoverOptions {
    public final boolean enabled;
    public int sizeLimit;

    public WebPCoverOptions(final boolean enabled) {
        if (!enabled) {
            this.sizeLimit = -1;
            this.enabled = false;
        }
        else {
            this.sizeLimit = 10240;
            this.enabled = true;
        }
    }
}
