/*
 * Declares a decoder that gives a size for raw image bytes and decodes them to a Bitmap.
 */
package com.facebook.imagepipeline.platform;

import android.graphics.Bitmap;

public interface WebPCoverDecoder
{
    int getSize(final byte[] bytes);
    
    Bitmap decode(final byte[] bytes);
}
