/*
 * Implements the cover decoder on the optional WebP bitmap factory, loaded afresh on each call.
 * Both methods forward the whole array and its length to the factory, and return -1 or null when
 * the array is empty or no factory is available.
 */
package com.facebook.imagepipeline.platform;

import android.graphics.Bitmap;

import com.facebook.common.webp.WebpBitmapFactory;
import com.facebook.common.webp.WebpSupportStatus;

public class DefaultWebPCoverDecoder implements WebPCoverDecoder
{
    @Override
    public int getSize(final byte[] array) {
        if (array.length != 0) {
            final WebpBitmapFactory factory = WebpSupportStatus.loadWebpBitmapFactoryIfExists();
            if (factory != null) {
                return factory.c(array, array.length);
            }
        }
        return -1;
    }
    
    @Override
    public Bitmap decode(final byte[] array) {
        if (array.length != 0) {
            final WebpBitmapFactory factory = WebpSupportStatus.loadWebpBitmapFactoryIfExists();
            if (factory != null) {
                return factory.a(array, array.length);
            }
        }
        return null;
    }
}
