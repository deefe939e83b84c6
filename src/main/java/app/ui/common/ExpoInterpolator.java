/*
 * Animation interpolator that reshapes time with a two-part exponential curve, rescaled so input 1
 * maps to exactly 1.
 */
package app.ui.common;

import android.view.animation.Interpolator;

import app.util.CommonUtils;

public class ExpoInterpolator implements Interpolator {

    public static final float scale = 1.0f / expoEase(1.0f);
    public static final float offset = 1.0f - expoEase(1.0f) * scale;

    public static float expoEase(float t) {
        // Input is stretched eightfold, so only t below 0.125 takes the first branch.
        float t1 = t * 8.0f;
        if (t1 < 1.0f) {
            return t1 - (1.0f - (float) Math.exp(-t1));
        } else {
            return CommonUtils.lerpFloat(1.0f, (float) Math.exp(1.0f-t1), 0.63212055f, 0.36787945f);
        }
    }

    @Override
    public float getInterpolation(float t) {
        float result = expoEase(t) * scale;
        // The offset is added only to positive results, so input 0 still maps to 0.
        if (result > 0.0f) {
            result += offset;
        }
        return result;
    }
}
