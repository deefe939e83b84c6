/*
 * Receives the ImageWatchData that ImageRequestCombineListener builds when a load ends.
 */
package com.facebook.drawee.backends.pipeline.info.bigo;

public interface ImageWatchDogListener {
    void a(ImageWatchData watchData);
}
