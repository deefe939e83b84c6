/*
 * Decodes the encoded bytes as a JPEG into an RGB_565 bitmap through the pipeline's platform
 * decoder. It then wraps that bitmap, with the given quality info and the image's rotation and
 * EXIF orientation, as a static image the pipeline can cache and draw.
 */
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

public class BitmapImageDecoder implements ImageDecoder {
    @Override
    public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
       // RGB_565 uses two bytes per pixel and keeps no alpha, which is half the memory of
       // ARGB_8888.
       CloseableReference<Bitmap> bitmapReference = ImagePipelineFactory.getInstance().getPlatformDecoder().decodeJPEGFromEncodedImage(encodedImage, Bitmap.Config.RGB_565, null, length);
        try {
        // The getters parse the image metadata first if needed. The rotation and EXIF
        // orientation are then copied into the returned static bitmap.
        int rotationAngle = encodedImage.getRotationAngle();
        int exifOrientation = encodedImage.getExifOrientation();
        return new CloseableStaticBitmap(
            bitmapReference, qualityInfo, rotationAngle, exifOrientation);
        } finally {
        // Runs even when building the result throws, so the reference this method got from the
        // decoder is released on both paths.
        bitmapReference.close();
    }
    }
}
