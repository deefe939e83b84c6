package com.facebook.drawee.view.bigo.blur;

import android.graphics.Bitmap;

/**
 * Custom blur hook tried before the built-in blur.
 */
public interface BigoBlurStrategy {

    /**
     * Apply a blur to the {@link Bitmap}
     *
     * @param bitmap        A bitmap to be blurred.
     * @param blurSettings  Blur setting.
     * @return true if you have been applied to the bitmap, false otherwise.
     */
    boolean apply(Bitmap bitmap, BigoBlurSetting blurSettings);
}
