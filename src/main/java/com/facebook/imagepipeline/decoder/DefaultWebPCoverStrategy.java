/*
 * Supplies a cover cache strategy whose cacheImage ignores both arguments and does nothing.
 */
package com.facebook.imagepipeline.decoder;

import com.facebook.imagepipeline.image.CloseableImage;

public class DefaultWebPCoverStrategy implements WebPCoverCacheStrategy
{
    @Override
    public void cacheImage(final String uri, final CloseableImage image) {
    }
}
