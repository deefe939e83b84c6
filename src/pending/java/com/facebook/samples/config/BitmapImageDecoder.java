package com.facebook.samples.config;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

/**
 * Decodes every image to RGB_565, which uses 2 bytes per pixel instead of the 4 that ARGB_8888
 * needs.
 */
public class BitmapImageDecoder implements ImageDecoder {
    @Override
    public CloseableImage a(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
       CloseableReference<Bitmap> bitmapReference = ImagePipelineFactory.g().k().c(encodedImage, Bitmap.Config.RGB_565, null, length);
        try {
        // v() is called before each of the e and f fields is read. The rotation and EXIF
        // orientation are then copied into the returned static bitmap.
        encodedImage.v();
        int rotationAngle = encodedImage.e;
        encodedImage.v();
        int exifOrientation = encodedImage.f;
        return new CloseableStaticBitmap(
            bitmapReference, qualityInfo, rotationAngle, exifOrientation);
        } finally {
        bitmapReference.close();
    }
    }
}
