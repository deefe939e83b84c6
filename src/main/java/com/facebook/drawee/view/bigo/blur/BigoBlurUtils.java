/*
 * Default blur used when no strategy handles the bitmap: it derives a radius from the setting,
 * logs the parameters and box-blurs the bitmap in place.
 */
package com.facebook.drawee.view.bigo.blur;

import android.graphics.Bitmap;

import com.facebook.common.logging.FLog;
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;

public class BigoBlurUtils {

    public static void blur(Bitmap bitmap, BigoBlurSetting setting) {
        // The radius is the larger of the size-based value and blurRadius. A 300x200 bitmap with
        // divisor 10 gives 200/10 = 20, which beats blurRadius 6; a divisor of 0 or less leaves
        // only blurRadius. The result is raised to at least 1 before blurring.
        int radius = 0;
        if (setting.radiusDivisor > 0) {
            final int minSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            radius = minSize / setting.radiusDivisor;
        }
        int iterations = setting.iterations;
        int scaleSize = setting.scaleSize;
        radius = Math.max(radius, setting.blurRadius);
        String usingWhichBlur;
        int mode = setting.mode;
        switch (mode) {
            default:
                usingWhichBlur = "unknown";
                break;
            case 1:
                usingWhichBlur = "fast";
                break;
            case 2:
                usingWhichBlur = "quality";
                break;
            case 3:
                usingWhichBlur = "fit";
        }

        FLog.i("BigoBlurUtils", "usingJni it:%d, radius:%d, scale:%d, mode:%s", iterations, radius, scaleSize, usingWhichBlur);
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, iterations, Math.max(1, radius));
    }
}
