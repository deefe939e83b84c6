/*
 * Fresco postprocessor that shrinks the decoded bitmap into a new ARGB_8888 copy, blurs that copy
 * in place and hands it back. The shrink factor is chosen from the setting's mode. A custom
 * BigoBlurStrategy gets the first chance to blur; when it is absent or returns false,
 * BigoBlurUtils.blur does the work. The result has a cache key only when the setting enables
 * caching.
 */
package com.facebook.drawee.view.bigo.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.view.bigo.BigoBlurStrategyFactory;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

import java.util.Objects;

public class BigoBlurPostProcessor extends BasePostprocessor {

    public final BigoBlurSetting setting;
    public final Uri uri;
    public final Paint paint;

    public BigoBlurPostProcessor(@NonNull Uri uri, @NonNull BigoBlurSetting setting) {
        this.setting = setting;
        this.uri = uri;
        paint = new Paint();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // With caching off, returning null leaves this output without a cache key.
        if (setting.enableCache) {
            return new BigoBlurCacheKey(uri, setting);
        } else {
            return null;
        }
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap sourceBitmap,
                                              PlatformBitmapFactory bitmapFactory) {
        BigoBlurSetting setting = this.setting;
        Paint paint = this.paint;
        if (sourceBitmap == null || setting == null || bitmapFactory == null) {
            return null;
        }

        int scaleSize = setting.scaleSize;
        int mode = setting.mode;

        // Mode 2 blurs at full size, and mode 3 derives the factor from the target size. Any other
        // mode, including mode 1 and the builder's default 0, uses setting.scaleSize unchanged.
        switch (mode) {
            default:
                break;

            case 2:
                scaleSize = 1;
                break;

            case 3:
                int width = sourceBitmap.getWidth();
                int height = sourceBitmap.getHeight();
                int targetWidth = setting.targetWidth;
                int targetHeight = setting.targetHeight;
                int sampleSize = 1;
                // Counts the divisor up while both scaled sides still exceed the target, then
                // steps back one. A 1200x900 source with a 400x400 target stops at 3 (400 is not
                // above 400), giving scale 2 and a 600x450 copy. A source already within the
                // target leaves 0, which is clamped to 1.
                while (width / sampleSize > targetWidth && height / sampleSize > targetHeight) {
                    if (sampleSize++ == 0) {
                        break;
                    }
                }

                scaleSize = sampleSize - 1;
                if (scaleSize == 0) {
                    scaleSize = 1;
                }
                break;
        }

        CloseableReference<Bitmap> blur = null;
        // The copy's size is the source size integer-divided by scaleSize, so scale 4 turns
        // 1000x750 into 250x187.
        CloseableReference<Bitmap> result = bitmapFactory.createBitmap(sourceBitmap.getWidth() / scaleSize, sourceBitmap.getHeight() / scaleSize, Bitmap.Config.ARGB_8888);

        try {
            Bitmap scaleBmp = result.get();
            if (paint == null) {
                paint = new Paint();
            }

            new Canvas(scaleBmp).drawBitmap(sourceBitmap, null,
                    new Rect(0, 0, scaleBmp.getWidth(), scaleBmp.getHeight()), paint);
            BigoBlurStrategy strategy = setting.strategy;
            if (strategy == null) {
                // no default strategy is provided, the built-in blur is used below
                Objects.requireNonNull(BigoBlurStrategyFactory.BigoImageFactoryHolder.instance);
            }

            if (strategy == null || !strategy.apply(scaleBmp, setting)) {
                BigoBlurUtils.blur(scaleBmp, setting);
            }

            // The caller receives its own clone of the reference; the finally block then closes
            // the local one, and it does so even if drawing or blurring throws.
            blur = CloseableReference.cloneOrNull(result);
        } finally {
            CloseableReference.closeSafely(result);
        }

        return blur;
    }

    @Override
    public String getName() {
        return "BigoBlurPostProcessor";
    }
}
