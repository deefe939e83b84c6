/*
 * Declares the hook that is handed a decoded cover image and its uri string.
 */
package com.facebook.imagepipeline.decoder;

import com.facebook.imagepipeline.image.CloseableImage;

public interface WebPCoverCacheStrategy {
    void cacheImage(final String uri, final CloseableImage image);
}
